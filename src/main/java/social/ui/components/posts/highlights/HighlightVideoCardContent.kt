/*
 * Draws a highlight post's media card as a Column holding a full-width media box, then either the
 * caller's content or a spacer. The box shows one of four views. With no highlight error, video
 * enabled and no URL, it shows a clickable preview. With a URL, it shows VideoPlayerView while
 * isPlaying is true; otherwise it shows ControlledVideoPlayer, plus a fading overlay while
 * showOverlay is false. With an error it shows a clickable error card, and when the post disables
 * video it shows a fixed disabled card. invoke reads the constructor's MutableState flags on each
 * composition, so when the remembered actions write those flags, the next pass picks another
 * branch.
 */
package social.ui.components.posts.highlights

import BranoLio.ui.CompositeKeyHelper
import BranoLio.ui.LayoutGroupHelper
import BranoLio.ui.NodeGroupHelper
import BranoLio.ui.models.ChangedHelper
import BranoLio.ui.models.GroupEndHelper
import renlaFen.presentation.PresentationLambdas
import renlaFen.presentation.components.common.aiCard.SwitchLambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betcopilot.ui.UiLambdas
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.ModelLambdas
import kotlinx.coroutines.CoroutineScope
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.highlights.HighlightErrorCard
import social.core.presentation.models.highlights.HighlightErrorUiModel
import social.core.presentation.models.highlights.HighlightPreview
import social.core.presentation.models.highlights.HighlightsEventUiModel
import social.core.presentation.models.posts.PostInfoUiModel
import social.host.PlayerLambdas
import social.ui.components.common.video.ControlledVideoPlayer
import social.ui.components.common.video.PlayerControlsStyle
import social.ui.components.common.video.VideoPlayerView
import social.ui.components.posts.common.postMediaModifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * All inputs arrive through the constructor, so invoke matches the shape of a Column content
 * lambda: a ColumnScope, a Composer and an Int of change flags. The card keeps no state of its own
 * beyond what the MutableState arguments carry.
 */
class HighlightVideoCardContent(
    val post: PostInfoUiModel,
    val content: ComposableLambdaImpl,
    val highlight: HighlightsEventUiModel,
    val expanded: MutableState<Boolean>,
    val onVideoAction: Function3<*, *, *, *>,
    val index: Int,
    val postId: String,
    val videoUrl: String?,
    val onRetry: () -> Unit,
    val videoTitle: String,
    val playerState: VideoPlayer,
    val stateHolder: PlaybackStateCache,
    val isPlaying: MutableState<Boolean>,
    val showControls: MutableState<Boolean>,
    val scope: CoroutineScope,
    val hasError: MutableState<Boolean>,
    state: MutableState<Boolean>,
    val showOverlay: MutableState<Boolean>,
    val controlsVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Kept as read-only State, yet it is still passed into ModelLambdas, PresentationLambdas and
     * VideoControlsAction and used as one of their remember keys, so a new object rebuilds those
     * three callbacks.
     */
    val state: State<Boolean> = state

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        i2: Int,
    ) {
        // A null error is the only case in which a playable view is tried; any non-null value
        // sends composition to the error branch further down.
        val highlightUiModel: HighlightErrorUiModel? = highlight.error
        val i: Int
        // When the two bits in mask 6 are both zero, the caller has not said whether columnScope
        // changed, so the composer compares it and records 4 for changed or 2 for unchanged;
        // otherwise the caller's bits are kept.
        if ((i2 and 6) == 0) {
            i = i2 or (if (composer.changed(columnScope)) 4 else 2)
        } else {
            i = i2
        }
        // The body runs unless the masked flags equal 18, which means nothing changed; e.g. i2 =
        // 16 with an unchanged scope gives i = 18, and 18 and 19 = 18, so unless bit 1 forces a
        // run the skip path at the end is taken.
        if (composer.shouldExecute((i and 19) != 18, i and 1)) {
            val spacing = KdsTheme.spacing(composer).medium
            val modifier = Modifier
            // Horizontal and top padding both use the theme's medium spacing; no bottom padding is
            // added, and the trailing spacer supplies a gap when content is hidden.
            val modifier2 = modifier.padding(horizontal = spacing).padding(top = KdsTheme.spacing(composer).medium)
            sourceInformationMarkerStart(composer, 1341605231, "")
            // Top arrangement with Start alignment stacks children downward in call order: the
            // media box first, then the content or the spacer.
            val measurePolicy = ComposerCalls.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            // Opens the layout group and returns the composite key hash that is written to the
            // node just below.
            val compositeKeyHash = LayoutGroupHelper.startLayoutGroup(
                -1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val compositionLocalMap = composer.currentCompositionLocalMap
            val modifier2Local = ComposeModifiers.materializeModifier(composer, modifier2)
            val function0 = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // A composer without an applier cannot build UI nodes, so this reports an invalid
            // applier before any node work starts.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            // On first composition a new node is created; on later passes the node already at this
            // slot is reused and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(function0)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Every node in this method gets its setters in the same order: measure policy,
            // composition locals, composite key hash, then modifier.
            updaterSet(composer, measurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(composer, compositionLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(composer, compositeKeyHash, setCompositeKeyHash)
            val applyCompositeKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(composer, applyCompositeKeyHash)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(composer, modifier2Local, setModifier)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, 390632731, "")
            // Fills the width and derives the height from the 1.7777778 width-to-height ratio,
            // e.g. 320 dp wide gives 180 dp high; the false argument lets width drive the size
            // rather than height constraints.
            val modifier3 = postMediaModifier(
                modifier.fillMaxWidth().aspectRatio(1.7777778f, false)
            )

            sourceInformationMarkerStart(composer, 1042775818, "")
            val alignment = Alignment.TopStart
            // Children are placed at the top-start corner and minimum constraints are not passed
            // down, so each media view sizes itself from its own modifier.
            val measurePolicy2 = ComposerCalls.maybeCachedBoxMeasurePolicy(alignment, false)
            val compositeKeyHash2 = LayoutGroupHelper.startLayoutGroup(
                -1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val compositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier3Local = ComposeModifiers.materializeModifier(composer, modifier3)
            sourceInformationMarkerStart(composer, -553112988, "")
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(function0)
            } else {
                composer.useNode()
            }
            updaterSet(composer, measurePolicy2, setMeasurePolicy)
            updaterSet(composer, compositionLocalMap2, setCompositionLocals)
            CompositeKeyHelper.updateCompositeKeyHash(
                compositeKeyHash2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash
            )
            updaterSet(composer, modifier3Local, setModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, 1557385299, "")
            // The composer returns this sentinel for a slot that was never written; each remember
            // block below compares against it so it builds its callback on first composition.
            val empty = Composer.Empty
            // A playable view is tried only when there is no error and video is enabled; every
            // other combination falls to the error branch.
            if (highlightUiModel == null && !post.isVideoDisabled) {
                val videoUrl = this.videoUrl
                val onRetry = this.onRetry
                // With no URL, a static preview stands in for the player.
                if (videoUrl == null) {
                    composer.startReplaceGroup(1558526687)
                    val modifier4 = modifier.testTag("post-video-player").fillMaxWidth().aspectRatio(1.7777778f, false)
                    val isPlayable = highlight.isPlayable
                    sourceInformationMarkerStart(composer, 743024380, "")
                    // Non-short-circuit or makes every changed() call run; each call reads and
                    // stores a slot, and skipping some would shift which stored value the later
                    // calls compare against.
                    val changed = composer.changed(onRetry) or composer.changed(expanded) or composer.changed(onVideoAction) or
                            composer.changed(index) or composer.changed(postId)
                    var rememberedValue = composer.rememberedValue()
                    // The action is rebuilt only on first composition or when a captured value
                    // changed; otherwise the stored instance is reused, so the preview receives
                    // the same lambda across passes.
                    if (changed || rememberedValue === empty) {
                        // The preview action receives onRetry along with the expand inputs,
                        // whereas the error card's action below is built without onRetry.
                        rememberedValue = HighlightPreviewClickAction(onRetry, onVideoAction, index, postId, expanded)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val function01 = rememberedValue as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    HighlightPreview(highlight, modifier4, isPlayable, function01, composer, 48)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1559283676)
                    // The player gets its own inner box, with the same full width and ratio,
                    // inside the outer media box.
                    val modifier5 = modifier.fillMaxWidth().aspectRatio(1.7777778f, false)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val measurePolicy3 = ComposerCalls.maybeCachedBoxMeasurePolicy(alignment, false)
                    val compositeKeyHash3 = LayoutGroupHelper.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val compositionLocalMap3 = composer.currentCompositionLocalMap
                    val modifier5Local = ComposeModifiers.materializeModifier(composer, modifier5)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(function0)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy3, setMeasurePolicy)
                    updaterSet(composer, compositionLocalMap3, setCompositionLocals)
                    CompositeKeyHelper.updateCompositeKeyHash(
                        compositeKeyHash3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash
                    )
                    updaterSet(composer, modifier5Local, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -101951870, "")
                    // Reading the value here subscribes this composition to it, so setting
                    // isPlaying elsewhere swaps between VideoPlayerView and ControlledVideoPlayer.
                    val isPlaying = this.isPlaying.value as Boolean
                    if (isPlaying) {
                        composer.startReplaceGroup(-102024876)
                        sourceInformationMarkerStart(composer, -973116502, "")
                        val changed4 = composer.changed(playerState)
                        var rememberedValue3 = composer.rememberedValue()
                        if (changed4 || rememberedValue3 === empty) {
                            rememberedValue3 = PlayerLambdas(playerState, 3)
                            composer.updateRememberedValue(rememberedValue3)
                        }
                        val function02 = rememberedValue3 as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -973111511, "")
                        // stateHolder and scope are compared by instance rather than by equality;
                        // all six captured values are keys, so a change in any of them rebuilds
                        // the action.
                        val changed5 = composer.changed(playerState) or composer.changedInstance(stateHolder) or composer.changed(videoTitle) or
                                composer.changed(this.isPlaying) or composer.changed(showControls)
                        val changed5Scope = changed5 or composer.changedInstance(scope)
                        var rememberedValue4 = composer.rememberedValue()
                        if (changed5Scope || rememberedValue4 === empty) {
                            // videoTitle fills the action's postId parameter and showControls
                            // fills its hasStarted parameter. When invoked, the action stores the
                            // current position in the cache entry for videoTitle and sets
                            // isPlaying to false. If showControls was true, it also launches
                            // play() in scope and clears showControls.
                            rememberedValue4 = VideoPlaybackResetAction(
                                playerState,
                                stateHolder,
                                videoTitle,
                                scope,
                                this.isPlaying,
                                showControls
                            )
                            composer.updateRememberedValue(rememberedValue4)
                        }
                        val function03 = rememberedValue4 as Function0<Unit>
                        // hasError, videoTitle, state and onRetry are the captured values; the
                        // same four feed the matching callback in the paused branch.
                        val changed6 = ChangedHelper.markerChanged(composer, composer, -973084632, "", hasError) or
                                composer.changed(videoTitle) or composer.changed(state) or composer.changed(onRetry)
                        var rememberedValue5 = composer.rememberedValue()
                        if (changed6 || rememberedValue5 === empty) {
                            rememberedValue5 = ModelLambdas(videoTitle, onRetry, hasError, state, 2)
                            composer.updateRememberedValue(rememberedValue5)
                        }
                        val function12 = rememberedValue5 as (Any?) -> Unit
                        sourceInformationMarkerEnd(composer)
                        // The trailing 0 gives no change information, so VideoPlayerView compares
                        // each argument itself.
                        VideoPlayerView(
                            videoTitle,
                            videoUrl,
                            function02,
                            stateHolder,
                            function03,
                            function12,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-100470009)
                        // Same width and ratio as the preview, plus clipping to the theme's corner
                        // radius over the theme's surface background, so the paused player has
                        // rounded corners.
                        val videoModifier = modifier.testTag("post-video-player").fillMaxWidth().aspectRatio(1.7777778f, false).clip(RoundedCornerShape(KdsTheme.shapes(composer).cornerRadius)).background(KdsTheme.colors(composer).surface().background, RectangleShape)

                        // The paused player always starts with the Advanced controls style.
                        val initialState = PlayerControlsStyle.Advanced
                        sourceInformationMarkerStart(composer, -973053974, "")
                        val changed7 = composer.changed(playerState)
                        var rememberedValue6 = composer.rememberedValue()
                        if (changed7 || rememberedValue6 === empty) {
                            rememberedValue6 = UiLambdas(playerState, 22)
                            composer.updateRememberedValue(rememberedValue6)
                        }
                        val function04 = rememberedValue6 as (Any?) -> Unit
                        val changed8 = ChangedHelper.markerChanged(composer, composer, -973049240, "", hasError) or
                                composer.changed(videoTitle) or composer.changed(state) or composer.changed(onRetry)
                        var rememberedValue7 = composer.rememberedValue()
                        if (changed8 || rememberedValue7 === empty) {
                            rememberedValue7 = PresentationLambdas(
                                videoTitle,
                                onRetry,
                                hasError,
                                state,
                                1
                            )
                            composer.updateRememberedValue(rememberedValue7)
                        }
                        val function13 = rememberedValue7 as (Any?) -> Unit
                        val changed9 = ChangedHelper.markerChanged(composer, composer, -973039890, "", showControls) or
                                composer.changed(state) or composer.changedInstance(stateHolder) or composer.changed(videoTitle) or
                                composer.changed(this.isPlaying)
                        var rememberedValue8 = composer.rememberedValue()
                        if (changed9 || rememberedValue8 === empty) {
                            // The keys above list exactly the five values this action captures:
                            // stateHolder, videoTitle, state, showControls and isPlaying.
                            rememberedValue8 = VideoControlsAction(
                                stateHolder,
                                videoTitle,
                                state,
                                showControls,
                                this.isPlaying,
                                0
                            )
                            composer.updateRememberedValue(rememberedValue8)
                        }
                        val function05 = rememberedValue8 as Function0<Unit>
                        val showOverlay = this.showOverlay
                        val overlayChanged = ChangedHelper.markerChanged(composer, composer, -973024831, "", showOverlay)
                        val controlsVisible = this.controlsVisible
                        val changed10 = overlayChanged or composer.changed(controlsVisible) or composer.changed(playerState)
                        var rememberedValue9 = composer.rememberedValue()
                        if (changed10 || rememberedValue9 === empty) {
                            // Built from playerState, showOverlay and controlsVisible, the same
                            // three values that serve as its keys.
                            rememberedValue9 = androidx.credentials.playservices.controllers.blockstore.getrestorecredential.b_2(
                                playerState, 4,
                                showOverlay, controlsVisible
                            )
                            composer.updateRememberedValue(rememberedValue9)
                        }
                        val function06 = rememberedValue9 as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        ControlledVideoPlayer(
                            videoTitle,
                            videoUrl,
                            videoModifier,
                            initialState,
                            false,
                            function04,
                            function13,
                            function05,
                            stateHolder,
                            false,
                            false,
                            function06,
                            composer,
                            3072,
                            24576,
                            15632
                        )

                        // The highlight overlay appears only while showOverlay is false; reading
                        // the value here also subscribes this composition to it.
                        if (!(showOverlay.value as Boolean)) {
                            composer.startReplaceGroup(-98545095)
                            // visible is fixed at true, so the 150 ms fade-in plays when this
                            // branch enters composition; the 200 ms fade-out is never reached from
                            // this call, because leaving the branch drops the whole group.
                            val visibility: @Composable () -> Unit = {
                                columnScope.AnimatedVisibility(
                                    true,
                                    enter = fadeIn(tween(durationMillis = 150)),
                                    exit = fadeOut(tween(durationMillis = 200)),
                                    content = composableLambda(composer, 403405385, true, SwitchLambda(highlight, 10)) as @Composable AnimatedVisibilityScope.() -> Unit,
                                )
                            }
                            // Runs the wrapper at once with the current composer, so the overlay
                            // is composed inside this replace group.
                            @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                        } else {
                            // An empty group under its own key lets both branches end through the
                            // same shared call below.
                            composer.startReplaceGroup(-112373854)
                        }
                        // The first call closes the overlay group; the second closes the
                        // paused-player group opened at the start of this branch.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }

                    GroupEndHelper.endGroups(composer, composer, composer, composer, composer)
                }
            } else {
                // Reached when the highlight has an error, when video is disabled, or both.
                composer.startReplaceGroup(1557300389)
                if (!post.isVideoDisabled) {
                    composer.startReplaceGroup(1557338798)
                    // Non-null here: with video enabled, only a non-null error can have led into
                    // this branch.
                    val type = highlightUiModel!!
                    val modifier4 = modifier.fillMaxWidth().aspectRatio(1.7777778f, false)
                    sourceInformationMarkerStart(composer, 742984623, "")
                    val changed3 = composer.changed(expanded) or composer.changed(onVideoAction) or composer.changed(index) or
                            composer.changed(postId)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed3 || rememberedValue2 === empty) {
                        rememberedValue2 = HighlightErrorClickAction(onVideoAction, index, postId, expanded)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val function07 = rememberedValue2 as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // Passes true together with a click action, whereas the disabled card below
                    // passes false and no action.
                    invokeComposable(composer, 432) { HighlightErrorCard(type, modifier4, true, function07) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1557897449)
                    // When video is disabled, this card is shown even if the highlight also
                    // carries an error; its message comes from a string resource.
                    invokeComposable(composer, 432) { HighlightErrorCard(HighlightErrorUiModel.ErrorDisable(
                            ComposerCalls.stringResource(
                                composer,
                                R.string.social___video_highlights_error_disable
                            )
                        ), modifier.fillMaxWidth().aspectRatio(1.7777778f, false), false) }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }

            // Closes the media box nodes so that the next call adds the Column's second child.
            NodeGroupHelper.endNodeGroups(composer, composer, composer, composer, composer)
            // post.options.showContent picks between the caller's content lambda and a medium
            // spacer, so one of the two always follows the media box.
            if (post.options.showContent) {
                composer.startReplaceGroup(397360784)
                // content receives 0 for its change flags, so it checks its own inputs.
                content.invoke(composer, 0)

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(397404897)
                NodeGroupHelper.verticalSpacer(modifier, KdsTheme.spacing(composer).medium, composer)
            }
            NodeGroupHelper.endNodeGroups(composer, composer, composer, composer, composer)
        } else {
            // Nothing changed and no run was forced, so the previous output is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
