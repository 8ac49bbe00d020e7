/*
 * Routes one two-argument invoke to one of many unrelated behaviours, chosen by the integer caseId
 * fixed at construction, with captured holding the one object each behaviour needs. Most cases are
 * composable bodies: p1 is the Composer and p2 the changed-flags Int, and each one either emits
 * its content or calls skipToGroupEnd. The other cases treat the two arguments as plain values,
 * such as a Koin scope and parameters, a favourite result and a game title, a tab and a
 * user-selection flag, or a post id and a title. Each case casts captured, p1 and p2 to the types
 * it expects, so pairing a caseId with the wrong object fails with ClassCastException at call
 * time. No state is kept between calls beyond the two final fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.composable.lambdas

import arch.compose.AppComposerCalls
import BranoLio.ui.GroupMarkers
import BranoLio.ui.InsightDispatchLambda
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.ComposeMarkers
import ag.obraria.virtualstadium.datasdk.services.i1
import ag.obraria.virtualstadium.datasdk.services.s1
import renlaFen.presentation.SafeDispatchAction
import renlaFen.presentation.components.common.CommonComponentsLambda
import renlaFen.presentation.helpers.DispatchingLambda
import android.app.Application
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import renbeTo.presentation.components.RenbeToLambda
import casino.fragments.BetanoJackpotsInfoFragment
import casino.helpers.GamePageToasts
import casino.viewModels.missions.details.MissionDetailsLambda
import casino.viewholders.CasinoCategoryComposeViewHolder
import casino.viewholders.CasinoGameImageRowViewHolder
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.gameplay.domain.model.FavouriteResult
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.ui.composables.gameTiles.LastWinningNumbersTiles
import com.selrinix.casino.ui.composables.lobby.continueplaying.ContinuePlayingComposables
import com.selrinix.rewards.common.ui.tooltip.InfoTooltip
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.model.WinningsSummaryUiMapper
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.ui.bottomsheet.BottomSheetFooterKt
import common.operation.footer.FooterState
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0
import common.composables.bets.OfferBetsCardKt
import common.composables.texts.HtmlTextKt
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import common.models.bets.OfferBetStatus
import common.services.responsible_gaming.top_banner_v3.composables.chip_component.ChipComponent
import common.services.responsible_gaming.top_banner_v3.models.ChipModel
import common.views.bottom_nav_bar.BottomNavBarLambda
import dashboard.ui.participating_games.ParticipatingGamesComposables
import dashboard.ui.participating_games.ParticipatingGamesFragment
import dashboard.ui.participating_games.ParticipatingGamesLambda
import gr.valdelor.sportsbook.homepage.sportspicker.SportsTabSelectionListener
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.myBets.ui.body.TaxbackComponents
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.upcoming.ui.UpcomingHeaders
import gr.valdelor.sportsbook.viewModels.ContentLoadState
import gr.valdelor.sportsbook.viewModels.hottab.AlphabeticalOrderHeaderItem
import kotlinx.coroutines.flow.update
import elreLio.presentation.viewmodel.RewardsAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import social.core.presentation.models.casino.CasinoPostUiModel
import social.host.SocialHostFragment
import social.singlePost.navigation.SinglePostScreen
import social.ui.components.casino.CasinoPostCard
import telnoFen.sportsbook.domain.model.StakeOfferTerms
import cyroVan.common.ui.models.TooltipUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Holds the captured object and the case number, and implements Function2 so a single class can
 * stand in for many different lambdas. Both fields are read on every invoke and never change
 * afterwards.
 */
class CaseDispatchLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument and passes the other two to the primary constructor in swapped
     * order, so callers can give caseId before captured.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, caseId: Int, captured: Any?) : this(captured, caseId)

    /**
     * Unchecked casts are needed because every case reinterprets the untyped arguments. A caseId
     * paired with the wrong argument types fails at the cast, not earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases are written in decimal up to 9 and in binary from 10 (0b1010) to 21 (0b10101). Any
        // other value, including a negative one, falls to the else branch.
        when (caseId) {
            // Acts as a Koin definition. p1 is the scope that resolves dependencies and p2 holds
            // the parameters passed at injection time, with the Application coming from captured.
            0 -> {
                val application = captured as Application
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Reads parameter index 0 as a String, so the injection site has to pass the
                // String first.
                val firstParameter = parameters.elementAt<String>(0, String::class)
                val service: i1 = scope.a(null, i1::class, null)
                return s1(firstParameter, service, application)
            }

            1 -> {
                val fragment = captured as BetanoJackpotsInfoFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Compose changed-flag check. When the low two bits equal 2 the caller reports
                // unchanged inputs and the body may be skipped, unless bit 0 forces it to run. For
                // example, changed = 2 gives (2 and 3) == 2 and force 0, so the composer may skip;
                // changed = 1 gives 1 != 2, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the content in the Casino theme. The content is a composableLambda
                    // keyed by a fixed integer, so the composer finds the same lambda instance
                    // again on each recomposition, and the lambda itself is a DispatchingLambda
                    // over the captured fragment.
                    KdsTheme.applyTheme(
                        KdsAvailableThemes.Casino(0), false, false, null,
                        composableLambda(composer, 1676159335, true, DispatchingLambda(fragment, 2))
                            as (Composer, Int) -> Unit,
                        composer, 24576, 14
                    )
                } else {
                    // When skipping, the composer moves past this group so its earlier output
                    // stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows a continue-playing row for a category view holder and rebuilds it whenever the
            // holder's UI state flow emits.
            2 -> {
                val viewHolder = captured as CasinoCategoryComposeViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, and each emitted value triggers recomposition of this body.
                    val uiState = ComposerCalls.collectAsStateWithLifecycle(viewHolder.uiStateFlow, composer, 0)
                    val category: CasinoCategory? = uiState.value.category
                    // A null category emits an empty replace group, so the row disappears while
                    // the slot table still sees a group at this position.
                    if (category == null) {
                        composer.startReplaceGroup(-730927623)
                        composer.endReplaceGroup()
                    } else {
                        // The non-null branch uses a different group key from the empty branch, so
                        // switching between them replaces the group instead of reusing slots that
                        // have a different shape.
                        composer.startReplaceGroup(-730927622)
                        val games = uiState.value.games
                        val gridState: LazyGridState = uiState.value.gridState
                        val isExpanded: Boolean = uiState.value.isExpanded
                        sourceInformationMarkerStart(composer, -1932316491, "")
                        // Same pattern as remember(uiState, viewHolder): the callback is rebuilt
                        // only when the state object or the holder instance changes, or on first
                        // composition, when the slot reads Composer.Empty.
                        val errorChanged = composer.changed(uiState) or composer.changedInstance(viewHolder)
                        // rememberedValue reads the next slot in order. The three callbacks here
                        // must keep this order on every composition, or each one would read
                        // another's stored lambda.
                        var rememberedError = composer.rememberedValue()
                        if (errorChanged || rememberedError === Composer.Empty) {
                            rememberedError = u(uiState, viewHolder, 4)
                            composer.updateRememberedValue(rememberedError)
                        }
                        val onError = rememberedError as () -> Unit
                        // Opens a marker and reports whether uiState changed, then ORs that with
                        // the holder identity check, so this callback has the same keys as the
                        // error callback.
                        val interactionChanged = ComposeMarkers.restartMarkerAndChanged(
                            composer, composer, -1932306925, "", uiState
                        ) or composer.changedInstance(viewHolder)
                        var rememberedInteraction = composer.rememberedValue()
                        if (interactionChanged || rememberedInteraction === Composer.Empty) {
                            rememberedInteraction = CommonComponentsLambda(uiState, viewHolder, 3)
                            composer.updateRememberedValue(rememberedInteraction)
                        }
                        val onGameInteraction = rememberedInteraction as (Any?, Any?) -> Unit
                        // The third callback uses the same two keys, uiState and viewHolder.
                        val actionChanged = ComposeMarkers.restartMarkerAndChanged(
                            composer, composer, -1932291247, "", uiState
                        ) or composer.changedInstance(viewHolder)
                        var rememberedAction = composer.rememberedValue()
                        if (actionChanged || rememberedAction === Composer.Empty) {
                            rememberedAction = RenbeToLambda(uiState, viewHolder, 1)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val onGameAction = rememberedAction as (Any?, Any?, Any?) -> Unit
                        // Closes the marker opened before the first remember. The start and end
                        // calls must stay paired.
                        sourceInformationMarkerEnd(composer)
                        // Receives the category taken from the state along with the games, grid
                        // state, expanded flag and the three remembered callbacks. The trailing
                        // null and 0 are the default modifier and the changed flags.
                        ContinuePlayingComposables.continuePlayingRow(
                            category, isExpanded, onError, games,
                            onGameInteraction, onGameAction, gridState, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws the last-winning-number tiles for one image tile slot and recomposes when the
            // slot's tile state flow emits.
            3 -> {
                val tileSlot = captured as CasinoGameImageRowViewHolder.ImageTileSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val tileState = ComposerCalls.collectAsStateWithLifecycle(tileSlot.tileStateFlow, composer, 0)
                    // Each tag flag is read from the latest state value on every recomposition, so
                    // the tiles follow every emission.
                    LastWinningNumbersTiles.tiles(
                        tileState.value.gameId,
                        tileState.value.multiplier,
                        tileState.value.isMysteryTagEnabled,
                        tileState.value.isRtpTagEnabled,
                        tileState.value.isHybridTagEnabled,
                        tileState.value.isFeatureBuyTagEnabled,
                        tileState.value.isJackpotTagEnabled,
                        null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows a toast after a game is added to or removed from favourites. p1 is the outcome
            // and p2 the game title.
            4 -> {
                val fragment = captured as GamePlayFragment
                val result = p1 as FavouriteResult
                val title = p2 as String
                // Reading the lateinit property throws if it was never initialized.
                fragment.gamePlayToasts
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the callback arrives.
                val context: Context = fragment.requireContext()
                // The title is wrapped in double quotes before formatting, so the title Roulette
                // appears as "Roulette" in both the message and the highlighted part.
                val quotedTitle = "\"" + title + "\""
                // The when is exhaustive over the four FavouriteResult values, so adding a value
                // to that enum stops this from compiling until a string is chosen for it.
                val messageRes: Int = when (result) {
                    FavouriteResult.ADDED -> R.string.casino_favourites___game_added_to_favourites

                    FavouriteResult.REMOVED -> R.string.casino_favourites___game_removed_from_favourites

                    FavouriteResult.ADD_FAILED -> R.string.casino_favourites___failure_to_add_game_to_favourites

                    FavouriteResult.REMOVE_FAILED -> R.string.casino_favourites___failure_to_remove_game_from_favourites
                }
                val message: String = context.getString(messageRes, quotedTitle)
                // The last argument is true only for ADD_FAILED and REMOVE_FAILED, so only
                // failures get the error style.
                GamePageToasts.showToast(
                    context,
                    message,
                    quotedTitle,
                    result == FavouriteResult.ADD_FAILED || result == FavouriteResult.REMOVE_FAILED
                )
                return Unit
            }

            // Restart body for a footer. The incoming flags are discarded and
            // updateChangedFlags(1) is passed instead, which asks the footer composable to run
            // rather than skip.
            5 -> {
                val footerState = captured as FooterState
                val composer = p1 as Composer
                // The cast still checks that p2 is an Int even though its value is not used.
                p2 as Int
                BottomSheetFooterKt.footer(footerState, composer, updateChangedFlags(1))
                return Unit
            }

            6 -> {
                // Passes captured, composer and flags straight through and returns the delegate's
                // result unchanged, unlike the other cases, which return Unit.
                return r0.d(captured as a1, p1 as Composer, p2 as Int)
            }

            // Restart body for an offer bet status label. It uses the same forced-flag pattern as
            // the footer case.
            7 -> {
                val status = captured as OfferBetStatus
                val composer = p1 as Composer
                p2 as Int
                OfferBetsCardKt.statusLabel(status, composer, updateChangedFlags(1))
                return Unit
            }

            // Shows an info tooltip whose text is resolved inside composition. The trailing 126 is
            // the default mask for the arguments left at their defaults.
            8 -> {
                val tooltipModel = captured as TooltipUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // resolve(composer) turns the model's text into a displayable string during
                    // composition, so this has to run inside the composable scope.
                    InfoTooltip.tooltip(
                        tooltipModel.text.resolve(composer), null, 0, 0.0f, false,
                        null, null, composer, 0, 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same structure as the Casino theme case, but with the Sportsbook theme and a
            // different second flag. The content wraps an InsightDispatchLambda over the captured
            // action.
            9 -> {
                val action = captured as SafeDispatchAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.applyTheme(
                        KdsAvailableThemes.Sportsbook(0), false, true, null,
                        composableLambda(composer, -1039835488, true, InsightDispatchLambda(action, 8))
                            as (Composer, Int) -> Unit,
                        composer, 24960, 10
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Restart body for a responsible-gaming chip, using the forced-flag pattern.
            0b1010 -> {
                val chipModel = captured as ChipModel
                val composer = p1 as Composer
                p2 as Int
                ChipComponent.chip(chipModel, composer, updateChangedFlags(1))
                return Unit
            }

            // Hosts the participating-games screen inside a fragment. It collects the view model's
            // UI state and passes three remembered click handlers.
            0b1011 -> {
                val fragment = captured as ParticipatingGamesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = ComposerCalls.collectAsStateWithLifecycle(fragment.viewModel.uiState, composer, 0)
                    // When the state has no offer, the title falls back to an empty string and the
                    // games to an empty list, so the screen still composes.
                    val title: String = state.value.offer?.title ?: ""
                    val games = state.value.offer?.games ?: emptyList()
                    sourceInformationMarkerStart(composer, 386199123, "")
                    // Each handler is keyed only on the fragment instance, so state emissions
                    // reuse the same lambdas and only a new fragment rebuilds them.
                    val gameClickChanged = composer.changedInstance(fragment)
                    var rememberedGameClick = composer.rememberedValue()
                    if (gameClickChanged || rememberedGameClick === Composer.Empty) {
                        rememberedGameClick = BottomNavBarLambda(fragment, 1)
                        composer.updateRememberedValue(rememberedGameClick)
                    }
                    val onGameClicked = rememberedGameClick as (Any?) -> Unit
                    sourceInformationMarkerEnd(composer)
                    // Each remember sits inside its own marker pair. The three pairs must keep
                    // this order so their slots line up on recomposition.
                    sourceInformationMarkerStart(composer, 386202608, "")
                    val viewAllChanged = composer.changedInstance(fragment)
                    var rememberedViewAll = composer.rememberedValue()
                    if (viewAllChanged || rememberedViewAll === Composer.Empty) {
                        rememberedViewAll = androidx.activity.e(fragment, 27)
                        composer.updateRememberedValue(rememberedViewAll)
                    }
                    val onViewAllClicked = rememberedViewAll as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 386206032, "")
                    val closeChanged = composer.changedInstance(fragment)
                    var rememberedClose = composer.rememberedValue()
                    if (closeChanged || rememberedClose === Composer.Empty) {
                        rememberedClose = ParticipatingGamesLambda(fragment, 0)
                        composer.updateRememberedValue(rememberedClose)
                    }
                    val onCloseClicked = rememberedClose as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The handlers are passed in the order game click, view all and close, which
                    // must match the composable's parameters.
                    ParticipatingGamesComposables.participatingGames(
                        title, games, onGameClicked, onViewAllClicked, onCloseClicked, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Handles a tab selection in the live sports tab bar. p1 may be a null tab, and p2
            // says whether the user made the selection.
            0b1100 -> {
                val listener = captured as SportsTabSelectionListener
                val tab = p1 as TabLayout.Tab?
                val isUserSelection = p2 as Boolean
                val tag = tab?.tag
                // A tab whose tag is missing or is not a String is treated like a null tag.
                val tabTag: String? = tag as? String
                val onTagSelected = listener.onTagSelected
                val fragment = listener.fragment
                // onTagSelected is told about every selection, including a null tag, before any
                // branching.
                onTagSelected.invoke(tabTag)
                if (tabTag == null) {
                    fragment.clearSportSelection()
                } else {
                    listener.onTagChanged.invoke(tabTag)
                    // MY_LIVE, HIGHLIGHTS, STREAMS and E_LEAGUES are special tabs. Any other tag
                    // is treated as a sport tab and resolved through currentSportId.
                    if (tabTag != BadgeTabLayoutEnum.MY_LIVE.tag
                        && tabTag != BadgeTabLayoutEnum.HIGHLIGHTS.tag
                        && tabTag != BadgeTabLayoutEnum.STREAMS.tag
                        && tabTag != BadgeTabLayoutEnum.E_LEAGUES.tag
                    ) {
                        // currentSportId returns a boxed number that is narrowed with toInt. A
                        // result of -1 makes the sport branch do nothing further.
                        val sportId: Int = (listener.currentSportId.invoke() as Number).toInt()
                        if (sportId != -1) {
                            // The analytics-style callbacks fire only for user selections, but the
                            // view model event below is sent either way.
                            if (isUserSelection) {
                                listener.onSportTabSelected.invoke(sportId)
                            }
                            // The ChangeSportTab event is sent only when both fragment fields are
                            // non-null, so a selection before the fragment sets them up changes
                            // nothing in the view model.
                            if (fragment.viewModelFactory != null && fragment.sportsAdapter != null) {
                                fragment.viewModel.onEvent(
                                    LiveOverviewViewModelRefactoring.Event.ChangeSportTab(sportId)
                                )
                            }
                        }
                    } else {
                        // Special tabs report their tag only for user selections, and always clear
                        // the sport selection afterwards.
                        if (isUserSelection) {
                            listener.onSpecialTabSelected.invoke(tabTag)
                        }
                        fragment.clearSportSelection()
                    }
                }
                return Unit
            }

            // Shows the taxback winnings summary, or a placeholder while the summary is only a
            // placeholder.
            0b1101 -> {
                val winningSummary = captured as WinningsSummary
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (winningSummary.isPlaceholder) {
                        // The two branches use distinct replace-group keys, so moving from
                        // placeholder to content replaces the group rather than reusing slots.
                        composer.startReplaceGroup(645573393)
                        TaxbackComponents.placeholder(0, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(645639857)
                        // The domain summary goes through WinningsSummaryUiMapper before display,
                        // so the content composable never gets the raw WinningsSummary.
                        TaxbackComponents.content(0, composer, null, WinningsSummaryUiMapper.map(winningSummary))
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Receives the result of loading a booking code. p1 is the success flag and p2 a
            // message used for the success effect or the error state.
            0b1110 -> {
                val viewModel = captured as BetsViewModelV2
                val loadBookCodeState = viewModel.loadBookCodeState
                val isSuccess = p1 as Boolean
                val message = p2 as String
                if (isSuccess) {
                    // update applies the change atomically to the state flow. When the current
                    // value is null it stays null, because the copy runs only on a non-null state.
                    loadBookCodeState.update { it?.copy(contentState = ContentLoadState.Success) }
                    // On success the message goes out as a one-off effect through a
                    // MissionDetailsLambda, after the state has already moved to Success.
                    viewModel.sendEffect(MissionDetailsLambda(message, 1))
                } else {
                    // On failure the message is stored in ContentLoadState.Error, and no effect is
                    // sent.
                    loadBookCodeState.update { it?.copy(contentState = ContentLoadState.Error(message)) }
                }
                return Unit
            }

            // Looks up team assets by two optional keys and returns the jersey colour hex. It
            // returns null when no assets match or the colour or its hex is absent.
            0b1111 -> {
                val model = captured as AssetsModel
                val firstKey = p1 as String?
                val secondKey = p2 as String?
                val assets: TeamAssets? = AssetsRepo.findTeamAssets(model, firstKey, secondKey)
                return assets?.jerseyColor?.hex
            }

            // Wraps a composable lambda. It forwards with flags 0 only when this scope runs, so
            // skipping here also skips the inner content.
            0b10000 -> {
                val content = captured as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows an alphabetical header in the upcoming list. The title comes from a string
            // resource id held on the header item.
            0b10001 -> {
                val headerItem = captured as AlphabeticalOrderHeaderItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    UpcomingHeaders.header(
                        0, composer, null,
                        ComposerCalls.stringResource(composer, headerItem.titleRes)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Turns an event click into a RewardsAction.OnEventClick and passes it to the captured
            // handler. The handler's return value is ignored.
            0b10010 -> {
                val onEvent = captured as (Any?) -> Any?
                val eventNavigationUrl = p1 as String
                // The contestants list is cast without checking its element type. Its elements are
                // passed on without being read here.
                val contestants = p2 as List<Nothing>
                onEvent.invoke(RewardsAction.OnEventClick(eventNavigationUrl, contestants))
                return Unit
            }

            // Opens a single social post screen from the social host. The true passed to navigate
            // applies to this navigation only.
            0b10011 -> {
                val fragment = captured as SocialHostFragment
                val postId = p1 as Long
                val postTitle = p2 as String?
                fragment.navigator.navigate(SinglePostScreen(postId.toInt(), false, false, postTitle), true)
                return Unit
            }

            // Draws a casino post card for the captured post model. The trailing 2 marks the
            // modifier as left at its default.
            0b10100 -> {
                val postModel = captured as CasinoPostUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CasinoPostCard.card(postModel, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Lays out the stake offer terms as an HTML text column, using the theme's spacing for
            // padding and the gap between children.
            0b10101 -> {
                val terms = captured as StakeOfferTerms
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column of the offer terms text, laid out with the theme spacing.
                    val start = KdsTheme.dimensions(composer).spacing
                    // Start, end and bottom padding all use the same theme spacing value, and the
                    // top gets none.
                    val end = KdsTheme.dimensions(composer).spacing
                    val bottom = KdsTheme.dimensions(composer).spacing
                    val modifierCompanion: Modifier = Modifier
                    val modifier = modifierCompanion.padding(start = start, end = end, bottom = bottom)
                    val arrangement = Arrangement.spacedBy(KdsTheme.dimensions(composer).spacing)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column's measure policy is built from the spacing arrangement and start
                    // alignment. It is set on the layout node below.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The composition locals and the materialized modifier are captured here and
                    // written to the node by the updaters below.
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A layout node cannot be emitted without an applier, so a null applier ends
                    // here with an exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // When the composer is inserting, a new node is created from
                    // ComposeUiNode.Constructor; otherwise the existing node at this position is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // updaterSet writes a value only when it differs from the node's stored one.
                    // Measure policy, locals, key hash and modifier are applied in this order,
                    // with the deactivated-node check before the modifier.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 2117534551, "")
                    // The terms text fills the width inside the padded column, with the subtle
                    // gray text attribute and the small regular typography style.
                    HtmlTextKt.htmlText(
                        terms.text, R.attr.textGraySubtle,
                        R.style.semTypographySmallTextRegular, modifierCompanion.fillMaxWidth(), 0, 0, 0,
                        null, 0, null, composer, 3072, 1008
                    )
                    // Closes the source markers and groups opened for this column, so the slot
                    // table is balanced before returning.
                    GroupMarkers.endColumnMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any caseId not matched above ends up here. Its captured object must be the
                // settings type, or the cast fails.
                val settings = captured as ag.obraria.virtualstadium.braleria.settings.f
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the close icon from a painter resource with no content description.
                    // The settings' f1 value is passed as the icon's fourth argument.
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(R.drawable.close_icon, composer, 0),
                        null, null, settings.f1, composer, AppComposerCalls.PAINTER_STABLE or 0x30, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
