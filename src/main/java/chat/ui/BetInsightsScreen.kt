/*
 * Composes the bet-insights chat screen. It collects state from the session and chat view models,
 * the optional screen controller and the banner store, then shows either the chat or a loading
 * label depending on the message loading status. The sheet to show comes from SheetNavigator's
 * current sheet: it is drawn inside a ModalBottomSheet when the UI settings enable bottom sheets,
 * or inline over the chat otherwise. Several effects keep showSheet, selectedSheet, the sheet's
 * visibility and the navigator in step, so that a sheet hidden by dragging or dismissal still
 * notifies the navigator and pops its destination.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.OptionData
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.InsightsState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.braleria.model.BetsState
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import ag.obraria.virtualstadium.braleria.settings.UISettings
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStateStore
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import braleria.BetShareLabel
import braleria.ShareBetSheet
import chat.sheet.HiddenSheet
import chat.sheet.SheetDestination
import chat.sheet.SheetNavigator
import chat.viewmodel.ChatViewModel
import analytics.SessionViewModel
import com.betano.sportsbook.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.LocalNavigator

/**
 * onSelect receives the chat view model's uiState flow after a share is prepared, and onChange
 * receives each message passed through the message action callback; both view models default to
 * viewModel() instances from the current owner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BetInsightsContent(
    modifier: Modifier,
    uiSettings: UISettings,
    matchStatusState: MatchStatusBehaviorState,
    flashBetState: FlashBetState,
    betInsightsState: MatchStateStore,
    isLoggedIn: Boolean,
    onSelect: (StateFlow<BetsState>) -> Unit,
    onChange: (Message2) -> Unit,
    onClick: () -> Unit,
    onTagClicked: (MessageTag) -> Unit,
    sessionViewModel: SessionViewModel = viewModel(),
    chatViewModel: ChatViewModel = viewModel()
) {
    val navigator = LocalNavigator.current
    val useBottomSheet = LocalUISettings.current.behavior.useBottomSheet

    // The remember block keeps the same SheetNavigator reference across recompositions, and its
    // currentSheet flow drives both the modal and the inline sheet modes.
    val sheetNavigator = remember { SheetNavigator }

    val userState by sessionViewModel.uiState.collectAsStateWithLifecycle()
    val betsState by chatViewModel.uiState.collectAsStateWithLifecycle()
    val currentSheet by sheetNavigator.currentSheet.collectAsStateWithLifecycle()
    val selectedMessage by chatViewModel.selectedMessage.collectAsStateWithLifecycle()
    // The session flow can hold null, and every use of screenController below tolerates that.
    val screenController by chatViewModel.session.collectAsStateWithLifecycle()

    // Without a controller every stream falls back to its empty state
    val insights by (screenController?.insights?.collectAsStateWithLifecycle()
        ?: MutableStateFlow(InsightsState()).collectAsStateWithLifecycle())
    val allBetShares by (screenController?.allBetShares?.collectAsStateWithLifecycle()
        ?: MutableStateFlow(BetShareState.EMPTY).collectAsStateWithLifecycle())
    val myBetShares by (screenController?.myBetShares?.collectAsStateWithLifecycle()
        ?: MutableStateFlow(BetShareState.EMPTY).collectAsStateWithLifecycle())
    val messagesState by (screenController?.state?.collectAsStateWithLifecycle()
        ?: MutableStateFlow(MessagesState.Dummy).collectAsStateWithLifecycle())
    val options by (screenController?.options?.collectAsStateWithLifecycle()
        ?: MutableStateFlow(emptyList<OptionData>()).collectAsStateWithLifecycle())

    // Each new banner value is forwarded to the chat view model by the banner effect further down.
    val banner by betInsightsState.banner.collectAsStateWithLifecycle()

    // Controls whether ModalBottomSheet is in the composition at all; only the currentSheet effect
    // sets it and dismissal clears it.
    var showSheet by remember { mutableStateOf(false) }
    // Starts with the sheet current at first composition and is updated only while currentSheet is
    // not None, so during the hide animation the content and onSheetClosed still see the
    // destination that was open.
    val selectedSheet = remember { mutableStateOf(currentSheet) }

    val view = LocalView.current
    var keyboardVisible by remember { mutableStateOf(false) }
    // Tracks whether the soft keyboard is shown
    DisposableEffect(LocalDensity.current) {
        // Runs on every global layout pass and reads IME visibility from the root window insets;
        // missing insets count as a hidden keyboard.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            keyboardVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops it from writing keyboard state after this
        // composable leaves the composition.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    val isKeyboardVisible by rememberUpdatedState(keyboardVisible)

    // With partial expansion skipped, the sheet opens fully expanded and hide() goes straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Resolved here because stringResource needs a composition, while onShare runs later from a
    // click outside it.
    val betVsText = stringResource(R.string.bet_vs)

    val loadNextPage: () -> Unit = chatViewModel::loadNextPage
    val loadMoreAllBetShares: () -> Unit = chatViewModel::loadMoreAllBetShares
    val loadMoreMyBetShares: () -> Unit = chatViewModel::loadMoreMyBetShares
    val getAllBets: () -> Unit = chatViewModel::getAllBets
    val getMyBets: () -> Unit = chatViewModel::getMyBets
    val onOptionClick: (OptionData) -> Unit = { chatViewModel.openOption(it) }
    // The order is: build the share from the settings and text, then hand the caller the uiState
    // flow, then close the sheet.
    val onShare: () -> Unit = {
        chatViewModel.prepareShare(uiSettings, betVsText)
        onSelect(chatViewModel.uiState)
        sheetNavigator.navigateBack()
    }
    // The view model is updated first, then the caller's onChange gets the same message.
    val onMessageAction: (Message2, Boolean) -> Unit = { message, selected ->
        chatViewModel.onMessageAction(message, selected)
        onChange(message)
    }
    // Selecting an option also pops the current sheet destination.
    val onOptionAction: (OptionData, Int) -> Unit = { option, index ->
        chatViewModel.selectOption(option, index)
        sheetNavigator.navigateBack()
    }

    LaunchedEffect(banner) {
        chatViewModel.onBannerChanged(banner)
    }

    // Keyed on the message list, so flash bets are recomputed whenever a different list arrives.
    LaunchedEffect(messagesState.messages) {
        chatViewModel.updateFlashBets(flashBetState, messagesState.messages)
    }

    // None means the sheet should close, so in bottom-sheet mode it is animated out; any other
    // destination is remembered in selectedSheet.
    LaunchedEffect(currentSheet) {
        if (currentSheet is SheetDestination.None) {
            if (useBottomSheet) sheetState.hide()
        } else {
            selectedSheet.value = currentSheet
        }
    }

    // Distinguishes a hide after the sheet was shown from the initial not-visible state, so the
    // first composition triggers nothing.
    var sheetWasVisible by remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            sheetWasVisible = true
        } else if (sheetWasVisible) {
            sheetWasVisible = false
            // If the sheet hid while a destination is still current, the hide did not come from
            // navigation. The navigator is told which sheet closed and the destination is popped.
            // After a navigation to None this branch is skipped.
            if (currentSheet !is SheetDestination.None) {
                navigator.onSheetClosed(selectedSheet.value)
                sheetNavigator.navigateBack()
            }
        }
    }

    LaunchedEffect(currentSheet) {
        // For example, with bottom sheets enabled and any destination other than None this is
        // true, and None gives false; in inline mode it is always false.
        showSheet = useBottomSheet && currentSheet !is SheetDestination.None
    }

    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            modifier = Modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            containerColor = LocalUISettings.current.colors.background,
            contentColor = Color.Unspecified,
            dragHandle = {}
        ) {
            // The arguments match the inline ShareBetSheet call below except for the boolean,
            // which is true here and false there.
            ShareBetSheet(
                null,
                currentSheet,
                selectedMessage,
                selectedSheet,
                navigator,
                allBetShares,
                myBetShares,
                loadMoreAllBetShares,
                loadMoreMyBetShares,
                onShare,
                getAllBets,
                getMyBets,
                onMessageAction,
                betsState,
                onOptionAction,
                onOptionClick,
                true,
                isKeyboardVisible,
                userState,
                messagesState.options,
                { option, selected -> chatViewModel.onOptionSelected(option, selected) },
                options,
                { chatViewModel.loadMoreOptions() }
            )
        }
    }

    Box(
        modifier = modifier
            .imePadding()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Back is intercepted only in inline mode while a sheet is open; in bottom-sheet mode back
        // presses go to ModalBottomSheet's dismissal.
        BackHandler(enabled = currentSheet !is SheetDestination.None && !useBottomSheet) {
            sheetNavigator.navigateBack()
        }

        // The chat appears once loading has moved past INITIAL and LOADING, and any other status
        // renders ChatContent.
        if (messagesState.loadingStatus != LoadingStatus.INITIAL &&
            messagesState.loadingStatus != LoadingStatus.LOADING
        ) {
            ChatContent(
                chatViewModel,
                sessionViewModel,
                messagesState,
                matchStatusState,
                flashBetState,
                selectedMessage,
                messagesState.tags,
                insights,
                currentSheet,
                sheetState,
                isLoggedIn,
                isKeyboardVisible,
                options,
                getAllBets,
                loadNextPage,
                onClick,
                onTagClicked,
                onMessageAction,
                { screenController?.reportMessage(it) },
                { betInsightsState.onBetClicked(it, screenController) },
                userState,
                { sheetNavigator.open(it) }
            )
        } else {
            // Fills the box while messages are initial or still loading.
            BetShareLabel(modifier = Modifier.fillMaxSize())
        }

        // Drawn after the chat inside the Box, so it sits on top of it. It is skipped in
        // bottom-sheet mode and when the current sheet is a HiddenSheet.
        if (!useBottomSheet && currentSheet !is HiddenSheet) {
            ShareBetSheet(
                null,
                currentSheet,
                selectedMessage,
                selectedSheet,
                navigator,
                allBetShares,
                myBetShares,
                loadMoreAllBetShares,
                loadMoreMyBetShares,
                onShare,
                getAllBets,
                getMyBets,
                onMessageAction,
                betsState,
                onOptionAction,
                onOptionClick,
                false,
                isKeyboardVisible,
                userState,
                messagesState.options,
                { option, selected -> chatViewModel.onOptionSelected(option, selected) },
                options,
                { chatViewModel.loadMoreOptions() }
            )
        }
    }
}
