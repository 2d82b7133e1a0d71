package app.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Records, per context, the names of the components that have run. */
public final class ComponentUtils {

    public static final Map<Context, Set<String>> executed = new WeakHashMap<>();

    public static synchronized void markExecuted(Context context, String name) {
        executed.computeIfAbsent(context, c -> new HashSet<>()).add(name);
    }
}
