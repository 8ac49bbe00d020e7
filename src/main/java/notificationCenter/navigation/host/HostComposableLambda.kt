/*
 * Packs six separate bodies into one two-argument function object, and caseId picks which body
 * runs on each invoke. Each instance holds two captured values in firstArg and secondArg. invoke
 * casts them, along with its own two arguments, to the types the chosen branch expects, so a
 * mismatched pairing fails with a cast exception. Branches 0, 2, 4 and the fallback are composable
 * content that takes a Composer and a changed-flags Int. Branch 3 reads only a Composer, and
 * branch 1 is a plain callback that writes two lists into two states. Each of the four
 * flag-checking branches asks shouldExecute first and then either emits its UI or skips to the
 * group end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package notificationCenter.navigation.host

import BranoLio.ui.CompositeKeyOutlines
import BranoLio.ui.GroupEndOutlines
import BranoLio.ui.MarkerEndOutlines
import BranoLio.ui.NodeUpdateOutlines
import BranoLio.ui.models.RememberOutlines

import androidx.compose.animation.core.z0
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.b7
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.q1
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.p

import com.raltefen.kds.KdsTheme

import gr.valdelor.sportsbook.myBets.actions.MyBetsActionsLambda

import notificationCenter.navigation.NotificationCenterNavigationActions
import notificationCenter.navigation.notificationCenterEntries

import social.followers.presentation.models.FollowersTabUiModel
import social.ui.components.followers.FollowersTabContent
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

/**
 * firstArg and secondArg are the captured values for the selected branch, and caseId is read on
 * every invoke. Any caseId outside 0 to 4, negatives included, falls through to the back-icon
 * branch.
 */
class HostComposableLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {
    // Always selects the followers-tab body; the passed id is not used.
    constructor(model: FollowersTabUiModel, function1: Function1<*, *>, caseId: Int) : this(model as Any?, function1 as Any?, 3)

    /**
     * Every branch returns Unit, so the Any? result carries no data. The skip test in the
     * composable branches works like this: changed = 6 gives 6 and 3 = 2, so parametersChanged is
     * false and the body runs only if shouldExecute still asks for it. changed = 0 gives 0, which
     * is not 2, so parametersChanged is true. The low bit goes to shouldExecute as its separate
     * second argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val fragment = this.firstArg as NotificationCenterHostFragment
            val navigationActions = this.secondArg as NotificationCenterNavigationActions
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The back stack is read from the fragment's view model navigator each time this
                // runs, so the host shows whatever keys that navigator currently holds.
                val backStack = fragment.viewModel.navigator.backStack
                val entryDecorators = listOf(p.a(composer), androidx.lifecycle.viewmodel.navigation3.e.a(composer))
                val onBack = navigationActions.onBack
                // The entry builder is created fresh on each run with the fragment's
                // UnknownScreenHandler. notificationCenterEntries then fills it with destinations
                // bound to the same navigation actions that supply onBack.
                val entryBuilder = EntryProviderScope(NotificationCenterHostFragment.UnknownScreenHandler)
                notificationCenterEntries(entryBuilder, navigationActions)
                val entryProvider = z0(entryBuilder, 6)
                sourceInformationMarkerStart(composer, -1661606427, "")
                // Each of the three specs uses the remember pattern. rememberedValue returns
                // Composer.Empty only when nothing is stored yet, so the spec is created on first
                // composition and stored, and later recompositions get back that same instance.
                var rememberedTransition = composer.rememberedValue()
                if (rememberedTransition === Composer.Empty) {
                    rememberedTransition = io.getstream.chat.android.state.plugin.state.channel.internal.a_2(1)
                    composer.updateRememberedValue(rememberedTransition)
                }
                val transitionSpec = rememberedTransition as Function1<*, *>
                var rememberedPopTransition = RememberOutlines.markedRememberedValue(-1661604506, composer, composer, "")
                if (rememberedPopTransition === Composer.Empty) {
                    rememberedPopTransition = MyBetsActionsLambda(8)
                    composer.updateRememberedValue(rememberedPopTransition)
                }
                val popTransitionSpec = rememberedPopTransition as Function1<*, *>
                var rememberedPredictivePop = RememberOutlines.markedRememberedValue(-1661602234, composer, composer, "")
                if (rememberedPredictivePop === Composer.Empty) {
                    rememberedPredictivePop = b7(24)
                    composer.updateRememberedValue(rememberedPredictivePop)
                }
                val predictivePopTransitionSpec = rememberedPredictivePop as Function2<*, *, *>
                // This end marker pairs with the start marker opened before the three remembered
                // slots, so the slots stay grouped between them.
                sourceInformationMarkerEnd(composer)
                androidx.navigation3.ui.f.c(backStack, null, null, onBack, entryDecorators, null, null, transitionSpec,
                    popTransitionSpec, predictivePopTransitionSpec, entryProvider, composer, 805309440, 54, 486)
            } else {
                // Skipping must still move the composer past this group's recorded content. Every
                // flag-checking branch ends its skip path this way.
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // This branch is a plain callback with no Composer. p1 and p2 must be lists, and they
            // are written into the opacity and offset states in that order, which notifies any
            // readers of those states.
            val opacityState = this.firstArg as MutableState<Any?>
            val offsetState = this.secondArg as MutableState<Any?>
            val opacityList = p1 as List<*>
            val offsetList = p2 as List<*>
            opacityState.setValue(opacityList)
            offsetState.setValue(offsetList)
            Unit
        }
        2 -> {
            val bullet = this.firstArg as String
            val style = this.secondArg as TextStyle
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Renders the captured bullet string with the captured text style.
                ComposerCalls.text(bullet, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    composer, 0, 24960, 110590)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val model = this.firstArg as FollowersTabUiModel
            val function1 = this.secondArg as Function1<*, *>
            val composer = p1 as Composer
            // Runs with no skip check and never reads p2. updateChangedFlags(1) supplies the same
            // low bit that the other branches pass as shouldExecute's second argument.
            invokeComposable(composer, updateChangedFlags(1)) { FollowersTabContent(model, function1) }
            Unit
        }
        4 -> {
            val caption = this.firstArg as ComposableLambdaImpl
            val body = this.secondArg as ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Spacing values come from KdsTheme for the current composer, so the column's
                // padding and gaps follow the theme in effect at this point.
                val columnModifier = Modifier.padding(horizontal = KdsTheme.spacing(composer).horizontalSpacing, vertical = KdsTheme.spacing(composer).verticalSpacing)
                val columnArrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).itemSpacing)
                sourceInformationMarkerStart(composer, 1341605231, "")
                val columnPolicy = ComposerCalls.columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 0)
                val columnKeyHash = CompositeKeyOutlines.markedCompositeKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = ComposeModifiers.materializeModifier(composer, columnModifier)
                val constructor = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Without an applier, nodes cannot be attached, so invalidApplier is called before
                // any node is started.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a new layout node is created. On recomposition, the node
                // already at this position is reused instead. The updaterSet calls that follow
                // then apply the measure policy, locals, key hash and modifier to it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, columnLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                updaterSet(composer, columnKeyHash, setKeyHash)
                val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, initNode)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, columnMaterialized, setModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, -501156243, "")
                // The caption is emitted as the column's first child, before the row, so it comes
                // first in the column's vertical order.
                caption.invoke(composer, 0)
                // The row is aligned to the column's end edge. It is started while the column node
                // is still open, so it becomes the column's child, and body is emitted inside it.
                val rowModifier = HorizontalAlignElement(Alignment.End)
                val rowArrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).itemSpacing)
                sourceInformationMarkerStart(composer, 844473419, "")
                val rowPolicy = ComposerCalls.rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 0)
                val rowKeyHash = CompositeKeyOutlines.markedCompositeKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The setters captured for the column are reused for the row node.
                updaterSet(composer, rowPolicy, setMeasurePolicy)
                updaterSet(composer, rowLocalMap, setLocalMap)
                NodeUpdateOutlines.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initNode)
                updaterSet(composer, rowMaterialized, setModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, -1915626829, "")
                body.invoke(composer, 0)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                // Closes the row node opened by startReusableNode. Every node, group and marker
                // opened above must be ended before this branch returns, or the composer's
                // structure goes out of step.
                composer.endNode()
                GroupEndOutlines.endNodeGroups(composer, composer, composer, composer, composer)
                MarkerEndOutlines.endMarkers(composer, composer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Fallback branch. onBack may be null, and whether it is null alone decides if a back
            // icon is drawn; the function itself is not called here.
            val onBack = this.firstArg as Function0<*>?
            val theme = this.secondArg as ag.obraria.virtualstadium.braleria.settings.f
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (onBack != null) {
                    // The icon path and the empty path use different replace-group keys, so the
                    // composer can tell the two layouts apart when onBack switches between null
                    // and non-null. The empty group keeps the structure the same shape on both
                    // paths.
                    composer.startReplaceGroup(-799849377)
                    val iconModifier = Modifier.size(24.dp)
                    // The icon vector is built once from its path list and stored back into the
                    // shared field. Later runs find it non-null and reuse it.
                    var icon = androidx.compose.material.icons.outlined.c.a
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.c.a_2("Outlined.ChevronLeft",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = androidx.compose.ui.graphics.vector.j.a
                        val fill = q1(Color.Black)
                        val pathNodes = ArrayList<androidx.compose.ui.graphics.vector.e>(32)
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.f(15.41f, 7.41f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.e_2(14.0f, 6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.m(-6.0f, 6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.m(6.0f, 6.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.m(1.41f, -1.41f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.e_2(10.83f, 12.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.m(4.58f, -4.59f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.e.b_2.c)
                        androidx.compose.ui.graphics.vector.c.a_2.a(builder, pathNodes, fill, 1.0f, 2, 1.0f)
                        icon = builder.b()
                        androidx.compose.material.icons.outlined.c.a = icon
                    }
                    // Drawn at 24 dp with no content description and a value taken from the
                    // captured theme.
                    ComposerCalls.icon(icon, null, iconModifier, theme.y0, composer, 432, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-799500565)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
