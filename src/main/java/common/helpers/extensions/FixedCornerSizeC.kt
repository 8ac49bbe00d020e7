/*
 * Material corner size that returns the same pixel value whatever rectangle it is given.
 */
package common.helpers.extensions

import android.graphics.RectF
import com.google.android.material.shape.CornerSize

internal class FixedCornerSizeC(private val sizePx: Float) : CornerSize {
        override fun getCornerSize(rectF: RectF): Float = sizePx
    }
