package casino.fragments;

/**
 * Callback notified with the RealityCheckFragment that triggered a reality check action.
 */
public interface RealityCheckListener {
    void onRealityCheckAction(RealityCheckFragment fragment);
}
