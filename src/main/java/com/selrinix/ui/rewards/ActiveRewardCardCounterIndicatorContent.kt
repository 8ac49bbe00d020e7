/*
 * Composes the counter's content inside a constraint layout scope: an optional 8 dp circular
 * indicator constrained against the count text, and the text itself styled with the theme's
 * counter colors. Each run that isn't skipped resets the scope and creates fresh references for
 * the text and the indicator. It remembers their constraint blocks so they are rebuilt only when
 * needed. When the scope's helper hash changes during the run, the supplied callback is scheduled
 * as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.ui.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.background
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

class ActiveRewardCardCounterIndicatorContent(
    private val contentTracker: MutableState<Any>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val shouldShowIndicator: Boolean,
    private val countText: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the bits report no changed inputs and the composer allows skipping, so the
        // rest of the body does not run.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // Saved before reset so the end of the run can tell whether the helper declarations
        // changed.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        composer.startReplaceGroup(-50112162)
        val (textRef, indicatorRef) = scope.createRefs()
        // Each branch opens its own replace group with a distinct key. One endReplaceGroup then
        // closes either branch, and the groups stay aligned when the flag flips.
        if (shouldShowIndicator) {
            composer.startReplaceGroup(-50057324)
            val indicatorModifier = Modifier.size(8.dp).clip(CircleShape).background(KdsTheme.colorScheme(composer).badge().indicator.background, RectangleShape).testTag("active_reward_card_counter_indicator")
            sourceInformationMarkerStart(composer, -1664173462, "")
            val textRefChanged = composer.changed(textRef)
            var indicatorConstraints: Any? = composer.rememberedValue()
            // The indicator's constraints refer to textRef, so the block is rebuilt when that
            // reference changes as well as on first composition.
            if (textRefChanged || indicatorConstraints === Composer.Empty) {
                indicatorConstraints = ActiveRewardIndicatorConstraintsBlock(textRef)
                composer.updateRememberedValue(indicatorConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val indicatorConstraintsBlock = indicatorConstraints as (Any?) -> Unit
            sourceInformationMarkerEnd(composer)
            invokeComposable(composer, 0) { Box(ComposerCalls.constrainAs(scope, indicatorModifier, indicatorRef, indicatorConstraintsBlock)) }
        } else {
            composer.startReplaceGroup(-51471823)
        }
        composer.endReplaceGroup()
        val counterTextStyle = KdsTheme.typography(composer).label.bold.copy(color = KdsTheme.colorScheme(composer).text.counter.primary)
        val textModifier = Modifier.testTag("active_reward_card_counter_text")
        sourceInformationMarkerStart(composer, -1664160275, "")
        var textConstraints: Any? = composer.rememberedValue()
        // The text's block captures nothing, so it is stored once and reused.
        if (textConstraints === Composer.Empty) {
            textConstraints = ActiveRewardCounterTextConstraintsBlock
            composer.updateRememberedValue(textConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val textConstraintsBlock = textConstraints as (Any?) -> Unit
        sourceInformationMarkerEnd(composer)
        val constrainedTextModifier = ComposerCalls.constrainAs(scope, textModifier, textRef, textConstraintsBlock)
        ComposerCalls.text(
            countText, constrainedTextModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, counterTextStyle, composer, 0, 0, 131068,
        )
        // Closes the group opened before the references were created.
        composer.endReplaceGroup()
        // Helpers changed during composition: let the layout know
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // Runs the callback after composition is applied, not during it.
            ComposerCalls.sideEffect(onHelpersChanged, composer)
        }
    }
}
