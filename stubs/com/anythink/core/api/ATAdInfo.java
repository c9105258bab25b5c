// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.core.api;

import java.util.UUID;

/**
 * One impression of an ad, with a show id of its own.
 */
public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();

    public String getShowId() {
        return showId;
    }
}
