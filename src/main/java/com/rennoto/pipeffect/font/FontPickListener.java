/*
 * Handles spinner choices for the dialog built by AddTextDialog's first constructor. It records
 * the chosen name in the dialog's fontName, which onClick later reports, and sets the matching
 * typeface on the text field. It reads and writes the dialog's package-visible fields directly, so
 * it relies on textInput and fontNames being set; the constructor ensures this by attaching it
 * only after both exist.
 */
package com.rennoto.pipeffect.font;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.rennoto.pipeffect.AppConfig;

class FontPickListener implements AdapterView.OnItemSelectedListener {
    /**
     * Dialog whose fields this listener reads and updates.
     */
    final AddTextDialog dialog;

    FontPickListener(AddTextDialog addtextdialog)
    {
        dialog = addtextdialog;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        // The position indexes fontNames, so the adapter must be built on that same array.
        // Picking the "Select font" placeholder keeps the previous fontName, and the checks below
        // reapply that font.
        if(!dialog.fontNames[position].equalsIgnoreCase("Select font"))
            dialog.fontName = dialog.fontNames[position];
        // These are separate ifs, but the names are distinct, so at most one applies. A fontName
        // matching none leaves the current typeface as it is. Example: position 9 stores Raleway
        // and sets the typeface from AppConfig.raleway.
        if(dialog.fontName.equalsIgnoreCase("Atelas Personal"))
            dialog.textInput.setTypeface(AppConfig.atelasPersonal(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Black Jar"))
            dialog.textInput.setTypeface(AppConfig.blackJar(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("BLK CHCRY"))
            dialog.textInput.setTypeface(AppConfig.blkChcry(dialog.getContext()));
        // Sans serif uses the platform typeface; every other name loads from AppConfig with the
        // dialog's context.
        if(dialog.fontName.equalsIgnoreCase("Sans serif"))
            dialog.textInput.setTypeface(Typeface.SANS_SERIF);
        if(dialog.fontName.equalsIgnoreCase("hemi head"))
            dialog.textInput.setTypeface(AppConfig.hemiHead(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Jeboy Free"))
            dialog.textInput.setTypeface(AppConfig.jeboyFree(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Laine"))
            dialog.textInput.setTypeface(AppConfig.laine(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Otfpoc"))
            dialog.textInput.setTypeface(AppConfig.otfpoc(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Raleway"))
            dialog.textInput.setTypeface(AppConfig.raleway(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Rio Glamour"))
            dialog.textInput.setTypeface(AppConfig.rioGlamour(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Script"))
            dialog.textInput.setTypeface(AppConfig.script(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("ShindlerFont"))
            dialog.textInput.setTypeface(AppConfig.shindlerFont(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Sofia"))
            dialog.textInput.setTypeface(AppConfig.sofia(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Strato"))
            dialog.textInput.setTypeface(AppConfig.strato(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Juan Casco"))
            dialog.textInput.setTypeface(AppConfig.juanCasco(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Too Freakin"))
            dialog.textInput.setTypeface(AppConfig.tooFreakin(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Wind"))
            dialog.textInput.setTypeface(AppConfig.wind(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Font Style1"))
            dialog.textInput.setTypeface(AppConfig.fontStyle1(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Font Style2"))
            dialog.textInput.setTypeface(AppConfig.fontStyle2(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Font Style3"))
            dialog.textInput.setTypeface(AppConfig.fontStyle3(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Font Style4"))
            dialog.textInput.setTypeface(AppConfig.fontStyle4(dialog.getContext()));
        if(dialog.fontName.equalsIgnoreCase("Font Style5"))
            dialog.textInput.setTypeface(AppConfig.fontStyle5(dialog.getContext()));
    }

    /**
     * No reset: when the selection disappears, fontName and the typeface keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
