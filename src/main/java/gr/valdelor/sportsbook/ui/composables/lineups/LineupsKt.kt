/*
 * Builds the lineups card in Compose: a menu on top, a cropped pitch image behind either the
 * player rows or the team market cards, a bottom fade, an optional announcement hint, and, on the
 * player tab, optional substitutes, legend and disclaimer sections below the card. Lineups holds
 * the local UI state (market animation flag, announcement delay, tooltip visibility) and forwards
 * every user action to the FieldMenuListener. PlayerContent lays out one playerRow per team list
 * and collects home-team marker positions to place a single onboarding tooltip, but only while the
 * hosting View is shown. MarketContent staggers the slide-in of each team market card by 100 ms
 * per index.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fullstory.FS
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.selrinix.sportsbook.informativelabel.InformativeLabel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.ui.composables.LegendSection
import gr.valdelor.sportsbook.ui.composables.LineupsMenu
import gr.valdelor.sportsbook.ui.composables.TutorialUiComposables
import gr.valdelor.sportsbook.ui.composables.player.PlayerItem
import gr.valdelor.sportsbook.ui.composables.player.PlayerStatsOnboarding
import gr.valdelor.sportsbook.ui.composables.substitues.SubstitutesSection
import gr.valdelor.sportsbook.viewModels.EventRowsState
import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import kotlinx.coroutines.delay

/**
 * Pitch image drawn behind the lineups content.
 */
@Composable
fun FieldBackground(
    drawable: Drawable,
    reference: ConstrainedLayoutReference,
    modifier: Modifier,
    isPlayerTabSelected: Boolean,
) {
    // The horizontal padding insets the image from the card edges, and the inner ConstraintLayout
    // fills the Box so the image can be stretched to its bounds.
    Box(modifier = modifier.padding(horizontal = 16.dp)) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = rememberDrawablePainter(drawable),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = if (isPlayerTabSelected) Alignment.TopStart else Alignment.BottomStart,
                modifier = Modifier.constrainAs(reference) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            )
        }
    }
}

@Composable
fun playerRow(
    rowItems: List<PlayerUIModel>,
    modifier: Modifier,
    lineupsStats: Map<Long, PlayerLineupStat>?,
    dialogStats: Map<Long, EventRowsState>?,
    onMarkerPositioned: ((PlayerUIModel, Offset) -> Unit)?,
    onPlayerClick: ((PlayerUIModel) -> Unit)?,
    onSelectionClicked: (SelectionUiData) -> Unit,
) {
    // IntrinsicSize.Min makes the Row as tall as its tallest child's minimum intrinsic height, so
    // fillMaxHeight on each item stretches every item of the row to that same height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // True when at least one player of the row has odds to show
        val hasSelections = rowItems.any { it.selection?.odds != null }
        // weight(1f, fill = false) gives each item an equal share but lets it stay narrower, and
        // widthIn caps it. For example, 3 players in 400dp leave 384dp after two 8dp gaps, a 128dp
        // share each, which is capped to 96dp.
        val itemModifier = Modifier
            .widthIn(min = 48.dp, max = 96.dp)
            .heightIn(min = 118.dp)
            .weight(1f, fill = false)
            .fillMaxWidth()
            .fillMaxHeight()
        // hasSelections is computed for the whole row, so every item in the row gets the same
        // flag, including players without odds.
        rowItems.forEach { player ->
            val hasDialogStats = dialogStats?.get(player.id)?.isEnabled == true
            val stats = lineupsStats?.get(player.id)
            // The wrappers bind the current player to each event and turn the nullable handlers
            // into no-ops when they are null.
            PlayerItem(
                uiModel = player,
                lineupStat = stats,
                hasSelections = hasSelections,
                hasDialogStats = hasDialogStats,
                modifier = itemModifier,
                onPlayerClick = { onPlayerClick?.invoke(player) },
                onMarkerPositioned = { position -> onMarkerPositioned?.invoke(player, position) },
                onSelectionClicked = onSelectionClicked,
            )
        }
    }
}

@Composable
fun MarketContent(
    uiModel: LineupsUiModel,
    fieldCallback: FieldMenuListener,
    shouldStartAnimation: Boolean
) {
    uiModel.teamMarketCards.forEachIndexed { index, marketCard ->
        val animationTrigger = remember { mutableStateOf(!shouldStartAnimation) }
        // The effect restarts whenever shouldStartAnimation changes and reveals the card after
        // index × 100 ms, so the third card (index 2) appears after 200 ms. It only ever sets
        // true, so a shown card stays shown.
        LaunchedEffect(shouldStartAnimation) {
            delay(index * 100L)
            animationTrigger.value = true
        }
        // The initial offset is the card's full width, so it slides in from fully off to the end
        // side; a damping ratio of 0.9 keeps the overshoot small.
        AnimatedVisibility(
            animationTrigger.value,
            enter = slideInHorizontally(
                spring(dampingRatio = 0.9f, stiffness = 200f)
            ) { fullWidth -> fullWidth }
        ) {
            TeamMarketCard(marketCard, uiModel, fieldCallback)
        }
    }
}

@Composable
fun PlayerContent(
    uiModel: LineupsUiModel,
    fieldCallback: FieldMenuListener,
    modifier: Modifier = Modifier
) {
    // A missing onboarding model counts as already viewed, which disables the tooltip queue
    // entirely.
    val onboardingVisibility = uiModel.playerStatsOnboardingVisibility?.isViewed ?: true
    val isLiveContext = uiModel.playerStatsOnboardingVisibility?.isLive ?: false

    val view = LocalView.current

    // Keyed on the view, so a different host View restarts tracking with its current isShown
    // value.
    var isViewVisible by remember(view) { mutableStateOf(view.isShown) }
    // isShown is re-read on every scroll change of the view tree, and the listener is removed from
    // the same observer on dispose so an old tree does not keep calling into this state.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnScrollChangedListener {
            isViewVisible = view.isShown
        }
        val treeObserver = view.viewTreeObserver
        treeObserver.addOnScrollChangedListener(listener)
        onDispose {
            treeObserver.removeOnScrollChangedListener(listener)
        }
    }

    // Marker positions reported by home players, keyed by player id. It is a state map so that its
    // size can key the effect below; which entry first() returns depends on the map's iteration
    // order.
    val tooltipOrderMap = remember { mutableStateMapOf<Long, Offset>() }
    // The player and offset of the tooltip being shown; null means no tooltip.
    val onboardingPosition = remember { mutableStateOf<Pair<Long, Offset>?>(null) }
    // Any change of the viewed flag, the visibility or the queue size cancels a pending delay and
    // re-evaluates.
    LaunchedEffect(onboardingVisibility, isViewVisible, tooltipOrderMap.size) {
        if (!onboardingVisibility && isViewVisible && tooltipOrderMap.isNotEmpty()) {
            val (playerId, position) = tooltipOrderMap.entries.first()
            // After the 500 ms wait, isShown is checked on the view directly, because the scroll
            // listener only updates the state when a scroll happens.
            delay(500)
            if (view.isShown) {
                onboardingPosition.value = playerId to position
                // Clearing the queue changes the map size, which re-runs this effect. With the map
                // empty, no further marker replaces the shown tooltip.
                tooltipOrderMap.clear()
            }
        }
    }

    // While the view is hidden the tooltip is not composed, but its position is kept, so it comes
    // back when the view is shown again.
    if (isViewVisible) {
        onboardingPosition.value?.let { (playerId, position) ->
            PlayerStatsOnboarding(
                position,
                isLiveContext,
                {
                    // Clearing the position also stops markers from being queued again, because
                    // the queue only accepts markers while no tooltip is shown.
                    onboardingPosition.value = null
                    fieldCallback.onDismissPlayerStatsOnboarding()
                },
                {
                    // Searches every team's list for the stored id; if no player has it, no
                    // callback is made.
                    uiModel.playersPerTeam.flatten()
                        .firstOrNull { it.id == playerId }
                        ?.let { fieldCallback.onPlayerIsSelectedChanged(it) }
                },
                {
                    onboardingPosition.value = null
                    fieldCallback.onTooltipDismissed()
                },
            )
        }
    }

    //a list for each Team
    uiModel.playersPerTeam.forEachIndexed { index, players ->
        val team = TeamType.entries.getOrNull(index) ?: TeamType.HOME
        // The team is taken from the list index in TeamType entry order; lists beyond the enum's
        // size fall back to HOME. Only HOME markers are queued, and a repeated id overwrites its
        // earlier offset.
        playerRow(
            rowItems = players,
            modifier = modifier,
            lineupsStats = uiModel.lineupsStats,
            dialogStats = uiModel.dialogStats,
            onMarkerPositioned = { player, position ->
                if (!onboardingVisibility && team == TeamType.HOME && onboardingPosition.value == null) {
                    tooltipOrderMap[player.id] = position
                }
            },
            onPlayerClick = { player -> fieldCallback.onPlayerIsSelectedChanged(player) },
            onSelectionClicked = { selectionUiData -> fieldCallback.onPlayerStatsSelectionClicked(selectionUiData) },
        )
    }

}

@Composable
fun Lineups(
    fieldUiModel: LineupsUiModel,
    fieldCallback: FieldMenuListener,
    modifier: Modifier,
    onPlayerTooltipDismiss: (OfferItem?) -> Unit = {},
) {
    // Set to true only by the team market tab handler, and reset by every other menu action, so
    // MarketContent slides its cards in only right after that tab is chosen.
    var shouldStartTeamMarketAnimation by remember { mutableStateOf(false) }
    var shouldShowAnnouncementInfoDialog by remember { mutableStateOf(false) }
    val tooltipPosition = KdsTooltipOrientation.Top
    var isTooltipVisible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Without a menu model the player tab is assumed and the LIVE options are used.
    val isPlayerTabSelected =
        fieldUiModel.lineupsMenuUiModel?.isPlayerTabSelected ?: true
    val lineupsOption =
        fieldUiModel.lineupsOptions ?: LineupsOptions.LIVE
    val isLineupsAnnounced = fieldUiModel.lineupsMenuUiModel?.isLineupsAnnounced
    // The effect exists only while the announced flag is non-null. It is keyed on Unit, so it runs
    // once each time this branch enters composition.
    if (isLineupsAnnounced != null) {
        // The announcement hint appears shortly after the screen is shown
        LaunchedEffect(Unit) {
            delay(500)
            shouldShowAnnouncementInfoDialog = true
        }
    }
    val iconId: Int = com.betano.sportsbook.R.drawable.ic_lineups_background_stretched
    // remember has no keys, so the drawable is loaded once and is not reloaded if the context
    // changes.
    val stretchedBackgroundImage = remember {
        FS.Resources_getDrawable(context, iconId)
    }
    Column(
        modifier = modifier.testTag("lineups_container"),
    ) {
        fieldUiModel.tutorial?.let { uiModel ->
            Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
            TutorialUiComposables(
                uiModel = uiModel,
                onDismiss = { onPlayerTooltipDismiss(uiModel) },
            )
        }
        // The top padding comes before background, so it adds a gap outside the green area; the
        // bottom padding comes after it, so it adds space inside the green shape.
        Column(
            modifier = Modifier
                .padding(top = KdsTheme.spacing.large)
                .background(
                    color = colorResource(com.betano.sportsbook.R.color.kdsGlobalColorGreen70),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(bottom = 16.dp)
        ) {
            // Each tab handler updates the market animation flag before forwarding the event to
            // the listener.
            LineupsMenu(
                fieldUiModel.lineupsMenuUiModel,
                fieldUiModel.isTeamMarketCardsEnabled,
                null,
                { _ -> fieldCallback.onModalDismissRequest() },
                { teamType, _ ->
                    shouldStartTeamMarketAnimation = false
                    // Any team type other than HOME is treated as away.
                    if (teamType == TeamType.HOME) {
                        fieldCallback.onTeamHomeSelected()
                    } else {
                        fieldCallback.onTeamAwaySelected()
                    }
                },
                { _, _ ->
                    shouldStartTeamMarketAnimation = true
                    fieldCallback.onTeamMarketTabsClick()
                },
                {
                    shouldStartTeamMarketAnimation = false
                    fieldCallback.onPlayerMarketTabsClick()
                },
                {
                    shouldStartTeamMarketAnimation = false
                    fieldCallback.onSubstituteLineupsSelected()
                },
                { marketItem ->
                    shouldStartTeamMarketAnimation = false
                    fieldCallback.onShowExpandedMarket(marketItem)
                },
            )

            ConstraintLayout {
                val (background, content, gradient, announcement) = createRefs()

                // The background runs from the top of the content to the top of the gradient, so
                // the pitch ends where the fade begins.
                FieldBackground(
                    stretchedBackgroundImage,
                    gradient,
                    Modifier.constrainAs(background) {
                        top.linkTo(content.top)
                        bottom.linkTo(gradient.top)
                        height = Dimension.fillToConstraints
                    },
                    isPlayerTabSelected,
                )

                // On the market tab the content has a fixed 534dp height with large spacing; on
                // the player tab it wraps its rows with small spacing.
                Column(
                    modifier = (if (!isPlayerTabSelected) Modifier.height(534.dp) else Modifier)
                        .constrainAs(content) {
                            top.linkTo(parent.top)
                        }
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        if (!isPlayerTabSelected) KdsTheme.spacing.large else KdsTheme.spacing.small
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (isPlayerTabSelected) {
                        PlayerContent(
                            fieldUiModel,
                            fieldCallback,
                        )
                    } else {
                        MarketContent(
                            uiModel = fieldUiModel,
                            fieldCallback = fieldCallback,
                            shouldStartAnimation = shouldStartTeamMarketAnimation
                        )
                    }
                }

                // A 48dp strip pinned to the bottom fades from the flat background colour to the
                // separated one.
                Box(
                    modifier = Modifier
                        .constrainAs(gradient) {
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    KdsTheme.colors.semantic.background.base.flat,
                                    KdsTheme.colors.semantic.background.base.separated,
                                )
                            )
                        )
                )

                // The announcement hint is pinned top-end and shown only on the player tab. It is
                // declared last, so it draws over the other children.
                if (isLineupsAnnounced != null && isPlayerTabSelected) {
                    Column(
                        modifier = Modifier.constrainAs(announcement) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                    ) {
                        // Appears once the 500 ms delay sets the flag, with a bouncier spring
                        // (damping 0.5) plus a fade.
                        AnimatedVisibility(
                            visible = shouldShowAnnouncementInfoDialog,
                            enter = slideInVertically(
                                spring(dampingRatio = 0.5f, stiffness = 200f)
                            ) + fadeIn(),
                        ) {
                            LineupsAnnouncementTooltip(
                                orientation = tooltipPosition,
                                isVisible = isTooltipVisible,
                                onVisibilityChange = { isTooltipVisible = it },
                                isLineupsAnnounced = isLineupsAnnounced,
                            )
                        }
                    }
                }
            }
        }

        // Each section below the card needs both its own option flag and the player tab to be
        // selected.
        val showSubs = lineupsOption.showSubstitutesContainer && isPlayerTabSelected
        if (showSubs) {
            Spacer(modifier = Modifier.height(24.dp))
            // A missing tab defaults to HOME and a missing name to empty. The click handler passes
            // the player's stat, or null when the stats map or its entry is missing.
            SubstitutesSection(
                fieldUiModel.lineupsMenuUiModel?.selectedTeamTab ?: TeamType.HOME,
                fieldUiModel.benchPlayers,
                fieldUiModel.lineupsMenuUiModel?.participantName.orEmpty(),
                null,
                fieldUiModel.lineupsStats,
                { player ->
                    fieldCallback.onClickPlayerStats(player, fieldUiModel.lineupsStats?.get(player.id))
                },
            )
        }

        val showStatsLegend = lineupsOption.showLegendContainer && isPlayerTabSelected
        if (showStatsLegend) {
            Spacer(modifier = Modifier.height(24.dp))
            LegendSection(
                items = legendItems,
                modifier = Modifier.testTag("lineups_info_container"),
            )
        }

        val showDisclaimer = lineupsOption.showInformativeContainer && isPlayerTabSelected
        if (showDisclaimer) {
            Spacer(modifier = Modifier.height(24.dp))
            InformativeLabel(
                modifier = Modifier
                    .testTag("lineups_disclaimer_container")
                    .padding(start = 4.dp),
                textRes = lineupsOption.informativeText,
            )
        }
        // This trailing 8dp spacer is added whether or not any of the optional sections were
        // shown.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
