/**
 * Stand-in for the Facebook Audience Network SDK's AdOptionsView (the real SDK can't be had here):
 * the AdChoices icon of a native ad, a plain LinearLayout.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context) {
        super(context);
    }

    public AdOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // The ad and layout are ignored here; the Audience Network SDK shows that ad's AdChoices
        // icon.
        this(context);
    }
}
