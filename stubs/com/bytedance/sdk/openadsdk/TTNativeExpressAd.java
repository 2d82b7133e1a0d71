package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the ad SDK's express ad, which is not rebuilt: the ad service hands one in. */
public interface TTNativeExpressAd {

    void render();

    View getExpressAdView();
}
