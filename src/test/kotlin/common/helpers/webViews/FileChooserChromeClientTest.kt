package common.helpers.webViews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileChooserChromeClientTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val webView = WebView(activity)
    private val params = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("*/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    /** Remembers every value the page is handed. */
    private class Page : ValueCallback<Array<Uri>> {
        val received = mutableListOf<Array<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) {
            received += value
        }
    }

    @Test
    fun aFileRequestOpensTheChooserAndThePickedFileReachesThePageOnce() {
        val client = FileChooserChromeClient(activity)
        val page = Page()

        client.onShowFileChooser(webView, page, params)

        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10000, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION")
        val content = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, content.action)
        assertArrayEquals(arrayOf("image/*", "application/pdf"), content.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))

        val file = Uri.parse("content://files/1")
        client.onFileChooserResult(Activity.RESULT_OK, Intent().setData(file), "/photos/2.jpg")
        client.onFileChooserResult(Activity.RESULT_OK, Intent().setData(file), null)

        assertEquals(1, page.received.size)
        assertArrayEquals(arrayOf(file), page.received.single())
    }

    @Test
    fun withoutAPickedFileThePhotoIsSentAndACancelSendsNothingAtAll() {
        val client = FileChooserChromeClient(activity)
        val page = Page()

        client.onShowFileChooser(webView, page, params)
        client.onFileChooserResult(Activity.RESULT_OK, null, "/photos/2.jpg")
        client.onShowFileChooser(webView, page, params)
        client.onFileChooserResult(Activity.RESULT_CANCELED, Intent().setData(Uri.parse("content://files/1")), "/photos/2.jpg")

        assertEquals(2, page.received.size)
        assertArrayEquals(arrayOf(Uri.parse("/photos/2.jpg")), page.received[0])
        assertNull(page.received[1])
    }

    @Test
    fun aNewRequestCancelsTheWaitingOneAndAGivenLauncherOpensTheChooser() {
        val launched = mutableListOf<Intent>()
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) {
                launched += input
            }
            override fun unregister() = Unit
            override val contract: ActivityResultContract<Intent, *> get() = error("not used")
        }
        val client = FileChooserChromeClient(activity, fileChooserLauncher = launcher)
        val first = Page()
        val second = Page()

        client.onShowFileChooser(webView, first, params)
        client.onShowFileChooser(webView, second, params)

        assertEquals(listOf<Array<Uri>?>(null), first.received)
        assertEquals(0, second.received.size)
        assertEquals(2, launched.size)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun anUploadFromAPopupReachesThePopupPageThroughTheActivitysClient() {
        val client = FileChooserChromeClient(activity)
        val page = Page()
        val file = Uri.parse("content://files/1")

        client.createWindowClient().onShowFileChooser(webView, page, params)
        client.onFileChooserResult(Activity.RESULT_OK, Intent().setData(file), null)

        assertArrayEquals(arrayOf(file), page.received.single())
    }
}
