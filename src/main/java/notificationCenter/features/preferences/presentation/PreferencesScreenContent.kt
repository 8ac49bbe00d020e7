/*
 * Renders the notification preferences screen as one scrolling column with a centred description,
 * one PreferenceGroup per group, and then an optional mute toggle. Nothing is changed locally;
 * each interaction becomes a PreferencesAction2 passed to onEvent, and the only state held here is
 * the scroll position. currentTime is passed on as a function, so MuteToggle reads the clock
 * itself rather than getting a fixed value.
 */
package notificationCenter.features.preferences.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferencesDataUiModel
import notificationCenter.ui.component.section.MuteToggle
import notificationCenter.ui.component.section.PreferenceGroup

@Composable
internal fun PreferencesScreen(
    preferencesDataUiModel: MessagePreferencesDataUiModel,
    onEvent: (PreferencesAction2) -> Unit,
    currentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the padding scrolls with the content. The two
    // padding calls add up to medium spacing on the left, right and bottom, and the top gap comes
    // from the description's own padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(KdsTheme.colors.background.white0)
            .padding(horizontal = KdsTheme.spacing.medium)
            .padding(bottom = KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        SettingDescription(modifier = Modifier.padding(top = KdsTheme.spacing.medium))
        // Groups appear in list order. With an empty list, only the description is shown, plus the
        // mute toggle if it is present.
        preferencesDataUiModel.groups.forEach {
            PreferenceGroup(group = it) { group: MessageGroupUiModel, preference: MessagePreferenceUiModel ->
                onEvent(PreferencesAction2.OnPreferenceCheckedChange(group, preference))
            }
        }

        // When mute is null the toggle row is left out entirely.
        preferencesDataUiModel.mute?.let { muteUiModel ->
            MuteToggle(
                mute = muteUiModel,
                onCheckedChange = { checked -> onEvent(PreferencesAction2.OnSnoozeChange(checked)) },
                currentTime = currentTime,
            )
        }
    }
}

@Composable
internal fun SettingDescription(modifier: Modifier) {
    // fillMaxWidth together with centred alignment keeps the description in the middle of the
    // column, even though the parent aligns its children to the start.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.notification_center___setting_description),
            color = KdsTheme.colors.text.subdued.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.small
        )
    }
}
