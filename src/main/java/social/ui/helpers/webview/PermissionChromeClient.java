/*
 * WebChromeClient that passes every non-null permission request from the page to the supplied
 * handler and ignores null ones; what happens to the request afterwards is left to the handler.
 */
package social.ui.helpers.webview;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionChromeClient extends WebChromeClient {
    public final Function1<PermissionRequest, Unit> permissionHandler;

    @SuppressWarnings("unchecked")
    public PermissionChromeClient(Function1<? super PermissionRequest, Unit> permissionHandler) {
        this.permissionHandler = (Function1<PermissionRequest, Unit>) permissionHandler;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        if (request != null) {
            this.permissionHandler.invoke(request);
        }
    }
}
