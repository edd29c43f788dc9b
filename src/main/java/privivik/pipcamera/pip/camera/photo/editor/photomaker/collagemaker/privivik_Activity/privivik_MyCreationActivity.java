/*
 * Shows the images saved in the app's external-storage folder as a grid of named thumbnails, and
 * fills a native ad slot on the same screen. onCreate requests the ad into the ad view. It then
 * calls setupGrid, which lists the folder into the static imagePaths list and gives that list to
 * the inner ImageAdapter. The adapter binds each row and hands thumbnail and menu taps to
 * listeners along with the row position. imagePaths and selectedPosition are static, so they
 * outlive any one activity instance.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import M.B_2;

import Wa.k_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.CreationNativeAdListener;
import app.listeners.CreationAdListener;
import app.listeners.ImagePreviewClickListener;
import app.listeners.ItemMenuClickListener;
import app.listeners.CreationBackClickListener;
import app.listeners.FileDateComparator;

import com.bumptech.glide.Glide;

import adsplash.AppConfig;

import interfaces.CreationCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import jsbridge.BZ;
import jsbridge.Oa_2;
import jsbridge.Ue;
import jsbridge.WZ;
import jsbridge.cc_2;
import jsbridge.eaa;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class privivik_MyCreationActivity extends AppCompatActivity implements CreationCallback {
    /**
     * Replaced by a new list on every loadImagePaths call. The adapter keeps the list it was
     * given, so a reload needs a new adapter, as setupGrid creates one.
     */
    public static ArrayList<String> imagePaths;
    public static int selectedPosition;
    public ImageAdapter adapter;
    public GridView gridView;
    public ImageView backButton;
    /**
     * Folder listing from the last loadImagePaths, sorted in place; it keeps its earlier value
     * when the folder is not a directory.
     */
    public File[] files;
    public RelativeLayout adContainer;

    /**
     * Builds one native ad request for AppConfig.nativeAdUnitId. CreationNativeAdListener fills
     * adView, default video options go into the ad options, and CreationAdListener receives ad
     * events. A RemoteException in any registration step is logged, and the later steps still run.
     */
    public void loadNativeAd(LinearLayout adView) {
        String adUnitId = AppConfig.nativeAdUnitId;
        B_2.a(this, "context cannot be null");
        eaa builder = WZ.a.c.a(this, adUnitId, new Ue());
        CreationNativeAdListener nativeAdListener = new CreationNativeAdListener(this, adView);

        try {
            builder.a(new cc_2(nativeAdListener));
        } catch (RemoteException e) {
            B_2.d("Failed to add google native ad listener", e);
        }

        // Default-built video options, which become field d of the native ad options below.
        k_2.a_2 videoOptionsBuilder = new k_2.a_2();
        k_2 videoOptions = new k_2(videoOptionsBuilder, null);
        Ya.c_2.a_2 optionsBuilder = new Ya.c_2.a_2();
        optionsBuilder.d = videoOptions;
        Ya.c_2 adOptions = optionsBuilder.a();

        try {
            builder.a(new Oa_2(adOptions));
        } catch (RemoteException e) {
            B_2.d("Failed to specify native ad options", e);
        }

        CreationAdListener adListener = new CreationAdListener(this);

        try {
            builder.b(new BZ(adListener));
        } catch (RemoteException e) {
            B_2.d("Failed to set AdListener.", e);
        }

        Wa.c_2 mAdLoader;
        try {
            mAdLoader = new Wa.c_2(this, builder.ba());
        } catch (RemoteException e) {
            B_2.c("Failed to build AdLoader.", e);
            mAdLoader = null;
        }

        mAdLoader.a(new Wa.d_2.a_2().a());
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privivik_activity_my_creation);
        // A builder with nothing enabled replaces any earlier StrictMode VM policy with one that
        // checks nothing.
        StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());
        this.adContainer = (RelativeLayout) this.findViewById(R.id.creation_ad_container);
        LinearLayout adView = (LinearLayout) this.findViewById(R.id.creation_ad_view);
        this.loadNativeAd(adView);
        this.gridView = (GridView) this.findViewById(R.id.creation_grid);
        this.backButton = (ImageView) this.findViewById(R.id.creation_back);
        // Must run after gridView is looked up, because setupGrid sets its adapter on it.
        this.setupGrid();
        this.backButton.setOnClickListener(new CreationBackClickListener(this));
    }

    // Collects the saved images from the app's folder on external storage.
    public void loadImagePaths() {
        imagePaths = new ArrayList<>();
        // The folder is external storage plus a string resource; if it is missing, not a
        // directory or cannot be listed, imagePaths stays empty.
        File file = Environment.getExternalStorageDirectory();
        // For example, an app_name of Foo gives the folder <external storage>/Foo/.
        StringBuilder dirName = (new StringBuilder("/")).append(this.getResources().getString(R.string.app_name)).append("/");
        File folder = new File(file, dirName.toString());
        if (folder.isDirectory()) {
            this.files = folder.listFiles();
            // On this path files is left null, not empty, for any code that reads it afterwards.
            if (this.files == null)
                return;
            // Paths are copied in the sorted order, so position n in imagePaths matches files[n].
            Arrays.sort(this.files, new FileDateComparator(this));

            File[] sorted = this.files;
            int count = sorted.length;

            for (int index = 0; index < count; ++index) {
                File value = sorted[index];
                imagePaths.add(value.getAbsolutePath());
            }
        }

    }

    public void setupGrid() {
        this.loadImagePaths();
        this.adapter = new ImageAdapter(this, imagePaths);
        this.gridView.setAdapter(this.adapter);
    }

    /**
     * Binds each path to a recycled row: the file name becomes the title, Glide loads the image
     * into the thumbnail, and the click listeners carry the row position.
     */
    public class ImageAdapter extends BaseAdapter {
        public Activity activity;
        public ArrayList<String> paths;

        @SuppressLint ({"WrongConstant"})
        public ImageAdapter(Activity activity, ArrayList<String> paths) {
            this.activity = activity;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return this.paths.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the path; callers that want the file must index
            // paths.
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        @SuppressLint ({"ResourceType"})
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates the row and caches its three child views in a ViewHolder only for a new
            // row. Recycled rows take the holder back from their tag, so the tag must be set here.
            if (convertView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
                convertView = layoutInflater.inflate(R.layout.privivik_row_creation, parent, false);
                holder = new ViewHolder();
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.creation_thumb);
                holder.title = (TextView) convertView.findViewById(R.id.creation_name);
                holder.menuButton = (ImageView) convertView.findViewById(R.id.creation_menu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A TextView has to be selected before a marquee ellipsis will scroll long names.
            holder.title.setSelected(true);
            holder.title.setText((new File(this.paths.get(position))).getName());
            Activity context = this.activity;
            Glide.with(context).load(this.paths.get(position)).into(holder.thumbnail);
            // Listeners are replaced on every bind; otherwise a recycled row would keep the
            // position of the item it showed before.
            holder.thumbnail.setOnClickListener(new ImagePreviewClickListener(this, position));
            holder.menuButton.setOnClickListener(new ItemMenuClickListener(this, position));
            // Runs on every row bind, and is only a request to the VM.
            System.gc();
            return convertView;
        }

        class ViewHolder {
            public ImageView thumbnail;
            public TextView title;
            public ImageView menuButton;

            public ViewHolder() {
            }
        }
    }
}
