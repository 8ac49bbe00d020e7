/*
 * Defines one function object that does one of four unrelated jobs, chosen by an integer kind. The
 * jobs are setting switch semantics, copying either of two state types with a new isEnabled, and
 * showing or hiding a graphics layer. The boolean flag captured at construction drives every
 * branch.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.viewmodels.sessionlimits.SessionLimitsState

/** Shared one-argument lambda; [kind] selects which body runs with the captured [flag]. */
class SwitchLambda(@JvmField val flag: Boolean, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // The caller must pair kind with the matching input type, because each branch casts input
        // without checking and throws ClassCastException on a mismatch.
        return when (kind) {
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.role = Role.Switch
                receiver.toggleableState = if (flag) ToggleableState.On else ToggleableState.Off
                // An off switch is also marked disabled, so accessibility services report it as
                // both off and not actionable.
                if (!flag) {
                    receiver.disabled()
                }
                Unit
            }
            // Kinds 1 and 2 return a new state copy instead of Unit.
            1 -> (input as TwoFactorAuthState).copy(isEnabled = flag)
            2 -> (input as SessionLimitsState).copy(isEnabled = flag)
            else -> {
                val scope = input as GraphicsLayerScope
                // Every kind other than 0, 1 and 2 lands here; offscreen compositing applies alpha
                // to the whole layer, so true shows it fully and false hides it.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                scope.alpha = if (flag) 1.0f else 0.0f
                Unit
            }
        }
    }
}
