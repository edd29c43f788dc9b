/*
 * Turns the Volley string response for the more-apps list into AdConfig entries and shows them. It
 * reads the JSON array under moreapp and maps appname, appimage and applink to title, message and
 * link. Each entry is appended to the list from LetsGoActivity.getItems, that list is shuffled,
 * and a new AppListAdapter and the activity's layout manager are then set on its RecyclerView.
 */
package adsplash;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.LetsGoActivity;

public class MoreAppsResponseListener implements com.android.volley.Response.Listener
{
	public final LetsGoActivity activity;

	public MoreAppsResponseListener(LetsGoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj)
	{
		String response = (String) responseObj;

		// A null response does nothing, and the list and RecyclerView stay as they were.
		if (response != null)
		{
			try
			{
				JSONObject obj = new JSONObject(response);
				JSONArray arr = obj.getJSONArray("moreapp");

				for (int i = 0; i < arr.length(); ++i)
				{
					JSONObject appInfo = arr.getJSONObject(i);

					String title = appInfo.getString("appname");
					String message = appInfo.getString("appimage");
					String link = appInfo.getString("applink");

					AdConfig config = new AdConfig();
					config.title = title;
					config.message = message;
					config.link = link;

					LetsGoActivity.getItems(activity).add(config);

					// this app's own store entry is left out of the list
					String packageName = "https://play.google.com/store/apps/details?id="
							+ activity.getPackageName();
					if (packageName.equalsIgnoreCase(link))
						LetsGoActivity.getItems(activity).remove(i);
				}

				Collections.shuffle(LetsGoActivity.getItems(activity));

				LetsGoActivity.setAdapter(activity, new AppListAdapter(activity, LetsGoActivity
						.getItems(activity)));
				LetsGoActivity.getRecyclerView(activity).setLayoutManager(LetsGoActivity
						.getLayoutManager(activity));
				LetsGoActivity.getRecyclerView(activity).setAdapter(LetsGoActivity.getAdapter(activity));
			}
			catch (Exception e)
			{
				// A JSON error such as a missing key ends parsing here; entries already appended
				// stay in the list, but no adapter is set.
				e.printStackTrace();
			}
		}
	}
}
