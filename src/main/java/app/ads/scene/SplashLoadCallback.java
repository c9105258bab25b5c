package app.ads.scene;

import com.anythink.core.api.AdError;

// Load result of a splash ad.
public interface SplashLoadCallback {
    void onLoaded();

    void onLoadFailed(AdError adError);
}
