/*
 * Holds two shared values for the chat UI: a composable lambda that draws the white dismiss icon
 * from the configured custom icons, and a key function for message lists. CardContent passes
 * dismissIcon as the content of its dismiss button.
 */
package braleria

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider

/**
 * Being a lambda, it reads UISettingsProvider.current each time it is composed, so it follows the
 * current icon settings.
 */
internal val dismissIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(UISettingsProvider.current.customIcons.dismiss.icon),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}

// list key: an item is keyed by its id, the index is not used
internal val messageKey: (Int, Message2) -> Any = { _, item -> item.id }
