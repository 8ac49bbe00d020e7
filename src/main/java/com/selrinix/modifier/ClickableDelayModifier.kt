/*
 * Runs as the factory of a composed modifier, so it can remember state while attaching a click.
 * With debounceMillis above zero, onClick is replaced by the handler that rememberDebouncedClick
 * returns. The enabled flag then chooses between combinedClickable, which gets the remembered
 * interaction source and the long click, and the package's plain clickable extension. Every
 * replace group opened here is closed before returning, on both paths.
 */
package com.selrinix.modifier

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier

// ──────────────────────────────────────────────────────────────────────────────
// combinedClickableWithDelay
// Debounces the click when a delay is set. With [enabled] the content gets a
// combined clickable with long click support, otherwise a plain clickable.
// ──────────────────────────────────────────────────────────────────────────────
class ClickableDelayModifier(val debounceMillis: Long, val onClick: () -> Unit, val enabled: Boolean, val onLongClick: () -> Unit, val interactionSource: MutableInteractionSource) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, p2: Int): Modifier {
        composer.startReplaceGroup(1834380342)
        var debouncedClick: () -> Unit = onClick
        // A zero or negative delay leaves onClick untouched; the else branch still opens an empty
        // group, so both paths have a group at this point.
        if (debounceMillis > 0L) {
            composer.startReplaceGroup(-1139058753)
            val debounce: @Composable (Long, () -> Unit) -> () -> Unit = { millis, click -> rememberDebouncedClick(millis, click) }
            @Suppress("UNCHECKED_CAST")
            val debounceCall = debounce as (Long, () -> Unit, Composer, Int) -> () -> Unit
            debouncedClick = debounceCall(debounceMillis, debouncedClick, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1138978091)
            composer.endReplaceGroup()
        }
        val result: Modifier
        if (enabled) {
            composer.startReplaceGroup(-1138911999)
            sourceInformationMarkerStart(composer, 1902925012, "CC(remember):Modifiers.kt#9igjgp")
            // The first interactionSource seen is stored in the slot and reused on later
            // recompositions, so sources passed in afterwards are ignored.
            var rememberedSource = composer.rememberedValue()
            if (rememberedSource == Composer.Empty) {
                rememberedSource = interactionSource
                composer.updateRememberedValue(rememberedSource)
            }
            val source = rememberedSource as MutableInteractionSource
            sourceInformationMarkerEnd(composer)
            result = modifier.combinedClickable(
                interactionSource = source,
                indication = null,
                onLongClick = onLongClick,
                onClick = debouncedClick
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1138703152)
            composer.endReplaceGroup()
            // When disabled, onLongClick is dropped and the debounced click is still attached,
            // through this package's clickable extension with no indication.
            result = modifier.clickable(onClick = debouncedClick)
        }
        composer.endReplaceGroup()
        return result
    }
}
