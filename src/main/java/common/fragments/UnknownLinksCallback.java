package common.fragments;

/**
 * Callback handed the unknown links fragment once it is ready.
 */
public interface UnknownLinksCallback {
    void onUnknownLinksReady(UnknownLinksFragment unknownLinksFragment);
}
