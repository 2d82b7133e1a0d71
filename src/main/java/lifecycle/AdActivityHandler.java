package lifecycle;

import android.app.Activity;

/** Takes over an activity for an ad; the ad service hands one in. */
public interface AdActivityHandler {

    void handle(Activity activity);
}
