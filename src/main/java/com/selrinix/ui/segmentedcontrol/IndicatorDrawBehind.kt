/*
 * Draws the segmented control's selection indicator as a pill-shaped rounded rectangle one tab
 * wide, placed in the tab slot given by an observed State.
 */
package com.selrinix.ui.segmentedcontrol

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class IndicatorDrawBehind(
    val tabCount: Int,
    val indicatorColor: ULong,
    val progress: State<Int>
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // With width 300 and 3 tabs, tabWidth is 100; progress 2 puts the indicator at x 200, and
        // height 40 gives corner radius 20.
        val tabWidth = scope.size.width / tabCount
        val indicatorOffsetX = progress.value * tabWidth
        val indicatorHeight = scope.size.height

        scope.drawRoundRect(
            color = Color(indicatorColor),
            topLeft = Offset(indicatorOffsetX, 0f),
            size = Size(tabWidth, indicatorHeight),
            cornerRadius = CornerRadius(indicatorHeight / 2)
        )
    }
}
