/*
 * Dialog button listener that calls MainActivity.exitApp only for the positive button; the other
 * buttons fall through the switch and do nothing here.
 */
package com.rennoto.pipeffect.Activities;

import android.content.DialogInterface;

class MainExitDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainExitDialogClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			activity.exitApp();
			break;
		}
	}
}
