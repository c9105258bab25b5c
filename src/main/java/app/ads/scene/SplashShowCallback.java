package app.ads.scene;

import com.anythink.core.api.ATAdInfo;

// Events of a shown splash ad.
public interface SplashShowCallback {
    void onShow(ATAdInfo adInfo);

    void onClick(ATAdInfo adInfo);

    void onClose(ATAdInfo adInfo);
}
