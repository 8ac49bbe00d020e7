/*
 * Builds one Function2 class whose invoke runs one of twenty-six bodies, chosen by the integer
 * kind fixed at construction, on the two values captured with it. Every body except kind 23 is a
 * composable lambda. It takes a Composer and changed flags, and in most branches it either skips
 * through shouldExecute or runs. Some bodies lay out a start-aligned column node by hand: they
 * open source markers, create or reuse the node, then write its measure policy, locals, key hash
 * and modifier. Others hand off to screen or section composables. Remembered callbacks use the
 * rememberedValue/updateRememberedValue slot protocol, and conditional content sits in keyed
 * replace groups so slot positions line up across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.tooling

import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEvent

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotTooltipContent

import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.LayoutHelpers
import renlaFen.presentation.RenlaFenCallback
import androidx.activity.compose.u
import androidx.compose.animation.core.k1
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import arena.presentation.components.hypeBar.MultiActionLambda
import casino.composables.betanoJackpots.BetanoJackpotsInfoScreen
import casino.composables.missions.details.MissionTermsComponents
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.missions.details.CasinoMissionTestIds
import casino.viewModels.missions.details.MissionTermsModel
import casino.viewholders.CasinoGameRowViewHolder
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeVariant
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import com.selrinix.sportsbook.date.DateCaption
import com.selrinix.sportsbook.market.CollapsedStyle
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.ItemBackgroundKt
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardSkeletonKt
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksCarousel
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksDimens
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksHeader
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLayouts
import com.selrinix.ui.actionToast.ActionToastKt
import com.selrinix.ui.actionToast.ActionToastStyle
import com.selrinix.ui.actionToast.ActionToastUiModel
import com.selrinix.ui.actionToast.ActionToastVariant
import com.selrinix.ui.utils.UiText
import common.composables.texts.HtmlText
import common.multiplefactorauth.twofactorauth.TwoFactorAuthScreen
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import copilot.views.chat.ChatState
import copilot.views.components.ChatSection
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt
import ralmeTec.ui.composables.imageCardWithProgressList.ParticipatingOffers
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotTooltip
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.preeventpage.PreEventDependencies
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams
import gr.valdelor.sportsbook.preeventpage.ResponsibleGamingScreens
import gr.valdelor.sportsbook.preeventpage.footer.FooterUiModel
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksViewHolder
import gr.valdelor.sportsbook.ui.composables.MatchHeader
import gr.valdelor.sportsbook.ui.composables.WatchlistComposables
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.ListDropDownMenu
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel
import gr.valdelor.sportsbook.viewModels.WatchlistEvents
import gr.valdelor.sportsbook.viewholders.HeaderViewHolder
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import gr.valdelor.sportsbook.viewholders.events.PromoMarketsViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabStatsViewHolder
import notificationCenter.ui.component.section.PreferenceSection
import social.core.presentation.delegates.report.ReportEvent
import social.core.presentation.delegates.report.ReportState
import telnoFen.sportsbook.domain.model.SportsStakeOfferRules
import telnoFen.sportsbook.ui.composables.StakeOfferRulesSection
import trivia.presentation.components.RotatingStars
import trivia.presentation.components.StarsRotationSpeed
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Several composable lambdas sharing one class: [a] selects the body to run,
 * [b] and [c_4] hold the two captured values.
 */
class d(first: Any?, second: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selects which body invoke runs. Values 0 through 24 each have their own branch, and any
     * other value, negative ones included, falls through to the rotating-stars branch. Because it
     * is fixed at construction, one instance always runs the same body.
     */
    @JvmField
    val a: Int = kind

    /**
     * First captured value. Each branch casts it to the type it expects, so a value that does not
     * match kind fails with ClassCastException only when invoke runs, not when the object is
     * built.
     */
    @JvmField
    val b: Any? = first

    /**
     * Second captured value, cast per branch the same way as b. In several composable branches it
     * is a Modifier or a callback that is passed on unchanged.
     */
    @JvmField
    val c_4: Any? = second

    /** The third argument is not used; [kind] selects the body. */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(first, second, kind)

    /**
     * For every kind except 23, firstArg must be the Composer and secondArg the Int changed flags,
     * the shape of a composable lambda. Kind 23 instead receives a Boolean and a List. Every path,
     * including the early exit in kind 16, returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // The fields are copied to locals once, so each branch works from the same kind and
        // captures for the whole call.
        val kind = a
        val emptyModifier = Modifier
        // Every hand-built column in this class places its children with this start alignment.
        val horizontalAlignment = Alignment.Start
        // rememberedValue returns Composer.Empty for a slot that has never been written. Comparing
        // against it detects the first composition in each remember block below.
        val emptyValue = Composer.Empty
        val second = this.c_4
        val first = this.b
        when (kind) {
            0 -> {
                val ruleName = first as String
                val ruleDescription = second as String
                val composer = firstArg as Composer
                val changed = secondArg as Int
                PreviewActivity.a
                // When the low two bits of changed equal 2, the caller reported no parameter
                // change. For example, changed = 2 gives (2 and 3) = 2, so the first argument is
                // false and the decision rests on shouldExecute with bit 1 of changed. With
                // changed = 0 or 3 the first argument is true and the body runs. When
                // shouldExecute returns false, skipToGroupEnd keeps the previous output of this
                // group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    a_2.b(ruleName, ruleDescription, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Renders the jackpots info screen for the captured view model and modifier.
            1 -> {
                val viewModel = first as BetanoJackpotsInfoViewModel
                val modifier = second as Modifier
                val composer = firstArg as Composer
                // There is no skip check here. secondArg is ignored and the flags are rebuilt with
                // updateChangedFlags(1), so the screen is invoked on every call of this lambda.
                invokeComposable(composer, updateChangedFlags(1)) { BetanoJackpotsInfoScreen.render(viewModel, modifier) }
                return Unit
            }
            // Mission terms inside a hand-built column: either raw HTML or the formatted terms
            // section, depending on the model.
            2 -> {
                val terms = first as MissionTermsModel
                val onLinkClick = second as Function1<Any?, Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val startPadding = KdsTheme.spacing(composer).medium
                    val endPadding = KdsTheme.spacing(composer).medium
                    val bottomPadding = KdsTheme.spacing(composer).medium
                    val baseModifier = Modifier
                    // Start, end and bottom insets all use the theme's medium spacing. There is no
                    // top inset.
                    val modifier = baseModifier.padding(start = startPadding, end = endPadding, bottom = bottomPadding)
                    // The vertical gap between the column's direct children is also medium
                    // spacing.
                    val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).medium)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The measure policy is computed before the node exists because it is written
                    // into the node straight after creation.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
                    // startLayout returns the key hash that is stored on the node further down
                    // through SetCompositeKeyHash.
                    val keyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The composition locals are captured here so that the node is given the
                    // locals current at this point of composition.
                    val localMap = composer.currentCompositionLocalMap
                    // The padded modifier is materialized against this composer before the node is
                    // emitted, and it is written last, after the reconcile step.
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // The node cannot be emitted without this check passing. When composer.applier
                    // returns null, the branch throws NullPointerException before any node is
                    // created.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode must come before createNode or useNode. While inserting, a
                    // fresh node is built from ComposeUiNode.Constructor. Otherwise the node
                    // already in this slot is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These five writes run in the same order in every hand-built column in this
                    // class: measure policy, locals, key hash, the deactivated-node reconcile,
                    // then the modifier.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1183158348, "")
                    // fallbackToHtml chooses between raw HTML and the formatted terms section. The
                    // two branches use different replace-group keys, so switching between them
                    // discards the other branch's slots instead of reusing them.
                    if (terms.fallbackToHtml) {
                        composer.startReplaceGroup(-1183139408)
                        // The HTML text gets the subtle gray text attribute, small regular
                        // typography, full width, and the TERMS_HTML test id as its tag.
                        invokeComposable(composer, 805309440) {
                            HtmlText(
                                terms.termsHtml, R.attr.textGraySubtle,
                                R.style.semTypographySmallTextRegular, baseModifier.fillMaxWidth(),
                                tag = CasinoMissionTestIds.TERMS_HTML.value
                            )
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1182695147)
                        // TermsSection receives the formatted terms together with the link
                        // callback captured in c_4, unchanged.
                        MissionTermsComponents.TermsSection(terms.termsFormatted, onLinkClick, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // This is the only closing call after the content. None of the markers, the
                    // layout group or the reusable node opened above is closed anywhere else in
                    // this branch, so this call must stay after both content branches.
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Casino game tile rendered inside a theme provider.
            3 -> {
                val slot = first as CasinoGameRowViewHolder.TileSlot
                val holder = second as CasinoGameRowViewHolder
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the tile in the standard theme variant. The content is a
                    // composableLambda with its own key around a RenlaFenCallback that holds the
                    // slot and the holder, so the tile composes inside the provider's scope.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsThemeVariant.Standard(0), false, false, null,
                        composableLambda(composer, 1962163664, true, RenlaFenCallback(slot, holder, 4))
                            as Function2<Any?, Any?, Any?>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val factory = first as Function3<Any?, Any?, Any?, Any?>
                val clip = second as ComposeView
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposeView.m
                    // The captured three-argument function is called with the ComposeView, the
                    // composer and the fixed flags 8. The incoming changed flags are not
                    // forwarded.
                    factory.invoke(clip, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val vm = first as TwoFactorAuthViewModel
                val modifier = second as Modifier
                val composer = firstArg as Composer
                // Like kind 1, this branch has no skip check and always forwards
                // updateChangedFlags(1).
                invokeComposable(composer, updateChangedFlags(1)) { TwoFactorAuthScreen.Content(vm, modifier) }
                return Unit
            }
            6 -> {
                val text = first as UiText
                val onActionButtonClick = second as Function0<Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The toast model carries the text and a custom style whose surface, border,
                    // outline and two text colors are all read from KdsTheme during composition.
                    // The modifier chain goes full width, then the status-bar inset, then medium
                    // padding, so the padding sits inside the inset area. onActionButtonClick is
                    // passed through as captured.
                    ActionToastKt.ActionToast(
                        ActionToastUiModel(
                            null, text, null,
                            ActionToastVariant.Custom(
                                ActionToastStyle(
                                    KdsTheme.colors(composer).surface.accent.primary,
                                    KdsTheme.colors(composer).border.strong.secondary,
                                    KdsTheme.colors(composer).outline.inverse.secondary,
                                    KdsTheme.colors(composer).text.onAccent,
                                    KdsTheme.colors(composer).text.onAccent,
                                    R.drawable.ic_strokelarge
                                )
                            ),
                            null, 21
                        ),
                        emptyModifier.fillMaxWidth().statusBarsPadding().padding(KdsTheme.spacing(composer).medium),
                        onActionButtonClick, null, null, composer, 0, 24
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val state = first as ChatState
                val onEvent = second as Function1<Any?, Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 648396292, "")
                    // changed(onEvent) compares this callback with the one stored during the
                    // previous composition. The wrapper from k1 is therefore rebuilt only when a
                    // different callback arrives or on first composition.
                    val eventChanged = composer.changed(onEvent)
                    var remembered = composer.rememberedValue()
                    if (eventChanged || remembered === emptyValue) {
                        remembered = k1(5, onEvent)
                        composer.updateRememberedValue(remembered)
                    }
                    val eventHandler = remembered as Function1<Any?, Any?>
                    sourceInformationMarkerEnd(composer)
                    // ChatSection receives the remembered wrapper, so it gets the same function
                    // instance across recompositions for as long as onEvent stays the same.
                    invokeComposable(composer, 0) { ChatSection(state, eventHandler as (copilot.views.chat.ChatEvent) -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 8 to 11 each render one dashboard section type with the same navigation
            // callback. Only kind 9 lacks a skip check, and it forwards updateChangedFlags(1)
            // where the others pass 0.
            8 -> {
                val section = first as DashboardSection.IconCardAction
                val onNavigateTo = second as Function1<Any?, Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconCardActionComposables.IconCardAction(section, onNavigateTo, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val section = first as DashboardSection.ImageCardWithProgress
                val onNavigateTo = second as Function1<Any?, Any?>
                val composer = firstArg as Composer
                // This call runs on every invocation regardless of secondArg.
                MyDashboardImageCardWithProgressSliderKt.ParticipatingOffersSingle(
                    section, onNavigateTo, composer, updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                val section = first as DashboardSection.ImageCardWithProgressList
                val onNavigateTo = second as Function1<Any?, Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ParticipatingOffers.offersList(section, onNavigateTo, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val section = first as DashboardSection.RewardsSlider
                val onNavigateTo = second as Function1<Any?, Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MyDashboardRewardsSliderKt.SingleReward(section, onNavigateTo, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val tooltip = first as BetCopilotTooltip
                val tooltipState = second as MutableState<*>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -1190090583, "")
                    // Only the tooltip instance is checked. The lambda from u is rebuilt when
                    // tooltip changes identity or on first composition, and it captures whatever
                    // tooltipState is current at that moment.
                    val tooltipChanged = composer.changedInstance(tooltip)
                    var navigateAction = composer.rememberedValue()
                    if (tooltipChanged || navigateAction === emptyValue) {
                        navigateAction = u(tooltip, tooltipState, 12)
                        composer.updateRememberedValue(navigateAction)
                    }
                    val navigateToCopilot = navigateAction as Function0<Any?>
                    sourceInformationMarkerEnd(composer)
                    // The second remember has its own marker group and slot right after the first.
                    // rememberedValue reads slots by position, so these two blocks must keep their
                    // order.
                    sourceInformationMarkerStart(composer, -1190085431, "")
                    val tooltipChangedForDismiss = composer.changedInstance(tooltip)
                    var dismissAction = composer.rememberedValue()
                    if (tooltipChangedForDismiss || dismissAction === emptyValue) {
                        dismissAction = androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(
                            tooltip, tooltipState, 11
                        )
                        composer.updateRememberedValue(dismissAction)
                    }
                    val persistentDismiss = dismissAction as Function0<Any?>
                    sourceInformationMarkerEnd(composer)
                    // The two remembered lambdas are passed as the content's dismiss and tryItNow
                    // callbacks, as bound here.
                    invokeComposable(composer, 0) { BetCopilotTooltipContent(dismiss = navigateToCopilot as () -> Unit, tryItNow = persistentDismiss as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val saveButton = first as ForYouFavoriteLeaguesPickerFragment
                val type = second as ForYouSaveButtonType
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fragment draws the save button itself with the captured button type.
                    // Nothing is remembered in this branch.
                    invokeComposable(composer, 0) { saveButton.renderSaveButton(type) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val uiModel = first as FooterUiModel
                val footerDependencies = second as PreEventDependencies
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The responsible-gaming banner fills the width and carries the
                    // pre_event_lazy_footer test tag. The flags value 384 is passed as given.
                    ResponsibleGamingScreens.ResponsibleGamingBanner(
                        uiModel, footerDependencies,
                        emptyModifier.fillMaxWidth().testTag("pre_event_lazy_footer"),
                        null, composer, 384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val data = first as PreEventSmartPicksData
                val offersParams = second as PreEventOffersParams
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Loading takes priority: while isLoading is true the banner is shown even if
                    // cards is non-empty. When loading is false and there are no cards, an empty
                    // replace group keeps the slot layout without emitting anything.
                    if (data.isLoading) {
                        composer.startReplaceGroup(301417173)
                        SmartPicksLayouts.renderBanner(0, composer, null)
                        composer.endReplaceGroup()
                    } else if (!data.cards.isEmpty()) {
                        composer.startReplaceGroup(301544676)
                        val baseModifier = Modifier
                        val modifier = baseModifier.testTag("pre_event_lazy_smart_picks")
                        sourceInformationMarkerStart(composer, 1341605231, "")
                        // The same hand-built column pattern as kind 2, here with top arrangement
                        // and the pre_event_lazy_smart_picks tag on the column.
                        val measurePolicy = ComposerCalls.columnMeasurePolicy(
                            Arrangement.Top, horizontalAlignment, composer, 48
                        )
                        val keyHash = LayoutGroups.startLayout(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                        val factory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 2093002350, "")
                        sourceInformationMarkerStart(composer, -1665322713, "")
                        // The title gets medium start and top padding and small bottom padding,
                        // with no end padding.
                        val titleModifier = baseModifier.padding(start = KdsTheme.spacing(composer).medium, top = KdsTheme.spacing(composer).medium, bottom = KdsTheme.spacing(composer).small)
                        val title = ComposerCalls.stringResource(composer, R.string.smart_picks_pre_title)
                        val titleStyle = KdsTheme.typography(composer).title.bold
                        // The title uses the string resource, the primary heading color and the
                        // bold title typography.
                        ComposerCalls.text(
                            title, titleModifier, KdsTheme.colors(composer).text.heading.primary, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064
                        )
                        val carouselModifier = baseModifier.padding(bottom = KdsTheme.spacing(composer).small)
                        val cards = data.cards
                        val toggleSelectionUiData = offersParams.toggleSelectionUiData
                        sourceInformationMarkerStart(composer, -469342527, "")
                        // The offers-click wrapper is remembered against offersParams, so it is
                        // rebuilt only when a different params value arrives or on first
                        // composition.
                        val paramsChanged = composer.changed(offersParams)
                        var remembered = composer.rememberedValue()
                        if (paramsChanged || remembered === emptyValue) {
                            remembered = androidx.compose.foundation.text.r(offersParams, 20)
                            composer.updateRememberedValue(remembered)
                        }
                        val onOffersClick = remembered as Function2<Any?, Any?, Any?>
                        sourceInformationMarkerEnd(composer)
                        // The carousel receives the cards, the remembered click wrapper, a small
                        // bottom inset and the params' toggleSelectionUiData. The other arguments
                        // are fixed values.
                        SmartPicksCarousel.Carousel(
                            cards, onOffersClick, carouselModifier, false, 0.0f, null, toggleSelectionUiData,
                            composer, 0, 120
                        )
                        // This is the only closing call for this branch, placed after the title
                        // and carousel have been emitted.
                        LayoutHelpers.endGroupLayout(composer, composer, composer, composer, composer)
                    } else {
                        // Empty group for the not-loading, no-cards case, so each of the three
                        // outcomes has its own keyed group.
                        composer.startReplaceGroup(289407494)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // uiState must hold a SmartPicksUiState. It is cast again on each read of value
                // rather than once.
                val uiState = first as State<*>
                val holder = second as SmartPicksViewHolder
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Error and empty states emit nothing. The return happens before any marker,
                    // group or node is opened, so nothing is left unbalanced.
                    if ((uiState.value as SmartPicksUiState).state is SmartPicksUiState.SmartPicksState.ErrorState
                        || (uiState.value as SmartPicksUiState).state is SmartPicksUiState.SmartPicksState.EmptyState
                    ) {
                        return Unit
                    }
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, horizontalAlignment, composer, 0
                    )
                    val keyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    // This column uses the bare modifier; all spacing is applied to its children
                    // instead.
                    val materialized = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -80598224, "")
                    val startPadding = KdsTheme.spacing(composer).medium
                    val endPadding = KdsTheme.spacing(composer).medium
                    // The header has medium padding on start, top and end, and small padding on
                    // bottom.
                    val headerModifier = baseModifier.padding(start = startPadding, top = KdsTheme.spacing(composer).medium, end = endPadding, bottom = KdsTheme.spacing(composer).small)
                    sourceInformationMarkerStart(composer, 1937072370, "")
                    // `or` is used instead of `||` so that both changed checks always run. Each
                    // check reads its own slot, and short-circuiting would shift the later slots
                    // between compositions.
                    val stateChanged = composer.changedInstance(holder) or composer.changed(uiState)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === emptyValue) {
                        // The header click wrapper captures both holder and uiState and is rebuilt
                        // when either changes or on first composition.
                        remembered = u(holder, uiState, 19)
                        composer.updateRememberedValue(remembered)
                    }
                    val onHeaderClick = remembered as Function0<Any?>
                    sourceInformationMarkerEnd(composer)
                    @Suppress("UNCHECKED_CAST")
                    invokeComposable(composer, 0) { SmartPicksHeader(onHeaderClick as () -> Unit, headerModifier) }
                    // The state is read again after the header. Because of the early return, only
                    // loading, success and any other remaining state can reach this point.
                    val state = (uiState.value as SmartPicksUiState).state
                    // Loading shows a skeleton with medium start inset and extra-small top and
                    // bottom. Success shows the carousel. Any other state opens an empty group
                    // with its own key.
                    if (state is SmartPicksUiState.SmartPicksState.LoadingState) {
                        composer.startReplaceGroup(-80081765)
                        val topPadding = KdsTheme.spacing(composer).extraSmall
                        val bottomPadding = KdsTheme.spacing(composer).extraSmall
                        SmartPickCardSkeletonKt.SkeletonContent(
                            baseModifier.padding(start = KdsTheme.spacing(composer).medium, top = topPadding, bottom = bottomPadding),
                            false, null, null, composer, 6
                        )
                        composer.endReplaceGroup()
                    } else if (state is SmartPicksUiState.SmartPicksState.SuccessState) {
                        composer.startReplaceGroup(-79580309)
                        val carouselModifier = baseModifier.padding(vertical = KdsTheme.spacing(composer).extraSmall)
                        val smartPicks = state.smartPicks
                        // enabled comes from the holder, not from the UI state, and is read each
                        // time this branch composes.
                        val enabled = holder.enabled
                        val cardSpacing = SmartPicksDimens.cardSpacing
                        val onCardShown = (uiState.value as SmartPicksUiState).callbacks.onCardShown
                        // The offers, card-shown and event callbacks are all taken from the
                        // current uiState value, which is read separately for each argument.
                        SmartPicksCarousel.Carousel(
                            smartPicks, (uiState.value as SmartPicksUiState).callbacks.onOffersClick,
                            carouselModifier, enabled, cardSpacing, onCardShown,
                            (uiState.value as SmartPicksUiState).callbacks.onEventClick,
                            composer, 0, 8
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1937116625)
                        composer.endReplaceGroup()
                    }
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val eventsList = first as WatchlistEvents
                val watchlistItemListContainer = second as Modifier
                val composer = firstArg as Composer
                // There is no skip check. secondArg is ignored and the flags come from
                // updateChangedFlags(49).
                WatchlistComposables.WatchlistSection(eventsList, watchlistItemListContainer, composer, updateChangedFlags(49))
                return Unit
            }
            18 -> {
                val uiModel = first as BetBuilderPlusEventHeader
                val holder = second as HeaderViewHolder
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val baseModifier: Modifier = Modifier
                    val fullWidth = baseModifier.fillMaxWidth()
                    val startPadding = KdsTheme.spacing(composer).small
                    val endPadding = KdsTheme.spacing(composer).small
                    // The container fills the width with small start, top and end padding and no
                    // bottom padding.
                    val containerModifier = fullWidth.padding(start = startPadding, top = KdsTheme.spacing(composer).small, end = endPadding)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, horizontalAlignment, composer, 0
                    )
                    val keyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, containerModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1536329306, "")
                    val dateHeaderText = uiModel.dateHeaderText
                    // Both outcomes open a replace group, with keys that differ by one, and share
                    // the endReplaceGroup below. A null date opens an empty group.
                    if (dateHeaderText == null) {
                        composer.startReplaceGroup(1536304318)
                    } else {
                        composer.startReplaceGroup(1536304319)
                        // The date caption has semiMedium start and end padding, tiny top padding
                        // and small bottom padding.
                        val captionStart = KdsTheme.spacing(composer).semiMedium
                        val captionEnd = KdsTheme.spacing(composer).semiMedium
                        DateCaption.showDateCaption(
                            0, composer,
                            baseModifier.padding(start = captionStart, top = KdsTheme.spacing(composer).tiny, end = captionEnd, bottom = KdsTheme.spacing(composer).small),
                            dateHeaderText
                        )
                    }
                    composer.endReplaceGroup()
                    // This group wraps the choice of modifier below, and the composable style
                    // reads it contains, under one key.
                    composer.startReplaceGroup(-781702034)
                    val title = holder.title
                    // A non-null holder.title becomes the test tag. Otherwise the bare modifier is
                    // used.
                    val taggedModifier: Modifier = title?.let { baseModifier.testTag(it) } ?: baseModifier
                    val headerMod: Modifier
                    // Enabled options use the expanded style through firstItemBackground.
                    // Otherwise the collapsed style is used through fullItemBackground. Both take
                    // background, corner radius and stroke from MarketStyle and the border color
                    // from the chosen style.
                    if (uiModel.options.isEnabled) {
                        val style = ExpandedStyle.INSTANCE
                        headerMod = taggedModifier.then(
                            ItemBackgroundKt.firstItemBackground(
                                baseModifier,
                                MarketStyle.backgroundColor(composer),
                                MarketStyle.cornerRadius(composer), style.borderColor(composer),
                                MarketStyle.borderStroke(composer)
                            )
                        )
                    } else {
                        val style = CollapsedStyle.INSTANCE
                        val backgroundColor = MarketStyle.backgroundColor(composer)
                        val cornerRadius = MarketStyle.cornerRadius(composer)
                        val borderColor = style.borderColor(composer)
                        headerMod = taggedModifier.then(
                            ItemBackgroundKt.fullItemBackground(
                                backgroundColor, cornerRadius,
                                MarketStyle.borderStroke(composer), borderColor
                            )
                        )
                    }
                    composer.endReplaceGroup()
                    // The header is drawn with the tagged and styled modifier built above.
                    invokeComposable(composer, 0) { MatchHeader(header = uiModel, modifier = headerMod) }
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val uiState = first as MarketViewHolder
                val market = second as MarketItem2
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kind 3, the theme variant comes from the view holder and the second
                    // argument is true. The inner lambda captures the market and the holder.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        uiState.themeVariant, true, false, null,
                        composableLambda(composer, -167343201, true, RenlaFenCallback(market, uiState, 14))
                            as Function2<Any?, Any?, Any?>,
                        composer, 24624, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val state = first as PhaseListDropdownUiModel
                val holder = second as PromoMarketsViewHolder
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The promo click handler is read from the holder each time this branch runs.
                    ListDropDownMenu.Menu(state, holder.onPromoClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val model = first as SixPackThemedEventUiModel
                val holder = second as HotTabStatsViewHolder
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 0) { SixPackThemedEvent(model = model, onStatsClick = holder.onStatsClickListener) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val group = first as MessageGroupUiModel
                val onPreferenceChange = second as Function2<Any?, Any?, Any?>
                val composer = firstArg as Composer
                val changed = secondArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = group.title
                    val items = group.preferences
                    // The group title is resolved through the composer and styled as a bold body
                    // heading in the primary heading color.
                    ComposerCalls.text(
                        title.resolve(composer), null, KdsTheme.colors(composer).text.heading.primary, null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.typography(composer).body.bold,
                        composer, 0, 0, 131066
                    )
                    // Each preference gets its own remembered click wrapper. The slots are
                    // positional, so the order of the preferences decides which stored wrapper
                    // each item meets on recomposition.
                    items.forEachIndexed { idx, item ->
                        val message = item as MessagePreferenceUiModel
                        sourceInformationMarkerStart(composer, 146396820, "")
                        // `or` keeps all three changed checks running, because each one occupies a
                        // slot. The wrapper is rebuilt when the callback, the group or the item
                        // changes.
                        val anyChanged = composer.changed(onPreferenceChange) or composer.changed(group) or composer.changed(message)
                        var remembered = composer.rememberedValue()
                        if (anyChanged || remembered === emptyValue) {
                            remembered = MultiActionLambda(onPreferenceChange, 4, group, message)
                            composer.updateRememberedValue(remembered)
                        }
                        val onPreferenceClick = remembered as Function1<Any?, Any?>
                        sourceInformationMarkerEnd(composer)
                        PreferenceSection.PreferenceItem(message, onPreferenceClick, null, composer, 0)
                        // Dividers go only between items. With three preferences, idx 0 and 1 draw
                        // one and idx 2 does not. An empty list shows only the title.
                        if (idx < items.size - 1) {
                            composer.startReplaceGroup(243548150)
                            ComposerCalls.horizontalDivider(
                                null, KdsTheme.dimensions(composer).dividerThickness,
                                KdsTheme.colors(composer).outline.subtle.primary, composer, 0, 1
                            )
                        } else {
                            // The last item opens an empty group with a different key, so both
                            // paths close through the shared endReplaceGroup.
                            composer.startReplaceGroup(241158887)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                // This branch is not composable. It runs as a callback with a Boolean agreement
                // flag and a list of predefined texts.
                val event = first as Function1<Any?, Any?>
                val reportState = second as ReportState
                val spamChecked = firstArg as Boolean
                val predefinedTexts = secondArg as List<*>
                // reportState must be a ReportModal. Any other ReportState makes this cast throw
                // ClassCastException before the event is sent.
                val modalState = reportState as ReportState.ReportModal
                // The event combines the two call arguments with the modal's page type and post
                // owner type.
                event.invoke(
                    ReportEvent.OnAgreementSelected(
                        spamChecked, predefinedTexts, modalState.pageType, modalState.postOwnerType
                    )
                )
                return Unit
            }
            24 -> {
                val rules = first as SportsStakeOfferRules
                val modifier = second as Modifier
                val composer = firstArg as Composer
                // Like kinds 1 and 5, this is rendered without a skip check and with
                // updateChangedFlags(1).
                invokeComposable(composer, updateChangedFlags(1)) { StakeOfferRulesSection(rules, modifier) }
                return Unit
            }
            else -> {
                // Every kind not matched above runs this body, so an out-of-range kind fails with
                // ClassCastException here unless the captures are a speed and a Modifier.
                val speed = first as StarsRotationSpeed
                val modifier = second as Modifier
                val composer = firstArg as Composer
                // The incoming flags are ignored, and updateChangedFlags(55) is passed instead.
                invokeComposable(composer, updateChangedFlags(55)) { RotatingStars(speed, modifier) }
                return Unit
            }
        }
    }
}
