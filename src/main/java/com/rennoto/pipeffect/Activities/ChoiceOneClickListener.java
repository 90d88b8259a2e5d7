package com.rennoto.pipeffect.Activities;

import android.app.Dialog;
import android.view.View;

class ChoiceOneClickListener implements android.view.View.OnClickListener
{

    ChoiceOneClickListener(PipEffectActivity pipEffectActivity, Dialog choiceDialog)
    {
        activity = pipEffectActivity;
        dialog = choiceDialog;
    }

    public void onClick(View view)
    {
        // The option is set before dismissing and calling pickImage, so onActivityResult reads
        // 1.
        PipEffectActivity.pickTarget = 1;
        dialog.dismiss();
        activity.pickImage();
    }

    final PipEffectActivity activity;
    final Dialog dialog;
}
