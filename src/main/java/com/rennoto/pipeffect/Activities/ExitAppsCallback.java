/*
 * Turns the JSON reply to ExitAppsLoader's request into entries of AppData's exit lists, then asks
 * the ExitActivity, reached through loader.activity, to show its grid.
 */
package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect.api.AppListListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExitAppsCallback implements AppListListener
{

	ExitAppsCallback(ExitAppsLoader exitAppsLoader)
    {
        loader = exitAppsLoader;
    }
	public void onError(int code, String message) {

	}
    public void onResponse(int code, String body)
    {
        System.out.println("Response-" + body);
        System.out.println("Code-" + code);
        try {
            // The body must be an object with a "data" array; otherwise the JSONException skips
            // both the loop and showAppGrid.
            JSONArray apps = new JSONObject(body).getJSONArray("data");
            for(int k = 0; k < apps.length(); k++)
            {
                JSONObject app = apps.getJSONObject(k);
                String appName = app.getString("app_name");
                String appLink = app.getString("app_link");
                String appIcon = app.getString("app_icon");
                System.out.println("photo_url -" + appName);
                System.out.println("photo_url -" + appLink);
                System.out.println("photo_url -" + appIcon);
                // Each item adds one entry to all three lists at the same index, and earlier
                // contents are kept, so a repeated response appends after them.
                AppData.exitAppIcons.add(appIcon);
                AppData.exitAppNames.add(appName);
                AppData.exitAppLinks.add(appLink);
            }
            loader.activity.showAppGrid();
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }


	
    final ExitAppsLoader loader;
}
