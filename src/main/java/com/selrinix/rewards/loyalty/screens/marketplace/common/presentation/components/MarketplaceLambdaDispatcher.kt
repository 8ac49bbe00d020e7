/*
 * Runs one of fourteen behaviours chosen by lambdaId. For ids 0 to 12, p1 is the Composer and p2
 * the changed flags, and first, second and third are cast into the arguments of one composable.
 * Any other id treats p1 as a StakeOffer and p2 as an analytics label. Which field holds which
 * argument differs by branch, so a wrong order or type ends in ClassCastException. Branches with
 * their own logic cache handlers through rememberedValue/updateRememberedValue, keyed on the
 * values they read. They also wrap optional UI in replace groups with a separate key per case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController

import BranoLio.ui.models.AnalyticsOutline
import BranoLio.ui.models.ComposeOutline

import casino.composables.reliablefreespins.FreeSpinsLambda
import casino.viewholders.ViewHolderLambda

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.tooltipComponent.TooltipLambda
import com.raltefen.kds.dialog.DialogConfig
import com.selrinix.casino.ui.composables.slots.SlotsLambda
import com.selrinix.notificationcenter.features.preferences.presentation.models.PreferenceSectionUiModel
import com.selrinix.rewards.common.ui.rewardPill.RewardPillLambda
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketCardUiModel

import common.composables.utils.alertdialog.AlertDialogType
import common.helpers.AnalyticsTracker
import common.realitycheck.RealityCheckTimeModalKt

import copilot.models.AvatarsMode
import copilot.views.chat.ChatHeaderState
import copilot.views.components.CopilotAvatarsKt

import ralmeTec.domain.model.all.DashboardCard
import ralmeTec.ui.composables.iconCardAction.IconActionCardKt

import gr.valdelor.sportsbook.live.danae.DanaeLambda
import gr.valdelor.sportsbook.myBets.actions.BetCardActions
import gr.valdelor.sportsbook.myBets.models.BetCardContext
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardComponentKt
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardKt
import gr.valdelor.sportsbook.statistics.StatisticsCallbacks
import gr.valdelor.sportsbook.statistics.StatisticsHost
import gr.valdelor.sportsbook.statistics.StatisticsSheetKt
import gr.valdelor.sportsbook.ui.composables.announcement.AnnouncementComponentsKt
import gr.valdelor.sportsbook.ui.composables.announcement.AnnouncementUiModel

import notificationCenter.ui.component.section.NotificationSectionCardKt

import social.core.presentation.models.activity.ActivityItem
import social.core.presentation.models.activity.ActivityUiModel
import social.core.presentation.models.activity.OpenBetActivity
import social.core.presentation.models.activity.SettledBetActivity
import social.core.presentation.models.casino.CasinoGameUiModel
import social.core.presentation.models.common.appBar.AppBarUiModel
import social.core.presentation.models.posts.CasinoPostModel
import social.host.AppBarKt
import social.host.SocialHostState
import social.core.presentation.helpers.appBar.SocialDestination
import social.onboarding.presentation.WelcomeScreenKt
import social.ui.components.posts.casino.PostCasinoCtaCardKt
import social.ui.components.profileSettings.ProfileSettingsScreenKt

import telnoFen.common.analytics.EventActionHelper
import telnoFen.common.analytics.OfferAnalyticsMapper
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.domain.model.StakeOffer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared implementation of several lambdas; [lambdaId] selects which one runs,
 * and [first], [second] and [third] hold its captured values.
 */
class MarketplaceLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 12 select the composable branches, and every other value selects the offer-click
     * branch.
     */
    @JvmField
    val lambdaId: Int

    /**
     * The meaning of first, second and third is set per branch by the casts in invoke, not by
     * these names.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(announcement: AnnouncementUiModel, modifier: Modifier, onDismiss: Function0<*>, changed: Int) {
        // This constructor always selects branch 6, which casts first to AnnouncementUiModel,
        // second to Modifier and third to Function0.
        lambdaId = 6
        first = announcement
        second = modifier
        third = onDismiss
    }

    /**
     * Both general constructors take the id from the caller, and their parameters come in a
     * different order from the fields, so arguments must follow the parameter names.
     */
    constructor(first: Any?, lambdaId: Int, third: Any?, second: Any?) {
        this.lambdaId = lambdaId
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(first: Any?, third: Any?, second: Any?, changed: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(third: String, first: String, second: Modifier, changed: Int) {
        // Branch 2 reads third as the modal title and first as its message.
        lambdaId = 2
        this.third = third
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val model = first as MarketCardUiModel
                val title = third as String
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                // p2 is only cast to Int, so a non-Int value throws; MarketCardLabels receives
                // updateChangedFlags(1), derived from the constant 1, instead of the caller's
                // flags.
                MarketCards.MarketCardLabels(model, title, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val dialogType = first as AlertDialogType
                val onPrimaryClick = third as Function0<*>
                val onSecondaryClick = second as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // (changed and 3) == 2 means no argument changed and no forced run. For example,
                // changed=2 gives shouldExecute(false, 0), so the runtime may skip, while
                // changed=3 always runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 844820307, "")
                    var visibleValue = composer.rememberedValue()
                    // The visibility state is created once, starting true, and survives
                    // recomposition. The dialog content receives it, so the content can hide the
                    // dialog by setting it false.
                    if (visibleValue === Composer.Empty) {
                        visibleValue = mutableStateOf(true)
                        composer.updateRememberedValue(visibleValue)
                    }
                    val visible = visibleValue as MutableState<*>
                    sourceInformationMarkerEnd(composer)
                    if (visible.value as Boolean) {
                        composer.startReplaceGroup(419728818)
                        KdsTheme.Dialog(
                            DialogConfig(0), false, true, null,
                            composableLambda(composer, 178729909, true, RewardPillLambda(dialogType, dialogType, onPrimaryClick, onSecondaryClick, visible, 1)) as Function2<*, *, *>,
                            composer, 24960, 10
                        )
                    } else {
                        // When the dialog is hidden, an empty group with a different key is
                        // opened, so endReplaceGroup stays balanced in both cases.
                        composer.startReplaceGroup(418833104)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val title = third as String
                val message = first as String
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                RealityCheckTimeModalKt.RealityCheckTimeModal(updateChangedFlags(1), composer, modifier, title, message)
                return Unit
            }
            3 -> {
                val chatState = first as ChatHeaderState
                val onAvatarClick = third as Function1<*, *>
                val expandedState = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillModifier = Modifier.fillMaxSize()
                    val avatarsMode: AvatarsMode = chatState.avatarsMode
                    val avatarConfig = chatState.avatarConfig
                    sourceInformationMarkerStart(composer, 1350997682, "")
                    // The click handler is rebuilt only when chatState or onAvatarClick changes;
                    // expandedState is captured but is not part of the key.
                    val invalid = composer.changed(chatState) or composer.changed(onAvatarClick)
                    var clickValue = composer.rememberedValue()
                    if (invalid || clickValue === Composer.Empty) {
                        clickValue = androidx.lifecycle.compose.g(chatState, 3, onAvatarClick, expandedState)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    CopilotAvatarsKt.CopilotAvatars(fillModifier, avatarsMode, avatarConfig, onClick, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val card = first as DashboardCard.IconAction
                val onClick = third as Function0<*>
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                IconActionCardKt.IconActionCard(card, onClick, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val statistics = first as StatisticsHost
                val callbacks = third as StatisticsCallbacks
                val composeView = second as ComposeView
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // uiState is collected here and handed to the sheet content, so that content
                    // can read the view model's current state.
                    val uiState = ComposerCalls.collectAsState(statistics.viewModel.uiState, composer)
                    val inputs = arrayOf<Any?>()
                    sourceInformationMarkerStart(composer, 1848606861, "")
                    var initValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The saveable initializer is created only once, because this cache has no
                    // inputs, and the visibility state built from it is read as a Boolean.
                    if (initValue === empty) {
                        initValue = androidx.activity.compose.q(25)
                        composer.updateRememberedValue(initValue)
                    }
                    val init = initValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    val visible = androidx.compose.runtime.saveable.c.d(inputs, init, composer, 48) as MutableState<*>
                    if (visible.value as Boolean) {
                        composer.startReplaceGroup(1848610690)
                        sourceInformationMarkerStart(composer, 1848613686, "")
                        // onDismiss is rebuilt when the visibility state changes or the statistics
                        // host is a different instance; it captures both so dismissing can update
                        // visibility.
                        val invalid = composer.changed(visible) or composer.changedInstance(statistics)
                        var dismissValue = composer.rememberedValue()
                        if (invalid || dismissValue === empty) {
                            dismissValue = androidx.activity.compose.u(statistics, visible, 20)
                            composer.updateRememberedValue(dismissValue)
                        }
                        val onDismiss = dismissValue as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        StatisticsSheetKt.StatisticsSheet(
                            callbacks, onDismiss,
                            composableLambda(composer, 321834156, true, FreeSpinsLambda(statistics, composeView, uiState, visible, 5)),
                            composer, 384
                        )
                    } else {
                        // This empty group, with its own key, keeps the group structure balanced
                        // while the sheet is hidden.
                        composer.startReplaceGroup(1468613325)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val announcement = first as AnnouncementUiModel
                val modifier = second as Modifier
                val onDismiss = third as Function0<*>
                val composer = p1 as Composer
                p2 as Int
                AnnouncementComponentsKt.DismissButton(announcement, modifier, onDismiss, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val section = first as PreferenceSectionUiModel
                val onPreferenceChange = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                NotificationSectionCardKt.NotificationSectionCard(section, onPreferenceChange, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val appBar = first as AppBarUiModel
                val hostState = third as SocialHostState
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // AppBar is given a changed value of 0 instead of flags derived from p2.
                    AppBarKt.AppBar(appBar, hostState, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val destination = first as SocialDestination
                val navController = third as NavHostController
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                WelcomeScreenKt.WelcomeScreenContent(destination, navController, onEvent, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val activity: ActivityItem = first as ActivityUiModel
                val betCardContext = third as BetCardContext
                val modifier = second as Modifier
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Keying the saved expansion state on activity.id resets it when a card for
                    // another activity is shown at this position.
                    val inputs = arrayOf<Any?>(activity.id)
                    sourceInformationMarkerStart(composer, -28559204, "")
                    val activityChanged = composer.changed(activity)
                    var initValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The initializer is rebuilt whenever the activity object changes, even when
                    // its id stays the same.
                    if (activityChanged || initValue === empty) {
                        initValue = DanaeLambda(activity, 20)
                        composer.updateRememberedValue(initValue)
                    }
                    val init = initValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    val expanded = androidx.compose.runtime.saveable.c.d(inputs, init, composer, 0) as MutableState<*>
                    // Open and settled bets use different replace-group keys, so switching between
                    // the two types replaces the card instead of reusing its groups.
                    if (activity is OpenBetActivity) {
                        composer.startReplaceGroup(-885129947)
                        val configuration: OpenBetCardConfiguration = activity.betCardConfiguration
                        sourceInformationMarkerStart(composer, -28544313, "")
                        val expandedChanged = composer.changed(expanded)
                        var toggleValue = composer.rememberedValue()
                        // The toggle handler captures the expansion state and is cached until that
                        // state object changes; it is the only action passed in BetCardActions,
                        // and every other slot is null.
                        if (expandedChanged || toggleValue === empty) {
                            toggleValue = SlotsLambda(3, expanded)
                            composer.updateRememberedValue(toggleValue)
                        }
                        val onToggle = toggleValue as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        OpenBetCardComponentKt.OpenBetCardComponent(
                            betCardContext, configuration,
                            BetCardActions(
                                onToggle, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                524286
                            ),
                            modifier, null, null, null, null, false, false, false, expanded.value as Boolean,
                            composer, 0, 2032
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (activity !is SettledBetActivity) {
                            // An activity that is neither open nor settled ends composition with
                            // the exception returned by noWhenBranch.
                            throw ComposeOutline.noWhenBranch(composer, -28555273)
                        }
                        composer.startReplaceGroup(-884669566)
                        val configuration: SettledBetCardConfiguration = activity.betCardConfiguration
                        sourceInformationMarkerStart(composer, -28529369, "")
                        val expandedChanged = composer.changed(expanded)
                        var toggleValue = composer.rememberedValue()
                        if (expandedChanged || toggleValue === empty) {
                            toggleValue = TooltipLambda(1, expanded)
                            composer.updateRememberedValue(toggleValue)
                        }
                        val onToggle = toggleValue as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        SettledBetCardKt.SettledBetCard(
                            betCardContext, configuration,
                            BetCardActions(
                                onToggle, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                524286
                            ),
                            modifier, null, false, expanded.value as Boolean, composer, 0, 48
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val post = first as CasinoPostModel
                val postInfo = post.postInfo
                val game = third as CasinoGameUiModel
                val onGameClick = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When showCta is false, only an empty group is emitted and nothing else is
                    // drawn.
                    if (postInfo.showCta) {
                        composer.startReplaceGroup(443673123)
                        val ctaTextRes = postInfo.ctaTextRes
                        val gameName = game.gameName
                        // The CTA is enabled only if active and not disabled. For example,
                        // isCtaActive=true with isDisabled=true gives false.
                        val ctaEnabled = postInfo.isCtaActive && !postInfo.isDisabled
                        sourceInformationMarkerStart(composer, -1232603184, "")
                        // The click handler captures onGameClick, post and game, so it is rebuilt
                        // when any of the three changes.
                        val invalid = composer.changed(onGameClick) or composer.changed(post) or composer.changed(game)
                        var clickValue = composer.rememberedValue()
                        if (invalid || clickValue === Composer.Empty) {
                            clickValue = ViewHolderLambda(onGameClick, 7, post, game)
                            composer.updateRememberedValue(clickValue)
                        }
                        val onClick = clickValue as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        val horizontalPadding = KdsTheme.getSemanticsLocal(composer).spacingMedium
                        PostCasinoCtaCardKt.PostCasinoCtaCard(
                            ctaTextRes, 0, composer,
                            Modifier.padding(horizontal = horizontalPadding), gameName, onClick,
                            ctaEnabled
                        )
                    } else {
                        composer.startReplaceGroup(442297157)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val items = first as List<*>
                val onCheckedChange = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                // As in the other delegating branches, p2 is ignored and the callee receives
                // updateChangedFlags(1).
                ProfileSettingsScreenKt.ProfileCheckBoxs(updateChangedFlags(1), composer, modifier, items, onCheckedChange)
                return Unit
            }
            else -> {
                // In this branch p1 and p2 are not Compose values, so no composer is involved.
                val onOfferClick = first as Function1<Any?, Any?>
                val clickedState = third as MutableState<Any?>
                val tracker = second as AnalyticsTracker
                val offer = p1 as StakeOffer
                val label = p2 as StakeOfferAnalytics.CommonEventLabel
                // The clicked state is set to true before any tracking, whatever the label is.
                clickedState.value = true
                val event: StakeOfferAnalytics.DialogEvents?
                when (label) {
                    // The two dialog labels share the same steps. Each maps the offer to an
                    // analytics model, sets the action to DIALOG on DialogEvents, and applies its
                    // own label with that model.
                    StakeOfferAnalytics.CommonEventLabel.DIALOG_CARD_CLICK -> {
                        event = StakeOfferAnalytics.DialogEvents
                        val model = OfferAnalyticsMapper.toModel(offer)
                        EventActionHelper.setAction(event, StakeOfferAnalytics.EventAction.DIALOG)
                        AnalyticsOutline.applyLabel(
                            StakeOfferAnalytics.CommonEventLabel.DIALOG_CARD_CLICK, event, event, model
                        )
                    }
                    StakeOfferAnalytics.CommonEventLabel.DIALOG_DETAILS_CLICK -> {
                        event = StakeOfferAnalytics.DialogEvents
                        val model = OfferAnalyticsMapper.toModel(offer)
                        EventActionHelper.setAction(event, StakeOfferAnalytics.EventAction.DIALOG)
                        AnalyticsOutline.applyLabel(
                            StakeOfferAnalytics.CommonEventLabel.DIALOG_DETAILS_CLICK, event, event, model
                        )
                    }
                    else -> event = null
                }
                // Labels other than the two dialog ones produce no event, so nothing is tracked
                // for them.
                if (event != null) {
                    tracker.track(event)
                }
                // onOfferClick is called with the offer's id for every label, after any tracking.
                onOfferClick.invoke(offer.id)
                return Unit
            }
        }
    }
}
