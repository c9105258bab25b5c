package app.ads.scene;

import com.anythink.core.api.AdError;

// Load result of a native ad.
public interface NativeLoadCallback {
    void onLoaded();

    void onLoadFailed(AdError adError);
}
