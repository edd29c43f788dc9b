/*
 * Shows the saved picture with one-tap share targets and a native ad. onCreate starts the ad SDK
 * and a native ad load, then starts a background thread running ShareProgressRunnable with the
 * activity. It then binds every icon except the back icon to onClick. The static accessors expose
 * the counter, progress bar, ad container, handler, ad layout and native ad to helper classes in
 * other packages. onClick builds one ACTION_SEND intent that carries the saved image through
 * FileProvider, then opens a full-screen preview, sends to a fixed app package, or opens a
 * chooser. The preview bitmap is read from the static privivik_PIPPhotoActivity.cachedBitmap.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ShareBackClickListener;
import app.listeners.ShareProgressRunnable;
import app.listeners.ShareNativeAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import adsplash.AppConfig;

import java.io.File;

import jsbridge.AdsInitializer;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class privivik_ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this instance; it is set to true only in onBackPressed.
     */
    public static boolean isExiting = false;
    public TextView captionView;
    public ImageView previewImage;
    public ImageView backIcon;
    public ImageView facebookIcon;
    public ImageView instagramIcon;
    public ImageView whatsappIcon;
    public ImageView hikeIcon;
    public ImageView shareIcon;

    public ProgressBar progressBar;
    public FrameLayout adContainer;
    public ImageView animatedIcon;


    public RelativeLayout adLayout;
    public NativeAd nativeAd;
    /**
     * Created while the activity is constructed on the main thread, so work posted to it runs on
     * the main looper; helpers reach it through getHandler.
     */
    public Handler handler = new Handler();
    /**
     * Starts at 0 and is changed only through setCounter; its meaning is set by the helper code
     * that uses getCounter and setCounter.
     */
    public int counter = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privivik_activity_share);
        // Installing a VM policy built with no detections replaces whatever VM policy was active,
        // so the process runs with no VM checks enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        String str = AppConfig.adsAppId;

        // The ad SDK is initialized with the app id from AppConfig and null for its last two
        // arguments before any ad is requested below.
        AdsInitializer adsInitializer = AdsInitializer.getInstance();
        adsInitializer.init(this, str, null, null);

        adLayout = findViewById(R.id.ad_layout);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        // The native ad listener receives the container found here, so the layout must be set
        // before this call.
        loadNativeAd(this, nativeAdLayout);

        progressBar = (ProgressBar) findViewById(R.id.ad_progress);
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);


        // Started only after progressBar and adContainer are assigned on the lines above, so the
        // runnable, which receives the whole activity, finds them non-null through the accessors.
        Thread progressThread = new Thread(new ShareProgressRunnable(this));
        progressThread.start();

        captionView = (TextView) findViewById(R.id.caption_view);
        // The caption shows the saved file path itself, not a title.
        captionView.setText(AppConfig.savedImagePath);

        previewImage = (ImageView) findViewById(R.id.preview_image);
        previewImage.setImageBitmap(privivik_PIPPhotoActivity.cachedBitmap);
        previewImage.setOnClickListener(this);

        whatsappIcon = (ImageView) findViewById(R.id.whatsapp_icon);
        whatsappIcon.setOnClickListener(this);

        facebookIcon = (ImageView) findViewById(R.id.facebook_icon);
        facebookIcon.setOnClickListener(this);

        instagramIcon = (ImageView) findViewById(R.id.instagram_icon);
        instagramIcon.setOnClickListener(this);

        hikeIcon = (ImageView) findViewById(R.id.hike_icon);
        hikeIcon.setOnClickListener(this);

        shareIcon = (ImageView) findViewById(R.id.share_icon);
        shareIcon.setOnClickListener(this);

        // The back_arrow view is stored as animatedIcon and blinks through the animation started
        // below.
        animatedIcon = (ImageView) findViewById(R.id.back_arrow);
        animatedIcon.setOnClickListener(this);

        backIcon = (ImageView) findViewById(R.id.back_icon);
        // Unlike the other icons, the back icon has its own listener and does not go through
        // onClick.
        backIcon.setOnClickListener(new ShareBackClickListener(this));

        Animation animation = AnimationUtils.loadAnimation(privivik_ShareActivity.this, R.anim.privivik_anim_blink);
        animatedIcon.startAnimation(animation);


    }

    /**
     * This accessor and the ones after it let classes outside this one read or set instance fields
     * by passing the activity explicitly.
     */
    public static int getCounter(privivik_ShareActivity activity) {
        return activity.counter;
    }

    public static int setCounter(privivik_ShareActivity activity, int value) {
        activity.counter = value;
        return value;
    }

    public static ProgressBar getProgressBar(privivik_ShareActivity activity) {
        return activity.progressBar;
    }

    public static FrameLayout getAdContainer(privivik_ShareActivity activity) {
        return activity.adContainer;
    }

    public static Handler getHandler(privivik_ShareActivity activity) {
        return activity.handler;
    }

    public static RelativeLayout getAdLayout(privivik_ShareActivity activity) {
        return activity.adLayout;
    }

    public static NativeAd getNativeAd(privivik_ShareActivity activity) {
        return activity.nativeAd;
    }

    /**
     * nativeAd is created with this activity, and the listener gets both the context argument and
     * the target layout. loadAd only starts an asynchronous load, and the result arrives in
     * ShareNativeAdListener.
     */
    public void loadNativeAd(Context context, NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(this, AppConfig.nativeAdId);
        nativeAd.setAdListener(new ShareNativeAdListener(this,context, nativeAdLayout));
        nativeAd.loadAd();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {

        // Set before super.onBackPressed finishes the activity, so the result reaches the caller.
        isExiting = true;
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // nativeAd is assigned in onCreate through loadNativeAd, so it is non-null here whenever
        // onCreate ran to completion.
        nativeAd.destroy();
        super.onDestroy();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        // The intent is built on every click, before the switch, so FileProvider.getUriForFile
        // runs even for a preview tap. getUriForFile throws IllegalArgumentException when the file
        // is outside the provider's configured paths.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        String shareBody = getResources().getString(R.string.app_name);
        shareBody = shareBody + " Created By : " +
                "https://play.google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The authority is the package name plus ".provider", which must match the provider
        // declared for this app.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(AppConfig.savedImagePath)));

        switch (view.getId()) {

            case R.id.preview_image:

                final int deviceWidth;
                final int deviceHeight;
                // The preview uses a translucent full-screen dialog sized from the display
                // metrics; for example, a 1080x1920 display gives a 1080x1920 window, because
                // multiplying by 1.0 keeps the full size.
                Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                deviceHeight = displayMetrics.heightPixels;
                deviceWidth = displayMetrics.widthPixels;


                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.privivik_custum_dialog_imageview);
                dialog.getWindow().setLayout((int) (deviceWidth * 1.0), (int) (deviceHeight * 1.0));
                dialog.setCanceledOnTouchOutside(true);

                // If no bitmap is cached, the dialog opens with the layout's own image content.
                if(privivik_PIPPhotoActivity.cachedBitmap != null) {
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
                    imageView.setImageBitmap(privivik_PIPPhotoActivity.cachedBitmap);
                }
                dialog.show();

                return;

            case R.id.facebook_icon:
                try {

                    // setPackage limits the intent to the named package. If that app is absent,
                    // startActivity throws ActivityNotFoundException, which is caught as Exception
                    // so that a toast is shown instead. The hike and instagram cases below follow
                    // the same pattern.
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception localException) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;

            case R.id.hike_icon:
                try {

                    shareIntent.setPackage("com.bsb.hike");
                    startActivity(shareIntent);
                } catch (Exception localException) {
                    Toast.makeText(this, "Hike doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;

            case R.id.instagram_icon:
                try {

                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception localException) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;

            case R.id.share_icon:

                // This case builds its own intent with the same image and link and wraps it in a
                // chooser, so it needs no package and no try block.
                Intent divers = new Intent(android.content.Intent.ACTION_SEND);
                divers.setType("image/*");

                String shareBodyy = getResources().getString(R.string.app_name);
                shareBodyy = shareBodyy + " Create By : " +
                        "https://play.google.com/store/apps/details?id=" + getPackageName();
                divers.putExtra(Intent.EXTRA_TEXT, shareBodyy);
                divers.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(AppConfig.savedImagePath)));
                startActivity(Intent.createChooser(divers, "Share Image using"));
                return;

            case R.id.whatsapp_icon:
                try {

                    // Same package-targeted send as the facebook case, with its own toast when the
                    // app is not installed.
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception localException) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;
        }

    }
}
