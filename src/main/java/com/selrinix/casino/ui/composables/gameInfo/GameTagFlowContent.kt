/*
 * Lays out tag badges followed by text labels inside a FlowRowScope, all tinted with one color
 * unpacked from a Long. Each item is vertically centred in its line through the scope's align
 * modifier. Calls to invoke are forwarded to the composable lambda, so an instance can serve as
 * FlowRow content.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.selrinix.casino.model.GameTag

class GameTagFlowContent(
    val tagColor: Long,
    val gameTags: List<GameTag>,
    val extraLabels: List<String>,
) : Function3<FlowRowScope, Composer, Int, Unit> {

    private val content: @Composable (FlowRowScope) -> Unit = { scope ->
        with(scope) {
            // toULong keeps the Long's bits as Color's packed value, so negative Longs are valid
            // input.
            gameTags.forEach { GameTagBadge(it, Color(tagColor.toULong()), Modifier.align(Alignment.CenterVertically)) }
            extraLabels.forEach {
                SubtitleText(Color(tagColor.toULong()), it, Modifier.align(Alignment.CenterVertically))
            }
        }
    }

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function taking the composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (FlowRowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
