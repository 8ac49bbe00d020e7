/*
 * Shows one switch inside a SectionCard that reflects whether a mute is active and passes the
 * user's toggle to the caller, and the card animates size changes.
 */
@file:JvmName("MuteSection")

package notificationCenter.ui.component.section

import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageMuteUiModel

@Composable
fun MuteToggle(
    mute: MessageMuteUiModel,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    currentTime: () -> Long
) {
    val isUpdating = mute.operationStatus.isUpdating
    // A mute counts as active whenever options is non-null, whatever they contain.
    val hasActiveMute = mute.options != null
    SectionCard(
        modifier = modifier.animateContentSize()
    ) {
        Switch(
            checked = hasActiveMute,
            onCheckedChange = onCheckedChange,
            enabled = !isUpdating
        )
    }
}
