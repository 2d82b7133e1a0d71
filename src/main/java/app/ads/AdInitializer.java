package app.ads;

import android.content.Context;

/** Initialises an ad SDK; the ad service hands one in. */
public interface AdInitializer {

    void init(Context context);
}
