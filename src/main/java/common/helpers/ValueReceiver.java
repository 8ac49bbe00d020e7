/*
 * WebView value callback that casts each received value to String and does nothing more.
 */
package common.helpers;

import android.webkit.ValueCallback;

public final class ValueReceiver implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String str = (String) value;
    }
}
