// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import android.view.View;

// Makes the view of a native ad and fills it from the ad.
public interface NativeAdRenderer {
    View createView(NativeAd ad);
}
