/*
 * Acts as a composed factory that obtains a MutableInteractionSource, either from the remembered
 * slot when one is stored there or from MiscHelpers.rememberInteractionSource. It hands that
 * source, together with throttleMillis, onClick and enabled, to ThrottledClickableModifier inside
 * a new composed modifier.
 */
package com.selrinix.modifier

import BranoLio.ui.models.MiscHelpers
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

class SafeClickableModifier(val throttleMillis: Long, val onClick: () -> Unit, val enabled: Boolean) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, p2: Int): Modifier {
        composer.startReplaceGroup(-1895973731)
        sourceInformationMarkerStart(composer, -964616508, "")
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered == Composer.Empty) {
            MiscHelpers.rememberInteractionSource(composer)
        } else {
            remembered
        }) as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // The result starts from an empty Modifier rather than the modifier passed in, and the two
        // null arguments go to ThrottledClickableModifier as they are.
        val result = Modifier.composed(
            NoInspectorInfo,
            ThrottledClickableModifier(throttleMillis, onClick, interactionSource, null, enabled, null) as @Composable Modifier.() -> Modifier
        )
        composer.endReplaceGroup()
        return result
    }
}
