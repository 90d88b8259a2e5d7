package com.rennoto.pipeffect.Activities;

import android.app.Dialog;
import android.view.View;

class ChoiceTwoClickListener implements android.view.View.OnClickListener
{

    ChoiceTwoClickListener(PipEffectActivity pipEffectActivity, Dialog choiceDialog)
    {
        activity = pipEffectActivity;
        dialog = choiceDialog;
    }

    public void onClick(View view)
    {
        // The option is set before dismissing and calling pickImage, so onActivityResult reads
        // 2.
        PipEffectActivity.pickTarget = 2;
        dialog.dismiss();
        activity.pickImage();
    }

    final PipEffectActivity activity;
    final Dialog dialog;
}
