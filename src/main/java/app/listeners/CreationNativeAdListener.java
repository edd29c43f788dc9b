/*
 * Builds a native ad view once a native ad has loaded and places it in the container given at
 * construction. On load it hides the activity's adContainer, inflates admob_native_ad, registers
 * each asset view with the UnifiedNativeAdView, and then fills each asset from the ad or hides its
 * view when that asset is absent. The ad is then bound to the view, and the view replaces whatever
 * the layout held.
 */
package app.listeners;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import jsbridge.Wb_2;
import jsbridge.Za_2;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class CreationNativeAdListener implements Ya.j_2.a_2 {

    public final privivik_MyCreationActivity activity;
    public final LinearLayout layout;

    public CreationNativeAdListener(privivik_MyCreationActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void a(Ya.j_2 nativeAd) {
        activity.adContainer.setVisibility(View.GONE);
        // Inflated with a null parent, so the root's layout params from XML are not applied until
        // the view is added to layout at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_ad, null);
        Wa.j_2 vc = nativeAd.f();
        // The video controller gets a callback whose only method does nothing, so video events are
        // ignored.
        vc.a(new EmptyNativeCallback(this));
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // When vc.a() is true the media view is registered and the still image hidden; otherwise
        // the reverse, and the first drawable in the ad's list b is shown, so that branch needs b
        // to hold at least one image.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((Za_2) ((Wb_2) nativeAd).b.get(0)).b);
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        // Body and call-to-action text come from the ad's underlying delegate
        TextView bodyView = (TextView) adView.getBodyView();
        // The cast holds only when the loaded ad is a Wb_2; any other type throws
        // ClassCastException here, as it would in the image branch above.
        Wb_2 adImpl = (Wb_2) nativeAd;
        String body;
        try {
            // A RemoteException is logged and leaves body null, and setText(null) then shows empty
            // text.
            body = adImpl.a.n();
        } catch (RemoteException e) {
            M.B_2.c("", e);
            body = null;
        }
        bodyView.setText(body);
        Button callToActionView = (Button) adView.getCallToActionView();
        // Starts as null so a failed remote call leaves the button with empty text.
        String callToAction = null;
        try {
            callToAction = adImpl.a.m();
        } catch (RemoteException e) {
            M.B_2.c("", e);
        }
        callToActionView.setText(callToAction);
        // The icon view is hidden when the ad has no icon c; otherwise it shows c's drawable b and
        // is made visible.
        if (adImpl.c == null)
            adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price, store, rating and advertiser use INVISIBLE rather than GONE when missing, so
        // their space is kept and the rest of the layout does not shift.
        if (nativeAd.c() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.c());
        }
        if (nativeAd.e() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.e());
        }
        if (nativeAd.d() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.d().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every asset view is registered and filled, binding the ad to
        // those views.
        adView.setNativeAd(nativeAd);
        // Existing children are removed first, so a repeated load replaces the previous ad instead
        // of stacking a second one.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
