/*
 * Uses a FrameLayout holding the inflated tab layout as the content view, so the splash can later
 * be added on top inside the same container. It then requests the scene-0 splash and shows it
 * there once it has loaded.
 */
package com.ss.clean;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.ss.clean.databinding.LayoutTabJxBinding;

import app.ads.scene.AdScenes;
import app.ads.scene.SplashLoadCallback;

/**
 * The launcher: the tab screen, with the splash ad of scene 0 shown over it once loaded.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        LayoutTabJxBinding.inflate(getLayoutInflater(), container, true);
        setContentView(container);

        AdScenes.loadSplash(this, 0, new SplashLoadCallback() {
            @Override
            public void onLoaded() {
                // A null show callback means show, click and close reach no caller here;
                // SplashAdManager checks for null before each call.
                AdScenes.showSplash(MainActivity.this, 0, container, null);
            }

            @Override
            public void onLoadFailed(AdError adError) {
            }
        });
    }
}
