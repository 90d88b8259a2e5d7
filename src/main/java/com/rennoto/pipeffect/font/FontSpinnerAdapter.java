/*
 * Supplies spinner rows that show each font name in its own typeface, so both the closed spinner
 * and its drop-down list preview the fonts. getView and getDropDownView both delegate to
 * getItemView, which builds a row from the dropdown_item layout with the dialog's inflater and
 * styles it by name. Row positions are the same ones the dialog's spinner listeners use to look up
 * fontNames.
 */
package com.rennoto.pipeffect.font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect1.R;

public class FontSpinnerAdapter extends ArrayAdapter<String> {
    String items[];
    String sampleText;
    /**
     * Its layout inflater builds every row.
     */
    final AddTextDialog dialog;

    /**
     * resource is the row layout. items refers to the same array of names that is passed in.
     */
    public FontSpinnerAdapter(AddTextDialog addtextdialog, Context context, int resource, String names[], String sampleText)
    {
        super(context, resource, names);
        dialog = addtextdialog;
        this.sampleText = sampleText;
        items = names;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        // The open list uses the same styled rows as the closed spinner.
        return getItemView(i, view, viewgroup);
    }

    public View getItemView(int i, View view, ViewGroup viewgroup)
    {
        // Inflates a new row on every call from dropdown_item; the resource given to the
        // constructor reaches only ArrayAdapter, so changing that argument alone does not change
        // these rows. attachToRoot is false because the spinner adds the row itself.
        View row = dialog.getLayoutInflater().inflate(R.layout.dropdown_item, viewgroup, false);
        TextView textview = (TextView)row.findViewById(R.id.ab_drop_menu_item_title);
        textview.setText(items[i]);
        
        // At most one name matches. The Select font placeholder and any unknown name keep the
        // layout's default typeface, and Sans serif is the one platform typeface. Example: i = 9
        // shows Raleway in the Raleway typeface.
        if(items[i].equalsIgnoreCase("Atelas Personal"))
            textview.setTypeface(AppConfig.atelasPersonal(getContext()));
        if(items[i].equalsIgnoreCase("Black Jar"))
            textview.setTypeface(AppConfig.blackJar(getContext()));
        if(items[i].equalsIgnoreCase("BLK CHCRY"))
            textview.setTypeface(AppConfig.blkChcry(getContext()));
        if(items[i].equalsIgnoreCase("Sans serif"))
            textview.setTypeface(Typeface.SANS_SERIF);
        if(items[i].equalsIgnoreCase("hemi head"))
            textview.setTypeface(AppConfig.hemiHead(getContext()));
        if(items[i].equalsIgnoreCase("Jeboy Free"))
            textview.setTypeface(AppConfig.jeboyFree(getContext()));
        if(items[i].equalsIgnoreCase("Laine"))
            textview.setTypeface(AppConfig.laine(getContext()));
        if(items[i].equalsIgnoreCase("Otfpoc"))
            textview.setTypeface(AppConfig.otfpoc(getContext()));
        if(items[i].equalsIgnoreCase("Raleway"))
            textview.setTypeface(AppConfig.raleway(getContext()));
        if(items[i].equalsIgnoreCase("Rio Glamour"))
            textview.setTypeface(AppConfig.rioGlamour(getContext()));
        if(items[i].equalsIgnoreCase("Script"))
            textview.setTypeface(AppConfig.script(getContext()));
        if(items[i].equalsIgnoreCase("ShindlerFont"))
            textview.setTypeface(AppConfig.shindlerFont(getContext()));
        if(items[i].equalsIgnoreCase("Sofia"))
            textview.setTypeface(AppConfig.sofia(getContext()));
        if(items[i].equalsIgnoreCase("Strato"))
            textview.setTypeface(AppConfig.strato(getContext()));
        if(items[i].equalsIgnoreCase("Juan Casco"))
            textview.setTypeface(AppConfig.juanCasco(getContext()));
        if(items[i].equalsIgnoreCase("Too Freakin"))
            textview.setTypeface(AppConfig.tooFreakin(getContext()));
        if(items[i].equalsIgnoreCase("Wind"))
            textview.setTypeface(AppConfig.wind(getContext()));
        if(items[i].equalsIgnoreCase("Font Style1"))
            textview.setTypeface(AppConfig.fontStyle1(getContext()));
        if(items[i].equalsIgnoreCase("Font Style2"))
            textview.setTypeface(AppConfig.fontStyle2(getContext()));
        if(items[i].equalsIgnoreCase("Font Style3"))
            textview.setTypeface(AppConfig.fontStyle3(getContext()));
        if(items[i].equalsIgnoreCase("Font Style4"))
            textview.setTypeface(AppConfig.fontStyle4(getContext()));
        if(items[i].equalsIgnoreCase("Font Style5"))
            textview.setTypeface(AppConfig.fontStyle5(getContext()));
        return row;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // The selected item in the closed spinner is drawn in its own font as well.
        return getItemView(i, view, viewgroup);
    }
}
