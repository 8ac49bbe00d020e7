package common.fragments;

/**
 * Callback handed the web view bottom sheet once it is ready.
 */
public interface WebViewSheetCallback {
    void onWebViewSheetReady(WebViewBottomSheetFragment webViewBottomSheetFragment);
}
