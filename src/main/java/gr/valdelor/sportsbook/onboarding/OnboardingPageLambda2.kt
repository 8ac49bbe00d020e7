/*
 * Builds the Compose UI for two screens from one four-argument function object, choosing the
 * branch by the stored `which`. When `which` is 0, the pager page index selects an onboarding
 * item. The code then emits a centered box holding a column with the item's image and a padded row
 * of item content, and it manages the layout nodes directly through the composer. Any other value
 * renders the account settings route with a captured callback. The `captured` object's type must
 * match the branch, because each branch casts it without checking.
 */
package gr.valdelor.sportsbook.onboarding

import BranoLio.ui.models.ModelUtils
import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.InsetsPaddingListener
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import com.selrinix.casino.ui.composables.filters.FilterListItemContent
import com.selrinix.ui.image.LoadImage
import social.accountSettings.presentation.AccountSettingsRoute
import kotlin.Unit
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Shared composable lambda: 0 renders one onboarding pager page, otherwise the account settings destination.
class OnboardingPageLambda2(
    captured: Any?,
    which: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in `invoke`: 0 means the onboarding page, and every other value means
     * account settings.
     */
    @JvmField
    val which: Int = which

    /**
     * Holds the branch's input: an `Onboarding.OnboardingSimple` when `which` is 0, and a
     * `Function0<Unit>` otherwise; a mismatch throws `ClassCastException` in `invoke`.
     */
    @JvmField
    val captured: Any? = captured

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Both branches return `Unit`, so callers get no useful result, only the side effects on
        // the composer.
        return when (which) {
            0 -> {
                // In this branch `p1` and `p4` are unused, `p2` is the page index and `p3` is the
                // active composer.
                val simple = captured as Onboarding.OnboardingSimple
                val index = p2 as Int
                val composer = p3 as Composer
                val items = simple.items
                val width = simple.imageWidthInDp
                // `getOrNull` turns an out-of-range index into null instead of throwing; with 3
                // items, index 5 yields null and the empty group below.
                val item = items.getOrNull(index)
                if (item != null) {
                    val image = item.image
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between a page with content and an empty one replaces the group's contents
                    // instead of mismatching them.
                    composer.startReplaceGroup(-1551857195)
                    val base = Modifier
                    val modifier = base.fillMaxWidth()

                    // Outer box filling the page, content centered
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier no node can be created, so composition stops here with an
                    // exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is built from the constructor; on
                    // recomposition the existing node in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The node receives its measure policy, composition locals and key hash, is
                    // reconciled, and only then gets its modifier; the column node below repeats
                    // this sequence.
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
                    sourceInformationMarkerStart(composer, -413435831, "")

                    // Column sized to the image width, children spaced by 16
                    val size = width.toFloat()
                    // The item's image width in dp becomes the column width and also the image
                    // width, so an `imageWidthInDp` of 200 gives both a width of 200f.
                    val columnModifier = base.width(size)
                    val spacing = Arrangement.spacedBy(16.dp)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Children are stacked start-aligned with 16 dp between them, so the image and
                    // the padded content below are separated by that gap.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(spacing, Alignment.Start, composer, 6)
                    val columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = ComposeModifiers.materializeModifier(composer, columnModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocals, setLocals)
                    // The column's key hash goes through a separate helper that takes the setter
                    // and the reconcile step, unlike the box, which used `updaterSet` and
                    // `updaterReconcile` directly.
                    SerializerHelpers.setComposeContent(columnKeyHash, composer, setKeyHash, composer, applyNode)
                    updaterSet(composer, materializedColumn, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1054433886, "")

                    // The image is centered horizontally inside the column and sized from the
                    // item's width and `imageHeightInDp`.
                    val imageModifier = HorizontalAlignElement(Alignment.CenterHorizontally).width(size).height(simple.imageHeightInDp)
                    invokeComposable(composer, 0) { LoadImage(image.toImageRequest(), imageModifier, placeholder = image.placeholder) }
                    s.a(
                        base.padding(horizontal = 4.dp).fillMaxWidth(), null,
                        composableLambda(composer, 5034006, true, FilterListItemContent(simple, item, 2)), composer, 3078, 6
                    )
                    // These calls close the column and box nodes and the marker groups opened
                    // above; they must stay balanced with each start call, or the composer's group
                    // structure breaks.
                    InsetsPaddingListener.endNodeGroups(composer, composer, composer, composer, composer)
                    LayoutHelpers.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    // With no item the page still opens and closes a group, so the slot table
                    // keeps a consistent shape for this index.
                    composer.startReplaceGroup(-1559071143)
                    composer.endReplaceGroup()
                }
                Unit
            }
            else -> {
                val function = captured as Function0<Unit>
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The flags in `p4` are passed with the scope, the entry and their parameter names
                // for a non-null check before any rendering.
                ModelUtils.requireNonNullParams(p4 as Int, scope, "\$this\$composable", entry, "it")
                // The captured callback is handed to `AccountSettingsRoute`, with `null` as its
                // second argument.
                invokeComposable(composer, 0) { AccountSettingsRoute(function, null) }
                Unit
            }
        }
    }
}
