package scheduling;

/** A task that its dispatcher runs; by default on the calling thread. */
public abstract class NamedTaskExecutor implements Runnable {

    public Dispatcher dispatcher = NamedTaskExecutor::run;

    public interface Dispatcher {
        void dispatch(NamedTaskExecutor executor);
    }
}
