/*
 * Opens, with an ACTION_VIEW intent, the link that AppData.mainAppLinks holds at the tapped
 * position of MainActivity's app grid.
 */
package com.rennoto.pipeffect.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.rennoto.pipeffect.api.AppData;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	MainItemClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	/**
	 * The position indexes mainAppLinks directly, so the grid must list apps in that list's order.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Uri uri = Uri.parse(AppData.mainAppLinks.get(position));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// If no app can open the link, the exception is caught and the tap has no visible effect.
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
		
		}
	}
}
