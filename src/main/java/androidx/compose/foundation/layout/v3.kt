/*
 * Runs one of twenty-four numbered bodies, or a fallback for any other tag, chosen by the integer
 * captured with a value, so a single class can serve as many different two-argument lambdas. Most
 * bodies are composable content: the first argument is a Composer and the second the changed-flags
 * Int, and each either emits its screen or calls skipToGroupEnd. The rest are plain callbacks that
 * bind a selection button, open a live-event selection, forward a deposit result or wrap two
 * booleans in an account-settings intent. Callbacks handed down to child composables are cached in
 * the composer's remembered slots and rebuilt only when the model or fragment they depend on
 * changes. Nothing is shared between invocations except the captured value and whatever the
 * composer remembers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.layout

import arch.compose.AppComposerCalls
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import casino.fragments.EvdeNexFragment
import com.selrinix.mvi.CoreViewModel
import common.multiplefactorauth.twofactorauth.TwoFactorAuthFragment
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import copilot.models.ChatMessage
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.field.LegendItemModel
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SixpackViewModel
import trivia.presentation.models.TriviaResultReaction
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.ui.unit.dp

// Shared body for several composable and callback lambdas; [a] selects the body and [b] is its captured value.
class v3(@JvmField val b: Any?, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the tag before the captured value and drops its first Int, so v3(0, 5, model) builds
     * the same object as v3(model, 5).
     */
    constructor(ignored: Int, a: Int, b: Any?) : this(b, a)

    /**
     * Every branch casts its untyped arguments, so a caller that pairs a tag with the wrong
     * captured type or argument types gets a ClassCastException inside that branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // The plain Modifier is the base that cases 17, 22 and the fallback build their modifiers
        // on.
        val modifierCompanion = Modifier
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing against it detects the first composition of each cached callback.
        val empty = Composer.Empty
        val target = b
        // Every branch yields Unit except case 11, which returns whatever
        // BetslipScreenView.renderContent returns.
        return when (a) {
            1 -> {
                val fragment = target as EvdeNexFragment
                val composer = first as Composer
                val flags = second as Int
                // The second argument is false whenever the low two bits of flags equal 2. For
                // example, flags 2 and 6 both give false, while 0, 1, 3 and 7 give true. When G
                // returns false, composer.skipToGroupEnd() is the only call.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The state holder itself, not its current value, goes into the themed content
                    // lambda, so the value is read inside that nested content.
                    val state = ComposerCalls.collectAsStateWithLifecycle(fragment.viewModel.state, composer, 0)
                    // receiveAsFlow reads from a channel, so each event is delivered to only one
                    // collector and is gone once received.
                    val events = fragment.viewModel.events.receiveAsFlow()
                    sourceInformationMarkerStart(composer, 804060966, "")
                    // changedInstance compares by identity, so the handler is rebuilt only for a
                    // different fragment object or when the slot is still empty.
                    val changed = composer.changedInstance(fragment)
                    // The remembered slot is read on every pass, changed or not, so the slot
                    // positions that follow stay aligned between compositions.
                    var onEvent = composer.rememberedValue()
                    if (changed || onEvent === empty) {
                        onEvent = androidx.compose.foundation.lazy.j(fragment, 9)
                        composer.updateRememberedValue(onEvent)
                    }
                    val eventHandler = onEvent as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // Because the handler is remembered, CollectEvents gets the same function
                    // object on each recomposition unless the fragment changes.
                    com.selrinix.mvi.EventEffects.CollectEvents(events, eventHandler, composer, 0)
                    // The content runs inside the theme wrapper as a composableLambda with a fixed
                    // key; this case passes the current overrides, while cases 2 to 4 pass null.
                    com.raltefen.kds.Kds.Theme(com.raltefen.kds.config.ThemeConfig(0), false, false, com.raltefen.kds.Kds.currentOverrides(composer),
                            composableLambda(composer, 1569522333, true, ag.obraria.virtualstadium.datasdk.services.n2(fragment, state, 4)),
                            composer, 24576, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val holder = target as casino.viewholders.CasinoHeaderViewHolder
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Cases 2, 3 and 4 share this shape and differ only in the holder type, the
                    // lambda key and the tag given to ViewHolderComposable.
                    com.raltefen.kds.Kds.Theme(com.raltefen.kds.config.ThemeConfig(0), false, false, null,
                            composableLambda(composer, -1223092228, true, BranoLio.ui.ViewHolderComposable(holder, 6)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val holder = target as casino.viewholders.CasinoCarouselViewHolder
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    com.raltefen.kds.Kds.Theme(com.raltefen.kds.config.ThemeConfig(0), false, false, null,
                            composableLambda(composer, 1184310188, true, BranoLio.ui.ViewHolderComposable(holder, 7)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val holder = target as casino.viewholders.CasinoPromoViewHolder
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    com.raltefen.kds.Kds.Theme(com.raltefen.kds.config.ThemeConfig(0), false, false, null,
                            composableLambda(composer, 692430172, true, BranoLio.ui.ViewHolderComposable(holder, 8)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val model: CoreViewModel = target as common.viewmodels.sessionlimits.SessionLimitsViewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The state is collected once and then cast at each read, so all four values
                    // handed to SessionLimitsContent come from the same collected state.
                    val state = ComposerCalls.collectAsStateWithLifecycle(model.stateFlow, composer, 0)
                    sourceInformationMarkerStart(composer, -1119717406, "")
                    // changed compares by equality rather than identity, unlike cases 1 and 20, so
                    // an equal but different model instance keeps the old handler.
                    val changed = composer.changed(model)
                    var onAction = composer.rememberedValue()
                    if (changed || onAction === empty) {
                        onAction = TaggedDispatchLambda(model, 22)
                        composer.updateRememberedValue(onAction)
                    }
                    val actionHandler = onAction as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    val limits = (state.value as common.viewmodels.sessionlimits.SessionLimitsState).limits
                    val input = (state.value as common.viewmodels.sessionlimits.SessionLimitsState).input
                    // The second argument is true only when input.enabled passes isTrue, amount is
                    // set and both error and warning are null; for example an amount of 50 with a
                    // warning present gives false.
                    common.composables.sessionlimits.SessionLimitsComposables.SessionLimitsContent(limits,
                            com.selrinix.utils.primitives.PrimitiveExtensions.isTrue(input.enabled) && input.amount != null
                            && input.error == null && input.warning == null,
                            (state.value as common.viewmodels.sessionlimits.SessionLimitsState).options,
                            (state.value as common.viewmodels.sessionlimits.SessionLimitsState).input, actionHandler, null,
                            composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val fragment = target as TwoFactorAuthFragment
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val model: TwoFactorAuthViewModel = fragment.viewModel
                    // The whole view model goes to the screen, which reads its own state from it.
                    common.multiplefactorauth.twofactorauth.TwoFactorAuthComposables.TwoFactorAuthScreen(model, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val icon = target as RgpaPromptIcon
                val composer = first as Composer
                // Cases 7, 12, 18, 21 and 24 never read the second argument and never test for
                // skipping; they always pass updateChangedFlags(1) to their composable.
                invokeComposable(composer, updateChangedFlags(1)) { common.services.responsible_gaming.risk_level.ui.RgpaPromptComposables.PromptIcon(icon) }
                Unit
            }
            8 -> {
                val message = target as ChatMessage.AssistantChatMessage
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val painter = ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_like, composer, 0)
                    // The current feedback is read once per composition; POSITIVE picks the
                    // positive palette color and every other value falls to the neutral color.
                    val feedback = message.feedback.value as ChatMessage.Feedback
                    val tint: Long
                    when (feedback) {
                        ChatMessage.Feedback.POSITIVE -> {
                            // Each tint branch runs in a replace group with its own key, so
                            // switching between positive and neutral replaces that group's slots
                            // instead of misreading the other branch's.
                            composer.startReplaceGroup(-1450269345)
                            tint = (BranoLio.ui.models.InsightCardsUtils.readCompositionLocal(composer, 2023513938,
                                    "CC(<get-current>):CompositionLocal.kt#9igjgp", com.raltefen.kds.Kds.LocalColorTokens,
                                    composer) as com.raltefen.kds.utils.ColorTokens).palette().feedback.positive
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-1450266533)
                            tint = (BranoLio.ui.models.InsightCardsUtils.readCompositionLocal(composer, 2023513938,
                                    "CC(<get-current>):CompositionLocal.kt#9igjgp", com.raltefen.kds.Kds.LocalColorTokens,
                                    composer) as com.raltefen.kds.utils.ColorTokens).palette().feedback.neutral
                            composer.endReplaceGroup()
                        }
                    }
                    // The same like icon is drawn in both cases; only the tint filter differs, and
                    // the empty content description is passed through as is.
                    invokeComposable(composer, AppComposerCalls.PAINTER_STABLE or 0x30) { Image(painter, contentDescription = "", colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(tint)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Case 9 is an ordinary callback: the first argument is the button and the second
                // the selection it should show.
                val adapter: gr.valdelor.sportsbook.adapters.SportsbookAdapter =
                        target as gr.valdelor.sportsbook.adapters.SelectionRowAdapter
                val button = first as SelectionButton
                val selection = second as gr.valdelor.sportsbook.viewModels.SelectionViewModel
                val analyticsEngine: common.helpers.CommonHelper = adapter.analyticsEngine
                val viewFactory: common.dependencyinjection.PopupViewFactory = adapter.viewFactory
                // The button is made visible before binding, and setOnClickListener replaces any
                // listener set by an earlier bind of the same button.
                button.visibility = View.VISIBLE
                button.bind(selection, true, analyticsEngine, viewFactory)
                // The listener gets the adapter as well as the selection, and its third argument
                // is always null here.
                button.setOnClickListener(gr.valdelor.sportsbook.helpers.SelectionClickListener(selection, adapter, null))
                Unit
            }
            10 -> {
                val hotTab = target as gr.valdelor.sportsbook.viewModels.hottab.HotTabUiModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    gr.valdelor.sportsbook.ui.composables.hottab.HotTabComposables.HotTabContent(hotTab, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Case 11 hands the composer and flags straight to renderContent without its own skip
            // check.
            11 -> BetslipScreenView.renderContent(target as BetslipScreenView, first as Composer, second as Int)
            12 -> {
                val shape = target as RoundedCornerShape
                val composer = first as Composer
                gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoComposables.InfoShape(shape, composer,
                        updateChangedFlags(1))
                Unit
            }
            13 -> {
                val favorites = target as gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoritesUiModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesComposables.FavoritesSection(favorites, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val refactoring = target as HomeFragmentRefactoring
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The home screen's Content is invoked with flags 0 after the skip check
                    // passes.
                    invokeComposable(composer, 0) { refactoring.Content() }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val holder = target as gr.valdelor.sportsbook.live.adapter.events.LiveEventsHolder
                // Case 15 is a click callback: the first argument is the position and the second
                // the clicked View.
                val position = first as Int
                val view = second as View
                val sixpackViewModel: SixpackViewModel = holder.sixpackViewModel
                val viewModel: gr.valdelor.sportsbook.viewModels.LiveEventViewModel = holder.viewModel
                // The trigger point is always LIVE_EVENTS here, and the adapter and theme helper
                // come from the same holder as both view models.
                gr.valdelor.sportsbook.helpers.SixpackHelper.openSelection(position, view, sixpackViewModel, viewModel,
                        holder.adapter, holder.themeHelper,
                        com.selrinix.sportsbook.common.data.mapper.triggerpoint.TriggerPoint.LIVE_EVENTS)
                Unit
            }
            16 -> {
                val fragment = target as BetslipQuickDepositFragment
                // Case 16 receives the deposit outcome as a Boolean and a message String and
                // forwards both as one DepositResult intent.
                val success = first as Boolean
                val message = second as String
                fragment.viewModel.onIntent(gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent.DepositResult(success, message))
                Unit
            }
            17 -> {
                val fragment = target as CampaignPageFragment
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Loading comes from the Seri view model, while error and pop-up content come
                    // from the campaign view model; showPopUp is read from its current value.
                    val isLoading = ComposerCalls.collectAsState(fragment.seriViewModel.isLoading, composer)
                    val hasError = ComposerCalls.collectAsState(fragment.viewModel.hasError, composer)
                    val popUp = ComposerCalls.collectAsState(fragment.viewModel.popUp, composer)
                    val showPopUp = fragment.viewModel.showPopUp.value as Boolean
                    val campaignModel: CampaignPageViewModel = fragment.viewModel
                    sourceInformationMarkerStart(composer, 682304718, "")
                    // The pop-up callback is keyed on the campaign model, while the next two
                    // callbacks are both keyed on the Seri view model.
                    val campaignChanged = composer.changed(campaignModel)
                    var popUpCallback = composer.rememberedValue()
                    if (campaignChanged || popUpCallback === empty) {
                        popUpCallback = common.geo.sentinel.FragmentAction(fragment, 22)
                        composer.updateRememberedValue(popUpCallback)
                    }
                    val popUpAction = popUpCallback as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    val seriModel: SeriViewModel = fragment.seriViewModel
                    sourceInformationMarkerStart(composer, 682311298, "")
                    val seriChanged = composer.changed(seriModel)
                    // Each of the three callbacks has its own marker and remembered slot, so they
                    // are cached independently and are rebuilt in this same order on every pass.
                    var firstSeriCallback = composer.rememberedValue()
                    if (seriChanged || firstSeriCallback === empty) {
                        firstSeriCallback = common.views.eventactions.views.ViewAction(fragment, 9)
                        composer.updateRememberedValue(firstSeriCallback)
                    }
                    val firstSeriAction = firstSeriCallback as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    val otherSeriModel: SeriViewModel = fragment.seriViewModel
                    sourceInformationMarkerStart(composer, 682319605, "")
                    val otherSeriChanged = composer.changed(otherSeriModel)
                    var secondSeriCallback = composer.rememberedValue()
                    if (otherSeriChanged || secondSeriCallback === empty) {
                        secondSeriCallback = gr.valdelor.sportsbook.fragments.FragmentCallback(fragment, 8)
                        composer.updateRememberedValue(secondSeriCallback)
                    }
                    val secondSeriAction = secondSeriCallback as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // Box layout holding the optional pop-up and the loading overlay.
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The Box layout is built by hand: measure policy, composite key, composition
                    // locals and the materialized modifier are gathered before the node is
                    // emitted.
                    val policy: MeasurePolicy = k.d(Alignment.TopStart, false)
                    val compositeKey = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, modifierCompanion)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier no node can be emitted, so invalidApplier is called and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new node is created from the factory; on later passes
                    // the existing node is reused and only its properties are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, composite key hash and modifier are
                    // written in this order, with the deactivated-node check run before the
                    // modifier is set.
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKey, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 154517403, "")
                    // The pop-up fields are cast from popUp.value only in this branch, so the
                    // pop-up content is read only while showPopUp is true.
                    if (showPopUp) {
                        composer.startReplaceGroup(154551130)
                        // popUpAction is passed twice, in the first and last callback positions,
                        // and the two Seri actions fill the positions between them.
                        gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up.MasterPopUpComposables.MasterPopUpDialog(null,
                                (popUp.value as MasterPopUp).image, (popUp.value as MasterPopUp).title,
                                (popUp.value as MasterPopUp).subTitle,
                                (popUp.value as MasterPopUp).infoText,
                                (popUp.value as MasterPopUp).buttonText1,
                                (popUp.value as MasterPopUp).buttonText2,
                                (popUp.value as MasterPopUp).hasTwoButton, popUpAction, firstSeriAction, secondSeriAction,
                                popUpAction, composer, 0)
                    } else {
                        // The branch with no pop-up still starts a group with its own key, so the
                        // single composer.endReplaceGroup() after the if follows a start in either branch.
                        composer.startReplaceGroup(145824258)
                    }
                    composer.endReplaceGroup()
                    // The loading overlay is emitted after the pop-up group whether or not the
                    // pop-up shows, and it reuses the two Seri callbacks.
                    gr.valdelor.sportsbook.seri.presentation.ui.base.composables.SeriBaseComposables.LoadingOverlay(isLoading.value as Boolean,
                            hasError.value as Boolean, firstSeriAction, secondSeriAction, composer, 0)
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val model = target as LegendItemModel
                val composer = first as Composer
                gr.valdelor.sportsbook.ui.composables.LegendComposables.LegendItem(model, composer, updateChangedFlags(1))
                Unit
            }
            19 -> {
                // Case 19 is a plain callback: the captured value is itself a function, and the
                // two booleans are wrapped in one intent before it is called.
                val callback = target as Function1<Any?, Any?>
                val checked = first as Boolean
                val visible = second as Boolean
                // Whatever the captured function returns is dropped, and this branch yields Unit.
                callback.invoke(social.accountSettings.presentation.AccountSettingsIntent.HighlightsVisibilityChecked(checked, visible))
                Unit
            }
            20 -> {
                val model = target as social.onboarding.presentation.onboardingCompletion.OnboardingCompletionViewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    sourceInformationMarkerStart(composer, -970047096, "")
                    // changedInstance on the model means a new continue callback is built only for
                    // a different view model object or an empty slot.
                    val changed = composer.changedInstance(model)
                    var onContinue = composer.rememberedValue()
                    if (changed || onContinue === empty) {
                        onContinue = io.getstream.chat.android.client.di.a_2(model, 8)
                        composer.updateRememberedValue(onContinue)
                    }
                    val continueAction = onContinue as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The screen receives only the continue callback, not the view model.
                    social.onboarding.presentation.onboardingCompletion.OnboardingCompletionComposables.OnboardingCompletionScreen(continueAction,
                            composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val info = target as social.ui.components.common.error.ErrorContent.SocialInfo
                val composer = first as Composer
                social.ui.components.activity.ActivityComposables.ActivityItem(info, composer, updateChangedFlags(1))
                Unit
            }
            22 -> {
                val post = target as social.core.presentation.models.posts.LivestreamPostUiModel
                // postInfo is read before the skip check, so it is accessed even on passes that
                // end in skipToGroupEnd.
                val postInfo = post.postInfo
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The card gets the post id as a string, the embedded video and an enabled
                    // flag that is the inverse of isDisabled.
                    social.ui.components.posts.livestream.LivestreamComposables.LivestreamCard(postInfo.id.toString(),
                            post.embeddedVideo, !postInfo.isDisabled,
                            e.a(1.7777778f,
                            y2.e(f2.h(modifierCompanion, com.raltefen.kds.KdsTheme.spacing(composer).horizontal, 0.0f, 2), 1.0f), false).clip(RoundedCornerShape(com.raltefen.kds.KdsTheme.radii(composer).card)), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val homeState = target as tournaments.casino.presentation.screens.home.TournamentsHomeState
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only the hero part of the home state reaches the banner, with flags 48.
                    tournaments.shared.presentation.components.hero.HeroComposables.HeroBanner(homeState.hero, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val reaction = target as TriviaResultReaction
                val composer = first as Composer
                trivia.presentation.components.TriviaComposables.ResultReaction(reaction, composer,
                        updateChangedFlags(1))
                Unit
            }
            else -> {
                // The fallback handles every tag outside 1 to 24, including 0 and negative values,
                // and casts the captured value to settings.f.
                val settings = target as ag.obraria.virtualstadium.braleria.settings.f
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The icon is drawn at 24 dp with no content description, and settings.p is
                    // passed as the fourth argument of the icon call.
                    val modifier = modifierCompanion.size(24.dp)
                    ComposerCalls.icon(androidx.compose.material.icons.outlined.d.a(), null, modifier, settings.p, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
