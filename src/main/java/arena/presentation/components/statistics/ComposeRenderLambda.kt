/*
 * Packs many small rendering callbacks into one two-argument function object. Each constructor
 * stores a variant number and up to three captured values. On each call, invoke switches on the
 * variant, casts the captured values back to their expected types, and passes them to one
 * composable screen or component. Every branch except 16 reads the first argument as a Composer,
 * and branches 1, 6, 8, 10 and 12 also read the second as integer change flags. The fields never
 * change after construction, so a value stored in the wrong slot fails only later, as a cast error
 * inside invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package arena.presentation.components.statistics

import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.Message2
import androidx.compose.foundation.lazy.grid.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import arena.presentation.components.showMatchHeader
import arena.presentation.models.ArenaStatisticsCardUiModel
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.screens.battle.BattleScreenContent
import calendar.v3.presentation.screens.CalendarScreen
import calendar.v3.presentation.screens.CalendarState
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components.MarketplaceItemDetailsSkeleton
import com.selrinix.sportsbook.league.LeagueIconImageSource
import common.helpers.compose.Timer2
import common.services.responsible_gaming.risk_level.model.Questionnaire
import common.services.responsible_gaming.risk_level.ui.RgpaQuestionnaireScreen
import ralmeTec.domain.model.all.DashboardSection
import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.BetBuilderRecommendations
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventIcon
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab
import gr.valdelor.sportsbook.incidents.HomeIncident
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.myBets.models.BetBonus
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.BetsStatusLambdas
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.header.MissionOffersCollection
import gr.valdelor.sportsbook.myBets.ui.header.SettledBetCardHeader
import gr.valdelor.sportsbook.ui.composables.LeagueHeader
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import gr.valdelor.sportsbook.viewholders.events.ComposeViewHolder
import social.core.presentation.models.common.metrics.SocialDateUiModel
import social.followrequests.presentation.models.RequestProfileUiModel
import social.ui.components.casino.casinoNameDate
import social.ui.components.feed.FeedMessages
import social.ui.components.followRequests.FollowRequestItem
import cyroVan.common.ui.components.StageLabel
import cyroVan.common.ui.models.CyroVanStepState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

/**
 * Several two-argument lambda bodies sharing one class; [variant] selects which body runs
 * and [first], [second] and [third] hold its captured values.
 */
class ComposeRenderLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 16 each have a dedicated branch. Any other value,
     * including the 17 set by the label constructor, falls through to the final else branch.
     */
    @JvmField
    val variant: Int

    /**
     * The constructors fill first, second and third in different argument orders, so what each
     * slot holds depends on which branch will read it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    constructor(ignored: Int, modifier: Modifier?, incident: IncidentItemUI.Football?, onAction: Function1<*, *>?) {
        // Fixes the variant at 9 and ignores the integer argument. The callback goes into second
        // and the modifier into third, which is the order branch 9 reads them.
        variant = 9
        first = incident
        third = modifier
        second = onAction
    }

    /**
     * Casts are not checked against the variant, so a slot holding another type throws
     * ClassCastException. Branches 8, 10, 12 and 16 use non-null casts, so they also throw when a
     * slot they read is null.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (variant) {
            0 -> {
                val model = first as ArenaStatisticsCardUiModel?
                val onToggle = second as Function1<*, *>?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // The raw flag 49 goes through updateChangedFlags before invokeComposable renders
                // the statistics section. The second argument is never read in this branch.
                invokeComposable(composer, updateChangedFlags(49)) { StatisticsSection(model, onToggle, modifier) }
                return Unit
            }
            1 -> {
                val home = first as PlayerCardUIModel?
                val away = second as PlayerCardUIModel?
                val timer = third as Timer2?
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The body runs unless the low two bits of the flags equal 2. For example, changed
                // = 2 gives 2 and 3 = 2, so the body is skipped; changed = 3 gives 3, so it runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both cards must be present to draw the header. If either is null, a replace
                    // group with a different key is still started, so the endReplaceGroup below
                    // always has a matching start.
                    if (home != null && away != null) {
                        composer.startReplaceGroup(-582421646)
                        // Only the two team names and the timer come from the captured values;
                        // null and false fill the other parameters.
                        showMatchHeader(home.teamName, away.teamName, timer, null, false, composer, 0, 24)
                    } else {
                        composer.startReplaceGroup(-594542057)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps the output from the previous composition in place of running
                    // the body again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val primaryAction = first as Function0<*>?
                val secondaryAction = second as Function0<*>?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // In this call the flags and composer come before the modifier and the two
                // actions.
                BattleScreenContent(updateChangedFlags(385), composer, modifier, primaryAction, secondaryAction)
                return Unit
            }
            3 -> {
                val state = first as CalendarState?
                val onEvent = second as Function1<*, *>?
                val onBack = third as Function0<*>?
                val composer = arg1 as Composer
                // The calendar state, event callback and back action pass through unchanged; the
                // second argument is ignored.
                invokeComposable(composer, updateChangedFlags(1)) { CalendarScreen(state, onEvent, onBack) }
                return Unit
            }
            4 -> {
                val onClick = first as Function0<*>?
                val shape = second as RoundedCornerShape?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // The click handler, shape and modifier are passed as captured, each of which may
                // be null.
                MarketplaceItemDetailsSkeleton(onClick, shape, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val questionnaire = first as Questionnaire?
                val onEvent = second as Function1<*, *>?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // The questionnaire may be null; it is forwarded along with the event callback and
                // modifier.
                RgpaQuestionnaireScreen(questionnaire, onEvent, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val section = first as DashboardSection.LargeCarousel?
                val onEvent = second as Function1<*, *>?
                val state = third as MutableIntState?
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the carousel in the theme with palette mode 0. The content is a
                    // ComposableSlotLambda built from the captured section, event callback and int
                    // state, and registered with the composer under a fixed key.
                    KdsTheme.Theme(
                        ColorPalette.Mode(0),
                        composableLambda(composer, 758402923, true, ComposableSlotLambda(section, 6, onEvent, state)),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val component = first as BetCopilotBetBuilderComponent?
                val onEvent = second as Function1<*, *>?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // Forwards the captured component, callback and modifier; all three may be null.
                BetBuilderRecommendations(component, onEvent, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                // All three slots in this branch use non-null casts, so each one must be set.
                val isSelected = first as Function0<*>
                val tab = second as TopEventsFilterTab
                val expanded: State<*> = third as MutableState<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon size comes from the dimension in the theme's text semantics, read
                    // on each run of the body.
                    val spacing = KdsTheme.textSemantics(composer).dimension
                    val modifier = Modifier.size(spacing)
                    // The icon is highlighted when isSelected returns true, or when the tab allows
                    // highlighting and the expanded state holds true. For example, isSelected
                    // false, canHighlight true and expanded true gives true.
                    invokeComposable(composer, 0) { TopEventIcon(tab, (isSelected.invoke() as Boolean) || (tab.canHighlight && (expanded.value as Boolean)), modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // These slots are filled only by the first constructor, which sets the variant to
                // 9.
                val incident = first as IncidentItemUI.Football?
                val modifier = third as Modifier?
                val onAction = second as Function1<*, *>?
                val composer = arg1 as Composer
                invokeComposable(composer, updateChangedFlags(49)) { HomeIncident(modifier, incident, onAction) }
                return Unit
            }
            10 -> {
                val bet = first as BetUiModel
                val config = second as ShareBetCardConfiguration
                // The free-bet title may be null and is passed through unchanged.
                val freeBetTitle = third as String?
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = bet.betTypeName
                    val bonus: BetBonus? = bet.betBonus
                    val result: BetFinalResult? = bet.betFinalResult
                    val winningsText = bet.finalResultText
                    val amountText = bet.collapsedHeaderText
                    val secondaryAmount = bet.totalAmountFormattedSecondaryCurrency
                    // The secondary amount is shown only when it exists and amounts are enabled.
                    // For example, an amount present with showAmounts false gives false.
                    val showSecondary = secondaryAmount != null && config.showAmounts
                    var winningsLabel: String? = bet.winningsSummary.userReactionDelegate.label
                    // The label is only shown when amounts are visible and no secondary currency amount exists
                    if (!config.showAmounts || secondaryAmount != null) {
                        winningsLabel = null
                    }
                    // The offer icon is kept only when a bonus exists and its showHeaderIcon is
                    // true; otherwise it is null.
                    val offerIcon = bonus?.takeIf { it.showHeaderIcon }?.offerIcon
                    val useNewOfferIcon = bonus != null && bonus.useNewOfferIcon
                    // Total odds become null whenever the bet hides them.
                    val totalOdds = if (!bet.hideTotalOdds) bet.totalOddsFormatted else null
                    val missionOffers = MissionOffersCollection(bet.missionOffers)
                    // Besides the values derived above, the header gets a fixed true, the shared
                    // loading lambda, and fixed null and false values for the remaining
                    // parameters.
                    SettledBetCardHeader(
                        title, freeBetTitle, result, winningsText, true, amountText, showSecondary, winningsLabel,
                        BetsStatusLambdas.loadingLambda, null, false, totalOdds, missionOffers, null, offerIcon,
                        useNewOfferIcon, composer, 100687872, 9728,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val firstCount = first as Int?
                val secondCount = second as Int?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // The two counts may be null and are forwarded with the modifier.
                PlayerCardIndicators(firstCount, secondCount, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val leagueTitle = first as LeagueTitleUiModel
                val iconSource = second as LeagueIconImageSource?
                val viewHolder = third as ComposeViewHolder?
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val name = leagueTitle.name
                    val collapsed = leagueTitle.collapsed
                    // These markers bracket only the remembering of the click handler.
                    sourceInformationMarkerStart(composer, -1117666530, "")
                    // Uses a non-short-circuit or, so both changed calls always run and record
                    // their values. With ||, a true first result would skip the second call and
                    // shift the slots it reads on later runs.
                    val invalid = composer.changed(viewHolder) or composer.changed(leagueTitle)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt when the view holder or league title changed, or when
                    // nothing is remembered yet (Composer.Empty). Otherwise the cached handler is
                    // reused across recompositions.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = u(viewHolder, leagueTitle, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    // Name and collapsed state are read from the league title on each run, while
                    // the click handler comes from the cache above.
                    invokeComposable(composer, 0) { LeagueHeader(name, iconSource, collapsed, onClick as Function0<*>, null) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val name = first as String?
                val date = second as SocialDateUiModel?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // Name and date may be null and are forwarded with the modifier.
                casinoNameDate(name, date, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val firstText = first as String?
                val secondText = second as String?
                val onClick = third as Function0<*>?
                val composer = arg1 as Composer
                // Both texts and the click action are nullable and pass straight through.
                FeedMessages(firstText, secondText, onClick, composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val profile = first as RequestProfileUiModel?
                val onAction = second as Function1<*, *>?
                val modifier = third as Modifier?
                val composer = arg1 as Composer
                // Renders the follow request item through invokeComposable with the captured
                // profile, callback and modifier.
                invokeComposable(composer, updateChangedFlags(1)) { FollowRequestItem(profile, onAction, modifier) }
                return Unit
            }
            16 -> {
                // This branch does not draw anything. The first argument is the message and the
                // second is the reaction, both forwarded to the stored callback.
                val onReactionSelected = first as Function2<Any?, Any?, *>
                val reactedState = second as MutableState<Boolean>
                val dismissedState = third as MutableState<Boolean>
                val messageReaction = arg1 as Message2
                val reactionType = arg2 as Reaction
                onReactionSelected.invoke(messageReaction, reactionType)
                // Both states become true only after the callback returns; if it throws, neither
                // one changes.
                reactedState.value = true
                dismissedState.value = true
                return Unit
            }
            else -> {
                // Reached for variant 17 and any value outside 0 to 16. The modifier is read from
                // third, the label from first and the state from second.
                val modifier = third as Modifier?
                val label = first as String?
                val state = second as CyroVanStepState?
                val composer = arg1 as Composer
                StageLabel(modifier, label, state, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }

    /**
     * Fixes the variant at 17, which invoke handles in its else branch, and ignores the integer
     * argument.
     */
    constructor(modifier: Modifier?, label: String?, state: CyroVanStepState?, ignored: Int) {
        variant = 17
        third = modifier
        first = label
        second = state
    }

    /**
     * Lets the caller choose the variant; any value without a dedicated branch runs the stage
     * label code.
     */
    constructor(first: Any?, variant: Int, second: Any?, third: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Sets the same four fields with the variant given last; the integer before it is ignored.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }
}
