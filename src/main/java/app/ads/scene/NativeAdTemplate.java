/*
 * Builds a native ad's view in code and then tells the SDK which views take clicks and which view
 * closes the ad. createView must run before getPrepareInfo, because createView fills adContent and
 * ctaView, which getPrepareInfo hands over. setCloseView must also come before getPrepareInfo, or
 * the prepare info carries a null close view.
 */
package app.ads.scene;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.api.NativeAdRenderer;
import com.anythink.nativead.api.NativePrepareInfo;

import app.clean.core.util.DisplayUtil;

import java.util.Arrays;

/**
 * Renders a native feed ad: its title, description and call-to-action button, one under another.
 * The whole ad and its button count as clicks; the close view comes from NativeAdManager.
 */
public class NativeAdTemplate implements NativeAdRenderer {
    private final Context context;
    private ImageView closeView;
    private View adContent;
    private Button ctaView;

    public NativeAdTemplate(Context context) {
        this.context = context;
    }

    public void setCloseView(ImageView closeView) {
        this.closeView = closeView;
    }

    @Override
    public View createView(NativeAd ad) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 12 dp of padding on every side, converted to pixels for this screen's density.
        int padding = DisplayUtil.dp2px(context, 12f);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setText(ad.getTitle());
        TextView descView = new TextView(context);
        descView.setText(ad.getDescriptionText());
        // Kept in a field because getPrepareInfo later names this button as a click view.
        ctaView = new Button(context);
        ctaView.setText(ad.getCallToActionText());

        layout.addView(titleView);
        layout.addView(descView);
        layout.addView(ctaView);
        adContent = layout;
        return layout;
    }

    /**
     * Called before createView, both entries of the click list are null; Arrays.asList accepts
     * nulls.
     */
    public NativePrepareInfo getPrepareInfo() {
        NativePrepareInfo info = new NativePrepareInfo();
        info.setClickViewList(Arrays.asList(adContent, ctaView));
        info.setCloseView(closeView);
        return info;
    }
}
