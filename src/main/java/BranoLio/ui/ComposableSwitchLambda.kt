/*
 * Runs one of many bodies behind a single Function2, chosen by kind and working on the one
 * captured value. Most branches are composable content: p1 is the Composer and p2 the changed
 * flags. Those branches run their body only when composer.shouldExecute allows it; otherwise they
 * call skipToGroupEnd, so the group's earlier output is kept. Several of them wrap nested content
 * in KdsTheme.Themed through composableLambda. Others read the state held by a holder, fragment or
 * view model and pass its unpacked fields to a composable. Some branches are plain callbacks whose
 * arguments are domain values, such as a clicked game and its position, or a view and a selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import android.view.View

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

import casino.fragments.AllCasinoGamesFragment
import casino.fragments.BetanoJackpotsOptInFragment
import casino.fragments.EvdeNexFragment
import casino.viewholders.GameTileViewHolder
import casino.viewholders.CasinoGameViewHolder4
import casino.viewholders.TopWinnersViewHolder2

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeVariant
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner

import common.activities.CommonActivity

import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import braleria.m2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Two-argument callback whose body is chosen by [kind]; [captured] is the value the chosen body works on.
 */
class ComposableSwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Kinds 0 through 20 have their own branch, and any other value
     * uses the last one, which expects the captured value to be an i model.
     */
    @JvmField val kind: Int
    /**
     * The only value the bodies capture. Its required type is fixed by kind, and a wrong pairing
     * throws ClassCastException only when invoked.
     */
    @JvmField val captured: Any?

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int, kind: Int, captured: Any?) {
        // variant is accepted but never stored, so both constructors build objects that behave the
        // same for equal kind and captured values.
        this.kind = kind
        this.captured = captured
    }

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val headerTitle = captured as String
                val composer = p1 as Composer
                // A value of 2 in the low two bits of changed marks the inputs as unchanged. Any
                // other value, or the force bit (value 1), lets the body run. Every composable
                // branch below uses the same check.
                val changed = p2 as Int
                // Skips the body when the composer reports nothing changed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the header title and the theme's regular body style are supplied; the
                    // remaining arguments are passed as nulls, zeros and false.
                    ComposerCalls.text(
                        headerTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        KdsTheme.typography(composer).body.regular, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // This branch is not composable. p1 is a size and p2 a layout direction, and the
                // branch returns the wrapped result of the captured object's computation instead
                // of Unit.
                val savedAlignment = captured as androidx.compose.ui.b_2
                val intSize = p1 as androidx.compose.ui.unit.IntSize
                val layoutDirection = p2 as LayoutDirection
                val aligned = savedAlignment.a(
                    0L, intSize.a, layoutDirection
                )
                return androidx.compose.ui.unit.k(aligned)
            }
            2 -> {
                val navEntry = captured as androidx.navigation3.runtime.l
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Rendering is delegated entirely to the captured entry, with flags of 0
                    // rather than the caller's.
                    navEntry.a(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val fragment = captured as AllCasinoGamesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Applies the Primary theme variant and places the fragment's content inside
                    // it. The content is wrapped by composableLambda under its own key, so the
                    // wrapped content keeps one identity across recompositions.
                    KdsTheme.Themed(
                        ThemeVariant.Primary(0), false, false, null,
                        composableLambda(composer, 808613774, true, ComposableContentLambda(
                                fragment, 3
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val fragment = captured as BetanoJackpotsOptInFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same shape as the previous branch, but the nested content is the jackpots
                    // opt-in content built from this fragment.
                    KdsTheme.Themed(
                        ThemeVariant.Primary(0), false, false, null,
                        composableLambda(composer, -1787597397, true, casino.fragments.JackpotsOptInContentLambda(
                                fragment
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val fragment = captured as EvdeNexFragment
                val game = p1 as CasinoGameViewModel
                val position = p2 as Int
                // A click callback rather than content. The clicked game and its position become a
                // GameClicked event for the fragment's view model.
                fragment.evdeNexViewModel().onEvent(evdeNex.ui.EvdeNexEvent.GameClicked(game, position))
                return Unit
            }
            6 -> {
                val holder = captured as TopWinnersViewHolder2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The holder's ui state is read once per composition. The title, the winners
                    // and the grid state all come from that same value, so they cannot mix two
                    // different states.
                    val observed: State<*> = ComposerCalls.collectAsStateWithLifecycle(
                        holder.uiState, composer, 0
                    )
                    val sectionTitle = (observed.value as TopWinnersViewHolder2.UiState).title
                    val winnersList: List<TopWinner> = (observed.value as TopWinnersViewHolder2.UiState).winners
                    val gridState: LazyGridState = (observed.value as TopWinnersViewHolder2.UiState).gridState
                    val showDecorations = holder.decorationsProvider.isEnabled(true)
                    // Each of the four callbacks is cached in the composition and rebuilt only
                    // when holder is a different instance or nothing has been stored yet. The four
                    // reads must keep this order, because rememberedValue hands back the next slot
                    // in sequence. Each block is bracketed by a source-information start and end
                    // marker.
                    sourceInformationMarkerStart(composer, 1429420020, "")
                    val clickChanged = composer.changedInstance(holder)
                    var cachedClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty is the marker for a slot that has never been written. It is
                    // compared by identity so that a stored null still counts as cached.
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = androidx.compose.foundation.pager.g0(holder, 20)
                        composer.updateRememberedValue(cachedClick)
                    }
                    val onWinnerClicked = cachedClick as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1429425261, "")
                    val logoChanged = composer.changedInstance(holder)
                    var cachedLogo = composer.rememberedValue()
                    if (logoChanged || cachedLogo === empty) {
                        cachedLogo = androidx.compose.foundation.text.r(holder, 8)
                        composer.updateRememberedValue(cachedLogo)
                    }
                    val onLogoLoaded = cachedLogo as Function2<Any?, Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1429433323, "")
                    val headerChanged = composer.changedInstance(holder)
                    var cachedHeader = composer.rememberedValue()
                    if (headerChanged || cachedHeader === empty) {
                        cachedHeader = renlaFen.presentation.components.welcome.SwitchFunction3(holder, 2)
                        composer.updateRememberedValue(cachedHeader)
                    }
                    val onHeaderClicked = cachedHeader as Function3<Any?, Any?, Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1429442020, "")
                    val animationChanged = composer.changedInstance(holder)
                    var cachedAnimation = composer.rememberedValue()
                    if (animationChanged || cachedAnimation === empty) {
                        cachedAnimation = renlaFen.presentation.SwitchFunction1(holder, 12)
                        composer.updateRememberedValue(cachedAnimation)
                    }
                    val onAnimationState = cachedAnimation as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The eight values gathered above go in first, followed by null and 0f for the
                    // trailing arguments.
                    com.selrinix.casino.ui.composables.topwinners.TopWinnersSectionKt.TopWinnersSection(
                        sectionTitle, winnersList, gridState, showDecorations, onWinnerClicked,
                        onLogoLoaded, onHeaderClicked, onAnimationState,
                        null, 0f, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val holder = captured as GameTileViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val observed: State<*> = ComposerCalls.collectAsStateWithLifecycle(
                        holder.tileState, composer, 0
                    )
                    // The tile state's fields map one to one onto GameTile's arguments, with null
                    // in the slot before the composer.
                    val tile = observed.value as com.selrinix.casino.ui.uimodels.GameTileState
                    com.selrinix.casino.ui.composables.gameTiles.GameTileKt.GameTile(
                        tile.title,
                        tile.showHeart, tile.displayMode,
                        tile.newBadge, tile.isFavorite, tile.horseRacingBadge,
                        tile.tile, null, composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val holder = captured as CasinoGameViewHolder4
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val observed: State<*> = ComposerCalls.collectAsStateWithLifecycle(
                        holder.cardState, composer, 0
                    )
                    // Same pattern as the game tile branch, using the card holder's state and
                    // fewer fields.
                    val cardTile = observed.value as com.selrinix.casino.ui.uimodels.GameCardState
                    com.selrinix.casino.ui.composables.gameTiles.GameCardKt.GameCard(
                        cardTile.title,
                        cardTile.showHeart,
                        cardTile.isFavorite,
                        cardTile.cardTile, null, composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val lineupsBanner = captured as PlayerMarketsLineupsBanner
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the Secondary variant with the second flag set to true, and flags that
                    // differ from the other themed branches.
                    KdsTheme.Themed(
                        ThemeVariant.Secondary(0), true, false, null,
                        composableLambda(composer, 941124977, true, renlaFen.presentation.components.common.ContentSwitchLambda(
                                lineupsBanner, 5
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24624, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val activity = captured as CommonActivity
                val notification = p1 as com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationItem
                val id = p2 as String
                // A callback form: the notification and an id string are forwarded to the activity
                // unchanged.
                activity.onNotificationAction(notification, id)
                return Unit
            }
            11 -> {
                val adapter = captured as gr.valdelor.sportsbook.adapters.EventsAdapter
                val viewModel = p1 as gr.valdelor.sportsbook.viewModels.EventViewModel?
                val pair = p2 as Pair<*, *>?
                if (viewModel != null) adapter.eventPairs.put(
                    viewModel.getEventId(), pair
                )
                return null
            }
            12 -> {
                val adapter = captured as gr.valdelor.sportsbook.adapters.SelectionsAdapter
                val parentView = p1 as View
                val viewModel = p2 as SelectionViewModel
                // Without a live event on the adapter, the click data carries only the selection;
                // with one, an EventSelectionClickData carries both the event and the selection.
                // The adapter's selection context is passed along in either case.
                val event: LiveEventViewModel? = adapter.liveEvent
                adapter.onSelectionClicked(
                    parentView, viewModel, if (event == null) common.interfaces.SelectionClickData(
                        viewModel, null
                    ) else common.interfaces.EventSelectionClickData(event, viewModel, null), adapter.selectionContext
                )
                return null
            }
            13 -> {
                val player = captured as gr.valdelor.sportsbook.adapters.hottab.starPlayers.StarPlayersViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Themed(
                        ThemeVariant.Secondary(0), false, false, null,
                        composableLambda(composer, -1486205294, true, renlaFen.presentation.components.common.ContentSwitchLambda(
                                player, 8
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val view = captured as BetslipScreenView
                val composer = p1 as Composer
                p2 as Int
                // The incoming flags are ignored and updateChangedFlags(1) is passed, so the
                // view's content is always forced to run and never skipped.
                view.a(composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val request = captured as gr.valdelor.sportsbook.foryou.model.title.ui.ForYouTitleItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Themed(
                        ThemeVariant.Secondary(0), false, false, null,
                        composableLambda(composer, -1412632356, true, renlaFen.presentation.components.common.ContentSwitchLambda(
                                request, 9
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val eventData = captured as gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventHeaderModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and top both get the large spacing, while end and bottom get the
                    // medium one. The end value is the one held in verticalPadding.
                    val horizontalPadding = KdsTheme.spacing(composer).large
                    val verticalPadding = KdsTheme.spacing(composer).medium
                    val padding = Modifier.padding(start = horizontalPadding, top = KdsTheme.spacing(composer).large, end = verticalPadding, bottom = KdsTheme.spacing(composer).medium)
                    // Only the header model's id and image url reach the composable, together with
                    // the padding built above.
                    gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventHeaderKt.TopEventHeader(
                        eventData.id, eventData.image.url,
                        padding, composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val holder = captured as gr.valdelor.sportsbook.live.adapter.LiveComposeViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Themed(
                        ThemeVariant.Primary(0), false, false, null,
                        composableLambda(composer, -1056692649, true, renlaFen.presentation.components.common.ContentSwitchLambda(
                                holder, 12
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val fragment = captured as LeaderboardFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both the modal visibility and the user's standing are collected. The name,
                    // the points, the tickets, the position and the current-user flag are all read
                    // from the same standing value.
                    val modalVisible: State<*> = ComposerCalls.collectAsState(
                        fragment.leaderboardViewModel().modalVisible, composer
                    )
                    val state: State<*> = ComposerCalls.collectAsState(
                        fragment.leaderboardViewModel().userStanding, composer
                    )
                    val isVisible = modalVisible.value as Boolean
                    val campaignColor = fragment.campaignColor
                    val nickname = (state.value as gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardEntry).nickname
                    // Points and tickets are turned into strings here, so UserModal receives text
                    // rather than numbers.
                    val pointsString = (state.value as gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardEntry).points.toString()
                    val ticketsString = (state.value as gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardEntry).tickets.toString()
                    val position = (state.value as gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardEntry).position
                    val isCurrentUser = (state.value as gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardEntry).isCurrentUser
                    val badgePosition = (state.value as gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardEntry).position
                    // Only the top three positions get a badge. For example, position 2 selects
                    // the second-place drawable, while position 4 or 0 yields 0.
                    val badgeIcon = if (badgePosition == 1) R.drawable.ic_leaderboard_first
                    else if (badgePosition == 2) R.drawable.ic_leaderboard_second
                    else if (badgePosition == 3) R.drawable.ic_leaderboard_third
                    else 0
                    gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal.UserModalKt.UserModal(
                        null,
                        isVisible, campaignColor,
                        nickname, pointsString, ticketsString,
                        position, isCurrentUser,
                        badgeIcon,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val model = captured as master.details.ui.overview.models.OverviewSectionModel
                val composer = p1 as Composer
                p2 as Int
                // Fixed flags replace the caller's flags, and there is no shouldExecute check, so
                // this call is made on every invocation.
                master.details.ui.overview.components.OverviewSectionKt.OverviewSection(
                    model, composer,
                    updateChangedFlags(7)
                )
                return Unit
            }
            20 -> {
                val stories = captured as stories.composables.StoriesComposeHost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Themed(
                        ThemeVariant.Primary(0), false, false, null,
                        composableLambda(composer, 417726382, true, renlaFen.presentation.components.common.ContentSwitchLambda(
                                stories, 16
                            )) as Function2<Any?, Any?, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val model = captured as ag.obraria.virtualstadium.braleria.model.i
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reached for any kind not listed above, including values over 20 and negative
                    // values.
                    val modifier = Modifier.padding(8.dp)
                    var message: String? = null
                    val messageRes = model.d
                    // The two replace groups have distinct keys, so the composer keeps the
                    // with-message and without-message shapes apart. A single endReplaceGroup
                    // closes whichever group was started.
                    if (messageRes == null) {
                        composer.startReplaceGroup(-1074343530)
                    } else {
                        composer.startReplaceGroup(-1074343529)
                        // The resource id is converted to Int and resolved to text. When it is
                        // null, message stays null and an empty string is passed below instead.
                        message = ComposerCalls.stringResource(composer, messageRes.toInt())
                    }
                    composer.endReplaceGroup()
                    m2.c(
                        6,
                        composer,
                        modifier, message ?: "", model.f_3,
                        model.a.j
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
