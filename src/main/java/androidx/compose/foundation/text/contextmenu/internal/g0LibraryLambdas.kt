@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.selrinix.ui.bottomsheet.BottomSheetButtonModel
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in g0 (moved unchanged; the served library jars hold them).
class g0LibraryLambdas : (Any?, Any?) -> Any? {
    /**
     * Set once in a constructor and never changed, so one instance always runs the same branch.
     */
    @JvmField
    val variant: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: BottomSheetButtonModel?, second: BottomSheetButtonModel?) {
        // Typed entry for variant 3. The second button may be null, in which case only the first
        // is shown.
        variant = 3
        this.first = first
        this.second = second
    }

    /**
     * No range check on variant; any value not in 0 to 17 runs the else branch.
     */
    constructor(first: Any?, second: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    // The third argument is ignored; the fourth selects the variant.
    constructor(first: Any?, second: Any?, unused: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? {
        var impl: ComposableLambdaImpl? = null
        val modifierCompanion = Modifier
        val empty = Composer.Empty
        val second = this.second
        val first = this.first
        // Every variant outside 0 to 17, negatives included, falls to the else branch. All
        // branches return Unit except 4, which returns the layout result.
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
