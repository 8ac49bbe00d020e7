/*
 * Marker type with no members; instances are passed through to WebView as given.
 */
package social.ui.helpers.webview;

public interface WebViewConfig {
}
