package common.views.minsdk.interfaces;

/**
 * Lets a screen ask whether the minimum SDK check passes and report when its notice is dismissed.
 */
public interface MinSdkListener {
    boolean isMinSdkMet();
    void onMinSdkDismissed();
}
