/*
 * Provides one function object that draws three different pieces of composable content, chosen by
 * `variant`. The constructor fields hold the captured inputs, and each branch casts them to its
 * own types. The invoke arguments carry the receiver scope, the `Composer` and the change flags.
 * Variant 0 draws an offer card's progress container inside a Box scope. Variant 1 draws blog
 * content inset by the padding it is handed. Any other variant builds a 26dp-high clickable pill,
 * with a gradient surface under a row of text and an arrow icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.rewards.common.ui.cards

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import BranoLio.ui.LayoutNodeSetup
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayPageLambda
import com.selrinix.modifier.ClickableModifier
import com.selrinix.rewards.common.models.OfferCardModel
import com.selrinix.rewards.common.ui.progressbar.container.ProgressBarContainer
import gr.valdelor.sportsbook.adapters.hottab.HotTabHandler
import gr.valdelor.sportsbook.blog.ui.BlogContent
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel
import trivia.presentation.components.GradientSurface
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.Image
import arch.compose.invokeComposable

/**
 * `primary`, `secondary` and `tertiary` are untyped, and each branch casts them to different
 * types. The values passed at construction must match the chosen `variant`, or `invoke` fails with
 * a ClassCastException.
 */
class CardContentLambda(
    @JvmField val primary: Any?,
    @JvmField val variant: Int,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Stores the click callback and the two gradient brushes, and fixes `variant` to 2. Since only
     * 0 and 1 have branches of their own, this always reaches the pill branch.
     */
    constructor(onClick: Function0<*>?, primaryBrush: Brush?, secondaryBrush: Brush?) :
        this(onClick, 2, primaryBrush, secondaryBrush)

    /**
     * `p1` is the receiver scope, `p2` the `Composer` and `p3` the change flags. The pill branch
     * never reads `p3`, so it does not skip on unchanged input.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val offerCardModel = primary as OfferCardModel?
                val rewardLabel = secondary as String?
                val availableUntilLabel = tertiary as String?
                val scope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless the flags show the inputs are unchanged and the composer
                // allows skipping. Bit 0 of `changed` is passed as the force flag.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // `offerCardModel` must be non-null here, or `!!` throws as soon as the body
                    // runs.
                    val imageUrl = offerCardModel!!.imageUrl
                    val modifier = Modifier.fillMaxWidth()
                    ProgressBarContainer.Render(
                        196656, composer,
                        composableLambda(composer, 2144564993, true, androidx.compose.foundation.text.r(offerCardModel, 10)),
                        modifier, imageUrl, rewardLabel, availableUntilLabel,
                    )
                } else {
                    // Skipping keeps the content emitted by the previous composition as it is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val viewModel = primary as BlogViewModel?
                val getTag = secondary as HotTabHandler?
                val recyclerView = tertiary as View?
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller sent no change information for `paddingValues` (bits 1 and 2 are
                // zero), the composer compares it with the last composition. For example,
                // identical padding turns flags 0 into 2 (unchanged), which lets the check below
                // skip; new padding gives 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Only the padding's state bits and the force bit decide whether `BlogContent` is
                // called again; the captured view model, handler and view are not compared.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    BlogContent.Render(Modifier.padding(paddingValues), viewModel, getTag, recyclerView, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val onClick = primary as Function0<*>?
                val primaryBrush = secondary as Brush?
                val secondaryBrush = tertiary as Brush?
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer
                // The pill has a fixed 26dp height, and its width wraps its content.
                val modifier = Modifier.height(26.dp).wrapContentWidth()

                // Remembered click action, recreated when the callback changes
                sourceInformationMarkerStart(composer, -1183723673, "")
                // The click action is remembered, and the cached one is reused unless `onClick`
                // has changed or nothing is stored yet (`Composer.Empty` on first composition).
                // This keeps the same action instance across recompositions with the same
                // callback.
                val onClickChanged = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                if (onClickChanged || remembered === Composer.Empty) {
                    remembered = GamePlayPageLambda(7, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                sourceInformationMarkerEnd(composer)
                // The clickable wrapper goes on the Box's modifier, so the whole pill, including
                // the surface and the row, reacts to taps.
                val clickableModifier = ClickableModifier.noIndicationClickable(clickAction, false, modifier, 3)

                // Box node
                sourceInformationMarkerStart(composer, 1042775818, "")
                // The Box centers its children, so the Row sits in the middle of the gradient
                // surface.
                val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ComposeModifiers.materializeModifier(composer, clickableModifier)
                val constructor = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Emitting a node needs an applier; without one the code reports an invalid
                // applier and throws before any node is touched.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                // On first insertion a new UI node is created; on recomposition the node already
                // in that slot is reused, so its state survives.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals and key hash are written first, then the
                // node is reconciled, and the materialized modifier is written last. The Row below
                // repeats the same steps with the same setters.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                updaterSet(composer, boxKeyHash, setKeyHash)
                val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, applyNode)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, boxModifier, setModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, -449112977, "")
                // This is the Box's first child, so it is drawn beneath the Row that follows. It
                // is filled with the two brushes captured at construction.
                GradientSurface.Render(
                    androidx.compose.foundation.layout.p.a.b(Modifier), null, 0L, 0.0f, 0.0f, 0.0f, null,
                    primaryBrush, secondaryBrush, true, null, composer, 918552576, 1150,
                )

                // Row node
                val rowModifier = Modifier.padding(horizontal = KdsTheme.spacing(composer).horizontalPadding, vertical = KdsTheme.spacing(composer).verticalPadding)
                // The horizontal padding, vertical padding and gap between text and icon all come
                // from the theme spacing at the time of composition.
                val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).itemSpacing)
                sourceInformationMarkerStart(composer, 844473419, "")
                // Row children are centered vertically and separated by the themed item spacing.
                val rowPolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 48)
                val rowKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializedModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // The Row reuses the same `ComposeUiNode.Constructor` as the Box; only the
                    // measure policy, locals, key hash and modifier differ.
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, rowPolicy, setMeasurePolicy)
                updaterSet(composer, rowLocals, setLocals)
                LayoutNodeSetup.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode)
                updaterSet(composer, rowMaterializedModifier, setModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, 745889179, "")
                // The label is a string resource rendered in the theme's inverse primary text
                // color and regular body style.
                val resource = ComposerCalls.stringResource(composer, R.string.trivia___chat_new_messages)
                val textStyle: TextStyle = KdsTheme.typography(composer).body.regular
                ComposerCalls.text(
                    resource, null, KdsTheme.colors(composer).text.inverse.primary, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066,
                )
                // The arrow icon is drawn 16dp square and turned -90 degrees around its center by
                // the graphics layer, without changing its layout size.
                invokeComposable(composer, 48) { Image(ComposerCalls.vectorResource(R.drawable.ic_prisma_arrow_left, composer, 6), contentDescription = null, modifier = Modifier.size(16.dp).graphicsLayer(rotationZ = -90.0f)) }
                // The two `endGroups` calls close what was opened above, the Row's groups and node
                // first, then the Box's. They must stay in this order, or the composer's group
                // stack goes out of balance.
                InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                Unit
            }
        }
    }
}
