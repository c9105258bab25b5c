// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

// The frame that a native ad is rendered into.
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
