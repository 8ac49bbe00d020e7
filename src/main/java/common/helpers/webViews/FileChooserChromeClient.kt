package common.helpers.webViews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher

import com.fullstory.FS

/**
 * Custom WebView chrome client that opens a file picker when a WebView page requests file upload (e.g. via <input type="file">)
 * by handling the onShowFileChooser callback and launching the standard file-selection activity.
 *
 * Supports popup windows by creating child WebViews when the page opens new windows.
 */
open class FileChooserChromeClient(
    private val activity: Activity,
    private val requestCode: Int = 10000,
    private val fileChooserLauncher: ActivityResultLauncher<Intent>? = null
) : WebChromeClient() {

    companion object {
        // Request codes for file chooser
        const val NO_REQUEST = 0
    }

    /**
     * Holds the pending upload callback until a result is delivered; a newer request first cancels
     * this one with null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Returns the chrome client for child WebViews in popup windows.
     * Can be overridden by subclasses to provide specialized clients.
     */
    open fun createWindowClient(): WebChromeClient {
        // Popups share this client, so a popup's upload callback is held where the activity
        // delivers the chooser result.
        return this
    }

    /**
     * Launches the file chooser using the provided launcher or fallback to startActivityForResult.
     * Can be overridden by subclasses to customize the chooser intent.
     */
    open fun launchFileChooser() {
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_TITLE, "File Chooser")
        }

        // Uses the launcher when one is given; otherwise falls back to startActivityForResult with
        // requestCode, so the Activity must handle that code.
        fileChooserLauncher?.launch(chooserIntent) ?: activity.startActivityForResult(chooserIntent, requestCode)
    }

    /**
     * Hands the chooser's result to the waiting page: the picked file, else the camera photo at
     * photoPath; null when the chooser was cancelled.
     */
    fun onFileChooserResult(resultCode: Int, data: Intent?, photoPath: String?) {
        val result = if (resultCode != Activity.RESULT_OK) null
        else data?.data?.let { arrayOf(it) } ?: photoPath?.let { arrayOf(Uri.parse(it)) }
        filePathCallback?.onReceiveValue(result)
        filePathCallback = null
    }

    /**
     * Called when a page requests opening a new window (e.g. popup).
     * Creates and attaches a child WebView to handle the popup content.
     */
    final override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val childWebView = WebView(view.context).apply {
            webChromeClient = createWindowClient()
            FS.setWebViewClient(this, WebViewClient())
            settings.javaScriptEnabled = true
        }

        // The popup WebView is handed back through the message transport, and sendToTarget must
        // follow the assignment.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = childWebView
        resultMsg.sendToTarget()
        // Returning true tells WebView that a child window was created.
        return true
    }

    /**
     * Called when the web page wants to upload a file.
     * Launches a chooser so the user can pick a file.
     */
    final override fun onShowFileChooser(
        view: WebView,
        filePath: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Cancel any earlier pending upload with null so the page is not left waiting, then keep
        // the new callback.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePath
        launchFileChooser()
        return true
    }
}
