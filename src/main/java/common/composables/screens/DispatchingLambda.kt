/*
 * Packs several unrelated callbacks into one function object, and the integer kind fixed at
 * construction picks which one invoke runs. Each branch casts target and arg to the types it
 * needs, then compares them, delegates a lookup, fills a draw scope, opens a video, or registers a
 * type name.
 */
package common.composables.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import casino.fragments.VirtualsLobbyActions
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import common.uimodel.VideoThemedComponentUIModel

public class DispatchingLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each kind needs its own target type. A mismatched pairing fails with ClassCastException
        // at the cast inside invoke, not at construction.
        when (kind) {
            3 -> {
            val v = target
            // Uses equals against the captured target. A null target matches only a null arg.
            return arg == v
        }
            4 -> {
            val lazyScope = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j
            val name = arg as kotlin.reflect.jvm.internal.impl.name.f
            return lazyScope.F(name)
        }
            2 -> {
            val it = arg as DrawScope
            // Reads the current Color from the captured State each time drawing runs, so the fill
            // follows that state's latest value.
            val color = (target as State<*>)
            DrawScope.c1(it, (color.value as Color).value.toLong(), 0L, 0L, 0.0f, null, null, 0, 126)
            return Unit
        }
            0 -> {
            val indexParam = (arg as Number).toInt()
            (target as List<*>)[indexParam]
            return null
        }
            1 -> {
            val videoModel = arg as VideoThemedComponentUIModel
            (target as VirtualsLobbyActions).openVideo(videoModel, VirtualsLobbyWidgetType.VIDEO.analyticsName)
            return Unit
        }
            else -> {
            val typeName = target as String
            val functionScope = arg as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a0.a_2.a_3
            functionScope.b(typeName, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t.b, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t.c)
            return Unit
        }
        }
    }
}
