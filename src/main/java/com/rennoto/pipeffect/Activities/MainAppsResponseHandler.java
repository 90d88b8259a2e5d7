/*
 * Parses the main app list from a JSON response into AppData's main lists and the AppConfig links,
 * then asks MainActivity, reached through the AppListScreen's activity field, to show its grid.
 */
package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect.api.AppListListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MainAppsResponseHandler implements AppListListener
{
    final AppListScreen appListScreen;

    MainAppsResponseHandler(AppListScreen screen)
    {
        appListScreen = screen;
    }

    public void onError(int code, String message)
    {
    }

    public void onResponse(int code, String body)
    {
        System.out.println("Response-" + body);
        System.out.println("Code-" + code);
        try {
            // The body must be an object with a "data" array; a non-JSON body or a missing key
            // throws into the catch, so no grid is shown.
            JSONArray apps = new JSONObject(body).getJSONArray("data");
            for(int k = 0; k < apps.length(); k++)
            {
                JSONObject app = apps.getJSONObject(k);
                String appName = app.getString("app_name");
                String appLink = app.getString("app_link");
                String appIcon = app.getString("app_icon");
                // account_link and privacy_policy are read from every item, so the last item's
                // values are the ones kept; an item lacking either throws before its app is added.
                AppConfig.accountLink = app.getString("account_link");
                AppConfig.privacyPolicyLink = app.getString("privacy_policy");
                System.out.println("photo_url -" + appName);
                System.out.println("photo_url -" + appLink);
                System.out.println("photo_url -" + appIcon);
                // The three lists get one entry per item at the same index, which
                // MainItemClickListener relies on when it looks up a link by grid position.
                AppData.mainAppIcons.add(appIcon);
                AppData.mainAppNames.add(appName);
                AppData.mainAppLinks.add(appLink);
            }
            appListScreen.activity.showAppGrid();
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }
}
