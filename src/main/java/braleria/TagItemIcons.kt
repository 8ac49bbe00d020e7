package braleria

import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The tag row's trailing icon (MessageContent): the add icon the message input uses, tinted with the
 * theme's addTagIconColor.
 */
internal object TagItemIcons {
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = UISettingsProvider.current.themeSettings.addTagIconColor,
        )
    }
}
