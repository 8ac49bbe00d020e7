package gr.valdelor.sportsbook.betting.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme

/**
 * The sheet of [BottomSheetMessageFragment]: the title, the message, the primary button and the
 * secondary button. A missing or empty message or secondary text (a Res with id 0 resolves to "")
 * leaves that part out.
 */
@Composable
fun BottomSheetMessageContent(
    title: String,
    message: String?,
    primaryButtonText: String,
    secondaryButtonText: String?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(KdsTheme.spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.spacing12),
    ) {
        Text(text = title, style = KdsTheme.typography.smallTitle.bold)
        if (!message.isNullOrEmpty()) {
            Text(text = message, style = KdsTheme.typography.bodyText.regular)
        }
        Button(onClick = onPrimaryButtonClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = primaryButtonText)
        }
        if (!secondaryButtonText.isNullOrEmpty()) {
            TextButton(onClick = onSecondaryButtonClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = secondaryButtonText)
            }
        }
    }
}
