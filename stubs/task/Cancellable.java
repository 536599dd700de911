package task;

/** Stand-in for the ad SDK's cancellable task. */
public interface Cancellable {
    void cancel();
}
