/*
 * Renders the account settings screen in Compose. State flows down from the view model and user
 * actions flow back up as events. AccountSettingsRoute collects the view model's state and its
 * one-shot effects, then shows a confirmation dialog and an info bottom sheet around the screen.
 * AccountSettingsScreen holds no state: it draws a header and a lazy list of setting rows, and
 * turns each row callback into an AccountSettingsUiEvent passed to onEvent. AccountSettingsSection
 * draws the info text inside the sheet.
 */
@file:JvmName("AccountSettingsScreenKt")

package social.accountSettings.presentation

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.CollectEffects
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import kotlinx.coroutines.flow.receiveAsFlow
import social.ui.components.common.dialog.DialogAction
import social.ui.components.common.dialog.RaltefenDialog
import social.ui.components.navigation.NavigationHeader
import social.ui.helpers.socialScreenContainer

@Composable
fun AccountSettingsRoute(
    onCloseClick: () -> Unit,
    viewModel: AccountSettingsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the route on every stateFlow emission, and the dialog, screen and
    // sheet below all read this one snapshot.
    val state by viewModel.stateFlow.collectAsState()
    // Visibility of the info bottom sheet, kept across configuration changes
    val showSheet = rememberSaveable { mutableStateOf(false) }
    // The context is read during composition so the effect handler, which runs outside
    // composition, can still show toasts.
    val context = LocalContext.current

    // receiveAsFlow hands each effect to a single collector once. ShowInfoSheet only raises the
    // local flag, because the sheet text comes from state. The else branch ignores any other
    // effect.
    CollectEffects(
        viewModel.effectChannel.receiveAsFlow(),
        onEffect = { effect ->
            when (effect) {
                is AccountSettingsEffect.Close -> onCloseClick()
                is AccountSettingsEffect.ShowInfoSheet -> showSheet.value = true
                is AccountSettingsEffect.ShowMessage ->
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    )

    // The dialog exists only while isDialogVisible is true. Dismiss, cancel and confirm each send
    // a separate event, so the view model decides how each one ends the dialog.
    state.let { currentState ->
        if (currentState.isDialogVisible) {
            RaltefenDialog(
                action = DialogAction.NoWarningAction.INSTANCE,
                title = stringResource(R.string.social___switch_to_private_profile),
                message = stringResource(R.string.social___private_profile_info),
                cancelText = stringResource(R.string.social___dialog_cancel),
                confirmText = stringResource(R.string.social___ok_switch),
                onDismiss = { viewModel.onEvent(AccountSettingsUiEvent.DismissVisibilityDialog) },
                onConfirm = { viewModel.onEvent(AccountSettingsUiEvent.UpdateProfileVisibility) },
                onCancel = { viewModel.onEvent(AccountSettingsUiEvent.CancelVisibilityChange) },
            )
        }
    }

    AccountSettingsScreen(
        state = state,
        onEvent = viewModel::onEvent
    )

    // The sheet is always composed and showBottomSheet controls whether it appears. onDismiss
    // resets the flag so the next ShowInfoSheet effect opens it again. The title and the
    // description both come from infoSheet() on the current visibilitySettings.
    RaltefenBottomSheet(
        bottomSheetStyle = BottomSheetStyle.Standard(state.visibilitySettings.infoSheet().title),
        showBottomSheet = showSheet.value,
        onDismiss = { showSheet.value = false },
        content = {
            AccountSettingsSection(state.visibilitySettings.infoSheet().description)
        }
    )
}

@Composable
fun AccountSettingsScreen(
    state: AccountSettingsState,
    onEvent: (AccountSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These four remember blocks have no keys, so each lambda is built once and keeps the onEvent
    // captured at first composition. Rows therefore get the same callback references on every
    // recomposition.
    val onToggle = remember {
        { settingId: String, checked: Boolean -> onEvent(AccountSettingsUiEvent.ToggleSetting(settingId, checked)) }
    }
    val onSelect = remember {
        { settingId: String, optionId: String -> onEvent(AccountSettingsUiEvent.SelectOption(settingId, optionId)) }
    }
    val onInfoClick = remember {
        { settingId: String, title: String -> onEvent(AccountSettingsUiEvent.ShowInfo(settingId, title)) }
    }
    val onLinkClick = remember {
        { settingId: String, url: String -> onEvent(AccountSettingsUiEvent.OpenLink(settingId, url)) }
    }

    Column(
        modifier = modifier
            .socialScreenContainer()
            .padding(horizontal = KdsTheme.spacing.medium)
    ) {
        // The close icon is hidden, and the header's close callback is sent as a Back event
        // instead of calling the route's onCloseClick directly.
        NavigationHeader(
            title = stringResource(R.string.social___account_settings),
            showCloseIcon = false,
            onCloseClick = { onEvent(AccountSettingsUiEvent.Back) }
        )

        // The list adds its own medium horizontal padding inside the column's medium padding, so
        // rows are inset by two medium spacings on each side.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = KdsTheme.spacing.medium)
        ) {
            // No key is given, so rows are identified by their position in state.settings.
            items(state.settings) { setting ->
                AccountSettingRow(
                    setting = setting,
                    onEvent = onEvent,
                    onToggle = onToggle,
                    onSelect = onSelect,
                    onInfoClick = onInfoClick,
                    onLinkClick = onLinkClick,
                )
            }
        }
    }
}

@Composable
fun AccountSettingsSection(info: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = KdsTheme.spacing.large, end = KdsTheme.spacing.large),
        verticalArrangement = Arrangement.Center
    ) {
        // weight(1f, true) makes the list take all the remaining column height, so long info text
        // scrolls inside the sheet.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, true)
        ) {
            // The whole text is a single item, so it scrolls as one block.
            item {
                Text(text = info)
            }
        }
    }
}
