/*
 * Draws the manual update screen from a fixed UpdateManagerUiState and ManualUpdateResources, and
 * turns user clicks into UpdateManagerAction values passed to onAction. A scrolling column shows
 * the installed version, then whether an update exists, then either an update button or a minimum
 * SDK warning. Overlay dialogs are composed below that whenever their state flags are set. The
 * content never changes state itself: clicks only call onAction, and the screen changes only when
 * it is composed again with a new state.
 */
package com.selrinix.updatemanager.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.updatemanager.models.ManualUpdateResources
import getTypography

/**
 * The state is a private val, so showing a different state needs a new instance built with that
 * state.
 */
internal class UpdateContent(
    private val state: UpdateManagerUiState,
    private val model: ManualUpdateResources,
    private val onAction: (UpdateManagerAction) -> Unit,
) {

    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // The modifier order matters: the background is drawn before the inner padding, so it
        // covers the whole area behind the padded content. The padding sits outside the scroll, so
        // it stays fixed while the content scrolls.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .background(KdsTheme.getColorScheme().surface.background)
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // display current version
            Text(
                text = "${stringResource(model.updateCurrentVersionRes)}: ${state.versionName} (${state.versionCode})",
                modifier = Modifier.padding(start = 15.dp, top = 15.dp, bottom = 15.dp).align(Alignment.Start),
                color = KdsTheme.getColorScheme().text.neutral.primary,
                style = getTypography().h2,
            )

            // display either new update available or app is up-to-date
            val resId = if (state.hasUpdate) model.newUpdateAvailableRes else model.appUpToDateRes
            // The status line shows only the resolved string: newUpdateAvailableRes when hasUpdate
            // is true, otherwise appUpToDateRes.
            Text(
                text = stringResource(resId),
                modifier = Modifier.padding(start = 15.dp, top = 15.dp, bottom = 15.dp).align(Alignment.Start),
                color = KdsTheme.getColorScheme().text.neutral.primary,
                style = getTypography().h2,
            )

            // if there is an update, show appropriate content
            if (state.hasUpdate) {
                // isSdkValid is read only when hasUpdate is true, so with no update neither the
                // button nor the warning appears.
                if (state.isSdkValid) {
                    // A click sends StartDownload and nothing else. Download progress comes back
                    // later through isDownloading and progress.
                    UpdateButton(
                        title = model.updateButtonRes,
                        containerColor = KdsTheme.getColorScheme().action.tertiary,
                        onClick = { onAction(StartDownload) },
                    )
                } else {
                    // When isSdkValid is false, this warning takes the button's place, so the
                    // screen offers no StartDownload action.
                    Text(
                        text = stringResource(model.minSdkWarningRes),
                        modifier = Modifier.padding(start = 15.dp, top = 15.dp, bottom = 15.dp).align(Alignment.Start),
                        color = KdsTheme.getColorScheme().text.neutral.primary,
                        style = getTypography().h2,
                    )
                }
            }

            // if downloading, show download progress content
            if (state.isDownloading) {
                // The progress dialog has no buttons and ignores dismiss requests, so it stays
                // visible until isDownloading turns false.
                showMessage(
                    progress = state.progress,
                    message = stringResource(model.downloadingDialogMessageRes),
                )
            }

            // if download from browser overlay is on, share callbacks with UI and VM
            if (state.isDownloadFromBrowserDialogVisible) {
                // Each dialog flag is checked on its own, so if two flags are true at once, two
                // dialogs are composed. Download sends OpenInBrowser and cancel sends
                // CloseDownloadFromBrowserDialog; hiding the dialog is left to the new state.
                DownloadFromBrowserDialog(
                    resources = model.downloadFromBrowserDialogResources,
                    onDownloadClick = { onAction(OpenInBrowser) },
                    onCancelClick = { onAction(CloseDownloadFromBrowserDialog) },
                )
            }

            // if enable unknowns sources dialog is on, share callbacks with UI and VM
            if (state.isUnknownSourcesDialogVisible) {
                // The primary button leads to the browser download dialog through
                // ShowDownloadFromBrowserDialog, and the secondary button sends
                // OpenUnknownSources.
                SettingsDialog(
                    dialog = model.enableUnknownSourcesDialogResources,
                    onPrimaryClick = { onAction(ShowDownloadFromBrowserDialog) },
                    onSecondaryClick = { onAction(OpenUnknownSources) },
                )
            }

            // if invalid install data restart dialog is on, share callbacks with UI and VM
            if (state.isInvalidStateRestartDialogVisible) {
                // This dialog has a single button, and its only action is Restart.
                OkDialog(
                    dialog = model.restartDialogResources,
                    onConfirmClick = { onAction(Restart) },
                )
            }
        }
    }
}
