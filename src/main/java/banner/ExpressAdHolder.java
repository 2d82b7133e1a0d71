package banner;

import android.content.Context;

/** Holds the context an express banner ad reports its events for. */
public class ExpressAdHolder {

    public Context context;
}
