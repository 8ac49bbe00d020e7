/*
 * Routes one Function2 object to many small callbacks: the integer a picks a branch and b supplies
 * the captured object, so each call casts b and both parameters to the types that branch expects.
 * Most branches are composable bodies that receive a Composer and a changed-flags Int. They skip
 * work when the flags and composer allow, remember click lambdas keyed on the captured object, and
 * then call a screen, card or theme wrapper. Branch 1 forwards a list click to a view model, and
 * the fallback branch builds and sends an analytics event for an emoji click. Between calls, the
 * only state kept is what the Composer remembers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import arch.compose.AppComposerCalls
import BranoLio.ui.TaggedLambda
import BranoLio.ui.models.ColorImageHelper
import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import casino.fragments.BetanoJackpotsWinnersFragment
import casino.viewModels.CasinoGameInfoViewModel
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeSpec
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.sportsbook.league.SportLeagueBadge
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel
import com.selrinix.sportsbook.market.ExpandedAltStyle
import com.selrinix.sportsbook.market.marketStyle
import com.selrinix.sportsbook.modifier.applyMarketStyle
import common.composables.rewards.SectionTitle
import common.composables.screens.maintenanceScreen
import common.fragments.DeferredFragmentAction
import common.fragments.GameRTPFragment
import common.fragments.GameRtpContent
import common.fragments.MaintenanceActivity
import common.uimodel.rewards.ActiveRewardCardDetailsUiModel
import common.views.toolbar.ToolbarIndexedAction
import dashboard.ui.participating_games.ParticipatingGamesFragment
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetActionFunction
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.PageActionCallback
import gr.valdelor.sportsbook.live.danae.ActionDispatcher
import gr.valdelor.sportsbook.models.hottab.GameTimeComponentTitleUiModel
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel
import gr.valdelor.sportsbook.ui.composables.TeamTabComposables
import gr.valdelor.sportsbook.ui.composables.ViewModelComposables
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitle
import gr.valdelor.sportsbook.ui.themedevent.OffersRibbon
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilters
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel
import gr.valdelor.sportsbook.viewholders.LastDigitCard
import gr.valdelor.sportsbook.viewModels.LastDigitCardUiModel
import gr.valdelor.sportsbook.viewholders.LastDigitUiState
import app.composable.lambdas.CaseDispatchLambda
import telnoFen.casino.ui.CasinoStakeOfferContent
import telnoFen.casino.ui.CasinoStakeOfferFragment
import telnoFen.casino.ui.composables.CasinoStakeOfferWidgetCard
import telnoFen.common.domain.model.StakeProgress
import streamPlayer.presentation.StreamPlayerView
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsContent
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsFragment
import telroTec.analytics.TelroTecTracker
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Holds one captured value b and a branch number a. The meaning of p1 and p2 depends on the
 * branch: an item and its position for 1, a Composer and changed flags for 2 to 18, and an ignored
 * value plus a String for any other number.
 */
class w(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, and a and b are passed to the primary constructor in its
     * own order, so w(0, 3, model) builds the same object as w(model, 3).
     */
    constructor(ignored: Int, a: Int, b: Any?) : this(b, a)

    // Each case is a separate lambda body, selected by [a] and bound to [b].
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts b, p1 and p2 without checks. If a does not match the runtime types of
        // the arguments, a ClassCastException is thrown at the first failing cast.
        when (a) {
            1 -> {
                val viewModel = b as CasinoGameInfoViewModel
                val gameCardModel = p1 as GameCardModel
                val position = p2 as Int
                // Wraps the clicked card and its list position (for example position 2) into one
                // SimilarGameClicked action, so the view model handles it through its single
                // onEvent entry point.
                viewModel.onEvent(CasinoGameInfoViewModel.Action.SimilarGameClicked(gameCardModel, position))
            }
            2 -> {
                val fragment = b as BetanoJackpotsWinnersFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the low two flag bits equal 2 and the composer agrees to
                // skip. With changed = 2 no parameter is marked changed and a skipping composer
                // jumps past the group. With changed = 3 or 0, (changed and 3) is not 2, so the
                // body always runs. Bit 0 of the flags is handed on as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the fragment's content in the theme provider with a fixed brand spec
                    // and no overrides. The content is a composableLambda under a constant key, so
                    // the same lambda object and its restart scope are reused across
                    // recompositions instead of getting a new identity each time.
                    arch.compose.ComposerCalls.kdsThemeProvider(ThemeSpec.Brand(0), false, false, null,
                        composableLambda(composer, -315228301, true, TaggedLambda(fragment, 5)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14)
                } else {
                    // Skipping keeps the UI this group emitted last time. Every branch that checks
                    // the flags pairs the skip path with this call, so the slot table stays
                    // aligned with the executed path.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = b as ActiveRewardCardDetailsUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The footer text is resolved during composition because its text call needs
                    // the Composer. It is then shown as a full-width section title.
                    val footer = state.footerActionButtonModel.text(composer)
                    invokeComposable(composer, 48) { SectionTitle(footer, Modifier.fillMaxWidth()) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val fragment = b as GameRTPFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the same theme wrapping as branch 2, but with its own group key and a
                    // content lambda built from the fragment.
                    arch.compose.ComposerCalls.kdsThemeProvider(ThemeSpec.Brand(0), false, false, null,
                        composableLambda(composer, 1738239557, true, GameRtpContent(fragment)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val maintenanceActivity = b as MaintenanceActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The three values are read from the activity each time the body runs, so a
                    // recomposition picks up their current values while the click lambdas below
                    // stay remembered.
                    val screenTitle = maintenanceActivity.screenTitle
                    val hasStatusPageUrl = maintenanceActivity.hasStatusPageUrl
                    val isCasinoAvailable = maintenanceActivity.isCasinoAvailable
                    // Each remember block sits between its own pair of source-information markers
                    // so tooling can map the remembered slot back to source. Every start must be
                    // matched by an end before the next block.
                    sourceInformationMarkerStart(composer, 1999878454, "")
                    val backActivityChanged = composer.changed(maintenanceActivity)
                    var backAction = composer.rememberedValue()
                    // The lambda is rebuilt only on first composition, when the slot still holds
                    // Composer.Empty, or when a different activity instance is passed. Otherwise
                    // the stored lambda is reused, so the screen receives a stable callback.
                    if (backActivityChanged || backAction === Composer.Empty) {
                        backAction = DeferredFragmentAction(maintenanceActivity, 1)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBackPressed = backAction as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1999881940, "")
                    // Calling composer.changed again is needed even for the same activity, because
                    // each call compares against, and records into, its own slot for the next
                    // recomposition.
                    val statusActivityChanged = composer.changed(maintenanceActivity)
                    var statusAction = composer.rememberedValue()
                    if (statusActivityChanged || statusAction === Composer.Empty) {
                        statusAction = MultiActionFunction0(maintenanceActivity, 19)
                        composer.updateRememberedValue(statusAction)
                    }
                    val onStatusDetailsClicked = statusAction as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // onViewDetailsClick gets the remembered DeferredFragmentAction and
                    // onCasinoClick gets the remembered MultiActionFunction0. Remembered slots are
                    // read by position, so the two blocks above must keep this order.
                    invokeComposable(composer, 0) { maintenanceScreen(title = screenTitle, showViewDetails = hasStatusPageUrl, showCasinoButton = isCasinoAvailable, onViewDetailsClick = onBackPressed, onCasinoClick = onStatusDetailsClicked) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val fragment = b as ParticipatingGamesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same pattern again, with the content produced by a case-dispatch lambda
                    // bound to the fragment and selector 11.
                    arch.compose.ComposerCalls.kdsThemeProvider(ThemeSpec.Brand(0), false, false, null,
                        composableLambda(composer, 2100958188, true, CaseDispatchLambda(fragment, 11)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val fragment = b as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Delegates the whole body to the fragment's own composable once the skip
                    // check has passed.
                    invokeComposable(composer, 0) { fragment.HomeContent() }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val playerMarketFilters = b as PlayerMarketFilters
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The chain starts with full width and horizontal content padding, then
                    // applies the market style, then edge padding. The two paddings stack, and the
                    // style covers the area between them, so reordering changes what the style
                    // applies to.
                    val marketFilterModifier: Modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).contentPadding)
                    val expandedAltStyle = ExpandedAltStyle.INSTANCE
                    // The test tag appends the filter key, so key "goals" gives
                    // pre_event_lazy_player_market_filters_goals and each filter row gets a
                    // distinct tag.
                    ViewModelComposables.PlayerMarketFilterRow(playerMarketFilters,
                        applyMarketStyle(marketFilterModifier, marketStyle(composer), expandedAltStyle.resolve(composer), 1).padding(horizontal = KdsTheme.spacing(composer).edgePadding).testTag("pre_event_lazy_player_market_filters_" + playerMarketFilters.key),
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val offersRibbonModel = b as OffersRibbonUiModel
                val composer = p1 as Composer
                // p2 is cast only to check that it is an Int. Its value is not forwarded.
                p2 as Int
                // Calls the ribbon with no skip check, passing a fixed flags value through the
                // runtime's updateChangedFlags instead of the caller's flags.
                OffersRibbon(offersRibbonModel, composer, updateChangedFlags(7))
            }
            10 -> {
                val lastDigitCardUiModel = b as LastDigitCardUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state's current value is read during composition, so a change to that
                    // state makes this body run again. A null value draws nothing.
                    val uiState = lastDigitCardUiModel.state.value as LastDigitUiState?
                    if (uiState == null) {
                        // The two branches use distinct replace-group keys. When the state turns
                        // null and later non-null again, the slots remembered in the card branch
                        // are dropped rather than misread by the other branch.
                        composer.startReplaceGroup(671738877)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(671738878)
                        val market = uiState.market
                        val stepper = uiState.stepper
                        val offers = uiState.offers
                        // Four callbacks are remembered in a fixed order, each keyed on the model
                        // instance. Adding, removing or reordering one shifts every later slot, so
                        // this order must be the same every time the branch runs.
                        sourceInformationMarkerStart(composer, 988001247, "")
                        val hotBetGuideModelChanged = composer.changed(lastDigitCardUiModel)
                        var hotBetGuideAction = composer.rememberedValue()
                        if (hotBetGuideModelChanged || hotBetGuideAction === Composer.Empty) {
                            hotBetGuideAction = BottomSheetActionFunction(lastDigitCardUiModel, 9)
                            composer.updateRememberedValue(hotBetGuideAction)
                        }
                        val onHotBetGuideClicked = hotBetGuideAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 988003515, "")
                        val moreInfoModelChanged = composer.changed(lastDigitCardUiModel)
                        var moreInfoAction = composer.rememberedValue()
                        if (moreInfoModelChanged || moreInfoAction === Composer.Empty) {
                            moreInfoAction = ActionDispatcher(lastDigitCardUiModel, 9)
                            composer.updateRememberedValue(moreInfoAction)
                        }
                        val onShowMoreInfoClicked = moreInfoAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 988005757, "")
                        val gridLogoModelChanged = composer.changed(lastDigitCardUiModel)
                        var gridLogoAction = composer.rememberedValue()
                        if (gridLogoModelChanged || gridLogoAction === Composer.Empty) {
                            gridLogoAction = PageActionCallback(lastDigitCardUiModel, 6)
                            composer.updateRememberedValue(gridLogoAction)
                        }
                        val onGridLogoClicked = gridLogoAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 988008127, "")
                        val optionModelChanged = composer.changed(lastDigitCardUiModel)
                        var optionAction = composer.rememberedValue()
                        if (optionModelChanged || optionAction === Composer.Empty) {
                            optionAction = ToolbarIndexedAction(lastDigitCardUiModel, 16)
                            composer.updateRememberedValue(optionAction)
                        }
                        val onOptionSelected = optionAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // The card takes market, stepper and offers from the non-null state, the
                        // four stable callbacks, and config and extras read straight from the
                        // model.
                        LastDigitCard(market, stepper, offers, onHotBetGuideClicked, onShowMoreInfoClicked, onGridLogoClicked, onOptionSelected,
                            lastDigitCardUiModel.cardConfig, lastDigitCardUiModel.cardExtras, composer, 0)
                        // Closes the group opened for the non-null branch, so both branches leave
                        // the group structure balanced.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val teamUiModel = b as TeamUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // background comes before padding in the chain, so the surface colour fills
                    // the whole width including the padded edges. Start padding uses edge spacing
                    // and end padding uses content spacing.
                    TeamTabComposables.TeamTab(teamUiModel,
                        Modifier.background(KdsTheme.colors(composer).surfaceColors().background, RectangleShape).fillMaxWidth().padding(start = KdsTheme.spacing(composer).edgePadding, end = KdsTheme.spacing(composer).contentPadding),
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val sportLeagueBadgeUiModel = b as SportLeagueBadgeUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the league badge for the captured model once the skip check has
                    // passed.
                    invokeComposable(composer, 0) { SportLeagueBadge(sportLeagueBadgeUiModel) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val gameTimeComponentTitleUiModel = b as GameTimeComponentTitleUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes a fixed minimum height of 20 and hands the model's own
                    // onViewMoreClicked to the title, so clicks reach the model without a wrapper
                    // lambda.
                    invokeComposable(composer, 384) { ComponentTitle(gameTimeComponentTitleUiModel, minHeight = 20, onViewMore = gameTimeComponentTitleUiModel.onViewMoreClicked) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val casinoStakeOfferFragment = b as CasinoStakeOfferFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the other theme wrappers here, this one passes the theme overrides
                    // read from the current composition instead of null, and uses a different
                    // final flags argument.
                    arch.compose.ComposerCalls.kdsThemeProvider(ThemeSpec.Brand(0), false, false, KdsTheme.themeOverrides(composer),
                        composableLambda(composer, -606859363, true, CasinoStakeOfferContent(casinoStakeOfferFragment)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val placementProgress = b as StakeProgress.PlacementProgress
                val composer = p1 as Composer
                p2 as Int
                // Like branch 9, this renders with no skip check and passes a fixed flags value
                // instead of p2.
                CasinoStakeOfferWidgetCard(placementProgress, composer, updateChangedFlags(1))
            }
            16 -> {
                val streamPlayerView = b as StreamPlayerView
                val composer = p1 as Composer
                p2 as Int
                // The player view draws its own composable content on the given composer with the
                // same fixed flags treatment.
                streamPlayerView.composeContent(composer, updateChangedFlags(1))
            }
            17 -> {
                val tournamentDetailsFragment = b as TournamentDetailsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Collects the details view model's state flow in a lifecycle-aware way. The
                    // resulting State object, not a snapshot of its value, is passed into the
                    // content lambda.
                    val uiState = ComposerCalls.collectAsStateWithLifecycle(tournamentDetailsFragment.getDetailsViewModel().stateFlow, composer, 0)
                    arch.compose.ComposerCalls.kdsThemeProvider(ThemeSpec.Brand(0), false, false, null,
                        composableLambda(composer, 705995784, true, TournamentDetailsContent(tournamentDetailsFragment, uiState)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val themeSettings = b as ag.obraria.virtualstadium.braleria.settings.f
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads a composition local from the composer. The cast throws if the provided
                    // value has a different type.
                    val uiSettings = composer.consume(ag.obraria.virtualstadium.braleria.settings.i.a) as ag.obraria.virtualstadium.braleria.settings.h
                    // Draws an 18 dp icon with no content description, using a painter resource id
                    // taken from the consumed value and a tint taken from b.
                    ComposerCalls.icon(ComposerCalls.painterResource(uiSettings.c.a.c_4, composer, 0), null, Modifier.size(18.dp), themeSettings.n1.b, composer,
                        AppComposerCalls.PAINTER_STABLE or 0x1b0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any a outside 1 to 18, including 0, lands here. p1 is ignored and p2 must be the
                // clicked emoji string.
                val telroTecTracker = b as TelroTecTracker
                val emoji = p2 as String
                val analyticsEngine = telroTecTracker.analyticsEngine
                val pageType = telroTecTracker.getPageType()
                val eventName = telroTecTracker.eventName
                    ?: throw UninitializedPropertyAccessException("lateinit property eventName has not been initialized")
                val sportId = telroTecTracker.sportId
                    ?: throw UninitializedPropertyAccessException("lateinit property sportId has not been initialized")
                val pageTypeValue = pageType.value
                val analyticsEvent = ColorImageHelper.createVirtualStadiumAnalytics("Virtual_Stadium_Chat", "<set-?>")
                // The event name is set again after creation. The six properties then record the
                // emoji as event_label, emojiClick as the action, the fixed category, the page
                // type value, the event name and the sport id.
                analyticsEvent.eventName = "Virtual_Stadium_Chat"
                val properties = analyticsEvent.properties
                properties.putString("event_label", emoji)
                properties.putString("event_action", "emojiClick")
                properties.putString("event_category", "Virtual_Stadium_Chat")
                properties.putString("pageType", pageTypeValue)
                properties.putString("eventName", eventName)
                properties.putString("sportType", sportId)
                // The event is sent only after every property is filled.
                analyticsEngine.onEvent(analyticsEvent)
            }
        }
        // Every branch returns Unit, so any caller gets Unit regardless of which branch ran.
        return Unit
    }
}
