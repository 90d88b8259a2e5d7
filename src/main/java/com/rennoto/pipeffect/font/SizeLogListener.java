/*
 * Logs the dialog's current textSize under the tag textSize when the user stops dragging the seek
 * bar; it stores no progress, so it reports whatever value other code last wrote.
 */
package com.rennoto.pipeffect.font;

import android.util.Log;
import android.widget.SeekBar;

class SizeLogListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextDialog dialog;

    SizeLogListener(AddTextDialog addtextdialog)
    {
        dialog = addtextdialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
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
