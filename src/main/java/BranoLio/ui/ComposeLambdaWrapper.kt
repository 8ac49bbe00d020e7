/*
 * Dispatches one invoke(p1, p2) call to one of many bodies selected by anotherFun, using the two
 * values fixed at construction. Most branches cast p1 to the Composer and call a composable with
 * the captured pair. A few build Compose UI inline with remembered callbacks and explicit node
 * setup. The rest do non-UI work: feeding two floats into a captured object, inflating and wiring
 * a stream card for a bets fragment, or copying coroutine context elements into an array. The
 * wrapper keeps no state of its own, but branches 2, 11 and 20 write into the objects they were
 * given, and a caller must pass p1 and p2 in the shapes its variant expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.RememberOutlines
import renlaFen.presentation.AiCardLambdas
import renlaFen.presentation.AiCardRouteKt
import renlaFen.presentation.AiCardUiState
import renlaFen.presentation.helpers.autoVerticalPager.PagerLambdas
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.compose.foundation.clickable
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.TooltipState as sd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import casino.composables.common.evdeNex.EvdeNexLambdas
import casino.composables.missions.MissionActions
import casino.composables.missions.MissionComposables
import casino.composables.missions.details.DetailsLambdas
import casino.viewModels.missions.inner.MissionUiState
import casino.viewModels.reliablefreespins.FreeSpinsUiState
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoTopBannerComponents
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.ui.header.HeaderComposables
import common.composables.gamertp.GameRtpComposables
import common.composables.glass.GlassComposables
import common.interfaces.PlayerContainerProvider
import common.viewmodels.gamertp.GameRTPViewModel
import common.views.eventactions.views.EventActionsView
import common.widgets.RaltefenWebView
import copilot.views.chat.ChatLambdas
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.composables.common.DashboardCommonComposables
import gr.valdelor.sportsbook.adapters.AdapterLambdas
import gr.valdelor.sportsbook.adapters.VirtualsAdapter
import gr.valdelor.sportsbook.databinding.StreamPlayerBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.StreamHelper
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingComposables
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingUiState
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.myBets.models.state.StreamEventData
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.ui.BetsLambdas
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingComposableKt
import gr.valdelor.sportsbook.preeventpage.PreEventComposables
import gr.valdelor.sportsbook.ui.composables.MarketComposables
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketComposables
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableMarketUiModel
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventComposables
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventState
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabItemModel
import gr.valdelor.sportsbook.viewholders.HotTabViewHolder
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualComboComposables
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import lambdas.SharedLambdas
import social.core.presentation.models.casino.CasinoPostUiModel
import social.profile.presentation.models.influencePoints.InfluencePointsUiModel
import social.ui.components.casino.CasinoPostComponents
import social.ui.components.posts.highlights.PostHighlightsComponents
import social.ui.components.profile.highlights.ProfileHighlightsComponents
import streamPlayer.domain.models.EnvironmentParams
import streamPlayer.domain.models.EventData
import streamPlayer.domain.models.PlayerTheme
import gr.valdelor.sportsbook.helpers.StreamPlayerProviderContext
import streamPlayer.presentation.StreamPlayerView
import tournaments.shared.presentation.components.TournamentComponents
import tournaments.shared.presentation.components.TournamentDecorations
import tournaments.shared.presentation.models.TournamentUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared two-argument function whose behaviour is selected by [anotherFun];
 * [captured] and [secondCaptured] hold the values the chosen variant works on.
 */
class ComposeLambdaWrapper(
    @JvmField val captured: Any?,
    @JvmField val secondCaptured: Any?,
    @JvmField val anotherFun: Int
) : Function2<Any?, Any?, Any?> {

    // The third argument is ignored; the variant is taken from the last one.
    constructor(captured: Any?, secondCaptured: Any?, ignored: Int, anotherFun: Int) :
            this(captured, secondCaptured, anotherFun)

    /**
     * Fixes the selector to 0, the only branch that casts captured and secondCaptured to these two
     * types, so this overload always builds the tooltip icon button.
     */
    constructor(scope: kotlinx.coroutines.f0, tooltipState: TooltipStateImpl) :
            this(scope, tooltipState, 0)

    /**
     * p1 and p2 change meaning per variant: most composable variants take the Composer and the
     * changed-flags Int, variant 2 takes two Floats, variant 11 a Context and stream data,
     * variant 20 another pair. A mismatched anotherFun fails with a ClassCastException at
     * the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue() returns this sentinel for a slot that has never been written; the
        // remember blocks below compare by identity against it so the first composition always
        // creates and stores its callback.
        val empty = Composer.Empty
        // Only branch 11 assigns this. It stays null unless that branch finds a
        // PlayerContainerProvider activity, so the null returned when no stream is shown comes
        // from here.
        var container: FrameLayout? = null
        val second = secondCaptured
        val first = captured
        when (anotherFun) {
            // Emits a fixed-size clickable box holding a secondary-coloured info icon, whose click
            // callback is built from the captured scope and tooltip state.
            0 -> {
                val scope = first as kotlinx.coroutines.f0
                val tooltipState = second as sd
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed equal 2 only when no input changed and nothing was
                // forced; bit 0 is the force flag. With changed = 2 the composer decides whether
                // to skip, while 0, 1 or 3 make the first argument true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    val containerSize = KdsTheme.spacing(composer).iconContainerSize
                    val modifier = Modifier.size(containerSize)
                    val role = Role.Button
                    sourceInformationMarkerStart(composer, -1295271043, "")
                    // Both keys are compared by instance, so the click callback is rebuilt only
                    // when a different scope or tooltip state object arrives, not when their
                    // contents change.
                    val keysChanged = composer.changedInstance(scope) or composer.changedInstance(tooltipState)
                    var onClick = composer.rememberedValue()
                    // Reuses the stored callback across recompositions, so clickable sees the same
                    // onClick instance and does not need a new modifier node each time.
                    if (keysChanged || onClick === empty) {
                        onClick = TooltipClickLambda(scope, tooltipState)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    val clickable = modifier.clickable(role = role, onClick = onClickAction)
                    sourceInformationMarkerStart(composer, -1295266064, "")
                    // The key is a constant, so after the first composition this check cannot
                    // trigger a rebuild and the stored semantics block is reused.
                    val semanticsChanged = composer.changed("")
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = SemanticsLambdas(0)
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    // The first argument is mergeDescendants = false, so the semantics set here
                    // stay on this node and do not absorb those of the icon inside it.
                    val withSemantics = clickable.semantics(false, semanticsBlock)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The icon is centered, and false means the incoming minimum constraints are
                    // not forced onto the child, so the icon keeps its own smaller size inside the
                    // container.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The composition locals are read here and written onto the node below, so the
                    // node resolves them from this point in the tree.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, withSemantics)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // An absent applier ends composition with an exception; a node is never
                    // created without one.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // New nodes are created only while the composer is inserting; on recomposition
                    // the existing node is reused, and the updater calls that follow write into
                    // it, so this must come first.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each updaterSet writes its value into the current node; measure policy,
                    // locals and key hash are set before the modifier, as the node takes them in
                    // this order.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 457072997, "")
                    val iconModifier = Modifier.size(KdsTheme.spacing(composer).iconSize)
                    // 0x30 sets bits 4 and 5, the 0b011 static state in the second argument's flag
                    // slot, which marks the null content description as static.
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_info_icon_bet_builder, composer, 0),
                        null,
                        iconModifier,
                        KdsTheme.colors(composer).semantic().icon.secondary,
                        composer,
                        Painter.`$stable` or 0x30,
                        0
                    )
                    BoxOutlines.endBox(composer, composer, composer, composer, composer)
                } else {
                    // Reached when the inputs match the last composition and the composer allows
                    // skipping; the group keeps its previous output.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This and the other direct pass-through branches ignore p2, so the changed flags the
            // caller supplies never reach the callee.
            1 -> {
                val state = first as AiCardUiState
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                // updateChangedFlags(1) forces the changed bits so the callee recomposes its inputs rather than
                // skipping.
                AiCardRouteKt.AiCardRoute(state, onAction, composer, updateChangedFlags(1))
                return Unit
            }

            // Both floats are passed on unchanged; no Composer is involved in this branch.
            2 -> {
                val anchoredState = first as androidx.compose.material3.internal.g
                val lastValue = second as Ref.FloatRef
                val value = p1 as Float
                anchoredState.a(value, p2 as Float)
                // The Ref is written after the call with the first float only, so invoking with
                // (12f, 3f) leaves element at 12f for whoever shares that Ref.
                lastValue.element = value
                return Unit
            }

            3 -> {
                val missionState = first as MissionUiState
                val actions = second as MissionActions
                val composer = p1 as Composer
                MissionComposables.MissionContent(missionState, actions, composer, updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val uiState = first as State<*>
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as branch 0: with changed = 2 the composer may skip; any other
                // low pair runs the header.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading the State's value during composition subscribes this group to it, so
                    // a new FreeSpinsUiState triggers recomposition; the cast throws if the value
                    // has another type.
                    val header = (uiState.value as FreeSpinsUiState).header
                    sourceInformationMarkerStart(composer, -12436674, "")
                    val stateChanged = composer.changed(uiState)
                    var pagerCallback = composer.rememberedValue()
                    if (stateChanged || pagerCallback === empty) {
                        // Keyed on the State object itself rather than its value, so the pager
                        // callback survives value changes and is rebuilt only if a different State
                        // is passed in.
                        pagerCallback = PagerLambdas(uiState, 9)
                        composer.updateRememberedValue(pagerCallback)
                    }
                    val pagerAction = pagerCallback as Function0<*>
                    // The two callbacks below both capture onEvent; each has its own remembered
                    // slot and is rebuilt only when this check reports a change.
                    val detailsChanged = RememberOutlines.nextChangedInstance(composer, composer, -12444939, "", onEvent)
                    var detailsCallback = composer.rememberedValue()
                    if (detailsChanged || detailsCallback === empty) {
                        detailsCallback = DetailsLambdas(1, onEvent)
                        composer.updateRememberedValue(detailsCallback)
                    }
                    val detailsAction = detailsCallback as Function0<*>
                    val cardChanged = RememberOutlines.nextChangedInstance(composer, composer, -12440867, "", onEvent)
                    var cardCallback = composer.rememberedValue()
                    if (cardChanged || cardCallback === empty) {
                        cardCallback = AiCardLambdas(2, onEvent)
                        composer.updateRememberedValue(cardCallback)
                    }
                    val cardAction = cardCallback as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // In 48, bits 4 and 5 mark the Modifier argument as static. In 224, bits 5, 6
                    // and 7 ask Header to use its own defaults for the last three arguments, so
                    // the null and the two 0.0f values passed here are not used.
                    HeaderComposables.Header(
                        header, Modifier, pagerAction, detailsAction, cardAction, null, 0.0f,
                        0.0f, composer, 48, 224
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val modifier = first as Modifier
                val banner = second as CasinoTopBannerUiModel.Banner
                val composer = p1 as Composer
                CasinoTopBannerComponents.CasinoTopBanner(modifier, banner, composer, updateChangedFlags(1))
                return Unit
            }

            6 -> {
                val model = first as GameRTPViewModel
                val onDismiss = second as Function0<*>
                val composer = p1 as Composer
                GameRtpComposables.GameRtpScreen(model, onDismiss, composer, updateChangedFlags(1))
                return Unit
            }

            7 -> {
                val modifier = first as Modifier
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                // The argument order differs from the other pass-through branches, with flags and
                // composer before the modifier.
                GlassComposables.GlassContent(updateChangedFlags(1), composer, modifier, onEvent)
                return Unit
            }

            8 -> {
                val actionsView = first as EventActionsView
                val modifier = second as Modifier
                val composer = p1 as Composer
                // Called on the captured view instance, so the content rendered comes from that
                // object's own state.
                actionsView.Content(updateChangedFlags(1), composer, modifier)
                return Unit
            }

            9 -> {
                val section = first as DashboardItem.Section
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    val header = section.header
                    // A missing header opens a replace group with one key, a present header with
                    // the next key, so switching between them replaces the content instead of
                    // reusing the wrong slots; endReplaceGroup closes either.
                    if (header == null) {
                        composer.startReplaceGroup(659607278)
                    } else {
                        composer.startReplaceGroup(659607279)
                        // The 4 asks HeaderRow to use its default for the null third argument;
                        // 3072 sets bits 10 and 11, marking the composable lambda argument as
                        // static.
                        DashboardCommonComposables.HeaderRow(
                            header, onEvent, null,
                            composableLambda(composer, 661246317, true, EvdeNexLambdas(section, onEvent, 6)),
                            composer, 3072, 4
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val onboardingState = first as OnboardingUiState
                val onDismiss = second as Function0<*>
                val composer = p1 as Composer
                OnboardingComposables.TopEventsOnboarding(onboardingState, onDismiss, composer, updateChangedFlags(1))
                return Unit
            }

            // Returns the stream card view, or null when no stream is to be shown.
            11 -> {
                // This branch returns a View or null instead of Unit, and it writes streamBinding
                // and, depending on the player flag, streamHelper onto the captured fragment.
                val fragment = first as BetsFragmentV2
                val streamState = second as State<*>
                val context = p1 as Context
                val streamEventData = p2 as StreamEventData
                // The resulting function is invoked here to decide visibility, and the same
                // instance is handed to StreamHelper below so it can re-check later.
                val isStreamVisible = androidx.compose.foundation.ActionFunction(fragment, streamState, 29)
                // Runs before the visibility check, so it is called on every invocation whether or
                // not a card is built.
                fragment.onPermissionKeyResultOk()
                if (isStreamVisible.invoke() as Boolean) {
                    // Inflated with no parent and without attaching, so the caller decides where
                    // the returned card goes.
                    val view = LayoutInflater.from(context)
                        .inflate(com.betano.sportsbook.R.layout.bet_streams_layout, null, false)
                    val root = view as CardView
                    // Tracks which lookup is in progress, so the exception below names the first
                    // view not found: if the player view is found but the web view is missing, the
                    // message names the web view id.
                    var missingId = com.betano.sportsbook.R.id.stream_player_view
                    val streamPlayerView = androidx.viewbinding.b_2.a(
                        com.betano.sportsbook.R.id.stream_player_view, view
                    ) as StreamPlayerView?
                    if (streamPlayerView != null) {
                        missingId = com.betano.sportsbook.R.id.wv_stream
                        val webView = androidx.viewbinding.b_2.a(
                            com.betano.sportsbook.R.id.wv_stream, view
                        ) as RaltefenWebView?
                        if (webView != null) {
                            // The binding is stored on the fragment only once both child views
                            // exist; a missing view throws before the fragment is touched.
                            fragment.streamBinding = StreamPlayerBinding(root, root, streamPlayerView, webView)
                            streamPlayerView.setViewModel(fragment.streamPlayerViewModel())
                            // Only the three ids are copied; the name and league description later
                            // passed to EventData are whatever a new EventDto holds.
                            val event = EventDto()
                            event.eventId = streamEventData.eventId
                            event.leagueId = streamEventData.leagueId
                            event.sportId = streamEventData.sportId
                            // Selects one of two setups: the stream player view when the flag is
                            // on, otherwise a StreamHelper built around the web view.
                            if (fragment.streamPlayerViewModel().isStreamPlayerEnabled()) {
                                val activity = fragment.activity
                                // With no attached activity the player is left unconfigured, yet
                                // the branch still falls through and returns the inflated card.
                                if (activity != null) {
                                    val eventData = EventData(
                                        event.eventId,
                                        event.eventName,
                                        event.leagueId,
                                        event.leagueDescription,
                                        event.sportId
                                    )
                                    // Only an activity implementing PlayerContainerProvider
                                    // supplies a container; otherwise the null from the top of
                                    // invoke goes into EnvironmentParams.
                                    container = if (activity is PlayerContainerProvider) {
                                        activity.playerContainer()
                                    } else {
                                        container
                                    }
                                    val env = EnvironmentParams(container)
                                    val theme = PlayerTheme.Default
                                    val pageSource = AnalyticsPageType.MY_BETS.fragmentName
                                    streamPlayerView.setup(
                                        activity,
                                        eventData,
                                        StreamPlayerProviderContext(
                                            ChatLambdas(fragment, 11),
                                            BetsLambdas(fragment, 1),
                                            env,
                                            theme,
                                            null,
                                            pageSource
                                        )
                                    )
                                }
                            } else {
                                // In this setup the helper gets both the card root and the web
                                // view, plus the visibility function, and is kept on the fragment.
                                val providerContext = fragment.streamPlayerProviderContext
                                val viewLifecycleOwner = fragment.viewLifecycleOwner
                                fragment.streamHelper = StreamHelper(
                                    providerContext,
                                    viewLifecycleOwner,
                                    context,
                                    event,
                                    root,
                                    webView,
                                    androidx.compose.foundation.pager.p(fragment, event, 18),
                                    AdapterLambdas(fragment, 5),
                                    isStreamVisible
                                )
                            }
                            // Both setups return the same card root, so the caller receives the
                            // view even when the player step was skipped.
                            return root
                        }
                    }
                    // Reached only when a lookup returned null; missingId holds the id that failed
                    // at that point.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // Reached only when the visibility check was false; container has not been
                // assigned yet, so this returns null.
                return container
            }

            12 -> {
                val onboarding = first as Onboarding.OnboardingSimple
                val onDismiss = second as Function0<*>
                val composer = p1 as Composer
                OnboardingComposableKt.OnboardingSimpleContent(onboarding, onDismiss, composer, updateChangedFlags(1))
                return Unit
            }

            13 -> {
                val viewModel = first as MarketViewModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                MarketComposables.MarketContent(viewModel, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            14 -> {
                val tableMarket = first as TableMarketUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                TableMarketComposables.TableMarket(tableMarket, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            15 -> {
                val items = first as List<*>
                val onClick = second as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The mask 2 asks ItemsList to use its default for the null second argument;
                    // the 0 flags pass no changed state for the items or onClick.
                    PreEventComposables.ItemsList(items, null, onClick, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val viewHolder = first as HotTabViewHolder
                val itemModel = second as HotTabItemModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The mask 12 asks surface to use defaults for the false and null arguments.
                    // In 24624, bits 4-5 and 13-14 mark the true flag and the lambda as static.
                    KdsTheme.surface(
                        viewHolder.surfaceModel, true, false, null,
                        composableLambda(composer, 1943800894, true, SharedLambdas(itemModel, 17)) as Function2<*, *, *>,
                        composer, 24624, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val themedEventState = first as ThemedEventState
                val item = second as ThemedEventItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The null is passed explicitly with no default mask, so ThemedEvent receives
                    // it as given, and changed flags of 0 report every input as uncertain.
                    ThemedEventComposables.ThemedEvent(themedEventState, item.header, item.body, null, item.footer, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val model = first as VirtualMarketComboComponentModel
                val listener = second as VirtualsAdapter.Listener
                val composer = p1 as Composer
                VirtualComboComposables.VirtualMarketCombo(model, listener, composer, updateChangedFlags(1))
                return Unit
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val contexts = first as Array<CoroutineContext>
                val index = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // The index is read and then incremented, so three calls starting from 0 fill
                // slots 0, 1 and 2 and leave element at 3; more calls than the array has room for
                // throw an index exception.
                contexts[index.element++] = element
                return Unit
            }

            21 -> {
                val post = first as CasinoPostUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                // 49 is 1 + 16 + 32: bit 0 plus bits 4 and 5, which put 0b011 in the modifier's
                // slot, so it is reported as static, unlike branches passing 1.
                CasinoPostComponents.CasinoPost(post, modifier, composer, updateChangedFlags(49))
                return Unit
            }

            22 -> {
                val modifier = first as Modifier
                val highlights = second as List<*>
                val composer = p1 as Composer
                // The highlights list comes last here, after flags, composer and modifier.
                PostHighlightsComponents.PostHighlights(updateChangedFlags(1), composer, modifier, highlights)
                return Unit
            }

            23 -> {
                val influencePoints = first as InfluencePointsUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                ProfileHighlightsComponents.InfluencePointsHighlight(influencePoints, modifier, composer, updateChangedFlags(1))
                return Unit
            }

            24 -> {
                val tournament = first as TournamentUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                // Uses 49 like branch 21, so the modifier argument is reported as static.
                TournamentComponents.Tournament(tournament, modifier, composer, updateChangedFlags(49))
                return Unit
            }

            else -> {
                // Every selector without its own branch lands here, including 19 and any value
                // above 24 or below 0, and casts captured to a Shape.
                val graphic = first as Shape
                val modifier = second as Modifier
                val composer = p1 as Composer
                TournamentDecorations.Decoration(graphic, modifier, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
