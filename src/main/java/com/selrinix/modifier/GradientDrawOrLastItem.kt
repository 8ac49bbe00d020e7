package com.selrinix.modifier

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import ralmeTec.domain.model.all.DashboardSection
import kotlin.collections.CollectionsKt

/**
 * kind picks the behaviour: 0 draws a four stop gradient over content, any other value returns the
 * last item.
 */
class GradientDrawOrLastItem(val items: List<Any>, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // For kind 0 items must hold at least four colour entries, matched to stops 0,
                // 0.5, 0.6 and 0.8.
                val scope = value as ContentDrawScope
                // Content is drawn first so the gradient lies on top of it.
                scope.drawContent()
                val colors = arrayOf(
                    0.0f to items[0],
                    0.5f to items[1],
                    0.6f to items[2],
                    0.8f to items[3]
                )
                DrawScope.t0(
                    scope,
                    Brush.a_2.h(
                        colors,
                        0.0f,
                        14
                    ),
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    6,
                    62
                )
                return Unit
            }
            else -> {
                value as DashboardSection
                // The argument is only cast, never used; an empty items list throws here.
                return CollectionsKt.X(items) as DashboardSection
            }
        }
    }
}
