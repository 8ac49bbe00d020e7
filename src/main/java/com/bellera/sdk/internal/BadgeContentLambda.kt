/*
 * Draws badge content chosen by kind: kind 0 delegates to badgeContent, and any other value shows
 * count as small white text.
 */
package com.bellera.sdk.internal

import androidx.compose.foundation.layout.y
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class BadgeContentLambda(
    val count: Int,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) = when (kind) {
        // The cast throws ClassCastException when scope is not a y.
        0 -> badgeContent(count, scope as y)
        else -> Text(
            text = count.toString(),
            color = Color.White,
            fontSize = 10.sp,
        )
    }
}
