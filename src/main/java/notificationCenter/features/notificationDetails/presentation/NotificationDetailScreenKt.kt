/*
 * Renders the notification detail screen in Compose. NotificationDetailRoute collects the view
 * model's UI state with lifecycle awareness, forwards one-off effects to the actions object, and
 * passes state plus callbacks to NotificationDetailScreen. That screen draws a header driven by
 * the live scroll offset. Below it shows a placeholder, an error view, or the notification item
 * above a web view of its message, all inside one vertical scroll. The local NotificationItem
 * overload wraps the shared item component with a gap and a divider.
 */
package notificationCenter.features.notificationDetails.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import com.selrinix.mvi.UiEvent
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.header.CommonHeader
import kotlinx.coroutines.flow.receiveAsFlow
import notificationCenter.ui.component.errors.ErrorContent
import notificationCenter.ui.component.header.headerWithBackButton
import notificationCenter.ui.component.notification.NotificationItem
import notificationCenter.ui.component.webview.NotificationWebViewComposable

/**
 * Fixed height handed to CommonHeader.
 */
private val headerHeight = 56.dp

@Composable
fun NotificationItem(
    notificationUiModel: NotificationUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This resolves to the imported component rather than recursing, because only that
        // overload takes image, icon, title and timestamp.
        NotificationItem(
            image = notificationUiModel.image,
            icon = notificationUiModel.icon,
            title = notificationUiModel.title,
            timestamp = notificationUiModel.timestamp,
        )
        Spacer(Modifier.height(KdsTheme.spacing.sectionGap))
        // A Spacer drawn as a full-width divider line using the theme's divider thickness and
        // colour.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(KdsTheme.dimensions.dividerThickness)
                .background(KdsTheme.colorScheme.outline().divider.primary, shape = RectangleShape)
        )
    }
}

@Composable
fun NotificationDetailRoute(
    viewModel: NotificationCenterDetailsViewModel,
    actions: NotificationDetailActions,
    showHeader: Boolean,
    modifier: Modifier = Modifier,
    showContent: Boolean,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Effects are received from a channel, so each effect is consumed once and routed to
    // actions.onEffect.
    val effects = viewModel.effects.receiveAsFlow()
    MviCollector.collectEffectsFromComposable(flow = effects, onEffect = { effect -> actions.onEffect(effect) })

    NotificationDetailScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onBackClick = actions.onBackClick,
        onExitClick = actions.onExitClick,
        onUrlClick = actions.onUrlClick,
        showHeader = showHeader,
        modifier = modifier,
        showContent = showContent,
    )
}

@Composable
fun NotificationDetailScreen(
    state: NotificationDetailScreenState,
    onEvent: (UiEvent) -> Unit,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    onUrlClick: (String) -> Unit,
    showHeader: Boolean,
    modifier: Modifier = Modifier,
    showContent: Boolean,
) {
    // This same scroll state drives the verticalScroll column below and the header offset.
    val scrollState = rememberScrollState()

    // Current scroll position, read by the header
    val scrollOffset = remember { mutableFloatStateOf(0f) }

    // The effect is keyed on scrollState, so it restarts only if that instance changes.
    // snapshotFlow mirrors each pixel position into the float state; for example, scrolling to 120
    // px sets scrollOffset to 120f.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }.collect { scrollOffset.floatValue = it.toFloat() }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = KdsTheme.colorScheme.surface().background, shape = RectangleShape)
    ) {
        // The header state is built from the screen's common header state and the showHeader flag.
        val headerState = headerWithBackButton(state.commonHeaderState, showHeader)
        CommonHeader(
            state = headerState,
            scrollOffsetProvider = { scrollOffset.floatValue },
            onBack = {
                onEvent(NotificationDetailAction.OnBackClick)
                onBackClick()
            },
            onExitClick = { onExitClick() },
            height = headerHeight,
        )
        // The placeholder takes priority over both error and content. If isLoading is false but
        // showContent is false, the placeholder is still shown.
        if (state.isLoading || showContent.not()) {
            NotificationPlaceholder(useLegacyView = state.useLegacyView)
        } else {
            // An error model wins over a notification model. When both are null, only the header
            // is rendered.
            when {
                state.errorUiModel != null -> {
                    ErrorContent(
                        errorUiModel = state.errorUiModel,
                        onEvent = { onEvent(it) },
                    )
                }
                // Only this branch attaches scrollState. In the other branches the header keeps
                // the last offset it saw, or 0f if none.
                state.notificationUiModel != null -> {
                    Column(
                        modifier = Modifier.verticalScroll(scrollState),
                    ) {
                        NotificationItem(
                            modifier = Modifier.padding(KdsTheme.spacing.contentPadding),
                            notificationUiModel = state.notificationUiModel,
                        )
                        // The message is resolved to a plain string for the web view, and tapped
                        // links are passed on as URL strings to onUrlClick.
                        NotificationWebViewComposable(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = KdsTheme.spacing.contentPadding,
                                    end = KdsTheme.spacing.contentPadding,
                                    bottom = KdsTheme.spacing.contentPadding,
                                ),
                            content = state.notificationUiModel.message.asString(),
                            onUrlClick = { onUrlClick(it) },
                        )
                    }
                }
            }
        }
    }
}
