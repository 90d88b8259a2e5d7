package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect.api.AppListListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the main app list response: fills the AppData main lists and shows the grid once the
 * whole array has been read.
 */
class MainAppsResponseHandler implements AppListListener
{
    final AppListScreen appListScreen;

    MainAppsResponseHandler(AppListScreen screen)
    {
        appListScreen = screen;
    }

    /**
     * Errors are ignored, so nothing is added and the grid is not shown.
     */
    public void onError(int i, String s)
    {
    }

    public void onResponse(int i , String s)
    {
        System.out.println((new StringBuilder()).append("Response-").
        		append(s).toString());
        System.out.println((new StringBuilder()).append("Code-").append(i).toString());
        JSONObject jsonobject;
        JSONArray jsonarray;
        try {
        	jsonobject = new JSONObject(s);
            jsonarray = jsonobject.getJSONArray("data");
            // Each element adds one entry to each of the three lists in the same order, so index k
            // names the same app in all of them.
            for(int k = 0; k < jsonarray.length(); k++)
            {
                JSONObject jsonobject1 = jsonarray.getJSONObject(k);
                String s1 = jsonobject1.getString("app_name");
                String s2 = jsonobject1.getString("app_link");
                String s3 = jsonobject1.getString("app_icon");
                // These are written for every element, so the values from the last element are the
                // ones kept.
                AppConfig.accountLink = jsonobject1.getString("account_link");
                AppConfig.privacyPolicyLink = jsonobject1.getString("privacy_policy");
                System.out.println((new StringBuilder()).append("photo_url -").
                		append(s1).toString());
                System.out.println((new StringBuilder()).append("photo_url -").
                		append(s2).toString());
                System.out.println((new StringBuilder()).append("photo_url -").
                		append(s3).toString());
                AppData.mainAppIcons.add(s3);
                AppData.mainAppNames.add(s1);
                AppData.mainAppLinks.add(s2);
            }
            // This runs even for an empty "data" array. A missing key or a bad element throws
            // before this point, so earlier elements stay added but the grid is not shown.
            appListScreen.activity.showAppGrid();
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }
}
