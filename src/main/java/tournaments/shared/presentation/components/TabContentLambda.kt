/*
 * Builds the body of the collapsing tab screen: a full-size Box with the surface background that
 * holds an AnimatedContent keyed on tabState.selectedIndex. invoke casts p2 to the Composer and p3
 * to the changed mask. It then either skips the group or emits the Box node using the same
 * create-or-reuse sequence as the header. Inside the box, a transition spec and a content key are
 * remembered once per position and reused afterwards. content is wrapped in a composable lambda
 * that AnimatedContent calls for each target index. kind 0 and every other kind differ only in the
 * remembered spec, the wrapper around content and the group keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tournaments.shared.presentation.components

import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeGroups
import BranoLio.ui.models.RememberGroups
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.ModifierExtensions
import com.selrinix.ui.ToastDimens
import common.composables.composite.howtoplay.HowToPlayLambda
import common.composables.tabs.TabsRowUiModel
import gr.valdelor.sportsbook.myBets.actions.MyBetsActionsLambda
import gr.valdelor.sportsbook.viewModels.ViewModelsLambda
import lambdas.TabContentKeyLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls

/**
 * Body of the collapsing layout: a box that animates [content] whenever the selected tab changes.
 */
public class TabContentLambda(
    public val tabState: TabsRowUiModel,
    public val content: ComposableLambdaImpl,
    public val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Any kind other than 0 uses the else branch.
        return when (kind) {
            0 -> {
                // The group is skippable only when the masked bits are exactly 16. For example,
                // changed = 16 can skip, while changed = 0 passes true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The box carries the surface background over Modifier.fillMaxSize(). The animated content
                    // inside is capped at ToastDimens.contentMaxWidth.
                    val boxModifier = Modifier.fillMaxSize().background(KdsTheme.colors(composer).surface().background, RectangleShape)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // TopCenter anchors the width-capped content at the top and centers it
                    // horizontally, so on wide screens it sits in the middle of the box.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                    // The key hash is taken from this group and written to the box node below.
                    val compoundKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        // reports the missing applier and never returns
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // Because inserting is true only on first composition at this slot, the box is
                    // created once and reused on later passes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updaters are applied in the same fixed order as in the header: policy,
                    // locals, key hash, node check, modifier.
                    updaterSet(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 337531722, "")
                    // Read on every pass and handed to AnimatedContent as its state. The tab
                    // switch reaches the animation only through this value.
                    val selectedIndex = tabState.selectedIndex
                    // Content fills the box height, while constrainedWidth caps its width.
                    val contentModifier = ModifierExtensions.constrainedWidth(Modifier.fillMaxHeight(),
                        ToastDimens.contentMaxWidth, composer)
                    sourceInformationMarkerStart(composer, 1119280153, "")
                    // The spec is built only while the slot is still Composer.Empty and is then
                    // stored. No input invalidates it, so the first instance stays for the life of
                    // this position.
                    var transitionSpec = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (transitionSpec === empty) {
                        transitionSpec = MyBetsActionsLambda(20)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // The content key is read immediately after the spec slot. Slots are matched
                    // by position, so these two remembered reads must keep this order on every
                    // pass.
                    var contentKey = RememberGroups.nextRememberedValue(1119270024, composer, composer, "")
                    if (contentKey === empty) {
                        // Both branches use the same key function.
                        contentKey = TabContentKeyLambda(0)
                        composer.updateRememberedValue(contentKey)
                    }
                    // Closes the remember group opened before the spec was read.
                    sourceInformationMarkerEnd(composer)
                    // Wrapping content in a tracked composable lambda with a fixed key gives
                    // AnimatedContent a stable instance across recompositions. AnimatedContent
                    // invokes it with each target index.
                    val animatedContent = composableLambda(composer, -1317521480, true, TabContentBodyLambda(content))
                    // AnimatedContent maps selectedIndex through contentKey. When the key differs
                    // from the current one, it runs the transition that transitionSpec returns.
                    val tabContent: @Composable () -> Unit = {
                        AnimatedContent<Any?>(
                            selectedIndex, contentModifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                            label = "TabContentAnimation", contentKey = contentKey as (Any?) -> Any?,
                            content = animatedContent as @Composable AnimatedContentScope.(Any?) -> Unit,
                        )
                    }
                    // Runs the block in place with the current composer and changed value 1, so
                    // the animation is emitted as a child of the box node.
                    @Suppress("UNCHECKED_CAST") (tabContent as (Composer, Int) -> Unit)(composer, 1)
                    // Closes the groups of the box node.
                    NodeGroups.endNodeGroups(composer, composer, composer, composer, composer)
                } else {
                    // When skipped, the box and its animated content keep their previous output.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val boxModifier = Modifier.fillMaxSize().background(KdsTheme.colors(composer).surface().background, RectangleShape)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                    val compoundKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        // reports the missing applier and never returns
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1494310896, "")
                    val selectedIndex = tabState.selectedIndex
                    val contentModifier = ModifierExtensions.constrainedWidth(Modifier.fillMaxHeight(),
                        ToastDimens.contentMaxWidth, composer)
                    sourceInformationMarkerStart(composer, 1987878771, "")
                    var transitionSpec = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (transitionSpec === empty) {
                        // This branch remembers a different spec than kind 0; like there, it is
                        // built once and stored.
                        transitionSpec = ViewModelsLambda(19)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // This is the second slot read, so it follows the same ordering rule as the
                    // spec.
                    var contentKey = RememberGroups.nextRememberedValue(1987869290, composer, composer, "")
                    if (contentKey === empty) {
                        contentKey = TabContentKeyLambda(0)
                        composer.updateRememberedValue(contentKey)
                    }
                    sourceInformationMarkerEnd(composer)
                    // This branch wraps content differently from kind 0, passing content with
                    // argument 3.
                    val animatedContent = composableLambda(composer, 53342062, true, HowToPlayLambda(content, 3))
                    val tabContent: @Composable () -> Unit = {
                        AnimatedContent<Any?>(
                            selectedIndex, contentModifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                            label = "TabContentAnimation", contentKey = contentKey as (Any?) -> Any?,
                            content = animatedContent as @Composable AnimatedContentScope.(Any?) -> Unit,
                        )
                    }
                    @Suppress("UNCHECKED_CAST") (tabContent as (Composer, Int) -> Unit)(composer, 1)
                    NodeGroups.endNodeGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
