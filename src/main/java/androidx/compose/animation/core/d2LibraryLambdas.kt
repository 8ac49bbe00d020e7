@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import android.view.View
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.betano.sportsbook.R
import java.lang.ref.WeakReference

// R8-merged library lambdas that stood in d2 (moved unchanged; the served library jars hold them).
class d2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // Unpacks the two floats stored in the high and low 32 bits
                val packed = (p1 as androidx.compose.ui.geometry.h).a
                // For example, a packed value of 0x3F800000_40000000 yields 1.0f from the high
                // half and 2.0f from the low half.
                return k(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xffffffffL).toInt())
                )
            }
            1 -> {
                return (p1 as ContentDrawScope).drawContent()
            }
            2 -> {
                val list = p1 as List<*>
                // The list must hold an Int at index 0 and a Float at index 1. Any other layout
                // throws on the casts.
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                return androidx.compose.foundation.pager.c(
                    floatValue,
                    intValue,
                    androidx.activity.k(list, 3)
                )
            }
            4 -> {
                val state = p1 as androidx.compose.foundation.text.selection.w0
                val number = state.b()
                var charactersToDelete: androidx.compose.ui.text.input.DeleteSurroundingTextCommand? = null
                // When b() returns null, null is returned and nothing is deleted. Otherwise the
                // first value is f minus the number: f 7 and number 3 give h(4, 0).
                if (number != null) {
                    charactersToDelete =
                        androidx.compose.ui.text.input.h(state.f.toInt() - number.toInt(), 0)
                }
                return charactersToDelete
            }
            7 -> {
                val node = p1 as ParentSemanticsNode
                // The flag is cleared before M() runs on the node. The branch always returns
                // false.
                node.p = false
                androidx.compose.ui.node.f.f(node).M()
                return false
            }

            8 -> {
                val map = p1 as Map<*, *>
                return androidx.compose.runtime.saveable.g(map)
            }

            9 -> {
                // The controller is stored on the view either directly or behind a weak reference
                val tag = (p1 as View).getTag(R.id.nav_controller_view_tag)
                var navController: androidx.navigation.d0? = null
                // A weak reference may already be cleared and then yields null. A tag of any other
                // type also gives null.
                if (tag is WeakReference<*>) {
                    navController = tag.get() as androidx.navigation.d0?
                } else if (tag is androidx.navigation.d0) {
                    navController = tag
                }
                return navController
            }

            else -> null
        }
    }
}
