/*
 * SeekBar listener that forwards each progress change to PipEffectActivity.applyBlurRadius,
 * shifted up by one.
 */
package com.rennoto.pipeffect.Activities;

import android.widget.SeekBar;

class PipEffectSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    PipEffectSeekBarListener(PipEffectActivity pipEffectActivity)
    {
        activity = pipEffectActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Adding 1 keeps the radius at least 1 when progress is 0, so a bar with max 24 yields
        // radii 1 to 25; fromUser is ignored, so programmatic changes apply too.
        activity.applyBlurRadius(progress + 1);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    final PipEffectActivity activity;
}
