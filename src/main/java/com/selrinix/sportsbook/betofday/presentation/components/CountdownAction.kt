/*
 * Bundles three callbacks behind one function object: kind 0 fills the whole DrawScope with a
 * rounded rectangle, kind 1 rebuilds a TwoFactorAuthState, and any other kind returns timeMillis
 * unchanged.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState

// kind selects which of the bundled actions runs on the shared value
class CountdownAction(val timeMillis: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val drawScope = value as DrawScope
            val size = drawScope.size
            // 50 x 50 corner radius
            val cornerRadius = CornerRadius(50.0f, 50.0f)
            // Here timeMillis is read as a packed colour value, not as a duration.
            drawScope.drawRoundRect(color = Color(timeMillis.toULong()), size = size, cornerRadius = cornerRadius)
            Unit
        }

        // Whole seconds are truncated, so 4999 gives 4; only exactly 0 marks the countdown
        // inactive.
        1 -> (value as TwoFactorAuthState).copy(
            resendTimer = (timeMillis / 1000).toInt(),
            isResendVisible = true,
            isCountdownActive = timeMillis != 0L
        )

        else -> timeMillis
    }
}
