package sync;

/** Work that a waiting thread blocks on; the ad service hands one in. */
public interface BlockingTask {

    void run();
}
