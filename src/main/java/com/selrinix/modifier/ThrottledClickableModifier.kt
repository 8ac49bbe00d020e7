package com.selrinix.modifier

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Clickable whose click runs at most once per [throttleMillis] (through [ThrottledAction]); the
 * time of the last run and the latest onClick are remembered across recompositions.
 */
class ThrottledClickableModifier(
    val throttleMillis: Long,
    val onClick: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val indication: Indication?,
    val enabled: Boolean,
    val role: Role?
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, p2: Int): Modifier {
        composer.startReplaceGroup(-1436240187)
        var lastInvokeTime = composer.rememberedValue()
        if (lastInvokeTime == Composer.Empty) {
            lastInvokeTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(lastInvokeTime)
        }
        var callback = composer.rememberedValue()
        if (callback == Composer.Empty) {
            callback = mutableStateOf(onClick)
            composer.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        (callback as MutableState<() -> Unit>).value = onClick
        val throttled = ThrottledAction(lastInvokeTime as MutableLongState, throttleMillis, callback)
        @Suppress("UNCHECKED_CAST")
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = throttled as () -> Unit
        )
        composer.endReplaceGroup()
        return result
    }
}
