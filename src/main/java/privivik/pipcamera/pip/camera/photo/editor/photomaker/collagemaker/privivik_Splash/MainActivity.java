/*
 * The main menu. It loads a native ad, asks for runtime permissions on API 23 and above, and binds
 * six option layouts to listener classes, each of which receives this activity. Those listeners
 * call back into openPlayStore, showInterstitialAndOpen, showInterstitialAd, shareImage and
 * startGalleryPick. A gallery pick returns with code 2 and its data intent goes to
 * showInterstitialAndOpen. Code 1 clears ImageLoaderFactory.selectedImageUri and opens
 * privivik_PIPPhotoActivity. Back behaviour depends on AppConfig.closeOnBack.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import adsplash.AppConfig;
import adsplash.DeveloperLinkClickListener;
import adsplash.MoreWebClickListener;
import adsplash.MainActionClickListener;
import adsplash.MainMarketClickListener;
import adsplash.MainSecondaryClickListener;
import adsplash.MainMoreClickListener;
import adsplash.NativeAdInflater;
import adsplash.MainDelayTask;
import adsplash.InterstitialAdHandler;
import adsplash.MainInterstitialListener;


import java.io.File;
import java.io.FileOutputStream;

import jsbridge.ImageLoaderFactory;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class MainActivity extends AppCompatActivity {
    public RelativeLayout optionOne,optionTwo,optionThree,optionFour,optionFive,optionSix;
    public Uri photoUri;
    /**
     * Set by shareImage to the URI of the last shared image file.
     */
    public Uri shareUri;
    /**
     * Set in onBackPressed; setExitPending is the way for other classes to clear it.
     */
    public boolean exitPending;
    public RelativeLayout adLayout;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adLayout = findViewById(R.id.ad_layout);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        loadNativeAd(this, nativeAdLayout);

        // If any one of the five permissions is missing, all five are requested together with code
        // 10.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE")
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.INTERNET")
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_NETWORK_STATE")
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_WIFI_STATE")
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[] { "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET",
                                "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE" },
                        10);
            }
        }

        optionOne = (RelativeLayout) findViewById(R.id.optionOne);
        optionTwo = (RelativeLayout) findViewById(R.id.optionTwo);
        optionThree = (RelativeLayout) findViewById(R.id.optionThree);
        optionFour = (RelativeLayout) findViewById(R.id.optionFour);
        optionFive = (RelativeLayout) findViewById(R.id.optionFive);
        optionSix = (RelativeLayout) findViewById(R.id.optionSix);

        // Each option listener receives the activity and acts through its public and static
        // methods.
        optionOne.setOnClickListener(new DeveloperLinkClickListener(this));
        optionTwo.setOnClickListener(new MoreWebClickListener(this));
        optionThree.setOnClickListener(new MainActionClickListener(this));
        optionFour.setOnClickListener(new MainMarketClickListener(this));
        optionFive.setOnClickListener(new MainSecondaryClickListener(this));
        optionSix.setOnClickListener(new MainMoreClickListener(this));
    }

    public static boolean setExitPending(MainActivity activity, boolean exitPending) {
        activity.exitPending = exitPending;
        return exitPending;
    }

    public static void startGalleryPick(MainActivity activity) {
        activity.openGallery();
    }

    public static RelativeLayout getAdLayout(MainActivity activity) {
        return activity.adLayout;
    }

    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public void loadNativeAd(Context context, NativeAdLayout nativeAdLayout) {
        // The ad is created with this activity, and NativeAdInflater receives the layout and
        // context; loadAd only starts the asynchronous load.
        nativeAd = new NativeAd(this, AppConfig.nativeAdId);
        nativeAd.setAdListener(new NativeAdInflater(this,nativeAdLayout,context));
        nativeAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // nativeAd is set in onCreate, so it is non-null once onCreate has completed.
        nativeAd.destroy();
        super.onDestroy();
    }
    /**
     * Opens any URL with ACTION_VIEW. When no installed app handles it, the
     * ActivityNotFoundException is turned into a toast.
     */
    public void openPlayStore(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Shows a non-cancelable loading dialog, then loads an interstitial. InterstitialAdHandler
     * receives the dialog, the intent to open and the ad.
     */
    public void showInterstitialAndOpen(final Intent intent) {
        final LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");
        final InterstitialAd interstitialAd = new InterstitialAd(MainActivity.this, AppConfig.interstitialAdId);
        interstitialAd.setAdListener(new InterstitialAdHandler(this,loadingDialog,intent,interstitialAd));
        interstitialAd.loadAd();
    }
    /**
     * Decodes a bundled drawable, writes it as image.png in the external cache, replacing the
     * previous copy, and shares it through a chooser together with the store link. Any write
     * failure is rethrown as RuntimeException.
     */
    public static void shareImage(MainActivity activity) {
        File file;
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_image);
        String absolutePath = activity.getExternalCacheDir()+"/image.png";
        file = new File(absolutePath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +
                activity.getPackageName());
        // API 23 and above get a FileProvider content URI, and older versions get a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.shareUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                    file);
        } else {
            activity.shareUri = Uri.fromFile(file);
        }

        intent.putExtra(Intent.EXTRA_STREAM, activity.shareUri);
        activity.startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ImageLoaderFactory.selectedImageUri = null;
                    Intent intent2 = new Intent(MainActivity.this, privivik_PIPPhotoActivity.class);
                    startActivity(intent2);
                    return;
                case 2:
                    showInterstitialAndOpen(data);
                    return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When closeOnBack is true, the activity finishes at once. Otherwise the first press arms
        // exitPending and posts MainDelayTask after 2000 ms, and a second press while it is armed
        // exits.
        if (!AppConfig.closeOnBack) {
            if (exitPending) {
                super.onBackPressed();
                return;
            }
            this.exitPending = true;
            Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new MainDelayTask(this), 2000);
            return;
        }
        finish();
    }

    public void showInterstitialAd() {
        final LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");
        final InterstitialAd interstitialAd = new InterstitialAd(this, AppConfig.interstitialAdId);
        interstitialAd.setAdListener(new MainInterstitialListener(this,loadingDialog,interstitialAd));
        interstitialAd.loadAd();
    }

    /**
     * setType clears the data URI set by the constructor, and setData then clears that type. The
     * intent therefore ends with the external images URI and no explicit MIME type. It starts with
     * code 2, which onActivityResult handles.
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }
}
