package androidx.compose.foundation.text.contextmenu.internal

import renlaFen.presentation.components.common.CommonComposableLambda
import android.content.Context
import android.os.Build
import androidx.compose.runtime.internal.composableLambdaInstance

// R8-merged library lambdas that stood in s (moved unchanged; the served library jars hold them).
class sLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c_4: Any?,
    @JvmField val d_3: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val menuData = b as androidx.compose.foundation.text.contextmenu.data.c
                val context = c_4 as Context
                val menuState = d_3 as androidx.compose.foundation.text.contextmenu.data.g
                val scope = p1 as androidx.compose.foundation.contextmenu.g
                val components: List<androidx.compose.foundation.text.contextmenu.data.b_2> = menuData.a
                val size = components.size
                for (i in 0 until size) {
                    val component = components[i]
                    if (component is androidx.compose.foundation.text.contextmenu.data.d) {
                        androidx.compose.foundation.contextmenu.g.b(
                            scope,
                            CommonComposableLambda(component, 1),
                            if (component.c == 0) null
                            else composableLambdaInstance(
                                -1930700965,
                                true,
                                `DefaultTextContextMenuDropdownProvider_androidKt$a`(component),
                            ),
                            c(component, menuState, 1),
                            6,
                        )
                    } else if (component is androidx.compose.foundation.text.contextmenu.data.h) {
                        // The entry of type h is added only on API level 28 or higher; on older
                        // devices it is skipped and the rest of the menu is still built.
                        if (Build.VERSION.SDK_INT >= 28) {
                            h0.f(scope, context, component)
                        }
                    } else if (component is androidx.compose.foundation.text.contextmenu.data.f) {
                        // A separator entry adds a fixed item to the scope's list instead of
                        // building a menu row.
                        scope.b.add(androidx.compose.foundation.contextmenu.c.b)
                    }
                }
                Unit
            }
            else -> null
        }
    }
}
