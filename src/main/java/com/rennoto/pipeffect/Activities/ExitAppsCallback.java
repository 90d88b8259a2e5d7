package com.rennoto.pipeffect.Activities;

import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect.api.AppListListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the exit app list response: fills the AppData exit lists and shows the exit grid once
 * the whole array has been read.
 */
class ExitAppsCallback implements AppListListener
{

	ExitAppsCallback(ExitAppsLoader exitAppsLoader)
    {
        loader = exitAppsLoader;
    }
	/**
	 * Errors are ignored, so the exit lists stay as they were and no grid is shown.
	 */
	public void onError(int i, String s) {

	}
    public void onResponse(int i, String s)
    {
        System.out.println((new StringBuilder()).append("Response-").
        		append(s).toString());
        System.out.println((new StringBuilder()).append("Code-").append(i).toString());
        JSONObject jsonobject;
        JSONArray jsonarray;
        try {
        	jsonobject = new JSONObject(s);
            jsonarray = jsonobject.getJSONArray("data");
            // Each element adds one entry to each of the three exit lists in the same order, so
            // index k names the same app in all of them.
            for(int k = 0; k < jsonarray.length(); k++)
            {
                JSONObject jsonobject1 = jsonarray.getJSONObject(k);
                String s1 = jsonobject1.getString("app_name");
                String s2 = jsonobject1.getString("app_link");
                String s3 = jsonobject1.getString("app_icon");
                System.out.println((new StringBuilder()).append("photo_url -").
                		append(s1).toString());
                System.out.println((new StringBuilder()).append("photo_url -").
                		append(s2).toString());
                System.out.println((new StringBuilder()).append("photo_url -").
                		append(s3).toString());
                AppData.exitAppIcons.add(s3);
                AppData.exitAppNames.add(s1);
                AppData.exitAppLinks.add(s2);
            }
            // This runs even for an empty "data" array. A missing key throws before this point,
            // leaving earlier elements added but the grid not shown.
            loader.activity.showAppGrid();
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }


	
    final ExitAppsLoader loader;
}
