/*
 * Hands the JavaScript and its result callback to the screen as one EvaluateJavascript event.
 */
package common.viewmodels

import android.webkit.ValueCallback

suspend fun MyAccountViewModel.evaluateJavascript(jsCode: String, callback: ValueCallback<String>) {
    eventChannel.emit(MyAccountAction.EvaluateJavascript(jsCode, callback))
}
