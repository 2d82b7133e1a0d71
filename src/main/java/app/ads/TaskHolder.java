package app.ads;

/** Holds a task for the dispatch kind of AdDispatchRunnable. */
public class TaskHolder {

    public Object task;
}
