/*
 * Defers a banner show: when run, it asks the owner to show for the activity with the stored
 * request code and flag. It then records this class's name as executed against that activity.
 */
package app.ads;

import android.app.Activity;

public final class AdShowRunnable implements Runnable {

    public final Activity activity;
    public final AdBannerHolder owner;
    public final int requestCode;
    public final boolean flag;

    public AdShowRunnable(AdBannerHolder owner, Activity activity, int requestCode, boolean flag) {
        this.owner = owner;
        this.activity = activity;
        this.requestCode = requestCode;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.owner.show(this.activity, this.requestCode, this.flag);
        ComponentUtils.markExecuted(this.activity, AdShowRunnable.class.getName());
    }
}
