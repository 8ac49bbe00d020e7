/*
 * Bundles thirty small callbacks and composable bodies into one Function2, where the integer arity
 * picks the branch that invoke runs and the captured target is cast to the type that branch
 * expects. Most branches are composable content. They read the two arguments as a Composer and its
 * changed-flags Int, and skip their body through skipToGroupEnd when nothing changed. Otherwise
 * they provide a theme, remember callbacks in composition slots, or emit layout nodes by hand. A
 * few branches are plain callbacks that read the two arguments as other data, such as a clicked
 * item and its position, a translations pair and an error, or a message and a channel. Nothing is
 * stored beyond target and arity, so every per-composition value lives in the Composer's
 * remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.adapters

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.material3.ra
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.m1
import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.viewholders.CasinoComposeViewHolder
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeMode
import com.selrinix.casino.model.TopWin
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0
import common.activities.BaseCommonActivity
import common.helpers.ColorHelper
import common.models.bets.OfferBetModel
import common.models.rewards.domain.reward.RewardPill
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHeaderComposableKt
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterViewState
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment
import gr.valdelor.sportsbook.ui.composables.MarketCardComposables
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboardComposeView
import gr.valdelor.sportsbook.viewModels.BottomSheetViewModel
import gr.valdelor.sportsbook.viewModels.MarketCardUiModel
import io.getstream.chat.android.client.notifications.handler.NotificationHandlerFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

/**
 * Function2 that runs one of several composable contents or callbacks on the captured
 * [target]; [arity] selects which one.
 */
class ComposeContentLambda(val target: Any?, val arity: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that drops its first Int and reorders the rest, so
     * ComposeContentLambda(x, 3, t) builds the same object as ComposeContentLambda(t, 3).
     */
    constructor(ignored: Int, arity: Int, target: Any?) : this(target, arity)

    /**
     * The parameter names fit only the composable branches: branches 0, 6 and 27 read them as a
     * TopWin and its position, a translations pair and a Throwable, and a Message and a Channel. A
     * wrong target or argument type for the chosen arity fails at its cast with
     * ClassCastException. Composable branches return Unit, branch 6 returns null, and branches 5
     * and 27 return whatever their callee returns.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? = when (this.arity) {

        // Click callback that forwards the clicked TopWin and its adapter position to the
        // adapter's listener. It touches no Composer.
        0 -> {
            val adapter = this.target as TopWinsAdapter
            val topWin = composer as TopWin
            val position = flags as Int
            adapter.topWinListener.onTopWinClick(topWin, position)
            Unit
        }

        1 -> {
            val fragment = this.target as BetanoJackpotsExitIntentFragment
            val composer = composer as Composer
            val flags = flags as Int
            // flags and 3 != 2 means the caller reported changed or uncertain parameters, and
            // flags and 1 is the force bit. With flags 2 both are false, so a composer that can
            // skip jumps past the body. With flags 1 or 3 the body runs. Most composable branches
            // below repeat this gate.
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)
            ) {
                // Wraps the fragment's content in the default theme mode and passes
                // KdsTheme.currentStyle read from this composer, where branch 2 passes null. The
                // fragment is captured into a keyed composableLambda so its slot is reused across
                // recompositions.
                KdsTheme.ProvideTheme(
                    ThemeMode.Default(0),
                    false,
                    false,
                    KdsTheme.currentStyle(composer),
                    composableLambda(composer, -1700720921, true, androidx.compose.foundation.text.contextmenu.internal.e0(fragment, 3)),
                    composer,
                    24576,
                    6
                )
            } else {
                // Skipping still has to consume the group, so the slot table stays aligned with
                // the previous composition.
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val viewHolder = this.target as CasinoComposeViewHolder
            val composer = composer as Composer
            val flags = (flags as Int)

            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // Same theme wrapper as branch 1, but with a null style. The view holder is
                // captured into the nested content lambda, whose key keeps its slot identity
                // stable.
                KdsTheme.ProvideTheme(
                    ThemeMode.Default(0), false, false, null,
                    composableLambda(composer, 1724478662, true, androidx.compose.foundation.text.contextmenu.internal.c0(viewHolder, 6)),
                    composer,
                    24576,
                    14
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            // Here the target is itself the content: this branch builds a row layout node around
            // it and runs it inside.
            val content: ComposableLambdaImpl = this.target as ComposableLambdaImpl
            val composer = composer as Composer
            val flags = (flags as Int)

            if (composer.shouldExecute(flags and 3 != 2, 1 and flags)) {
                sourceInformationMarkerStart(composer, 844473419, "")

                // Start arrangement with top alignment, the same policy a default Row uses.
                val measurePolicy = ComposerCalls.rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.Top,
                    composer,
                    0
                )

                // Opens the layout group and yields the composite key hash that is later written
                // into the node. It has to come before the node is started.
                val keyHash = BranoLio.ui.LayoutStartHelper.startLayout(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )

                // The composition locals and the materialized modifier are captured before
                // startReusableNode, so the updaters below can write them into the node.
                val composition = composer.currentCompositionLocalMap
                val materializedModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A null applier means no node tree can receive the node, so invalidApplier is
                // called before any node work.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                // The order matters: startReusableNode first, then createNode on first insertion
                // or useNode to reuse the existing node on recomposition, and only then the
                // updaters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, locals, key hash, the deactivation check and the modifier are
                // applied in this order to the node just created or reused.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, composition, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                // Two more marker groups are opened around the content. Every start made in this
                // branch is balanced by endGroups below.
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, 1905570565, "")

                // Runs the captured content inside the row. endGroups then closes the node and the
                // groups opened above.
                BranoLio.ui.ContentInvokeHelper.invokeContent(0, content, composer, composer, composer)
                BranoLio.ui.GroupEndHelper.endGroups(
                    composer,
                    composer,
                    composer
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            // Renders the loaded bet-of-day state directly. There is no skip gate, so the call
            // runs every time this lambda is invoked.
            val paletteName = this.target as com.selrinix.sportsbook.betofday.presentation.models.BetOfDayState.Loaded
            val composer = composer as Composer

            // Non-restartable call with changed flags updateChangedFlags(1); the second lambda argument is not
            // read.
            com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComposables.BetOfDay(
                paletteName,
                composer,
                updateChangedFlags(1)
            )
            Unit
        }

        5 -> {
            // Passes the captured target, the composer and the flags straight through, and returns
            // the callee's result rather than Unit.
            r0.a(this.target as a1, composer as Composer, flags as Int)
        }

        6 -> {
            // Callback for a translations load. The second argument is a nullable pair of
            // translation maps and the third a nullable Throwable, so either, both or neither may
            // be present.
            val baseActivity = this.target as BaseCommonActivity
            val translations = composer as Pair<Map<String, String>, Map<String, String>>?
            val targetLevelIcons =
                flags as Throwable?

            val ota = baseActivity.otaTranslations.get()
            // The maps are replaced only when both the holder and a pair are present. If either is
            // null the current maps stay as they are, and an error is still logged below.
            if (ota != null && translations != null) {
                val (first, second) = translations
                // Clear followed by putAll keeps the same map instances while dropping keys
                // missing from the new data, so code holding these maps sees the update. The
                // pair's first map fills translations and its second fills defaultTranslations.
                ota.translations.clear()
                ota.translations.putAll(first)

                ota.defaultTranslations.clear()
                ota.defaultTranslations.putAll(second)
            }

            // A non-null Throwable is logged at level 4 under the OtaTranslations tag, whether or
            // not the maps were updated.
            targetLevelIcons?.let {
                com.selrinix.logging.Logger.log(
                    4,
                    "OtaTranslations",
                    targetLevelIcons
                )
            }

            // Returns null, unlike the composable branches, which return Unit.
            null
        }

        7 -> {
            // Delegates to the view's own Content with the force bit from updateChangedFlags(1),
            // so the callee does not skip. The incoming flags are ignored.
            val view = this.target as BetslipBubbleComposeView
            view.Content(composer as Composer, updateChangedFlags(1))
            Unit
        }

        8 -> {
            // Shows the reward pill's info in an InfoTooltip. The final else branch renders a
            // winner's pill the same way.
            val pill = this.target as RewardPill
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                com.selrinix.rewards.common.ui.tooltip.TooltipComposables.InfoTooltip(
                    pill.info, null, 0, 0.0f, false, null, null,
                    composer, 0, 126
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            val copilotState = this.target as gr.valdelor.sportsbook.betcopilot.ui.BetCopilotScreenState
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                sourceInformationMarkerStart(composer, -275605086, "")
                // Remembers a Boolean state created as true on first composition. Composer.Empty
                // marks a slot that was never filled, so later recompositions reuse the same
                // MutableState.
                var content = composer.rememberedValue()
                if (content === Composer.Empty) {
                    content = mutableStateOf(true)
                    composer.updateRememberedValue(content)
                }
                val visibleState = content as MutableState<*>
                sourceInformationMarkerEnd(composer)
                // Reading value here subscribes this scope, so any later write to the state, which
                // the inner content lambda also captures, recomposes this branch.
                val show = visibleState.value as Boolean

                if (show) {
                    // Distinct replace-group keys let the composer tell the shown and hidden
                    // outcomes apart. The hidden outcome emits nothing but still opens a group, so
                    // endReplaceGroup below balances both paths.
                    composer.startReplaceGroup(46288373)
                    KdsTheme.ProvideTheme(
                        ThemeMode.Alternate(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 88146986, true, androidx.compose.ui.tooling.d(copilotState, visibleState, 12)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.startReplaceGroup(44028132)
                }

                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            val message = this.target as BottomSheetMessageFragment
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The title comes from the sheet's "title" key. A missing key and an unresolved
                // text both end up as an empty string, so the sheet never receives null.
                val mdText = message.getBottomSheetText("title")
                val text: String = if (mdText != null) {
                    message.resolveText(mdText) ?: ""
                } else {
                    ""
                }

                sourceInformationMarkerStart(
                    composer,
                    -2131339224,
                    ""
                )

                // changedInstance compares by reference: a new fragment instance rebuilds the
                // close callback, while recompositions with the same fragment reuse the remembered
                // one.
                val isClickable = composer.changedInstance(message)
                var rememberedCallback = composer.rememberedValue()
                if (isClickable || rememberedCallback === Composer.Empty) {
                    rememberedCallback = copilot.views.chat.ActionLambda(message, 5)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val closeCallback = rememberedCallback as Function0<Unit>

                sourceInformationMarkerEnd(composer)

                // Sheet body content, keyed so its slot survives recomposition. It also captures
                // the fragment.
                val lambdaVal = composableLambda(composer, 943347547, true, renlaFen.presentation.components.common.ContentLambda(message, 5))

                com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetComposables.MessageBottomSheet(
                    text,
                    closeCallback,
                    null,
                    lambdaVal,
                    composer,
                    3072,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val sheetData = this.target as BottomSheetViewModel.SheetData
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The sheet body gets a full-size modifier with the theme's primary surface color
                // as a rectangular background, wrapped by a nested-scroll call that also takes a
                // value read from the composer.
                gr.valdelor.sportsbook.ui.composables.bottomsheet.SheetComposables.SheetBody(
                    sheetData,
                    androidx.compose.ui.input.nestedscroll.c.a(
                        Modifier.fillMaxSize().background(KdsTheme.colors(composer).surfaces().primary, RectangleShape),
                        m1.d(composer),
                        null
                    ),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val content = this.target as gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiModel.Item
            // Passes updateChangedFlags(7) rather than updateChangedFlags(1) as the other direct Content calls do.
            content.Content(
                composer as Composer,
                updateChangedFlags(7)
            )
            Unit
        }

        13 -> {
            // Football incident content, forced and ungated like the other direct calls in this
            // class.
            val content = this.target as IncidentItemUI.Football
            gr.valdelor.sportsbook.incidents.IncidentComposables.FootballIncident(
                content,
                composer as Composer,
                updateChangedFlags(1)
            )
            Unit
        }

        14 -> {
            val leagueHeader = this.target as gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHeaderHolder
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 0x3 != 2, flags and 0x1)) {
                // The header's current state is read on each run of this body and cast to
                // LiveLeagueHeaderUiState. Any other value type throws.
                val uiState = leagueHeader.state.value as gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHeaderUiState
                sourceInformationMarkerStart(composer, 345583895, "")
                // Two callbacks are remembered in separate slots, and each is rebuilt only when
                // the header instance changes by reference. They come from different lambda
                // classes even though both pass index 9.
                var isClickable = composer.changedInstance(leagueHeader)
                var rememberedFunction = composer.rememberedValue()
                if (isClickable || rememberedFunction === Composer.Empty) {
                    rememberedFunction = copilot.views.chat.ActionLambda(leagueHeader, 9)
                    composer.updateRememberedValue(rememberedFunction)
                }
                val function = rememberedFunction as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerStart(composer, 345593403, "")
                isClickable = composer.changedInstance(leagueHeader)
                var rememberedModalOption = composer.rememberedValue()
                if (isClickable || rememberedModalOption === Composer.Empty) {
                    rememberedModalOption =
                        gr.valdelor.sportsbook.betcopilot.ui.components.ActionLambda(leagueHeader, 9)
                    composer.updateRememberedValue(rememberedModalOption)
                }
                val onNavigateToModalOption = rememberedModalOption as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                // The header receives both callbacks plus a keyed content lambda that also
                // captures the header.
                LiveLeagueHeaderComposableKt.LiveLeagueHeader(
                    uiState,
                    function,
                    onNavigateToModalOption,
                    null,
                    composableLambda(composer, -1492136713, true, androidx.compose.foundation.text.contextmenu.internal.e0(leagueHeader, 15)),
                    composer,
                    24576
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            // The target is a Boolean MutableState. Reading its value here makes the icon switch
            // between the fill drawable and the plain one whenever the state changes.
            val showInfoModal = this.target as MutableState<*>
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 0x3 != 2, flags and 0x1)) {
                val icon = if (showInfoModal.value as Boolean) {
                    com.betano.sportsbook.R.drawable.ic_info_icon_fill
                } else {
                    com.betano.sportsbook.R.drawable.ic_info_icon
                }
                val painter = ComposerCalls.painterResource(icon, composer, 0)
                val modifier = Modifier.size(KdsTheme.spacing(composer).large)
                sourceInformationMarkerStart(composer, -2144898531, "")
                // The click callback is remembered with no key, so it is built only on first
                // composition and then reused for every recomposition of this slot.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue === Composer.Empty) {
                    rememberedValue = casino.composables.reliablefreespins.ActionLambda(1, showInfoModal)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                // The icon is sized by the theme's large spacing, tinted with the secondary icon
                // color and made clickable through the remembered callback. It has no content
                // description.
                ComposerCalls.icon(
                    painter,
                    null,
                    modifier.clickable(onClick = onClick),
                    KdsTheme.colors(composer).content().icon.secondary,
                    composer,
                    Painter.`$stable` or 0x30,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        16 -> {
            val fragment = this.target as MasterDetailsFragment
            val composer = composer as Composer
            val flags = flags as Int

            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // Three flows are collected as State, so any new value recomposes this branch: the
                // master view state, the journey sheet visibility and the journey UI model.
                val masterViewStateUiModel = ComposerCalls.collectAsState(
                    fragment.requireViewModel().viewState,
                    composer
                )

                val isJourneySheetVisible = ComposerCalls.collectAsState(
                    fragment.requireViewModel().journeySheetVisible,
                    composer
                )

                val masterJourneyUiModel = ComposerCalls.collectAsState(
                    fragment.requireViewModel().journeyUiModel,
                    composer
                )

                // Six callbacks follow the same pattern. Each is remembered in its own slot and
                // rebuilt on first composition or when the view model differs by equality from the
                // last composition. All six capture the fragment rather than the view model.
                val viewModel = fragment.requireViewModel()
                sourceInformationMarkerStart(composer, -1050722381, "")
                val viewModelChanged = composer.changed(viewModel)
                var rememberedJoinSeri = composer.rememberedValue()
                if (viewModelChanged || rememberedJoinSeri === Composer.Empty) {
                    rememberedJoinSeri = gr.valdelor.sportsbook.myBets.ui.ActionLambda(fragment, 1)
                    composer.updateRememberedValue(rememberedJoinSeri)
                }
                val onJoinSeri = rememberedJoinSeri as Function0<Unit>
                sourceInformationMarkerEnd(composer)

                val viewModel2 = fragment.requireViewModel()
                sourceInformationMarkerStart(composer, -1050715856, "")
                val viewModel2Changed = composer.changed(viewModel2)
                var rememberedMoreInfo = composer.rememberedValue()
                if (viewModel2Changed || rememberedMoreInfo === Composer.Empty) {
                    rememberedMoreInfo = dashboard.ui.participating_games.ActionLambda(fragment, 12)
                    composer.updateRememberedValue(rememberedMoreInfo)
                }
                val onMoreInfoSeri = rememberedMoreInfo as Function0<Unit>
                sourceInformationMarkerEnd(composer)

                val viewModel3 = fragment.requireViewModel()
                sourceInformationMarkerStart(composer, -1050709323, "")
                val viewModel3Changed = composer.changed(viewModel3)
                var rememberedPremiumPage = composer.rememberedValue()
                if (viewModel3Changed || rememberedPremiumPage === Composer.Empty) {
                    rememberedPremiumPage =
                        common.services.responsible_gaming.self_exclusion.ui.ActionLambda(fragment, 8)
                    composer.updateRememberedValue(rememberedPremiumPage)
                }
                val onOpenPremiumPage = rememberedPremiumPage as Function0<Unit>
                sourceInformationMarkerEnd(composer)

                val viewModel4 = fragment.requireViewModel()
                sourceInformationMarkerStart(composer, -1050702767, "")
                val viewModel4Changed = composer.changed(viewModel4)
                var rememberedBack = composer.rememberedValue()
                if (viewModel4Changed || rememberedBack === Composer.Empty) {
                    rememberedBack =
                        gr.valdelor.sportsbook.seri.presentation.ui.master.page.BackMasterPageAction(fragment)
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBackMasterPage = rememberedBack as Function0<Unit>
                sourceInformationMarkerEnd(composer)

                val viewModel5 = fragment.requireViewModel()
                sourceInformationMarkerStart(composer, -1050696166, "")
                val viewModel5Changed = composer.changed(viewModel5)
                var rememberedImageModal = composer.rememberedValue()
                if (viewModel5Changed || rememberedImageModal === Composer.Empty) {
                    rememberedImageModal =
                        gr.valdelor.sportsbook.seri.presentation.ui.master.page.OpenImageModalAction(fragment)
                    composer.updateRememberedValue(rememberedImageModal)
                }
                val onOpenImageModal = rememberedImageModal as Function0<Unit>
                sourceInformationMarkerEnd(composer)

                val viewModel6 = fragment.requireViewModel()
                sourceInformationMarkerStart(composer, -1050688256, "")
                val viewModel6Changed = composer.changed(viewModel6)
                var rememberedModalOption = composer.rememberedValue()
                if (viewModel6Changed || rememberedModalOption === Composer.Empty) {
                    rememberedModalOption =
                        gr.valdelor.sportsbook.seri.presentation.ui.master.page.NavigateToModalOptionAction(fragment)
                    composer.updateRememberedValue(rememberedModalOption)
                }
                // Unlike the other five callbacks, this one takes one argument.
                val onNavigateToModalOption = rememberedModalOption as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)

                // Nothing is emitted when modalStatus is NONE. Any other status lays out the
                // progress column, and the two cases use distinct replace-group keys.
                if ((masterViewStateUiModel.value as MasterViewState).modalStatus != MasterUserModalStatus.NONE) {
                    composer.startReplaceGroup(1788744426)
                    // Full width, height fitted to the content, and 16dp padding on every side.
                    val seriJourneyModifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp)

                    sourceInformationMarkerStart(composer, 1341605231, "")

                    // The column node is emitted by hand in the same order as branch 3: measure
                    // policy, layout group, captured locals and modifier, node start, then the
                    // updaters.
                    val columnMeasurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )

                    val keyHash = BranoLio.ui.LayoutStartHelper.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )

                    val startRestartGroup3 = composer.currentCompositionLocalMap
                    val modifier11 = ComposeModifiers.materializeModifier(composer, seriJourneyModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, startRestartGroup3, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier11, ComposeUiNode.SetModifier)

                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1398936318, "")

                    val userProgressModifier = Modifier.fillMaxWidth().wrapContentHeight()
                    val modalType = (masterViewStateUiModel.value as MasterViewState).modalStatus
                    val userProgress = (masterViewStateUiModel.value as MasterViewState).challengeResult
                    // Every progress field is read from the same collected state. The modal status
                    // title and subtitle are passed through stringResource, and the accent color
                    // string is parsed into a Color by ColorHelper.
                    val sessionStartTimeProvider = fragment.rewardsHelper

                    gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.UserProgressComposables.UserProgress(
                        userProgressModifier,
                        modalType,
                        userProgress,
                        sessionStartTimeProvider,
                        (masterViewStateUiModel.value as MasterViewState).progress,
                        (masterViewStateUiModel.value as MasterViewState).currentLevel,
                        (masterViewStateUiModel.value as MasterViewState).nextLevel,
                        ComposerCalls.stringResource(
                            composer,
                            (masterViewStateUiModel.value as MasterViewState).modalStatus.title
                        ),
                        ComposerCalls.stringResource(
                            composer,
                            (masterViewStateUiModel.value as MasterViewState).modalStatus.subTitle
                        ),
                        (masterViewStateUiModel.value as MasterViewState).maxPrize,
                        (masterViewStateUiModel.value as MasterViewState).boostedPrize,
                        Color(ColorHelper.parseColor((masterViewStateUiModel.value as MasterViewState).accentColor)),
                        onOpenPremiumPage,
                        onMoreInfoSeri,
                        onJoinSeri,
                        onBackMasterPage,
                        onOpenImageModal,
                        onNavigateToModalOption,
                        composer,
                        6
                    )

                    // The sheet condition below reads mutableViewState.value on the view model,
                    // not the state collected above.
                    val viewStateFlow = fragment.requireViewModel().mutableViewState

                    // The journey sheet area is composed only for OPEN_NOT_SUBMITTED,
                    // EDIT_SUBMISSION and OPEN_SUBMITTED. Any other non-NONE status opens an empty
                    // group with a different key.
                    if ((viewStateFlow.value as MasterViewState).modalStatus != MasterUserModalStatus.OPEN_NOT_SUBMITTED &&
                        (viewStateFlow.value as MasterViewState).modalStatus != MasterUserModalStatus.EDIT_SUBMISSION &&
                        (viewStateFlow.value as MasterViewState).modalStatus != MasterUserModalStatus.OPEN_SUBMITTED
                    ) {
                        composer.startReplaceGroup(1378691860)
                    } else {
                        composer.startReplaceGroup(1400557524)

                        // Within those statuses, visibility still follows the collected
                        // journeySheetVisible value, and the sheet content is built from the
                        // collected journey model.
                        val show = isJourneySheetVisible.value as Boolean
                        val content1 = composableLambda(composer, 1173753857, true, gr.valdelor.sportsbook.seri.presentation.ui.master.page.JourneySheetContentLambda(
                                masterJourneyUiModel,
                                0
                            ))

                        val visibility: @Composable () -> Unit = {
                            ColumnScopeInstance.AnimatedVisibility(show, content = content1 as @Composable AnimatedVisibilityScope.() -> Unit)
                        }
                        @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                    }

                    // Closes whichever replace group was opened above. endNodes then closes the
                    // column node and the groups opened for it.
                    composer.endReplaceGroup()

                    BranoLio.ui.models.NodeEndHelper.endNodes(
                        composer,
                        composer,
                        composer,
                        composer,
                        composer
                    )
                } else {
                    // An empty group for the NONE status, so both outcomes open and close exactly
                    // one replace group.
                    composer.startReplaceGroup(1768763717)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val masterWinnersFragment = this.target as MasterWinnersFragment
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The winners screen is wrapped in the alternate theme mode, the same mode used by
                // branches 9 and 26.
                KdsTheme.ProvideTheme(
                    ThemeMode.Alternate(0),
                    false,
                    false,
                    null,
                    composableLambda(composer, -1245560227, true, androidx.compose.ui.text.a_2(masterWinnersFragment, 19)),
                    composer,
                    24576,
                    14
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            val team = this.target as String
            val composer = composer as Composer
            // Team statistics for the captured team name, called with the force bit and no skip
            // gate. In this call the composer and the flags come before the name.
            gr.valdelor.sportsbook.statistics.StatisticsComposables.TeamStatistics(composer, updateChangedFlags(1), team)
            Unit
        }

        19 -> {
            val bubble = this.target as gr.valdelor.sportsbook.viewModels.BetBuilderBubbleState
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The cast to Active is a precondition: any other bubble state reaching this
                // branch throws ClassCastException.
                var bubbleTitle = (bubble as gr.valdelor.sportsbook.viewModels.BetBuilderBubbleState.Active)
                    .title

                // A null title falls back to the short bet-builder string resource. A set title
                // instead opens and closes an empty replace group, so both paths produce a group.
                if (bubbleTitle == null) {
                    bubbleTitle = BranoLio.ui.models.StringResourceHelper.stringResource(
                        composer,
                        -150402807,
                        com.betano.sportsbook.R.string.bet_builder___short_bubble_title,
                        composer
                    )
                } else {
                    composer.startReplaceGroup(-150403551)
                    composer.endReplaceGroup()
                }
                val title = com.selrinix.ui.utils.TextSource.Plain(bubbleTitle)
                val textStyle = arch.compose_theme.AppTextStyles.label
                // The theme's medium spacing value is passed as the bubble's fourth argument. The
                // shape rounds only the top-end and bottom-start corners, using the theme's large
                // and medium shape sizes.
                val borderColor = KdsTheme.spacing(composer).medium
                com.selrinix.sportsbook.market.MarketComposables.MarketBubble(
                    title,
                    null,
                    RoundedCornerShape(topEnd = KdsTheme.shapes(composer).large, bottomStart = KdsTheme.shapes(composer).medium),
                    borderColor,
                    0L,
                    textStyle,
                    null,
                    composer,
                    196608,
                    82
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        20 -> {
            val offerBetModel = this.target as OfferBetModel
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The badge is driven only by the offer bet's status, so other fields of the model
                // do not affect it.
                common.composables.bets.BetStatusComposables.BetStatusBadge(
                    offerBetModel.status,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        21 -> {
            val scoreboardView = this.target as TennisScoreboardComposeView
            // A direct Content call with the force bit, as in branches 7 and 25.
            scoreboardView.Content(composer as Composer, updateChangedFlags(1))
            Unit
        }

        22 -> {
            // The target is the content itself, typed as a composable Function2 of Composer and
            // flags, and it is placed inside a surface.
            val content = this.target as Function2<Composer, Int, Unit>
            val composer = (composer as Composer)
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                val shape = RoundedCornerShape(8.dp)

                // The surface is tagged quickstats_drawer for tests, has 8dp rounded corners and
                // uses the theme's elevated surface color. The content is wrapped in a keyed
                // composableLambda.
                ComposerCalls.surface(
                    Modifier.testTag("quickstats_drawer"),
                    shape,
                    KdsTheme.colors(composer).surfaces().elevated,
                    0L,
                    0.0f,
                    2,
                    null,
                    composableLambda(composer, -468909936, true, ra(content, 2, 0.toByte())),
                    composer,
                    12779526,
                    88
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> {
            val uiState = this.target as gr.valdelor.sportsbook.viewModels.CardsViewModel.UiState.Expandable
            val composer = composer as Composer
            val flags = flags as Int

            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                val sportsbookScope = com.selrinix.sportsbook.market.ArrowCardStyle
                sourceInformationMarkerStart(composer, 124846080, "")
                // changed compares uiState by equality, so an equal but new state object keeps the
                // remembered arrow callback.
                val uiStateChanged = composer.changed(uiState)
                var rememberedArrowClick = composer.rememberedValue()
                if (uiStateChanged || rememberedArrowClick === Composer.Empty) {
                    rememberedArrowClick = copilot.views.chat.ActionLambda(uiState, 19)
                    composer.updateRememberedValue(rememberedArrowClick)
                }
                val onArrowClick = rememberedArrowClick as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                val modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).medium)

                // Built from full width with medium horizontal padding, then the arrowCard
                // modifier with the market card border color, border width and ArrowCardStyle
                // background, then a fixed 582dp height. The padding added below sits inside that
                // height.
                val modifier2 = com.selrinix.sportsbook.modifier.CardModifiers.arrowCard(
                        modifier,
                        com.selrinix.sportsbook.market.MarketCardDefaults.borderColor(composer),
                        com.selrinix.sportsbook.market.MarketCardDefaults.borderWidth(composer),
                        sportsbookScope.backgroundColor(composer),
                        1
                    ).height(582.dp)
                val bottomPadding = KdsTheme.spacing(composer).small

                gr.valdelor.sportsbook.ui.composables.ArrowRowComposables.ArrowRow(
                    0, composer,
                    modifier2.padding(start = KdsTheme.spacing(composer).small, end = KdsTheme.spacing(composer).small, bottom = bottomPadding),
                    onArrowClick
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> {
            val modalSource = (this.target as MarketCardUiModel)
            val composer = composer as Composer
            val flags = flags as Int

            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The modifier is computed inside its own replace group, which is closed before
                // MarketCard is called, so the group wraps only the theme reads used to build it.
                composer.startReplaceGroup(-1046491239)
                val fullWidth = Modifier.fillMaxWidth()
                val startPadding = KdsTheme.spacing(composer).medium
                val endPadding = KdsTheme.spacing(composer).medium
                val modifier = fullWidth.padding(start = startPadding, top = KdsTheme.spacing(composer).medium, end = endPadding)
                // A highlighted style picks highlightedCard with the HighlightedCardStyle
                // background; otherwise the plain card modifier with the CardStyle background is
                // used. Both use the same default shadow color, border width and elevation.
                val applyMarketCardModifiers = if (modalSource.style.highlighted) {
                    val sportsbookScope = com.selrinix.sportsbook.market.HighlightedCardStyle
                    modifier.then(
                        com.selrinix.sportsbook.modifier.CardModifiers.highlightedCard(
                            Modifier,
                            com.selrinix.sportsbook.market.MarketCardDefaults.shadowColor(composer),
                            com.selrinix.sportsbook.market.MarketCardDefaults.borderWidth(composer),
                            sportsbookScope.backgroundColor(composer),
                            com.selrinix.sportsbook.market.MarketCardDefaults.elevation(composer)
                        )
                    )
                } else {
                    val sportsbookScope = com.selrinix.sportsbook.market.CardStyle
                    val shadowColor = com.selrinix.sportsbook.market.MarketCardDefaults.shadowColor(composer)
                    val borderWidth = com.selrinix.sportsbook.market.MarketCardDefaults.borderWidth(composer)
                    val backgroundColor = sportsbookScope.backgroundColor(composer)
                    modifier.then(
                        com.selrinix.sportsbook.modifier.CardModifiers.card(
                            shadowColor,
                            borderWidth,
                            com.selrinix.sportsbook.market.MarketCardDefaults.elevation(composer),
                            backgroundColor
                        )
                    )
                }
                composer.endReplaceGroup()
                // The 48dp minimum height is added after the card modifier, so a short card still
                // reaches that height.
                MarketCardComposables.MarketCard(
                    modalSource,
                    applyMarketCardModifiers.heightIn(min = 48.dp),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        25 -> {
            val holder = this.target as gr.valdelor.sportsbook.viewholders.events.EventComposeHolder
            // The holder draws itself through its own Content with the force bit, like branches 7
            // and 21.
            holder.Content(composer as Composer, updateChangedFlags(1))
            Unit
        }

        26 -> {
            val themedEvent = this.target as gr.valdelor.sportsbook.ui.themedevent.ThemedEventUiModel
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // Themed event content under the alternate theme mode. The event model is captured
                // into the keyed inner lambda.
                KdsTheme.ProvideTheme(
                    ThemeMode.Alternate(0),
                    false,
                    false,
                    null,
                    composableLambda(composer, 265959684, true, androidx.compose.foundation.text.contextmenu.internal.c0(themedEvent, 17)),
                    composer,
                    24576,
                    14
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            // Plain callback: the target is a Context and the two arguments are a Message and a
            // Channel. The callee's result is returned unchanged.
            NotificationHandlerFactory.c(
                this.target as Context,
                composer as Message,
                flags as Channel
            )
        }

        28 -> {
            val question = (this.target as master.details.ui.questions.models.QuestionUiModel)
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // Only the question's header is used. Its title, subtitle and description are
                // passed to QuestionHeader in that order, after the flags and the composer.
                val initialAnswer = question.header
                val questions = initialAnswer.title
                val onAnswerQuestion = initialAnswer.subtitle
                val listState = initialAnswer.description
                master.details.ui.questions.components.QuestionComposables.QuestionHeader(
                    3072,
                    composer,
                    Modifier.fillMaxWidth(),
                    questions,
                    onAnswerQuestion,
                    listState
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Fallback for every arity outside 0 to 28, including negative ones. The target has to
            // be a WinnerUiModel, whose pill info is shown in the same tooltip as in branch 8.
            val winner = (this.target as master.winners.ui.models.WinnerUiModel)
            val composer = composer as Composer
            val flags = flags as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                com.selrinix.rewards.common.ui.tooltip.TooltipComposables.InfoTooltip(
                    winner.pill.info, null, 0, 0.0f, false, null, null,
                    composer, 0, 126
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
