package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** Holds a banner ad and shows its view. */
public class AdBannerHolder {

    public TTNativeExpressAd ad;

    /** Puts the held ad's view into the container. */
    public void showIn(ViewGroup container) {
        container.addView(ad.getExpressAdView());
    }

    /** Shows the held ad in the activity's content. */
    public void show(Activity activity, int requestCode, boolean flag) {
        showIn(activity.findViewById(android.R.id.content));
    }
}
