package com.rennoto.pipeffect.Activities;

import android.app.Dialog;
import android.view.View;

class ChoiceZeroClickListener implements android.view.View.OnClickListener
{

    ChoiceZeroClickListener(PipEffectActivity pipEffectActivity, Dialog choiceDialog)
    {
        activity = pipEffectActivity;
        dialog = choiceDialog;
    }

    public void onClick(View view)
    {
        // The option is set before dismissing and calling pickImage, so onActivityResult reads
        // 0.
        PipEffectActivity.pickTarget = 0;
        dialog.dismiss();
        activity.pickImage();
    }

    final PipEffectActivity activity;
    final Dialog dialog;
}
