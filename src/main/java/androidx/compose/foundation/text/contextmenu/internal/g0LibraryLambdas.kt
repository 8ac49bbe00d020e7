@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in g0 (moved unchanged; the served library jars hold them).
class g0LibraryLambdas : (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (variant) {
            0 -> {
                val owner = first as h0
                val drawable = second as Drawable
                val composer = o1 as Composer
                owner.d(drawable, composer, updateChangedFlags(49))
                Unit
            }
            else -> null
        }
    }
}
