/*
 * Opens the link of one row in the app list when that row is tapped, and shows a long toast
 * instead when no installed app can handle it.
 */
package adsplash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class AppLinkClickListener implements View.OnClickListener
{
	public final AppListAdapter adapter;
	public final int position;

	public AppLinkClickListener(AppListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		try
		{
			Intent intent = new Intent("android.intent.action.VIEW");
			// The link is read from the adapter's list at click time, so it is whatever entry sits
			// at this position then.
			intent.setData(Uri.parse(adapter.apps.get(position).link));
			adapter.context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			// The duration 1 equals Toast.LENGTH_LONG.
			Toast.makeText(adapter.context, "You don't have Google Play installed", 1)
			     .show();
		}
	}
}
