package analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad event reporting service, which is not rebuilt: it logs each event. */
public class AdEventReporter {

    public static void report(Context context, String eventId, String value) {
        Log.i("AdEventReporter", eventId + " " + value);
    }
}
