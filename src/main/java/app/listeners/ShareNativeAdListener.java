/*
 * Native ad listener for the share screen that builds the ad view when an Audience Network native
 * ad loads. The ad is read from the activity through getNativeAd, not from the callback argument.
 * On load it unregisters earlier views, inflates facebook_native_ad into the NativeAdLayout, adds
 * the AdChoices view, fills the text assets and registers the ad for interaction. On error the
 * activity's ad layout is hidden and the error code and message are logged.
 */
package app.listeners;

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
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_ShareActivity;

public class ShareNativeAdListener implements NativeAdListener {

    public final privivik_ShareActivity activity;
    public final Context context;
    public final NativeAdLayout layout;

    public ShareNativeAdListener(privivik_ShareActivity activity, Context context, NativeAdLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        privivik_ShareActivity.getAdLayout(activity).setVisibility(View.GONE);
        Log.e("Dev's", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        privivik_ShareActivity.getAdLayout(activity).setVisibility(View.GONE);
        // unregisterView comes first so views from an earlier registration are detached before the
        // new ones are registered at the end.
        privivik_ShareActivity.getNativeAd(activity).unregisterView();
        // attachToRoot is false, so inflate returns the inflated LinearLayout itself, which the
        // next line adds by hand.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.facebook_native_ad, this.layout, false);
        // The local name shadows the field, hence this.layout for the NativeAdLayout.
        this.layout.addView(layout);
        LinearLayout adChoicesContainer = layout.findViewById(R.id.ad_choices_container);
        // The options view goes in at index 0 after the container is emptied, so each load leaves
        // exactly one options view there.
        AdOptionsView adOptionsView = new AdOptionsView(context, privivik_ShareActivity.getNativeAd(activity), this.layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = layout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = layout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = layout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = layout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = layout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = layout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = layout.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(privivik_ShareActivity.getNativeAd(activity).getAdvertiserName());
        nativeAdBody.setText(privivik_ShareActivity.getNativeAd(activity).getAdBodyText());
        nativeAdSocialContext.setText(privivik_ShareActivity.getNativeAd(activity).getAdSocialContext());
        // With no call to action the button becomes INVISIBLE and keeps its space in the layout.
        nativeAdCallToAction.setVisibility(privivik_ShareActivity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(privivik_ShareActivity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(privivik_ShareActivity.getNativeAd(activity).getSponsoredTranslation());
        // Only the title and the button are clickable; media and icon views are passed to
        // registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        privivik_ShareActivity.getNativeAd(activity).registerViewForInteraction(layout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
