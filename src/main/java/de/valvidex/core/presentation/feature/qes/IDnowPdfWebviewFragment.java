/*
 * Shows a web page or PDF in a WebView, with a loading overlay and a close button. onViewCreated
 * reads the "uri" argument that showMe stores and records an analytics event for the kind of
 * document. It then loads the address directly, opens a local PDF through the bundled
 * pdfviewer.html, or first downloads a remote PDF on a worker thread. CustomWebViewClient serves
 * the viewer page and stored files through the assetLoader built in onViewCreated, and it toggles
 * the overlay as pages load. A finished download goes to a callback, and openPdfIfVisible loads
 * the result on the UI thread.
 */
package de.valvidex.core.presentation.feature.qes;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebViewAssetLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;
import com.fullstory.FS;

import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.util.AnalyticsTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IDnowPdfWebviewFragment extends Fragment {
  private static final String TAG = "IDnowPdfWebviewFragment";

  private WebViewAssetLoader assetLoader;
  /**
   * Starts as empty so the equals and endsWith checks in onViewCreated still run when the fragment
   * has no arguments.
   */
  private String uri = "";

  private WebView webview;

  private ConstraintLayout loadingLayout = null;
  private LottieAnimationView imageLoading = null;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view =
            inflater.inflate(R.layout.idnow_fragment_webview, container, false);
    b_2.g(view);

    // init view
    webview = view.findViewById(R.id.webview);
    // Set before any load, so page starts and finishes drive the overlay and requests pass through
    // shouldInterceptRequest.
    FS.setWebViewClient(webview, new CustomWebViewClient());

    loadingLayout = view.findViewById(R.id.idnow_loading_layout);
    imageLoading = view.findViewById(R.id.image_loading);

    // The overlay starts hidden and appears only once a download or page load begins.
    hideLoading();

    LottieAnimationView closeButtonView = view.findViewById(R.id.idnow_close_button);
    b_2.h(closeButtonView, "animation_close.json", R.raw.idnow_animation_close_button);
    b_2.l(
        closeButtonView,
        "disabledState",
        IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));

    closeButtonView.setContentDescription(
        IDnowTextData.getTextFromKey("idnow.platform.label.close"));
    closeButtonView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onCloseClicked(v);
          }
        });

    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Paths under /assets/ on the loader's domain are served from the app's assets folder, which
    // is where the viewer URL below points.
    WebViewAssetLoader.AssetsPathHandler assetsHandler =
        new WebViewAssetLoader.AssetsPathHandler(requireActivity());

    List<Pair<String, WebViewAssetLoader.PathHandler>> pathHandlerList = new ArrayList<>();

    pathHandlerList.add(new Pair<>("/assets/", assetsHandler));

    // The absolute files-directory path, with a trailing slash, is used as the URL path prefix for
    // files served from internal storage.
    String filesFolder = requireActivity().getFilesDir().getPath() + "/";
    WebViewAssetLoader.InternalStoragePathHandler fileSystemHandler =
        new WebViewAssetLoader.InternalStoragePathHandler(requireActivity(), requireActivity().getFilesDir());

    //noinspection ConstantConditions
    pathHandlerList.add(new Pair<>(filesFolder, fileSystemHandler));

    List<WebViewAssetLoader.PathMatcher> domainPatternsList = new ArrayList<>();

    for (Pair<String, WebViewAssetLoader.PathHandler> pair : pathHandlerList) {
      //noinspection ConstantConditions
      String pathPrefix = pair.first;
      //noinspection ConstantConditions
      WebViewAssetLoader.PathHandler handler = pair.second;

      domainPatternsList.add(new WebViewAssetLoader.PathMatcher(pathPrefix, handler));
    }

    // shouldInterceptRequest reads this loader's matchers, so the loader must exist before the
    // first load below.
    assetLoader = new WebViewAssetLoader(domainPatternsList);

    if (getArguments() != null) {
      uri = getArguments().getString("uri");
    }

    // Drops back-navigation entries left by any earlier load in this WebView.
    webview.clearHistory();

    WebSettings webSettings = webview.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(false);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    // Pinch zoom works without on-screen zoom buttons.
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setSupportZoom(true);

    // The exact links and the specific file names are tested before the generic .pdf case, so a
    // URL ending in qes_contract.pdf records only the contract event and not Documents clicked.
    if (uri.equals(IDnowDataStorageManager.getInstance().getQesApprovalTermsLink())) {
      AnalyticsTracker.recordSimpleEvent("Terms and Conditions Link");
    } else {
      if (uri.equals(IDnowDataStorageManager.getInstance().getQesApprovalPrivacyLink())) {
        AnalyticsTracker.recordSimpleEvent("Privacy Policy link");
      } else if (uri.endsWith("qes_contract.pdf")) {
        AnalyticsTracker.recordSimpleEvent("Signature Contract clicked");
      } else if (uri.endsWith("qes_my_data_doc.pdf")) {
        AnalyticsTracker.recordSimpleEvent("My data clicked");
      } else if (uri.endsWith(".pdf")) {
        AnalyticsTracker.recordSimpleEvent("Documents clicked");
      }
    }

    // Remote PDFs are downloaded first; "http" also matches https. Other PDF paths become the
    // query string of the bundled viewer page, and anything else loads as it is.
    if (uri.endsWith(".pdf")) {

      if (uri.startsWith("http")) {
        showLoading();
        DownloadPdfCallback downloadCallback = new PdfCallbackAdapter(IDnowPdfWebviewFragment.this);

        downloadFile(uri, downloadCallback);
      } else {
        loadPdfUrl(
            "https://appassets.androidplatform.net/assets/pdfviewer.html?" + uri);
      }

    } else {
      loadPdfUrl(uri);
    }
  }

  private void onCloseClicked(View v) {

    // Expects the host to be an IDnowBaseActivity; the cast throws ClassCastException otherwise.
    hideMe(((IDnowBaseActivity) requireActivity()));
  }

  // Opens the given PDF path in the bundled PDF viewer, only while the fragment is shown
  void openPdfIfVisible(String path) {
    // Skips the load once the view is gone or hidden, for example after the screen was closed
    // mid-download. runOnUiThread is needed because downloadFile finishes on a worker thread.
    if (this.getView() != null && isVisible()) {
      requireActivity().runOnUiThread(() -> loadPdfUrl(
          "https://appassets.androidplatform.net/assets/pdfviewer.html?" + path));
    }
  }

  /**
   * Used by onViewCreated and openPdfIfVisible; it must run on the UI thread, because WebView
   * calls require it.
   */
  void loadPdfUrl(String url) {
    FS.trackWebView(webview);
    webview.loadUrl(url);
  }

  private void showLoading() {
    loadingLayout.setVisibility(View.VISIBLE);
    b_2.h(imageLoading, "animation_loading.json", R.raw.idnow_animation_loading);
  }

  private void hideLoading() {
    loadingLayout.setVisibility(View.GONE);
  }

  public class CustomWebViewClient extends WebViewClient {
    /**
     * The constructor is private, so only this fragment creates its client.
     */
    private CustomWebViewClient() {}

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      hideLoading();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      Uri url = request.getUrl();
      // Serves a request from the first matcher whose domain and prefix fit. Returning null lets
      // the WebView fetch the request itself.
      for (WebViewAssetLoader.PathMatcher matcher : assetLoader.mMatchers) {
        String pathPrefix = matcher.mPath;
        // only https requests to the asset loader's domain with a registered path prefix
        if (!url.getScheme().equals("http")
            && (url.getScheme().equals("http") || url.getScheme().equals("https"))
            && url.getAuthority().equals(matcher.mAuthority)
            && url.getPath().startsWith(pathPrefix)) {
          WebViewAssetLoader.PathHandler handler = matcher.mHandler;
          if (handler != null) {
            // replaceFirst treats the prefix as a regular expression. A request for
            // /assets/pdfviewer.html?x passes pdfviewer.html to the assets handler, because the
            // query string is not part of the path.
            return handler.handle(url.getPath().replaceFirst(pathPrefix, ""));
          }
        }
      }
      return null;
    }

    @Override
    public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);

      error.getErrorCode();

      Objects.toString(request.getUrl()); // origin URL that triggered the error

      Objects.toString(error.getDescription()); // Description of the error
    }
  }

  /**
   * Receives either the downloaded file's absolute path or, when the download fails, the original
   * URL.
   */
  public interface DownloadPdfCallback {
    void showPdf(String fileUrl);
  }

  public void downloadFile(String urlToDownload, DownloadPdfCallback callback) {
    // Runs off the UI thread because the connection and the reads block; nothing here touches
    // views.
    new Thread(() -> {
      try {
        // requireActivity throws if the fragment has detached before this runs. Like every other
        // failure here, that ends in the catch, which passes the original URL to the callback.
        File filesDir = requireActivity().getFilesDir();
        // The file is named after the URL's last path segment, so a later download with the same
        // name overwrites it.
        File file =
                new File(filesDir,
                        Uri.parse(urlToDownload).getLastPathSegment());
        // Canonical paths resolve "..". A name that lands outside the files directory is rejected,
        // and the IOException leads to the catch below.
        if (!file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
          throw new IOException("Invalid file name in " + urlToDownload);
        }

        URL url = new URL(urlToDownload);
        HttpURLConnection c = (HttpURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
        try {
          c.setRequestMethod("GET");
          c.connect();

          try (InputStream in = c.getInputStream();
              FileOutputStream fileOutput = new FileOutputStream(file)) {

            // Copies in 1 MiB chunks until read reports the end of the stream.
            byte[] buffer = new byte[1024*1024];
            int bufferLength = 0;

            while ((bufferLength = in.read(buffer)) > 0) {
              fileOutput.write(buffer, 0, bufferLength);
            }
          }
        } finally {
          // Runs even when the copy fails, after try-with-resources has closed both streams.
          c.disconnect();
        }

        ((PdfCallbackAdapter) callback).showPdf(file.getAbsolutePath());

      } catch (final Exception e) {
        ((PdfCallbackAdapter) callback).showPdf(urlToDownload);
      }
    }
    ).start();
  }

  /**
   * Stores the address under the "uri" key that onViewCreated reads.
   */
  public static void showMe(IDnowBaseActivity activity, String uri) {
    Bundle args = new Bundle();
    args.putString("uri", uri);
    IDnowFragmentManager.showFragment(activity, IDnowPdfWebviewFragment.class, args);
  }

  /**
   * The close button also calls this to remove the fragment.
   */
  public static void hideMe(IDnowBaseActivity activity) {
    IDnowFragmentManager.hideFragment(activity, IDnowPdfWebviewFragment.class);
  }

  public static IDnowPdfWebviewFragment findMe(IDnowBaseActivity activity) {
    return (IDnowPdfWebviewFragment) IDnowFragmentManager.findFragment(activity, IDnowPdfWebviewFragment.class);
  }
}
