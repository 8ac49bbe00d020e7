package common.views.minsdk.interfaces;

/**
 * Remembers whether the minimum SDK version info message was already shown.
 */
public interface MinSdkListener {
    boolean isVersionInfoMessageShown();
    void markVersionInfoMessageShown();
}
