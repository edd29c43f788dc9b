/*
 * Binds a list of AdConfig entries to RecyclerView rows inflated from more_apps_item. Each row
 * shows the entry's title and loads the image named by the entry's message field through Glide,
 * with the launcher icon as placeholder. Each row also gets an AppLinkClickListener, so a tap
 * opens that entry's link. The constructor takes the activity as context together with the list to
 * show, and item count and ids come straight from that list's size and positions.
 */
package adsplash;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class AppListAdapter extends RecyclerView.Adapter
{
	public Context context;
	public ArrayList<AdConfig> apps;
	public LayoutInflater inflater;
	public View itemView;
	public ProgressDialog progressDialog;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
	{
		// Inflating with attachToRoot false lets the RecyclerView attach the row itself while
		// still applying the parent's layout params.
		itemView = inflater.inflate(R.layout.more_apps_item, parent, false);
		return new AppViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		AppViewHolder myHolder = (AppViewHolder) holder;
		myHolder.title.setText(apps.get(position).title);

		RequestBuilder<Drawable> req = Glide.with(context).load(apps.get
				(position).message);
		req.apply(new RequestOptions().placeholder(R.mipmap.ic_launcher));
		req.into(myHolder.icon);

		// A new listener is made on every bind so that it carries the position this holder
		// currently shows.
		myHolder.container.setOnClickListener(new AppLinkClickListener(this, position));
	}


	class AppViewHolder extends RecyclerView.ViewHolder
	{
		public TextView title;
		public ImageView icon;
		public FrameLayout container;

		public AppViewHolder(View itemView)
		{
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.app_title);
			// Selecting the title lets a marquee-ellipsized TextView scroll without needing focus.
			title.setSelected(true);
			icon = (ImageView) itemView.findViewById(R.id.app_icon);
			container = (FrameLayout) itemView.findViewById(R.id.app_container);

		}


	}

	public AppListAdapter(FragmentActivity activity, ArrayList<AdConfig> apps)
	{
		context = activity;
		this.apps = apps;
		inflater = LayoutInflater.from(context);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("Signing..");
		// Style 0 is ProgressDialog.STYLE_SPINNER.
		progressDialog.setProgressStyle(0);
		progressDialog.setCancelable(false);
	}

	@Override
	public int getItemCount()
	{
		return apps.size();
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
