// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.core.api;

/**
 * What checkAdStatus() gives: whether a request of the ad unit is still loading.
 */
public class AdStatus {
    boolean loading;
    boolean ready;

    public boolean isLoading() {
        return loading;
    }
}
