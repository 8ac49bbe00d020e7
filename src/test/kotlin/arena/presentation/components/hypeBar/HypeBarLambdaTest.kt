package arena.presentation.components.hypeBar

import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.test.core.app.ApplicationProvider
import coil.compose.AsyncImagePainter
import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HypeBarLambdaTest {

    private val heard = mutableListOf<String>()

    /** As the image loader builds it: the success callback, the error callback, the painter-state mode. */
    private val onState = HypeBarLambda({ heard += "success" }, { heard += "error" }, 1)

    @Test
    fun aLoadedImageReportsSuccessAFailedOneErrorAndOtherStatesNothing() {
        val request = ImageRequest.Builder(ApplicationProvider.getApplicationContext()).data("https://img/1.png").build()
        val painter = ColorPainter(Color.Red)

        onState(AsyncImagePainter.State.Empty)
        onState(AsyncImagePainter.State.Loading(painter))
        assertEquals(emptyList<String>(), heard)

        onState(AsyncImagePainter.State.Success(painter, SuccessResult(ColorDrawable(), request, DataSource.NETWORK)))
        onState(AsyncImagePainter.State.Error(painter, ErrorResult(null, request, IOException("offline"))))
        assertEquals(listOf("success", "error"), heard)
    }
}
