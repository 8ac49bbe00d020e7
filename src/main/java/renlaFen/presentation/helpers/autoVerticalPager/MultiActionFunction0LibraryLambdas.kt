package renlaFen.presentation.helpers.autoVerticalPager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.text.selection.n0
import androidx.compose.material3.internal.j0
import androidx.compose.material3.internal.n1
import androidx.window.a_2
import coil.decode.s
import coil.size.Scale
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParser
import java.lang.reflect.Modifier
import kotlin.math.roundToInt

// R8-merged library lambdas that stood in MultiActionFunction0 (moved unchanged; the served library jars hold them).
class MultiActionFunction0LibraryLambdas(val receiver: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> {
            (receiver as n0).d()
        }
        3 -> {
            val b = receiver as n1.b
            androidx.compose.ui.unit.g(androidx.camera.core.impl.utils.c.e(n1.f, n1.g_4, b.invoke()))
        }
        4 -> {
            val state = receiver as j0
            // Any value below 1 gives 0.3; only a value of at least 1 gives full 1.
            if (!(state.invoke() >= 1f)) 0.3f else 1f
        }
        5 -> {
            // True when WindowExtensionsProvider.getWindowExtensions is public and returns WindowExtensions
            val c = receiver as a_2
            // loadClass and getDeclaredMethod throw when the class or method is absent, so the
            // caller sees an exception rather than false.
            val klass = c.a.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            val getMethod = klass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass = c.a.loadClass("androidx.window.extensions.WindowExtensions")
            getMethod.returnType == extensionsClass && Modifier.isPublic(getMethod.modifiers)
        }
        12 -> {
            // Renders the SVG document into a bitmap sized from the request options
            val decoder = receiver as s
            val options = decoder.b
            val svg = decoder.a.n().use { SVG.c(it.inputStream()) }
            val root = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = root.o?.let { RectF(it.a, it.b, it.a(), it.b()) }
            val width: Float
            val height: Float
            // When the flag is set and the document declares a viewBox, the viewBox defines the
            // intrinsic size; otherwise the document's own width and height are used.
            if (decoder.c && viewBox != null) {
                width = viewBox.width()
                height = viewBox.height()
            } else {
                if (svg.a_5 == null) throw IllegalArgumentException("SVG document is empty")
                width = svg.a().c
                if (svg.a_5 == null) throw IllegalArgumentException("SVG document is empty")
                height = svg.a().d
            }
            val scale = options.e
            val size = options.d_3
            val (targetWidth, targetHeight) = if (size == coil.size.e.c) {
                (if (width > 0f) width else 512f) to (if (height > 0f) height else 512f)
            } else {
                coil.util.i.a(size.a, scale) to coil.util.i.a(size.b, scale)
            }
            val bitmapWidth: Int
            val bitmapHeight: Int
            if (width > 0f && height > 0f) {
                val widthRatio = targetWidth / width
                val heightRatio = targetHeight / height
                // FILL takes the larger ratio so both sides reach the target, and FIT takes the
                // smaller so both fit. For a 100x50 image into 200x200, FILL gives 4 (400x200) and
                // FIT gives 2 (200x100).
                val multiplier = when (options.e) {
                    Scale.FILL -> Math.max(widthRatio, heightRatio)
                    Scale.FIT -> Math.min(widthRatio, heightRatio)
                }
                bitmapWidth = (multiplier * width).toInt()
                bitmapHeight = (multiplier * height).toInt()
            } else {
                bitmapWidth = targetWidth.roundToInt()
                bitmapHeight = targetHeight.roundToInt()
            }
            // Without a viewBox, setting one to the intrinsic size lets the 100% width and height
            // below scale the drawing to the bitmap instead of clipping it.
            if (viewBox == null && width > 0f && height > 0f) {
                val documentRoot = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
                documentRoot.o = SVG.b_2(0f, 0f, width, height)
            }
            val widthRoot = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
            widthRoot.r = SVGParser.s("100%")
            val heightRoot = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.s = SVGParser.s("100%")
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, coil.util.i.b(options.b))
            options.l.a["coil#css"]
            val canvas = Canvas(bitmap)
            val renderOptions = com.caverock.androidsvg.c()
            // The render viewport covers the whole bitmap, so the 100% sizing fills it.
            renderOptions.b = SVG.b_2(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            com.caverock.androidsvg.d(canvas).I(svg, renderOptions)
            coil.decode.c(BitmapDrawable(options.a.resources, bitmap), true)
        }
        else -> null
    }
}
