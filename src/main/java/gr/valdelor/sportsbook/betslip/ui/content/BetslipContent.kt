/*
 * Renders the betslip as one lazy list and, through a side effect, reports which acca bonus
 * belongs to a bet row that is currently off screen. BetslipContent stacks the rows in a fixed
 * order: warning messages, legs, an optional error row, an optional no-sweat row, then bets. Every
 * user interaction is wrapped in a BetslipAction and sent to onEvent. The same LazyListState
 * drives both the top separator and StickyAccaBonusEffect, so a caller that passes its own state
 * sees both react to its scrolling. Stakes, live scores, keyboards and bonuses come from id-keyed
 * provider lambdas, so each row looks up its own data.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.OutlinedMessage
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipBetUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipGroupItem
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Main content for betslip
 */
@Composable
fun BetslipContent(
    content: BetslipContentUiModel,
    isLive: Boolean,
    keyboardData: BetslipKeyboardData,
    noSweatWarning: BetslipNoSweatWarningType?,
    errorMessage: String?,
    liveScoresProvider: (eventId: String) -> LiveScores?,
    activeKeyboardProvider: (keyboardId: String) -> Boolean,
    betStakesProvider: (keyboardId: String) -> BetslipBetStake?,
    accaBonusUiModelProvider: (eventId: String) -> AccaBonusUiModel?,
    onEvent: (action: BetslipAction) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onStickyAccaBonusChanged: (AccaBonusUiModel?) -> Unit = {},
) {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. Index 0 with offset 5, for example, already counts as not at top and shows the
    // divider.
    val isAtTop by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        }
    }

    // Runs alongside the list rather than inside it, and reads the same listState, so it sees
    // exactly what the list lays out.
    StickyAccaBonusEffect(
        bets = content.bets,
        lazyListState = listState,
        accaBonusUiModelProvider = accaBonusUiModelProvider,
        onStickyAccaBonusChanged = onStickyAccaBonusChanged,
    )

    // The divider and the list share this Box, and zIndex 1f draws the divider over the list's
    // first row instead of pushing the list down.
    Box(modifier = modifier) {
        // Separator shown above the list once it is scrolled away from the top
        AnimatedVisibility(
            visible = !isAtTop,
            modifier = Modifier.zIndex(1f),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            HorizontalDivider()
        }

        LazyColumn(
            modifier = Modifier
                .background(KdsTheme.colors.semantic.surface.secondary.value, RectangleShape)
                .testTag("bets_list_container"),
            state = listState,
            contentPadding = PaddingValues(
                top = KdsTheme.dimens.paddingXSmall,
                bottom = KdsTheme.dimens.small,
                start = KdsTheme.dimens.small,
                end = KdsTheme.dimens.small,
            ),
        ) {
            // Messages have no key, so they are tracked by position. animateItem with a null
            // placementSpec keeps the fade in and out but drops the movement animation.
            items(content.messages) { message ->
                OutlinedMessage(
                    message = AnnotatedString(message.resolveComposable()),
                    style = MessageStyle.OutlinedMessageStyle.OutlinedWarning.instance,
                    modifier = Modifier
                        .padding(bottom = KdsTheme.dimens.small)
                        .animateItem(placementSpec = null),
                )
            }

            // Keys must be unique across the whole LazyColumn, bet ids included, because Compose
            // throws on duplicate keys. The last leg gets no bottom padding: with three legs,
            // indices 0 and 1 get small and index 2 gets 0.
            itemsIndexed(content.items, key = { _, item -> item.key }) { index, item ->
                val bottomPadding =
                    if (index != content.items.lastIndex) KdsTheme.dimens.small else 0.dp
                // Arguments are positional, so their order must match BetslipLeg's parameter list
                // exactly. Each callback only converts ids or events into the matching
                // BetslipAction.
                BetslipLeg(
                    item,
                    keyboardData,
                    liveScoresProvider,
                    activeKeyboardProvider,
                    betStakesProvider,
                    isLive,
                    content.isEditMode,
                    { legItem -> onEvent(BetslipAction.LegClick(legItem)) },
                    { id -> onEvent(BetslipAction.StakeClick(id)) },
                    { betId, keyboardEvent -> onEvent(BetslipAction.Keyboard(betId, keyboardEvent)) },
                    { id, checked -> onEvent(BetslipAction.SelectionCheck(id, checked)) },
                    { legId, selectionId -> onEvent(BetslipAction.SelectionChange(legId, selectionId)) },
                    { groupName, legItem -> onEvent(BetslipAction.GroupLegClick(groupName, legItem)) },
                    { onEvent(BetslipAction.ItemClick(item)) },
                    Modifier.padding(PaddingValues(bottom = bottomPadding)),
                    content.isLoading,
                    { checked ->
                        onEvent(
                            BetslipAction.ToggleItem(
                                item.id,
                                (item as? BetslipGroupItem)?.group?.groupId,
                                checked,
                            )
                        )
                    },
                    {
                        // The group id is passed only when the item is a BetslipGroupItem and is
                        // null otherwise, the same rule the toggle callback above uses.
                        onEvent(
                            BetslipAction.RemoveItem(
                                item.id,
                                (item as? BetslipGroupItem)?.group?.groupId,
                            )
                        )
                    },
                )
            }

            // These two rows exist only while their value is non-null and have no key, so they are
            // tracked by position between the legs and the bets.
            errorMessage?.let { message ->
                item {
                    BetslipContentErrorItem(message = message)
                }
            }

            noSweatWarning?.let { warning ->
                item {
                    BetslipContentNoSweatItem(warning = warning)
                }
            }

            // Bet rows are keyed by bet.id, which StickyAccaBonusEffect relies on when it matches
            // visible keys against bet ids. contentType limits composition reuse to other bet
            // rows.
            itemsIndexed(
                content.bets,
                key = { _, bet -> bet.id },
                contentType = { _, _ -> BetslipContentViewTypes.BETS },
            ) { index, bet ->
                val topPadding = if (index == 0) KdsTheme.dimens.small else 0.dp
                // The first bet gets top spacing to separate it from the rows above, and the last
                // gets no bottom spacing. A single bet therefore gets top small and bottom 0.
                val bottomPadding =
                    if (index != content.bets.lastIndex) KdsTheme.dimens.small else 0.dp
                // The bonus, stake and keyboard providers are passed as lambdas, so the lookups
                // happen inside BetslipBetItem rather than while this list is composed.
                BetslipBetItem(
                    bet.title,
                    bet.subtitle,
                    bet.isEnabled,
                    bet.isSelected,
                    { accaBonusUiModelProvider(bet.id) },
                    { onEvent(BetslipAction.AccaBonusClick(bet.id)) },
                    keyboardData,
                    { betStakesProvider(bet.id) },
                    { activeKeyboardProvider(bet.id) },
                    { keyboardEvent -> onEvent(BetslipAction.Keyboard(bet.id, keyboardEvent)) },
                    { onEvent(BetslipAction.StakeClick(bet.id)) },
                    Modifier.padding(PaddingValues(top = topPadding, bottom = bottomPadding)),
                    content.isLoading,
                    bet.accentColor,
                    bet.oddsMovement,
                )
            }
        }
    }
}

/**
 * Reports the acca bonus of the first bet that has one and whose item is not visible in the list.
 */
@Composable
internal fun StickyAccaBonusEffect(
    bets: List<BetslipBetUiModel>,
    lazyListState: LazyListState,
    accaBonusUiModelProvider: (eventId: String) -> AccaBonusUiModel?,
    onStickyAccaBonusChanged: (AccaBonusUiModel?) -> Unit,
) {
    // Keyed on bets, so a new bets list cancels the running collection and starts it again;
    // otherwise the flow keeps running across recompositions.
    LaunchedEffect(bets) {
        // snapshotFlow re-emits on every layout change, and the first distinctUntilChanged drops
        // frames whose visible key set is unchanged. The map then walks the bets in list order and
        // returns the bonus of the first bet that has one and is not visible. A bet that has a
        // bonus but is visible is skipped, and the search goes on. For example, with A visible and
        // B and C off screen, all with bonuses, B's bonus is chosen; if every bet with a bonus is
        // visible, the result is null. The second distinctUntilChanged keeps equal results from
        // reaching the callback twice.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.map { it.key }.toSet() }
            .distinctUntilChanged()
            .map { visibleKeys ->
                bets.firstNotNullOfOrNull { bet ->
                    accaBonusUiModelProvider(bet.id)?.takeIf { bet.id !in visibleKeys }
                }
            }
            .distinctUntilChanged()
            .collect(onStickyAccaBonusChanged)
    }
}
