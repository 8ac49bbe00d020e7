/*
 * Renders the app-update prompt and connects it to UpdateManagerViewModel in a loop.
 * UpdateManagerScreen turns the view model's state flow into Compose state and hands it, with the
 * resource ids, to UpdateContent. UpdateContent draws the brand image, the versioned title, the
 * message and the buttons, and adds a progress message and dialogs whenever their state flags are
 * set. Every button sends an UpdateManagerAction to the view model's onEvent. The view model
 * replies through its actions channel, where the screen listens for the restart and finish signals
 * and passes them to the caller.
 */
package com.selrinix.updatemanager.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.collectIn
import com.selrinix.updatemanager.models.UpdateNotificationResources
import com.selrinix.updatemanager.viewModels.UpdateManagerViewModel
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun UpdateManagerScreen(
    resources: UpdateNotificationResources,
    onFinish: () -> Unit,
    onRestart: () -> Unit,
    viewModel: UpdateManagerViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentStateFlow = viewModel.stateFlow
    // collectAsState starts from the state flow's current value and recomposes this screen on each
    // new emission, so the UI always reflects the latest UpdateManagerUiState.
    val currentState by currentStateFlow.collectAsState()
    // receiveAsFlow wraps the actions channel, so each action is taken from the channel once, by
    // whichever collector receives it. The effect below keeps the flow built on its first run,
    // because this value is not one of its keys.
    val actionsFlow = viewModel.actions.receiveAsFlow()
    val scope = lifecycleOwner.lifecycleScope

    // Only these two actions leave the screen; every other action is ignored here and reaches the
    // view model through onAction instead. The collection runs inside a side-effect block and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel, onRestart, onFinish) {
        actionsFlow.collect { actions ->
            when (actions) {
                is UpdateManagerAction.RestartAppMidFlow -> {
                    onRestart()
                }

                is UpdateManagerAction.UpdateServiceAndExit -> {
                    onFinish()
                }

                else -> Unit
            }
        }
    }

    // The view model's onEvent is the single sink for user input, so the view model alone decides
    // how each click changes state.
    UpdateContent(
        resources = resources,
        state = currentState,
        onAction = viewModel::onEvent,
    )
}

@Composable
fun UpdateContent(
    resources: UpdateNotificationResources,
    state: UpdateManagerUiState,
    onAction: (action: UpdateManagerAction) -> Unit,
) {
    // The inner Box holds the page, and the progress message and dialogs are composed after it as
    // siblings. Any of them that lays out inside this Box is drawn on top of the page.
    Box(
        modifier = Modifier.fillMaxSize().navigationBarsPadding()
            .background(KdsTheme.colorScheme.backgrounds().base.color)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.kdsGlobalDimension0_5x))
        ) {
            // Only the top column scrolls, so a long update message scrolls while the buttons stay
            // pinned by their own bottom alignment.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopStart)
                    .verticalScroll(rememberScrollState())
            ) {
                Image(
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.TopCenter,
                    painter = painterResource(resources.brandImageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 50.dp,
                            bottom = dimensionResource(R.dimen.kdsGlobalDimension1_5x)
                        )
                        .height(dimensionResource(R.dimen.kdsGlobalDimension4_5x))
                )
                // The version is appended after a space. For example, a title string "New version"
                // with versionName "3.4.0" gives "New version 3.4.0".
                val updateTitle = "${stringResource(resources.updateTitleRes)} ${state.versionName}"
                Text(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.kdsGlobalDimension0_5x),
                        vertical = dimensionResource(R.dimen.kdsGlobalDimension1x)
                    ),
                    style = KdsTheme.typography.extraBold17Medium,
                    text = updateTitle,
                    color = KdsTheme.colorScheme.text.body.value
                )
                Text(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.kdsGlobalDimension0_5x),
                        top = dimensionResource(R.dimen.kdsGlobalDimension1x),
                        end = dimensionResource(R.dimen.kdsGlobalDimension0_5x),
                        bottom = dimensionResource(R.dimen.kdsGlobalDimension0_5x)
                    ),
                    style = KdsTheme.typography.extraBold14Small,
                    text = state.updateMessage,
                    color = KdsTheme.colorScheme.text.body.value
                )
            }
            Column(
                modifier = Modifier.align(Alignment.BottomStart),
            ) {
                UpdateButton(
                    labelResId = resources.updateButtonRes,
                    onClick = { onAction(UpdateManagerAction.StartUpdate.INSTANCE) },
                    color = KdsTheme.colorScheme.accent.color,
                )
                // When the skip button is hidden, the spacer fills its slot below the update
                // button.
                if (state.skipButtonVisible) {
                    SkipButton(
                        labelResId = resources.skipButtonRes,
                        onClick = { onAction(UpdateManagerAction.SkipVersion.INSTANCE) }
                    )
                } else {
                    Spacer()
                }
            }
        }
        // Each flag is checked on its own, so if the state sets more than one, the matching
        // overlays are composed together.
        if (state.isDownloading) {
            showMessage(
                progress = state.progress,
                message = stringResource(resources.downloadingDialogMessageRes),
            )
        }
        if (state.isDownloadFromBrowserDialogVisible) {
            DownloadFromBrowserDialog(
                resources = resources.downloadFromBrowserDialogResources,
                onDownloadClick = { onAction(UpdateManagerAction.StartBrowserDownload.INSTANCE) },
                onCancelClick = { onAction(UpdateManagerAction.DismissUpdate.INSTANCE) },
            )
        }
        if (state.isUnknownSourcesDialogVisible) {
            SettingsDialog(
                resources = resources.enableUnknownSourcesDialogResources,
                onSettingsClick = { onAction(UpdateManagerAction.OpenUnknownSources.INSTANCE) },
                onCancelClick = { onAction(UpdateManagerAction.UnknownSourcesDismissed.INSTANCE) },
            )
        }
        if (state.isInvalidStateRestartDialogVisible) {
            // No dismiss handler is passed, so the only way out of this dialog is the restart
            // action sent to the view model (its reset).
            OkDialog(
                resources = resources.restartDialogResources,
                onOkClick = { onAction(UpdateManagerAction.ResetState.INSTANCE) },
            )
        }
    }
}

/**
 * This function shares its name with the foundation Spacer. Inside this file, the argument-free
 * call Spacer() resolves here, because the foundation version needs a modifier.
 */
@Composable
fun Spacer(
    modifier: Modifier = Modifier,
) {
    // The fully qualified name reaches the library Spacer instead of recursing into this function.
    // Padding is applied before the height, so the 40dp sits inside the padding. The total height
    // is therefore 40dp plus twice the padding dimension.
    androidx.compose.foundation.layout.Spacer(
        modifier =
            modifier
                .padding(dimensionResource(R.dimen.kdsGlobalDimension0_5x))
                .fillMaxWidth(1f)
                .height(40.dp)
    )
}
