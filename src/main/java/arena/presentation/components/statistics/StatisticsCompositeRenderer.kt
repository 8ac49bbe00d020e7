/*
 * Packs four untyped values and a selector into one two-argument function object that many call
 * sites can share. The secondary constructors reorder their arguments into the four slots and fix
 * or pass through the selector. invoke switches on the selector, casts each slot to the type that
 * branch expects and calls one composable with a composer and change mask taken from its
 * arguments. One branch instead parses a zip extended-timestamp extra field from a byte source
 * into three reference cells. Every branch ends by returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package arena.presentation.components.statistics

import BranoLio.ui.endLayout
import BranoLio.ui.layoutCompositeKeyHash
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerHelper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.layer.GraphicsLayer
import arch.compose.ComposeModifiers
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import arena.presentation.models.ArenaStatisticsUiModel
import arena.presentation.models.PlayerPalette
import casino.composables.gameInfoOnBoarding.LandscapeLayout
import casino.composables.gameInfoOnBoarding.PortraitLayout
import casino.composables.reliablefreespins.RewardDetailsCard
import casino.viewModels.reliablefreespins.RfsWinningsType
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.progressbar.StepPair
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneConnectorModel
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneStepModel
import com.selrinix.ui.utils.DeviceSizeUtils
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.selrinix.updatemanager.models.DownloadFromBrowserDialogResources
import com.selrinix.updatemanager.models.EnableUnknownSourcesDialogResources
import com.selrinix.updatemanager.models.ManualUpdateResources
import com.selrinix.updatemanager.models.RestartDialogResources
import com.selrinix.updatemanager.models.UpdateResources
import com.selrinix.updatemanager.views.UpdateManagerScreen
import common.composables.gamertp.TitleWithDescription
import common.helpers.RewardsHelper
import common.login.playerprotection.activity.ContentWithFooter
import common.models.gamertp.GameRtpTranslationsUiModel
import gr.valdelor.sportsbook.betcopilot.ui.components.AnswerContent
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage
import gr.valdelor.sportsbook.fragments.ShareBetContent
import gr.valdelor.sportsbook.fragments.ShareBetFragment
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.renderRewardRow
import gr.valdelor.sportsbook.ui.composables.WatchlistEventCard
import gr.valdelor.sportsbook.viewModels.WatchlistEvent
import gr.valdelor.sportsbook.viewModels.sharebet.ShareBetContract
import master.details.ui.questions.components.QuestionContent
import master.details.ui.questions.models.MasterQuestion
import okio.BufferedSource
import social.avatarEditor.AvatarEditorScreen
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.selectPost.presentation.renderHeader
import social.ui.helpers.webview.CookieFormatterProvider
import social.ui.helpers.webview.WebViewConfig
import telnoFen.common.domain.model.WithdrawDialogState
import telnoFen.common.ui.composables.TelnoFenCard
import tournaments.shared.presentation.components.tournament.TournamentDetails
import tournaments.shared.presentation.models.TournamentUiMapper
import java.io.IOException
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.text.TextStyle
import arch.compose.invokeComposable

/**
 * Holds four captured values and runs the body selected by [arity] when invoked.
 */
@Suppress("UNCHECKED_CAST")
class StatisticsCompositeRenderer(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val arity: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is dropped, and the modifier goes into the fourth slot, which is where the
     * branches read their Modifier.
     */
    constructor(ignored: Int, arity: Int, modifier: Modifier, first: Any?, second: Any?, third: Any?) :
        this(first, second, third, modifier, arity)

    /**
     * Fixes arity 9 and stores title, reward and helper in the first three slots, matching the
     * casts in branch 9.
     */
    constructor(modifier: Modifier, title: String, reward: RewardModel, helper: RewardsHelper, ignored: Int) :
        this(title, reward, helper, modifier, 9)

    /**
     * Fixes arity 10, with the nullable position in the second slot and the pair in the third, as
     * branch 10 casts them.
     */
    constructor(event: WatchlistEvent, modifier: Modifier, position: Int?, pair: Pair<*, *>, ignored: Int) :
        this(event, position, pair, modifier, 10)

    /**
     * The fifth Int is ignored, and the slots keep the order in which they were given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignored: Int, arity: Int) :
        this(first, second, third, fourth, arity)

    /**
     * For composable branches p1 is the Composer and p2 the changed mask. Branch 12 instead
     * receives a header id and a data size.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            // Slot order here is the order of the callee's parameters: model, two palettes, then
            // modifier.
            0 -> {
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { SpiderGraph(first as ArenaStatisticsUiModel, second as PlayerPalette, third as PlayerPalette, fourth as Modifier) }
            }
            1 -> {
                val title = first as String
                val description = second as String
                val onDismiss = third as Function0<*>
                val onAction = fourth as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the two low bits of changed are exactly 2. So changed = 2
                // passes false and 0, while changed = 3 passes true and 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each orientation gets its own replace group with its own key. When the
                    // orientation flips, the old layout's group is replaced instead of being
                    // compared with the other layout.
                    if (DeviceSizeUtils.isLandscape(composer)) {
                        composer.startReplaceGroup(1329069128)
                        LandscapeLayout(0, composer, null, title, description, onDismiss, onAction)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1329315113)
                        PortraitLayout(0, composer, null, title, description, onDismiss, onAction)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping leaves the content emitted last time in place, without reading any
                    // slot.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(3073)) { RewardDetailsCard(first as Reward, second as RfsWinningsType, third as Function0<*>, fourth as Modifier) }
            }
            3 -> {
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { StepPair(first as ProgressVerticalMilestoneStepModel, second as ProgressVerticalMilestoneStepModel, third as ProgressVerticalMilestoneConnectorModel, fourth as Modifier) }
            }
            // Turns the flat UpdateResources into the nested form the screen takes, with one group
            // each for the unknown-sources, browser-download and restart dialogs.
            4 -> {
                val activity = first as UpdateManagerActivity
                val resources = second as UpdateResources
                val pagerHelper = third as AutoVerticalPagerHelper
                val screenState = fourth as androidx.compose.foundation.ActionFunction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The arguments are positional, so the order of these fields must match the
                    // constructors' parameter order exactly.
                    val screenResources = ManualUpdateResources(
                        resources.title,
                        resources.message,
                        resources.updateButtonText,
                        resources.laterButtonText,
                        resources.downloadingText,
                        resources.installingText,
                        resources.errorText,
                        resources.versionText,
                        EnableUnknownSourcesDialogResources(
                            resources.unknownSourcesTitle,
                            resources.unknownSourcesMessage,
                            resources.unknownSourcesSettingsButton,
                            resources.unknownSourcesCancelButton
                        ),
                        DownloadFromBrowserDialogResources(
                            resources.browserDownloadTitle,
                            resources.browserDownloadMessage,
                            resources.browserDownloadButton
                        ),
                        RestartDialogResources(resources.restartTitle, resources.restartMessage, resources.restartButton)
                    )
                    // The view model comes from the captured activity, not from a slot.
                    UpdateManagerScreen(screenResources, pagerHelper, screenState, activity.viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as Composer
                // Here the fourth slot, the Modifier, is passed before the third, so the slot
                // order differs from the argument order.
                invokeComposable(composer, updateChangedFlags(1)) { TitleWithDescription(first as String, second as String, fourth as Modifier, third as GameRtpTranslationsUiModel) }
            }
            6 -> {
                val composer = p1 as Composer
                // The two composable lambdas come from the first two slots, and the String comes
                // from the third.
                ContentWithFooter(
                    first as ComposableLambdaImpl,
                    second as ComposableLambdaImpl,
                    fourth as Modifier,
                    third as String,
                    composer,
                    updateChangedFlags(55)
                )
            }
            7 -> {
                val composer = p1 as Composer
                AnswerContent(
                    first as ChatMessage.Answer,
                    second as TextStyle,
                    third as Function1<*, *>,
                    fourth as Modifier,
                    composer,
                    updateChangedFlags(1)
                )
            }
            // Emits a Box-like layout node inline. It is full width with wrapped height and aligns
            // children to the top start. It shows a centred loader while loading and animates the
            // share content in at the bottom centre.
            8 -> {
                val uiState = first as State<*>
                val fragment = second as ShareBetFragment
                val layer = third as GraphicsLayer
                val previewState = fourth as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion = Modifier.Companion
                    val modifier = companion.fillMaxWidth().wrapContentHeight()
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // False means the child is not given the box's minimum constraints.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = layoutCompositeKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Node emission needs an applier, so a missing one is reported before any node
                    // is created or reused.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // When inserting, a fresh node is created; otherwise the node already in this
                    // slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Pushes the measure policy, composition locals, key hash and materialized
                    // modifier onto the current node.
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).b(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 746070793, "")
                    // Reading uiState.value during composition ties this block to the state, so a
                    // change in loading recomposes it.
                    val isLoading = (uiState.value as ShareBetContract.UiState).isLoading
                    val boxScope = BoxScopeInstance
                    // Both branches open exactly one replace group with distinct keys, because the
                    // single endReplaceGroup below closes whichever one was opened.
                    if (isLoading) {
                        composer.startReplaceGroup(746025842)
                        // The loader is centred in the box, lifted by the theme's loader padding
                        // and sized by the theme's loader size.
                        CircularProgressIndicator(
                            (with(boxScope) { companion.align(Alignment.Center) }
                                    .padding(bottom = KdsTheme.spacing(composer).loaderPadding)).size(KdsTheme.sizes(composer).loaderSize),
                            KdsTheme.colors(composer).semantic().loader.color,
                            0.0f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            0,
                            60
                        )
                    } else {
                        composer.startReplaceGroup(741016924)
                    }
                    composer.endReplaceGroup()
                    val contentModifier = with(boxScope) { companion.align(Alignment.BottomCenter) }
                    // Visibility is the inverse of the loader flag, so the content appears once
                    // loading ends.
                    val visible = !(uiState.value as ShareBetContract.UiState).isLoading
                    val enter: EnterTransition
                    // The entrance slide is used only when the state asks for it; otherwise the
                    // content appears with no enter animation.
                    if ((uiState.value as ShareBetContract.UiState).animateEntrance) {
                        composer.startReplaceGroup(746613106)
                        val spec = tween<IntOffset>(300)
                        sourceInformationMarkerStart(composer, -1777029140, "")
                        // The offset lambda is remembered, so every recomposition reuses the same
                        // instance. Composer.Empty marks the first composition, when it is created
                        // and stored.
                        var initialOffset = composer.rememberedValue()
                        if (initialOffset === Composer.Empty) {
                            // Returning the full height starts the content one full height below
                            // its resting place. With a 300 ms tween it then slides up into
                            // position.
                            initialOffset = { fullHeight: Int -> fullHeight }
                            composer.updateRememberedValue(initialOffset)
                        }
                        val offset = initialOffset as (Int) -> Int
                        sourceInformationMarkerEnd(composer)
                        enter = slideInVertically(spec, offset)
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the group structure parallel to the animated
                        // branch.
                        composer.startReplaceGroup(746806360)
                        composer.endReplaceGroup()
                        enter = EnterTransition.None
                    }
                    // ExitTransition.None makes the content vanish at once when loading starts
                    // again.
                    AnimatedVisibility(
                        visible,
                        contentModifier,
                        enter,
                        ExitTransition.None,
                        null,
                        composableLambda(composer, -1850472466, true, ShareBetContent(fragment, layer, uiState, previewState)),
                        composer,
                        196608,
                        16
                    )
                    endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Reads the slots laid out by the arity-9 constructor, with the modifier passed first.
            9 -> {
                val composer = p1 as Composer
                renderRewardRow(
                    fourth as Modifier,
                    first as String,
                    second as RewardModel,
                    third as RewardsHelper,
                    composer,
                    updateChangedFlags(1)
                )
            }
            // Reads the slots laid out by the arity-10 constructor; the position may be null.
            10 -> {
                val composer = p1 as Composer
                WatchlistEventCard(
                    first as WatchlistEvent,
                    fourth as Modifier,
                    second as Int?,
                    third as Pair<*, *>,
                    composer,
                    updateChangedFlags(1)
                )
            }
            11 -> {
                val composer = p1 as Composer
                QuestionContent(
                    first as MasterQuestion,
                    second as Function3<*, *, *, *>,
                    third as Function1<*, *>,
                    fourth as Modifier,
                    composer,
                    updateChangedFlags(1)
                )
            }
            // p1 and p2 here are the extra field's header id and its data length. The three
            // reference cells receive the timestamps that are present.
            12 -> {
                val source = first as BufferedSource
                val lastModifiedAt = second as Ref.ObjectRef<Any?>
                val lastAccessedAt = third as Ref.ObjectRef<Any?>
                val createdAt = fourth as Ref.ObjectRef<Any?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // Extended timestamp extra field
                if (headerId == 21589) {
                    // The minimum starts at one byte for the flags.
                    var requiredSize = 1L
                    // At least one byte must exist before the flag byte is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte()
                    // Bit 0 flags the modified time, bit 1 the accessed time and bit 2 the created
                    // time. Each present time adds four bytes.
                    val hasLastModified = (flags.toInt() and 1) == 1
                    val hasLastAccessed = (flags.toInt() and 2) == 2
                    val hasCreated = (flags.toInt() and 4) == 4
                    if (hasLastModified) {
                        // Five bytes are the flag byte plus the modified time.
                        requiredSize = 5L
                    }
                    if (hasLastAccessed) {
                        requiredSize += 4L
                    }
                    // With flags 5 (modified and created), the required size is 5 + 4 = 9, so a
                    // data size of 5 throws. With flags 2 alone, it is 1 + 4 = 5.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    if (hasLastModified) {
                        // Times are read as little-endian 32-bit ints, in fixed order: modified,
                        // accessed, created. Absent ones leave their cell unchanged, and bytes
                        // beyond the flagged times are left unread.
                        lastModifiedAt.element = source.readIntLe()
                    }
                    if (hasLastAccessed) {
                        lastAccessedAt.element = source.readIntLe()
                    }
                    if (hasCreated) {
                        createdAt.element = source.readIntLe()
                    }
                }
            }
            // The four slots map to the URL string, web view config, cookie formatter and
            // callback, in that order.
            13 -> {
                val composer = p1 as Composer
                AvatarEditorScreen(
                    first as String,
                    second as WebViewConfig,
                    third as CookieFormatterProvider,
                    fourth as Function1<*, *>,
                    composer,
                    updateChangedFlags(1)
                )
            }
            14 -> {
                val composer = p1 as Composer
                renderHeader(
                    first as CreatePostOption,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Modifier,
                    composer,
                    updateChangedFlags(1)
                )
            }
            15 -> {
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { TelnoFenCard(first as WithdrawDialogState, second as Function0<*>, third as Function0<*>, fourth as Modifier) }
            }
            else -> {
                // Any arity outside 0 to 15, negatives included, falls through to the tournament
                // details card.
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { TournamentDetails(first as TournamentUiMapper.Tournament, second as Function0<*>, third as ActionButtonState, fourth as Modifier) }
            }
        }
        // Every branch returns Unit, so callers get no value from this function apart from its
        // side effects.
        return Unit
    }
}
