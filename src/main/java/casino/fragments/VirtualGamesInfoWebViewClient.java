/*
 * Web view client for the virtual games info sheet that switches the fragment to its error state
 * after the base class handles an HTTP error.
 */
package casino.fragments;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import common.widgets.FaviconWebViewClient;

public final class VirtualGamesInfoWebViewClient extends FaviconWebViewClient {
   public final VirtualGamesInfoBottomSheetFragment fragment;

   public VirtualGamesInfoWebViewClient(VirtualGamesInfoBottomSheetFragment fragment, String url) {
      // Only the url comes from the caller; the other constructor arguments are fixed for every
      // instance.
      super(false, url, null, 5);
      this.fragment = fragment;
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      // Base handling runs first, then showErrorState follows for every HTTP error, including
      // errors on subresources such as images.
      super.onReceivedHttpError(view, request, response);
      this.fragment.showErrorState();
   }
}
