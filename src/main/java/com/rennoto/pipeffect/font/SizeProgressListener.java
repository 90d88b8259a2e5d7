/*
 * Mirrors the seek bar into the dialog's textSize, which onClick later reports, and logs that size
 * under the tag textSize when a drag ends.
 */
package com.rennoto.pipeffect.font;

import android.util.Log;
import android.widget.SeekBar;

class SizeProgressListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextDialog dialog;

    SizeProgressListener(AddTextDialog addtextdialog)
    {
        dialog = addtextdialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
       // Takes programmatic changes too, since fromUser is not checked.
       dialog.textSize = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
        Log.i("textSize", String.valueOf(dialog.textSize));
    }
}
