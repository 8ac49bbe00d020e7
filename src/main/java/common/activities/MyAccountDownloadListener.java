/*
 * Handles web view download requests for MyAccountActivity by MIME type. JPEG images and XLSX
 * spreadsheets go through the activity's storage-permission gate, PDFs open in an external viewer,
 * and any other type is ignored.
 */
package common.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.betano.sportsbook.R;
import com.fullstory.FS;
import com.selrinix.logging.Logger;
import com.selrinix.utils.primitives.StringUtils;

import common.helpers.ErrorReporter;

public final class MyAccountDownloadListener implements DownloadListener {
    public final MyAccountActivity activity;

    public MyAccountDownloadListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int DEFAULT_CODE = MyAccountActivity.DEFAULT_CODE;

        // A switch on a String throws NullPointerException when mimeType is null, so no case runs
        // in that event.
        switch (mimeType) {
            case "image/jpeg":
                activity.runWithStoragePermission(new androidx.camera.camera2.internal.compat.k(activity, url, 16));
                return;
            case "application/pdf":
                // Blob URLs are not sent as a view intent; the URL is logged and an error toast is
                // shown instead.
                if (StringUtils.isNotEmpty(url) && url.startsWith("blob")) {
                    Logger.log("Download type was blob. Cannot download file: ".concat(url));
                    activity.toaster.showIfForeground(activity.getString(R.string.generic___error));
                } else {
                    // Any exception from parsing or starting the view intent, such as no installed
                    // app handling it, is reported and turned into the same error toast.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception exception) {
                        ErrorReporter.report(exception);
                        activity.toaster.showIfForeground(activity.getString(R.string.generic___error));
                    }
                }
                // Whether or not the PDF opened, the web view is reloaded with the translations
                // manager's URL when that URL is non-empty.
                if (StringUtils.isNotEmpty(activity.viewModel.translationsManager.getUrl())) {
                    WebView webView = activity.webView;
                    String urlToLoad = activity.viewModel.translationsManager.getUrl();
                    FS.trackWebView(webView);
                    webView.loadUrl(urlToLoad);
                    return;
                }
                return;
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                activity.runWithStoragePermission(new androidx.media3.exoplayer.p0(activity, url, contentDisposition, mimeType, 1));
                return;
            default:
                return;
        }
    }
}
