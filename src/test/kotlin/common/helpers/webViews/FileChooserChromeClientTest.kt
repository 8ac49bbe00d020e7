package common.helpers.webViews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileChooserChromeClientTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val client = FileChooserChromeClient(activity, requestCode = 4321)
    private val params = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf<String>()
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    /** Records every value the page receives, a null (cancel) included. */
    private class PageCallback : ValueCallback<Array<Uri>> {
        val received = mutableListOf<Array<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) {
            received.add(value)
        }
    }

    private fun pageAsksForAFile(): PageCallback =
        PageCallback().also { client.onShowFileChooser(WebView(activity), it, params) }

    @Test
    fun thePageGetsAChooserForOpenableImagesAndPdfsUnderTheClientsRequestCode() {
        pageAsksForAFile()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4321, started.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        @Suppress("DEPRECATION")
        val content = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, content.action)
        assertTrue(content.hasCategory(Intent.CATEGORY_OPENABLE))
        assertArrayEquals(arrayOf("image/*", "application/pdf"), content.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    }

    @Test
    fun aNewRequestCancelsTheWaitingOneAndOnlyTheNewOneGetsThePickedFile() {
        val first = pageAsksForAFile()
        val second = pageAsksForAFile()
        assertEquals(1, first.received.size)
        assertNull(first.received[0])

        val picked = Uri.parse("content://docs/42")
        client.onFileChooserResult(Activity.RESULT_OK, Intent().setData(picked), "file:///photo.jpg")
        // A later result has no waiting page to go to.
        client.onFileChooserResult(Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/43")), null)

        assertEquals(1, first.received.size)
        assertEquals(1, second.received.size)
        assertArrayEquals(arrayOf(picked), second.received[0])
    }

    @Test
    fun withoutAPickedFileTheCameraPhotoIsHandedOver() {
        val page = pageAsksForAFile()

        client.onFileChooserResult(Activity.RESULT_OK, null, "file:///cache/photo.jpg")

        assertArrayEquals(arrayOf(Uri.parse("file:///cache/photo.jpg")), page.received.single())
    }

    @Test
    fun aCancelledChooserAnswersThePageWithNothing() {
        val page = pageAsksForAFile()

        client.onFileChooserResult(Activity.RESULT_CANCELED, Intent().setData(Uri.parse("content://docs/42")), "file:///photo.jpg")

        assertEquals(1, page.received.size)
        assertNull(page.received[0])
    }
}
