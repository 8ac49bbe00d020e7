/*
 * Implements several unrelated callbacks in one Function3 class: the constructor fixes caseIndex
 * and captured, and invoke switches on caseIndex to run one body that casts captured and the three
 * untyped arguments to what that body needs. Most bodies are composable. They take the Composer as
 * p2 and an Int of change flags as p3, read theme colors or typography, and emit text, a tooltip
 * or layout nodes. Case 2 only forwards a stream URL to a view model, and the fallback branch
 * returns a tab title instead of Unit. Callers must pair each caseIndex with the matching captured
 * type and argument types, because a mismatch fails at the first cast with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.ContentLambda
import BranoLio.ui.ContentOutline
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeOutline
import BranoLio.ui.models.GroupOutline
import BranoLio.ui.models.ReplaceGroupOutline
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.dd
import androidx.compose.material3.od
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.r2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import arch.compose_theme.TextStyles
import arena.presentation.components.comments.ClickActionLambda
import casino.adapters.WrappedContentLambda
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.theme.ThemeMode
import com.raltefen.kds.utils.KdsColors
import com.selrinix.modifier.ClickModifiers
import com.selrinix.updatemanager.models.UpdateButton
import common.fragments.virtuals.VirtualSportsFragmentV2
import copilot.models.CopilotAvatarState
import gr.valdelor.sportsbook.betcopilot.ui.components.CopilotComponents
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment
import gr.valdelor.sportsbook.ui.composables.tabs.SegmentedTab
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import java.util.Locale
import unnamed.CompositionLocalOutline
import unnamed.RaltefenTypography
import unnamed.TypographyLocals
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.material3.TooltipScope

/**
 * Several composable lambdas in one class: [caseIndex] selects the body that [invoke] runs
 * and [captured] is the value that body closes over.
 */
class ComposeLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // TopStart is the alignment for the box in case 4 and for the clickable box in case 5. The
        // loading box in case 5 passes Alignment.Center instead.
        val defaultAlignment = Alignment.TopStart
        return when (caseIndex) {
            // Shows the captured content inside a tooltip. The shape has zero corner radius, the
            // container color is the theme's tooltip background and the content color is the
            // inverse emphasis text color. There is no skip check, so this body runs every time it
            // is invoked.
            0 /* ComposableLambdaImpl */ -> {
                val composableLambdaImpl = captured as ComposableLambdaImpl
                val tooltipBox = p1 as TooltipScope
                val composer = p2 as Composer
                val int = p3 as Int
                val shape = RoundedCornerShape(0.dp)
                TooltipDefaults
                val textColor = KdsTheme.colors(composer).text.emphasis.inverse
                val tooltipColors = dd.b(KdsTheme.colors(composer).background.tooltip, textColor, composer)
                val caretSize = androidx.camera.camera2.internal.n0.c(12, 6)
                // The content is wrapped in a tracked composableLambda so it can recompose by
                // itself. int and 0xe forwards only bits 1 to 3 of the caller's flags, so int =
                // 0x17 gives 0x6.
                od.b(
                    tooltipBox, null, r2(caretSize), 0.0f, shape, tooltipColors, 0.0f, 0.0f,
                    composableLambda(composer, -1138142951, true, WrappedContentLambda(composableLambdaImpl, 3)),
                    composer, int and 0xe, 407
                )
                Unit
            }

            1 /* UpdateButton */ -> {
                val updateButton = captured as UpdateButton
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                // Skip check: bit 0 forces execution, and when the two lowest flag bits read
                // exactly 16 nothing this body reads has changed, so the composer may skip and the
                // else branch calls composer.skipToGroupEnd() to keep the slot table in step.
                if (composer.shouldExecute((int and 0x0000_0011) != 16, int and 1)
                ) {
                    // Locale.ROOT makes the uppercasing independent of the device language, so a
                    // label containing 'i' does not become a dotted capital İ on a Turkish device.
                    val label = ComposerCalls.stringResource(composer, updateButton.textRes).uppercase(Locale.ROOT)
                    val textColor = KdsTheme.colors(composer).text.primary
                    // This start is paired with the sourceInformationMarkerEnd right after the
                    // typography lookup. Removing one without the other leaves the
                    // source-information markers unbalanced.
                    sourceInformationMarkerStart(
                        composer, -77295104,
                        "C(<get-typography>)24@670L7:RaltefenTheme.kt"
                    )
                    val typography = CompositionLocalOutline.current(
                        composer, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", TypographyLocals.LocalTypography, composer
                    ) as RaltefenTypography
                    sourceInformationMarkerEnd(composer)
                    // The label is drawn with the button style from the theme typography and the
                    // primary text color. Every other text parameter is left at its default.
                    ComposerCalls.text(
                        label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.button, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // This branch is not composable and never touches a Composer. p1 is the URL handed to
            // the view model. p2 is only cast, so anything other than a String throws here. p3 is
            // ignored, and the result is always Unit.
            2 /* VirtualSportsFragmentV2 */ -> {
                val virtualSportsFragment = captured as VirtualSportsFragmentV2
                val streamUrl = p1 as String
                p2 as String
                virtualSportsFragment.virtualSportsViewModel.loadStream(streamUrl)
                Unit
            }

            // Renders the avatar's quote text with no skip check, so it redraws on every call. p1
            // and p3 are unused. The color comes straight from the current value of
            // KdsTheme.LocalColors, and the test tag lets UI tests find the quote.
            3 /* CopilotAvatarState */ -> {
                val avatarState = captured as CopilotAvatarState
                val composer = p2 as Composer
                val quote = ComposerCalls.stringResource(composer, avatarState.quoteRes)
                val quoteStyle = TextStyles.quote
                val textColor = (CompositionLocalOutline.current(
                    composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    KdsTheme.LocalColors, composer
                ) as KdsColors).text.emphasis.primary
                ComposerCalls.text(
                    quote, Modifier.testTag("copilotAvatarQuote"), textColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, quoteStyle, composer, 48, 12582912, 131064
                )
                Unit
            }

            // Emits one layout node that fills the available size, aligns children with
            // defaultAlignment and runs the captured two-argument content inside it. p1 and p3 are
            // ignored, so no skip check is made.
            4 /* content lambda */ -> {
                val content = captured as Function2<*, *, *>
                val composer = p2 as Composer
                val modifier = androidx.compose.ui.i.a(Modifier.fillMaxSize(), 2.0f)
                sourceInformationMarkerStart(composer, 1042775818, "")
                val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(defaultAlignment, false)
                val compositeKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Runs before any node is created, so a composer without an applier is reported
                // through ComposerCalls.invalidApplier instead of building a node it could not
                // attach.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition a new node comes from ComposeUiNode.Constructor. On
                // later passes the node already at this position is reused, and only the updaters
                // below change it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The node is configured in the order measure policy, resolved locals, key hash,
                // deactivation check, modifier. The two layout blocks in case 5 use the same
                // order, so change all three together.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, -1952076545, "")
                // The content runs after the node is started so its children attach under this
                // node. endLayout then closes the node and the groups opened above.
                ContentOutline.invokeContent(0, content, composer, composer, composer)
                NodeOutline.endLayout(composer, composer, composer)
                Unit
            }

            // Shows a centered loading indicator while the Boolean p1 is true. Otherwise it shows
            // an empty full-size box that calls the captured onClick when tapped.
            5 -> {
                val onClick = captured as Function0<*>
                val it = p1 as Boolean
                val composer = p2 as Composer
                var int = p3 as Int
                // When the caller has not yet set the flags for p1 (bits 1 and 2 are zero), they
                // are filled in here. For example, int = 16 with an unchanged p1 becomes 18.
                if ((int and 6) == 0) {
                    int = int or if (composer.changed(it)) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4. With int = 18, 18 and 0x13 = 18, so nothing changed
                // and the body may skip. With int = 20 (p1 changed), 20 and 0x13 = 16, so the body
                // runs.
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    if (it) {
                        // The two branches open replace groups with different keys. Flipping p1
                        // therefore replaces the whole subtree instead of reusing the other
                        // branch's nodes.
                        composer.startReplaceGroup(1746496997)
                        // The loading box takes its horizontal padding from the theme spacing and
                        // centers the indicator.
                        val modifier = Modifier.fillMaxSize().padding(horizontal = KdsTheme.spacing(composer).horizontalPadding)
                        sourceInformationMarkerStart(composer, 1042775818, "")
                        val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(
                            Alignment.Center,
                            false
                        )
                        val compositeKeyHash = LayoutGroups.startLayout(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 1833054614, "")
                        sourceInformationMarkerStart(composer, 1028079597, "")
                        CopilotComponents.LoadingIndicator(6, 2, composer, null, true)
                        GroupOutline.endLayoutAndGroup(composer, composer, composer, composer, composer)
                    } else {
                        composer.startReplaceGroup(1746860720)
                        val fillModifier = Modifier.fillMaxSize()
                        sourceInformationMarkerStart(composer, 333449553, "")
                        // The click wrapper is rebuilt only when onClick differs from the last
                        // composition or nothing has been remembered yet (Composer.Empty on the
                        // first pass). Otherwise the stored wrapper is reused across
                        // recompositions.
                        val onClickChanged = composer.changed(onClick)
                        var rememberedClick = composer.rememberedValue()
                        if (onClickChanged || rememberedClick === Composer.Empty) {
                            rememberedClick = ClickActionLambda(1, onClick)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val clickAction = rememberedClick as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The clickable modifier wraps the full-size modifier.
                        val modifier = ClickModifiers.clickable(clickAction, false, fillModifier, 3)
                        sourceInformationMarkerStart(composer, 1042775818, "")
                        val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(defaultAlignment, false)
                        val compositeKeyHash = LayoutGroups.startLayout(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 1833054614, "")
                        sourceInformationMarkerStart(composer, 673183738, "")
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerEnd(composer)
                        // This box has no children, so the node is closed directly after the empty
                        // markers. The branch's replace group is then closed by endGroups.
                        composer.endNode()
                        ReplaceGroupOutline.endGroups(composer, composer, composer)
                    }
                } else {
                    // A skipped pass must still move the composer past this group so the next
                    // sibling lines up.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Provides the fragment's composable content under the app theme. It uses the same
            // skip test as case 1: int = 16 gives 16 and 0x11 = 16, so it may skip, while int = 17
            // gives 17, so it runs.
            6 /* OneClickDepositFragment */ -> {
                val fragment = captured as OneClickDepositFragment
                val composeView = p1 as ComposeView
                val composer = p2 as Composer
                val int = p3 as Int
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // The content is a tracked composableLambda holding the fragment, passed as
                    // the theme's content slot with ThemeMode(0) and the other options false or
                    // null.
                    KdsTheme.Theme(
                        ThemeMode(0), false, false, null,
                        composableLambda(composer, -2002882803, true, ContentLambda(fragment, 18)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else /* List<SegmentedTab> */ -> {
                // Any caseIndex other than 0 to 6, including negative values, reaches this branch.
                // It is the one branch that returns a value other than Unit, the title String, for
                // use as a tab label. p1 is the tab index and p3 is ignored.
                val tabs = captured as List<*>
                val index = p1 as Int
                val composer = p2 as Composer
                SportsSegmentedTabsView.tabDefaults
                composer.startReplaceGroup(-1242425379)
                // Throws when index is outside the list and fails the cast when an element is not
                // a SegmentedTab; the replace group must still be closed by composer.endReplaceGroup() on the
                // normal path.
                val title = (tabs[index] as SegmentedTab).title
                composer.endReplaceGroup()
                title
            }
        }
    }
}
