/*
 * Draws the lobby's fixed-size filter button as a rounded, bordered Surface. Its content and
 * border colours switch to their selected tokens when enabled is true, while the container colour
 * is the same in both states. The chosen content colour is handed to LobbyFilterButtonContent,
 * which draws the inside.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts

import BranoLio.ui.models.CardSurfaceHandler
import BranoLio.ui.models.ModelUtils2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable

internal object LobbyFilterButton {

    @Composable
    fun filterButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean,
    ) {
        val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().buttonCornerRadius)
        // An enabled button takes the selected tokens and a disabled one the plain tokens, so
        // "enabled" here also means "shown as selected".
        val contentColor = if (enabled) {
            ModelUtils2.getTokens().selected.content
        } else {
            ModelUtils2.getTokens().content
        }
        val borderColor = if (enabled) {
            CardSurfaceHandler.getTokens().selected.border
        } else {
            CardSurfaceHandler.getTokens().border
        }
        val containerColor = KdsTheme.getColorScheme().backgrounds().surface.primary.elevated

        val border = BorderStroke(KdsTheme.getComponentSemantics().borderWidth, borderColor)

        // The caller's modifier comes first, and the fixed size, test tag and click handling are
        // chained after it. Enabled also goes to safeClickable, so the click handling follows the
        // same flag as the colours.
        Surface(
            modifier = modifier
                .size(LobbyShortcutsDimens.filterButtonSize)
                .testTag("lobby_promo_filters")
                .safeClickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            shape = shape,
            color = containerColor,
            border = border,
        ) {
            LobbyFilterButtonContent(
                contentColor = contentColor,
            )
        }
    }
}
