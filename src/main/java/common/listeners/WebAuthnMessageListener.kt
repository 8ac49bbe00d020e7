package common.listeners

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import common.helpers.CredentialManagerHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the account page's passkey requests (the web message interface the screen registers as
 * "__webauthn_interface__"): a message `{"type": "create" | "get", "request": <options JSON>}` runs
 * the credential manager's create or get, and the reply is `["success", <response JSON>, type]` or
 * `["error", <message>, type]`, in the form of the WebView integration of the credentials library.
 */
class WebAuthnMessageListener(
    private val scope: CoroutineScope,
    private val credentialManagerHandler: CredentialManagerHandler
) : WebViewCompat.WebMessageListener {

    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy
    ) {
        val data = message.data ?: return
        val json = JSONObject(data)
        val type = json.getString("type")
        val request = json.getString("request")
        scope.launch {
            val reply = try {
                val response = when (type) {
                    "create" -> credentialManagerHandler.createPasskey(request).registrationResponseJson
                    "get" -> credentialManagerHandler.getPasskey(request).authenticationResponseJson
                    else -> throw IllegalArgumentException("Unknown request type: $type")
                }
                JSONArray(listOf("success", JSONObject(response), type))
            } catch (e: Exception) {
                JSONArray(listOf("error", e.message.orEmpty(), type))
            }
            replyProxy.postMessage(reply.toString())
        }
    }
}
