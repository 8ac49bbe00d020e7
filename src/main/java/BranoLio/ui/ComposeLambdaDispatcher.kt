/*
 * Implements composable lambda bodies as a plain Function2 that holds two captured values and an
 * integer case. When it is called with a Composer and change flags, it casts the captures to the
 * types that case expects and emits the matching composable. Most cases use one of two shapes. In
 * the first, they test the low bits of the change flags and either run their body or call
 * skipToGroupEnd. In the second, they forward to a composable with constant flags from
 * updateChangedFlags, so the callee decides about skipping. Cases 9 and 19 build layout nodes by
 * hand, so their start and end calls must stay paired. Cases 10, 22 and the fallback keep
 * callbacks in remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import androidx.compose.foundation.a1
import androidx.compose.foundation.e1
import androidx.compose.foundation.text.contextmenu.provider.a_2
import androidx.compose.foundation.u1
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import calendar.v3.presentation.screens.ScreenCallbackDispatcher

import casino.fragments.GameInfoOnboardingFragment
import casino.fragments.RealityCheckFragment

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.palette.AlternatePalette
import com.raltefen.kds.DesignPalette

import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubState
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRuleUiModel
import com.selrinix.rewards.sportsbook.ui.rules.RulesSection
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.modifier.middleItemBackground
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksCarousel
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import com.selrinix.ui.utils.scroll.UserScrollStateProvider

import common.composables.sessionlimits.SessionLimitOptions
import common.helpers.ParticipantLogoTarget
import common.login.sessionovercontent.SessionOverComposables
import common.models.casinosessioninfo.ui.CasinoSessionInfo
import common.models.casino.CasinoGameInfoConfigDto
import common.viewmodels.sessionlimits.SessionLimitOption

import com.bellera.sdk.model.UiConfig

import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardState
import ralmeTec.ui.composables.DashboardComposables2
import ralmeTec.ui.composables.iconCardSlider.MyDashboardIconCardSlider
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSlider

import gr.valdelor.sportsbook.acca.presentation.AccaListContent
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
import gr.valdelor.sportsbook.foryou.ui.calendar.CalendarViewHolder3
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.myBets.ui.body.PlacementDateRow
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.onboarding.OnboardingScreenLambda
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.HorizontalRewardItem
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionCallbacks
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayerCard
import gr.valdelor.sportsbook.upcoming.ui.UpcomingComposeHolder
import gr.valdelor.sportsbook.upcoming.ui.UpcomingComposables
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel
import gr.valdelor.sportsbook.viewholders.events.EventHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.hot.MarketSelectionViewHolder
import gr.valdelor.sportsbook.viewholders.AttachedStateViewHolder

import BranoLio.ui.models.InsightParticipantUiModel
import BranoLio.ui.models.InsightsUiModel
import BranoLio.ui.models.SpacerOutlines
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Composable content holding two captured values; [caseIndex] selects which
 * composable call is made with them when invoked with a composer and its change flags.
 */
class ComposeLambdaDispatcher(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts a third integer and discards it. Only firstArg, secondArg and caseIndex are kept, so
     * two instances that differ only in that third value behave the same.
     */
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, caseIndex: Int) : this(firstArg, secondArg, caseIndex)

    /**
     * Each cast below is unchecked against caseIndex, so captures of the wrong type fail with
     * ClassCastException only when that case runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Cases 0 to 26 have explicit branches. Any other value, including negative ones, reaches
        // the else branch, which expects a List and a MarketSelectionViewHolder.
        when (caseIndex) {
            0 -> {
                val home = firstArg as InsightParticipantUiModel
                val away = secondArg as InsightParticipantUiModel
                val composer = composerArg as Composer
                // Passes the constant 1 through updateChangedFlags instead of the caller's
                // changedArg. The lowest changed bit is the force bit in the Compose runtime, so
                // the callee recomposes rather than skipping on the caller's flags.
                invokeComposable(composer, updateChangedFlags(1)) { TeamJerseyRows(home, away) }
                return Unit
            }

            1 -> {
                val model = firstArg as InsightsUiModel
                val modifier = secondArg as Modifier
                val composer = composerArg as Composer
                // Uses the same constant flags as case 0, so InsightMarketCard gets its model and
                // modifier with the force bit set.
                invokeComposable(composer, updateChangedFlags(1)) { InsightMarketCard(model, modifier) }
                return Unit
            }

            2 -> {
                val fragment = firstArg as GameInfoOnboardingFragment
                val config = secondArg as CasinoGameInfoConfigDto
                val composer = composerArg as Composer
                // changedArg carries the parent's change bits for this lambda. Only its low two
                // bits are read here.
                val changed = changedArg as Int
                // The first argument is false only when the low two bits are exactly 2. For
                // changed = 2 the composer may skip the body, while changed = 0, 1 or 3 gives true
                // and the body runs. The force bit, changed and 1, is passed on separately.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the content in the design theme with AlternatePalette(0). The
                    // composableLambda key 1597684486 must stay fixed so the same restartable
                    // lambda is found again on recomposition.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        AlternatePalette(0), false, false, null,
                        composableLambda(composer, 1597684486, true, a_2(fragment, config, 4)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    // Leaves the output of the previous composition in place when nothing changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val fragment = firstArg as RealityCheckFragment
                val sessionInfo = secondArg as CasinoSessionInfo
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the theme's extraLarge spacing through the composer, so the padding
                    // follows whatever theme is currently provided.
                    val horizontalPadding = KdsTheme.spacing(composer).extraLarge
                    val modifier = Modifier.padding(horizontal = horizontalPadding)
                    val timeFormatter = fragment.timeFormatterHelper
                    // A null duration is passed on as null instead of being formatted, so
                    // SessionSummary receives no duration text in that case.
                    val sessionDurationInSeconds = sessionInfo.sessionDurationInSeconds
                    // Stakes and net balance come straight from sessionInfo, and the fourth value
                    // is always null here.
                    SessionOverComposables.SessionSummary(
                        modifier,
                        if (sessionDurationInSeconds != null) timeFormatter.formatDuration(sessionDurationInSeconds) else null,
                        sessionInfo.totalStakes, null, sessionInfo.netBalance, composer, 3072, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val palette = firstArg as DesignPalette
                val content = secondArg as ComposableLambdaImpl
                val composer = composerArg as Composer
                // Forwards both captures to ProvideThemeByChoice with constant flags. The palette
                // choice and the content therefore travel together, and changedArg is not
                // consulted.
                KdsTheme.ProvideThemeByChoice(palette, content, composer, updateChangedFlags(49))
                return Unit
            }

            5 -> {
                val content = firstArg as ComposableLambdaImpl
                val hubState = secondArg as LoyaltyHubState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes only hubState.uiState to the captured content, not the whole
                    // LoyaltyHubState, with flags 0.
                    content.invoke(hubState.uiState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val rule = firstArg as SbOfferRuleUiModel
                val modifier = secondArg as Modifier
                val composer = composerArg as Composer
                // Like case 1, but for a rules section: the rule and modifier are forwarded with
                // constant flags.
                RulesSection(rule, modifier, composer, updateChangedFlags(49))
                return Unit
            }

            7 -> {
                val holder = firstArg as ScrollDirectionHolder
                val content = secondArg as ComposableLambdaImpl
                val composer = composerArg as Composer
                // Provides the captured scroll-direction holder around the captured content.
                // Skipping is left to UserScrollStateProvider.
                UserScrollStateProvider(holder, content, composer, updateChangedFlags(57))
                return Unit
            }

            // Hands all four arguments to the callee unchanged, including changedArg, and returns
            // its result directly instead of Unit.
            8 -> return com.bellera.sdk.internal.g0.a(
                firstArg as UiConfig, secondArg as Function0<Unit>, composerArg as Composer, changedArg as Int
            )

            9 -> {
                // content is always invoked. overlay may be null, and that decides which replace
                // group opens below.
                val content = firstArg as Function2<Composer, Int, Unit>
                val overlay = secondArg as Function2<Composer, Int, Unit>?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Box layout: content first, overlay on top when present
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The measure policy stacks children at Alignment.TopStart, so the overlay is
                    // laid out over the content from the top-left corner.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Starts the layout group and returns the composite key hash that is stored on
                    // the node a few lines below.
                    val compositeKeyHash = LayoutGroupOutlines.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // Captures the current composition locals so the node resolves them the same
                    // way a normal Layout call would.
                    val localMap = composer.currentCompositionLocalMap
                    // Materializes the plain Modifier, which has no elements of its own, against
                    // this composer.
                    val modifier = ComposeModifiers.materializeModifier(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Nodes are only created or reused after this applier check. Otherwise
                    // invalidApplier is called first.
                    if (composer.applier !is Applier<*>) {
                        ComposerCalls.invalidApplier()
                    }
                    // On first composition inserting is true and a new node is built from factory.
                    // On recomposition the existing node at this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Applies the measure policy, locals and key hash, then reconciles the node,
                    // and finally sets the modifier, in that order. Keep this sequence when
                    // editing so the modifier is set after the node has its locals.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    // Two more markers open here for the content scope. Every marker and group
                    // started in this case is closed by endBoxGroups, so adding or removing a
                    // start needs a matching change there.
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -1167124021, "")
                    // Content is emitted before the overlay, so it sits underneath in the Box.
                    content.invoke(composer, 0)
                    // Each branch opens a replace group with its own key, so switching between
                    // having and not having an overlay replaces that slot instead of misreading
                    // it.
                    if (overlay == null) {
                        composer.startReplaceGroup(-1167075973)
                    } else {
                        composer.startReplaceGroup(-2115857594)
                        overlay.invoke(composer, 0)
                    }
                    // A single end call closes whichever replace group was opened above.
                    composer.endReplaceGroup()
                    // Closes the markers, the node and the layout group opened in this case.
                    BoxGroupOutlines.endBoxGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val option = firstArg as SessionLimitOption
                val onAction = secondArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 220821586, "")
                    // Uses equality comparison through changed. A new ScreenCallbackDispatcher is
                    // built only when onAction differs or when the slot still holds
                    // Composer.Empty, as on first composition.
                    val actionChanged = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered == Composer.Empty) {
                        remembered = ScreenCallbackDispatcher(5, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val callback = remembered as Function1<Any?, Unit>
                    // The marker closes after the remembered slot has been read and, if needed,
                    // written, so the slot stays inside this marker group.
                    sourceInformationMarkerEnd(composer)
                    // Passes the remembered callback, so the options composable sees a stable
                    // instance across recompositions until onAction changes.
                    invokeComposable(composer, 0) { SessionLimitOptions(option, callback, null) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val text = firstArg as String
                val cameraTarget = secondArg as androidx.camera.lifecycle.c
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same themed wrapper as case 2, but with DesignPalette(0), the third theme
                    // argument true, and different flags. The key 51352574 identifies this content
                    // lambda.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        DesignPalette(0), false, true, null,
                        composableLambda(composer, 51352574, true, a_2(text, cameraTarget, 5)) as Function2<Composer, Int, Unit>,
                        composer, 24960, 10
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val state = firstArg as DashboardState
                val onAction = secondArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The retry flag is true while failedAttempts is at most 3. For example, 3
                    // gives true and 4 gives false, so the error view's second argument changes
                    // after the fourth failure.
                    DashboardComposables2.DashboardErrorView(
                        state.uiState.error, state.failedAttempts <= 3, null, onAction, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val section = firstArg as DashboardSection.IconCardSlider
                val onAction = secondArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                // Unlike case 14, this case forwards with constant flags and does no skip check of
                // its own.
                MyDashboardIconCardSlider(section, onAction, composer, updateChangedFlags(1))
                return Unit
            }

            14 -> {
                val section = firstArg as DashboardSection.QuickAccessSlider
                val onAction = secondArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Runs only after this case's own skip check and passes flags 0.
                    MyDashboardQuickAccessSlider(section, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val calendar = firstArg as CalendarUiModel
                val holder = secondArg as CalendarViewHolder3
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Themes the calendar content with DesignPalette(0). The content lambda is
                    // built from the calendar model and the view holder under key -350634834.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        DesignPalette(0), false, false, null,
                        composableLambda(composer, -350634834, true, a_2(calendar, holder, 9)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val providedValue = firstArg as e1
                val content = secondArg as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both captures reach the callee together with flags 8. The value passed first
                    // is obtained from providedValue through a1.a.a.
                    androidx.compose.runtime.o.a(a1.a.a(providedValue), content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val text = firstArg as String
                val modifier = secondArg as Modifier
                val composer = composerArg as Composer
                // Arguments are ordered flags, composer, modifier, text here, unlike the
                // model-first order of the other forwarding cases.
                PlacementDateRow(updateChangedFlags(1), composer, modifier, text)
                return Unit
            }

            18 -> {
                val onboarding = firstArg as Onboarding.OnboardingSimple
                val fragment = secondArg as OnboardingFragment
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Themes the onboarding screen with AlternatePalette(0).
                    // OnboardingScreenLambda holds the onboarding model and fragment, and the key
                    // 1685951849 must stay stable.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        AlternatePalette(0), false, false, null,
                        composableLambda(composer, 1685951849, true, OnboardingScreenLambda(onboarding, fragment)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val rewards = firstArg as List<*>
                val logoTarget = secondArg as ParticipantLogoTarget
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fills the width, applies the u1 transforms with a value from u1.b, and then
                    // adds 18 dp of horizontal padding outside them.
                    val modifier = u1.d(Modifier.fillMaxWidth(), u1.b(0, composer, 1), 14).padding(horizontal = 18.dp)
                    // Scrollable column layout holding one item per reward
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Builds a column with Arrangement.Top and Alignment.Start, so rewards stack
                    // from the top, left-aligned.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, Alignment.Start, composer, 0
                    )
                    val compositeKeyHash = LayoutGroupOutlines.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Node set-up follows the same create-or-reuse and updater order as case 9 and
                    // must keep it.
                    if (composer.applier !is Applier<*>) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1820177470, "")
                    // A 16 dp spacer always precedes the list, even when it is empty.
                    ComposerCalls.spacer(composer, Modifier.height(16.dp))
                    // The loop sits in one replace group, so a list that grows or shrinks changes
                    // only this group's contents.
                    composer.startReplaceGroup(-1188208689)
                    // The list is cast to RewardModel without a check. An element of another type
                    // fails only when it is reached, and an empty list emits just the spacers.
                    for (model in rewards as List<RewardModel>) {
                        // Each item gets 4 dp above and below, so adjacent rewards end up 8 dp
                        // apart.
                        invokeComposable(composer, 6) { HorizontalRewardItem(Modifier.padding(top = 4.dp, bottom = 4.dp), model, logoTarget) }
                    }
                    composer.endReplaceGroup()
                    // Adds the trailing spacer and closes the inner groups. endColumnGroups then
                    // closes the node and the layout group, matching the starts above.
                    SpacerOutlines.spacerThenEndGroups(Modifier, 48, composer, composer, composer)
                    ColumnGroupOutlines.endColumnGroups(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val tutorial = firstArg as Tutorial
                val outerModifier = secondArg as Modifier
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // MarketStyle is read as a value here, and its backgroundColor supplies the
                    // fill for the title row.
                    val marketStyle = MarketStyle
                    val title = tutorial.title
                    // The outer modifier is widened and padded by medium spacing first, so the
                    // background starts inside that margin.
                    val modifier = outerModifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).medium)
                    // The background uses a border colour from ExpandedStyle and a fill from
                    // MarketStyle. The text is then inset by large spacing at the sides and small
                    // spacing at the bottom, and drawn in the secondary text colour and regular
                    // body style.
                    ComposerCalls.text(
                        title,
                        middleItemBackground(modifier, ExpandedStyle.borderColor(composer), marketStyle.backgroundColor(composer), 1).padding(start = KdsTheme.spacing(composer).large, end = KdsTheme.spacing(composer).large, bottom = KdsTheme.spacing(composer).small),
                        KdsTheme.colors(composer).text.secondary.base, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        KdsTheme.typography(composer).body.regular, composer, 0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val reward = firstArg as RewardUiModel
                val banner = secondArg as OfferBannerUiModel
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each pill field is read from the reward once, before the call, so the pill
                    // shows the reward's state at this composition.
                    val iconResId = reward.iconResId
                    val title = reward.title
                    val description = reward.description
                    val badgeText = reward.badgeText
                    // The badge text becomes the content description, and clicks go to
                    // banner.onPillClick.
                    invokeComposable(composer, 196608) { RewardPill(iconResId, title, description, PillColors.Default, banner.onPillClick, Modifier.wrapContentWidth(), contentDescription = badgeText) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val smartPicks = firstArg as List<*>
                val callbacks = secondArg as PreEventTopSectionCallbacks
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1903721539, "")
                    // Uses equality comparison through changed.
                    // CallbackLambdaDispatcher(callbacks, 18) is rebuilt only when callbacks
                    // differ or the slot is empty.
                    val callbacksChanged = composer.changed(callbacks)
                    var remembered = composer.rememberedValue()
                    if (callbacksChanged || remembered == Composer.Empty) {
                        remembered = CallbackLambdaDispatcher(callbacks, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPickClick = remembered as Function2<Any?, Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // onCardRemoved is given callbacks.onSmartPickSelected directly, not
                    // remembered, while card clicks go through the remembered callback.
                    invokeComposable(composer, 0) { SmartPicksCarousel(smartPicks, onPickClick, onCardRemoved = callbacks.onSmartPickSelected) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val player = firstArg as StarPlayerUiModel
                val modifier = secondArg as Modifier
                val composer = composerArg as Composer
                StarPlayerCard(player, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            24 -> {
                val uiState = firstArg as UpcomingCalendarUiState
                val holder = secondArg as UpcomingComposeHolder
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The list state comes from the holder rather than from a remembered value, so
                    // the calendar scrolls with whatever state the holder owns.
                    val listState = holder.listState
                    val verticalPadding = KdsTheme.spacing(composer).medium
                    // The calendar is emitted before its header, with medium vertical padding, and
                    // both get flags 0.
                    UpcomingComposables.UpcomingCalendar(
                        uiState, listState, Modifier.padding(vertical = verticalPadding), composer, 0
                    )
                    UpcomingComposables.UpcomingCalendarHeader(uiState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val banners = firstArg as OfferBannersUiModel
                val holder = secondArg as AttachedStateViewHolder
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Themes the offer banners with DesignPalette(0), using content built from the
                    // banners and holder under key -1343460938.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        DesignPalette(0), false, false, null,
                        composableLambda(composer, -1343460938, true, a_2(banners, holder, 18)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val holder = firstArg as EventHeaderViewHolder
                val markets = secondArg as PromotionMarketsListUiModel
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Themes the promotion markets, with the holder as the first capture. The key
                    // -915240775 keeps the content lambda matched across recompositions.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        DesignPalette(0), false, false, null,
                        composableLambda(composer, -915240775, true, a_2(holder, markets, 19)) as Function2<Composer, Int, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback case for every caseIndex without a branch above.
                val selections = firstArg as List<*>
                val holder = secondArg as MarketSelectionViewHolder
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The selection list fills the width with 8 dp of vertical padding.
                    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                    // The four holder actions are read here and passed straight through, without
                    // remembering.
                    val insightsProvider = holder.insightsProvider
                    val onSelectionAction = holder.onSelectionAction
                    val onNavigationAction = holder.onNavigationAction
                    val onTrackingAction = holder.onTrackingAction
                    sourceInformationMarkerStart(composer, -1088680093, "")
                    // changedInstance compares by reference, so each remembered callback is
                    // rebuilt only when a different holder instance arrives, not when an equal one
                    // does.
                    val holderChanged = composer.changedInstance(holder)
                    var firstRemembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (holderChanged || firstRemembered == empty) {
                        firstRemembered = SwitchLambda(holder, 19)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstCallback = firstRemembered as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -1088675933, "")
                    // The second change check and remembered read use the next slots in order.
                    // Removing or reordering either block shifts the slots the other one reads.
                    val holderChangedAgain = composer.changedInstance(holder)
                    var secondRemembered = composer.rememberedValue()
                    if (holderChangedAgain || secondRemembered == empty) {
                        // A separate DispatchingFunction1 is built for the same holder and kept in
                        // its own slot beside the SwitchLambda.
                        secondRemembered = DispatchingFunction1(holder, 19)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondCallback = secondRemembered as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The four nulls leave those parameters unset, and the two remembered
                    // callbacks follow the holder's own actions in the argument list.
                    AccaListContent(
                        selections, modifier, null, null, null, null, insightsProvider, onSelectionAction,
                        onNavigationAction, onTrackingAction, firstCallback, secondCallback, composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
