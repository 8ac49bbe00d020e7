/*
 * Renders the reliable-free-spins game selection screen from a GameSelectionUiState and reports
 * every user action as an RfsGameSelectionUiEvent through a single callback. GameSelectionScreen
 * picks a layout per state subtype. For PendingSelection it cross-fades on assignStatus between
 * three views: the scrolling game list with its confirm footer, the pending-assignment notice, and
 * the selected-game view with play buttons. Child composables turn button clicks into events and
 * draw only what the state supplies. The only local state is the list scroll position and the
 * thumbnail's one-shot visibility flag.
 */
package casino.composables.reliablefreespins

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.AppTextStyles
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewModels.reliablefreespins.RfsEligibilityUiModel
import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.raltefen.kds.utils.kdsColorResource
import com.selrinix.modifier.adaptivePadding
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.compose.highlightedAnnotatedString
import com.selrinix.ui.image.FreeSpinsImage
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.isTablet
import com.selrinix.ui.utils.scroll.TrackScroll
import com.selrinix.ui.utils.toUiText
import common.composables.modifiers.glow

/**
 * Entry point that fills the screen with the primary background and maps each lambda to a fixed
 * event: Retry, NotifyMe, PlayLater and PlayNow. The screen's own modifier is used only on this
 * Box, and each branch gets a fresh fillMaxSize modifier.
 */
@Composable
fun GameSelectionScreen(
    state: GameSelectionUiState,
    onEvent: (RfsGameSelectionUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .fillMaxSize()
            .background(kdsColors.background.primary)
    ) {
        // The loading state and the eligibility-not-available state pass no callback, so neither
        // offers a way to retry.
        when (state) {
            is GameSelectionUiState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
            is GameSelectionUiState.EligibilityNotAvailableError -> {
                EligibilityNotAvailableContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .adaptivePadding(adaptivePaddingSize)
                        .padding(horizontal = 32.dp)
                )
            }
            is GameSelectionUiState.GamesError -> {
                // GamesError still carries eligibility, so the header stays visible above the
                // error message and retry button.
                ErrorContent(
                    eligibility = state.eligibility,
                    onRetry = { onEvent(RfsGameSelectionUiEvent.Retry) },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is GameSelectionUiState.PendingSelection -> {
                // The transition is keyed only on assignStatus. Changes to other fields, such as
                // the selected game or the confirm button model, recompose the current view
                // without a fade. The lambda reads the outer state, so both sides of a fade show
                // the latest state values.
                AnimatedContent(
                    targetState = state.assignStatus,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "gameSelectionTransition"
                ) { status ->
                    when (status) {
                        // ASSIGNED shows the game from state.currentlySelectedGame, and tapping
                        // either play option or the thumbnail closes with a play intention.
                        RfsAssignStatus.ASSIGNED -> SelectedGameContent(
                            state = state,
                            selected = state.currentlySelectedGame,
                            onPlayLater = { onEvent(RfsGameSelectionUiEvent.CloseIntention.PlayLater) },
                            onPlayNow = { onEvent(RfsGameSelectionUiEvent.CloseIntention.PlayNow) },
                            modifier = Modifier.fillMaxSize()
                        )
                        // PENDING shows a notify-me view. Any other status falls through to the
                        // selectable game list.
                        RfsAssignStatus.PENDING -> PendingAssignmentContent(
                            onNotifyMe = { onEvent(RfsGameSelectionUiEvent.NotifyMe) },
                            modifier = Modifier.fillMaxSize()
                        )
                        else -> GameSelectionContent(
                            state = state,
                            onSelect = onEvent,
                            onToggle = onEvent,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}

/**
 * The list takes all height left over by weight(1f), so the fixed-height footer with the confirm
 * button stays pinned at the bottom. The caller passes the same event callback for both onSelect
 * and onToggle.
 */
@Composable
fun GameSelectionContent(
    state: GameSelectionUiState.PendingSelection,
    onSelect: (RfsGameSelectionUiEvent) -> Unit,
    onToggle: (RfsGameSelectionUiEvent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        GameList(
            state = state,
            onSelect = onSelect,
            onToggle = onToggle,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(footerHeight)
                .background(kdsColors.background.primary)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The button's colours, text, icon, loading spinner and enabled flag all come from
            // state.selectButtonUiModel. This composable only wires the click to ConfirmSelection,
            // so whether a selection can be confirmed is decided by whatever builds the state.
            val buttonModel = state.selectButtonUiModel
            val colors = buttonModel.uiState.colors
            val text = buttonModel.uiState.text
            val loading = buttonModel.uiState.isLoading
            val iconRes = buttonModel.uiState.iconRes
            val enabled = buttonModel.uiState.isEnabled
            val baseModifier = Modifier.height(buttonHeight)
            // On tablets the button keeps buttonHeight and is at least tabletButtonMinWidth wide.
            // On phones it stretches across the footer, less the 16dp horizontal padding on each
            // side.
            val buttonModifier = if (isTablet()) {
                Modifier.wrapContentWidth()
                baseModifier.then(Modifier.widthIn(min = tabletButtonMinWidth))
            } else {
                baseModifier.then(Modifier.fillMaxWidth())
            }
            CommonActionButton(
                buttonColors = colors,
                enabled = enabled,
                loading = loading,
                onClick = { onSelect(RfsGameSelectionUiEvent.ConfirmSelection) },
                modifier = buttonModifier,
                text = text,
                leadingIcon = iconRes
            )
        }
    }
}

/**
 * The two weight(1f) spacers split the free height equally above and below the icon and texts,
 * which keeps them vertically centred while the notify button sits at the bottom. The test tags
 * give UI tests stable handles on the three texts.
 */
@Composable
fun PendingAssignmentContent(onNotifyMe: () -> Unit, modifier: Modifier) {
    Box(modifier = modifier) {
        ScreenBackground()
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.weight(1f))
            // The glow colour comes from RewardType.FREE_SPINS, whatever the reward type in the
            // state.
            FreeSpinsImage(
                modifier = Modifier
                    .size(72.dp)
                    .glow(color = kdsColorResource(RewardType.FREE_SPINS.glowColorRes))
            )
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(R.string.rfs__intermediate_screen_title),
                modifier = Modifier.testTag("rfs_pending_assignment_title"),
                textAlign = TextAlign.Center,
                style = AppTextStyles.headline.copy(color = kdsColors.text.base.primary)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.rfs__intermediate_screen_text),
                modifier = Modifier.testTag("rfs_pending_assignment_subtitle"),
                textAlign = TextAlign.Center,
                style = AppTextStyles.body.copy(color = kdsColors.text.base.secondary)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.rfs__intermediate_screen_disclaimer),
                modifier = Modifier.testTag("rfs_pending_assignment_description"),
                textAlign = TextAlign.Center,
                style = AppTextStyles.caption.copy(color = kdsColors.text.base.tertiary)
            )
            Spacer(Modifier.weight(1f))
            val text = stringResource(R.string.rfs__intermediate_screen_notify_me_caps)
            // The tablet and phone width choices mirror the confirm button. The 16dp padding is
            // added after either choice, so it applies in both cases.
            val buttonModifier = if (isTablet()) {
                Modifier.wrapContentWidth()
                Modifier.widthIn(min = tabletButtonMinWidth)
            } else {
                Modifier.fillMaxWidth()
            }
            LinkActionButton(
                text = text,
                onClick = onNotifyMe,
                modifier = buttonModifier.padding(16.dp)
            )
        }
    }
}

/**
 * Three parts stacked top to bottom: the eligibility header, a centred error message that takes
 * the remaining height via weight(1f), and a footer with the retry control.
 */
@Composable
fun ErrorContent(eligibility: RfsEligibilityUiModel, onRetry: () -> Unit, modifier: Modifier) {
    Column(modifier = modifier) {
        EligibilityHeader(eligibility, false, null)
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.rfs__generic_error_message_game_selection),
                modifier = Modifier.adaptivePadding(adaptivePaddingSize),
                textAlign = TextAlign.Center,
                style = AppTextStyles.body.copy(color = kdsColors.text.base.primary)
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(footerHeight),
            contentAlignment = Alignment.Center
        ) {
            // The retry control is a clickable Row with text and icon rather than a
            // CommonActionButton. Its interaction source is remembered so it survives
            // recomposition, and the ripple uses the primary text colour.
            Row(
                modifier = Modifier
                    .height(buttonHeight)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = kdsColors.text.base.primary),
                        onClick = onRetry
                    )
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.rfs__try_again_button_caps),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.button.copy(color = kdsColors.text.base.primary)
                )
                Spacer(Modifier.width(2.dp))
                // The icon's content description reuses the button label, so accessibility
                // services read the same words as the visible text.
                Icon(
                    painter = painterResource(R.drawable.ic_prisma_refresh),
                    contentDescription = stringResource(R.string.rfs__try_again_button_caps),
                    tint = kdsColors.icon.base.primary
                )
            }
        }
    }
}

/**
 * The details block and thumbnail keep fixed sizes from selectedGameDetailsHeight() and
 * gameThumbSize(). The weight(1f) spacer then pushes PlayButtons to the bottom. Tapping the
 * thumbnail fires the same onPlayNow as the Play button.
 */
@Composable
fun SelectedGameContent(
    state: GameSelectionUiState.PendingSelection,
    selected: RfsEligibleGameUiModel,
    onPlayLater: () -> Unit,
    onPlayNow: () -> Unit,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        ScreenBackground()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SelectedGameDetails(
                state,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(selectedGameDetailsHeight())
                    .padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            AnimatedGameThumb(
                game = selected,
                onClick = onPlayNow,
                modifier = Modifier.width(gameThumbSize().width)
            )
            Spacer(Modifier.weight(1f))
            PlayButtons(
                state = state,
                onPlayLater = onPlayLater,
                onPlayNow = onPlayNow,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(footerHeight)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Reads only state.eligibility: the reward icon and title, then a subtitle naming the reward type
 * and its expiration date.
 */
@Composable
fun SelectedGameDetails(state: GameSelectionUiState.PendingSelection, modifier: Modifier) {
    val eligibility = state.eligibility
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val reward = eligibility.reward
        val expirationDate = eligibility.expirationDate
        val rewardType = reward.rewardType
        RewardIcon(rewardType, rewardIconSize, null)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.rfs__successful_assignment),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rfs_game_selected_title"),
            textAlign = TextAlign.Center,
            style = AppTextStyles.title.copy(color = kdsColors.text.base.primary)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The formatted sentence is built from the reward type's label and expirationDate. Passing
        // expirationDate again as the second argument marks that substring for highlighting, so
        // only the date is styled differently within the subtitle.
        Text(
            text = highlightedAnnotatedString(
                stringResource(
                    R.string.rfs__format_reward_valid_until,
                    stringResource(eligibility.reward.rewardType.textRes),
                    expirationDate
                ),
                expirationDate,
                null
            ),
            modifier = Modifier.testTag("rfs_game_selected_subtitle"),
            textAlign = TextAlign.Center,
            style = AppTextStyles.subtitle.copy(color = kdsColors.text.base.tertiary)
        )
    }
}

/**
 * The Later button and its 8dp gap appear only while isCurrentGameOpen() is false. On phones each
 * present button gets weight(1f). For example, in a row 328dp wide with both buttons shown, each
 * button is (328 − 8) / 2 = 160dp. With only Play shown, it takes all 328dp.
 */
@Composable
fun PlayButtons(
    state: GameSelectionUiState.PendingSelection,
    onPlayLater: () -> Unit,
    onPlayNow: () -> Unit,
    modifier: Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        if (!state.isCurrentGameOpen()) {
            val laterText = stringResource(R.string.rfs__later_caps)
            val laterModifier = if (isTablet()) {
                Modifier.wrapContentWidth()
                Modifier.widthIn(min = tabletButtonMinWidth)
            } else {
                Modifier.weight(1f)
            }
            LinkActionButton(
                text = laterText,
                onClick = onPlayLater,
                modifier = laterModifier.testTag("rfs_game_selected_play_later_button")
            )
            Spacer(Modifier.width(8.dp))
        }
        // The play label is a resource chosen by the state, so the wording can change, for example
        // when the game is already open, without changing this layout.
        val playNowText = stringResource(state.playButtonTextRes)
        val playNowModifier = if (isTablet()) {
            Modifier.wrapContentWidth()
            Modifier.widthIn(min = tabletButtonMinWidth)
        } else {
            Modifier.weight(1f)
        }
        ActionButton(
            text = playNowText,
            onClick = onPlayNow,
            modifier = playNowModifier.testTag("rfs_game_selected_play_now_button")
        )
    }
}

/**
 * The list state is remembered across recompositions so the scroll position persists. TrackScroll
 * turns scroll changes into Scrolled events, and each row click sends GameClicked with that row's
 * game.
 */
@Composable
fun GameList(
    state: GameSelectionUiState.PendingSelection,
    onSelect: (RfsGameSelectionUiEvent) -> Unit,
    onToggle: (RfsGameSelectionUiEvent) -> Unit,
    modifier: Modifier
) {
    val listState = rememberLazyListState()
    TrackScroll(listState) { scrollEvent ->
        onToggle(RfsGameSelectionUiEvent.Scrolled(scrollEvent))
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows are added in the order of state.games. An empty list renders no rows, but the
        // footer below still shows.
        items(state.games) { game ->
            GameListItem(
                game = game,
                onClick = { onSelect(RfsGameSelectionUiEvent.GameClicked(game)) }
            )
        }
    }
}

/**
 * Filled main-style button that is always enabled and never loading. The plain String is wrapped
 * with toUiText() because CommonActionButton takes UI text.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    CommonActionButton(
        buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
        enabled = true,
        loading = false,
        onClick = onClick,
        modifier = modifier,
        text = text.toUiText()
    )
}

/**
 * Identical to ActionButton except for the outlined colour set, which marks secondary actions such
 * as Later and Notify me.
 */
@Composable
fun LinkActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    CommonActionButton(
        buttonColors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
        enabled = true,
        loading = false,
        onClick = onClick,
        modifier = modifier,
        text = text.toUiText()
    )
}

/**
 * visible starts false and is set to true by a LaunchedEffect after the first composition.
 * AnimatedVisibility therefore sees a change from false to true and plays its enter animations.
 * Because the flag is remembered, the animation runs once each time this composable enters
 * composition, not on every recomposition.
 */
@Composable
fun AnimatedGameThumb(
    game: RfsEligibleGameUiModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        visible = true
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed-height column reserves the thumbnail's space before it appears, so the spacer
        // and game name stay in place while the thumbnail scales in.
        Column(Modifier.height(gameThumbSize().height)) {
            // The spring uses dampingRatio 0.75 (below 1, so a slight overshoot) and stiffness 100
            // (a slow settle), so the thumbnail grows with a small bounce.
            AnimatedVisibility(
                visible = visible,
                enter = scaleIn(animationSpec = spring(dampingRatio = 0.75f, stiffness = 100f)),
                exit = scaleOut()
            ) {
                GameThumbnail(game = game, onClick = onClick)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The name fades in on the same visible flag, so it animates alongside the thumbnail's
        // scale-in.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            GameName(game = game)
        }
    }
}
