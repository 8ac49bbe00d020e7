/*
 * Shows a Material 3 alert dialog with a title, a body and a single OK button. All three texts use
 * the theme's primaryLightTextColor.
 */
package braleria

import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InfoDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    titleText: String,
    subtitleText: String
) {
    // The theme settings are read once and reused for the title, the body and the button text.
    val settings = UISettingsProvider.current.themeSettings
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onDismissRequest() }) {
                Text(
                    "OK",
                    color = settings.primaryLightTextColor
                )
            }
        },
        modifier = modifier,
        title = {
            Text(
                text = titleText,
                color = settings.primaryLightTextColor,
            )
        }, text = {
            Text(
                text = subtitleText,
                color = settings.primaryLightTextColor,
            )
        }
    )
}
