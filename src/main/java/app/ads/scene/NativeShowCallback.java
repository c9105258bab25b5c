package app.ads.scene;

import com.anythink.core.api.ATAdInfo;

// Events of a shown native ad.
public interface NativeShowCallback {
    void onShow(ATAdInfo adInfo);

    void onClick(ATAdInfo adInfo);

    void onClose(ATAdInfo adInfo);
}
