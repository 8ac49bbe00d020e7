/*
 * Blurs images for Coil on the Default dispatcher. The input is first redrawn onto a new bitmap
 * whose size is the input size divided by scale. A RenderScript intrinsic blur then runs over that
 * copy and writes the result back into it, and the copy is returned.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import coil.size.Size
import coil.transform.Transformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlurTransformation(private val context: Context) : Transformation {

    private val radius = 20f.coerceIn(0f, 25f) //Only from 0f to 25f
    private val scale = 1f
    /**
     * Coil uses this key to tell transformed results apart, so it carries radius and scale; with
     * the current values it ends in "-20.0-1.0".
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$scale"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = withContext(Dispatchers.Default) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Width and height are divided by scale and truncated, so with scale 1f a 1080x720 input
        // gives a 1080x720 output, and the canvas scale of 1/scale shrinks the drawing to match; a
        // bitmap with no config falls back to ARGB_8888.
        val output = Bitmap.createBitmap(
            /* width = */ (input.width / scale).toInt(),
            /* height = */ (input.height / scale).toInt(),
            /* config = */ input.config ?: Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        canvas.scale(1 / scale, 1 / scale)
        canvas.drawBitmap(input, 0f, 0f, paint)

        var rs: RenderScript? = null
        var inputAlloc: Allocation? = null
        var outputAlloc: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            inputAlloc =
                Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, 1)
            outputAlloc = Allocation.createTyped(rs, inputAlloc.type)
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript.setRadius(radius)
            blurScript.setInput(inputAlloc)
            blurScript.forEach(outputAlloc)
            // The blurred pixels are copied back into output, so the bitmap that was drawn above
            // is the one returned.
            outputAlloc.copyTo(output)
            output
        } finally {
            // Runs whether the blur succeeds or throws; the nullable locals mean only what was
            // created before a failure gets destroyed.
            rs?.destroy()
            inputAlloc?.destroy()
            outputAlloc?.destroy()
            blurScript?.destroy()
        }
    }
}
