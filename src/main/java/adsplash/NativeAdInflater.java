/*
 * Fills MainActivity's native ad slot when a Facebook native ad loads, and hides the slot on error
 * instead. The ad object is always read through MainActivity.getNativeAd, while the inflated views
 * go into the NativeAdLayout passed to the constructor. Only the title and the call-to-action
 * button are wired as clickable.
 */
package adsplash;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Splash.MainActivity;

public class NativeAdInflater implements NativeAdListener {
    public final MainActivity activity;
    public final NativeAdLayout adLayout;
    public final Context context;

    public NativeAdInflater(MainActivity activity, NativeAdLayout adLayout, Context context) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hides the whole ad slot so a failed load leaves no empty space on the screen.
        MainActivity.getAdLayout(activity).setVisibility(View.GONE);
        Log.e("dk's", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MainActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
        // Drops any views the native ad was registered with before it is bound to the fresh layout
        // below.
        MainActivity.getNativeAd(activity).unregisterView();
        // Inflates with attachToRoot false and adds the view explicitly on the next line, so the
        // LinearLayout root is returned rather than adLayout.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.facebook_native_ad, adLayout, false);
        adLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, MainActivity.getNativeAd(activity), adLayout);
        // Clears the container first so only one AdOptionsView, at index 0, sits in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(MainActivity.getNativeAd(activity).getAdvertiserName());
        nativeAdBody.setText(MainActivity.getNativeAd(activity).getAdBodyText());
        nativeAdSocialContext.setText(MainActivity.getNativeAd(activity).getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set.
        nativeAdCallToAction.setVisibility(MainActivity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(MainActivity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(MainActivity.getNativeAd(activity).getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the inflated root, media and icon views to the ad; only the title and button in
        // clickableViews respond to clicks.
        MainActivity.getNativeAd(activity).registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
