/*
 * Function2 lambda that, depending on its stored mode, composes a header skeleton, a remembered
 * action for a footer, or an inline skeleton of a banner card. Mode 0 passes content to
 * headerSkeleton with changed flags built from 1. Mode 1 remembers a NullableAction that wraps
 * content and hands it to y3.c along with ForYouViewMoreComposables.footerComposable. Other modes
 * build a padded row holding one weighted column. The column holds three placeholder blocks, two
 * a3.a calls with height modifiers, and an end-aligned row containing one logo-sized block.
 */
package common.composables.skeletons;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.y3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.common.NullableAction;
import com.selrinix.ui.skeleton.SkeletonKt;

import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreComposables;
import gr.valdelor.sportsbook.ui.composables.hottab.offerBanners.OfferBannerDimens;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutNodeUpdater;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class SkeletonRowLayout implements Function2 {
    // Selects which composable this lambda renders.
    public final int mode;
    /**
     * This callback goes to headerSkeleton, is wrapped into the remembered action in mode 1, or is
     * passed to each SkeletonBox in the inline layout.
     */
    public final Function0 content;

    /**
     * Always sets mode 0. The int argument is not stored.
     */
    public SkeletonRowLayout(int ignored, Function0 content) {
        this.mode = 0;
        this.content = content;
    }

    /**
     * The mode is used as given, so anything other than 0 or 1 selects the inline banner layout.
     * The byte argument is not stored.
     */
    public SkeletonRowLayout(Function0 content, int mode, byte ignored1) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonLayouts.headerSkeleton(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                // The unboxing throws if changed is null or not an Integer. (mask & 3) != 2 and
                // the low bit go to shouldExecute: for example, mask 2 passes false and 0, and
                // mask 3 passes true and 1.
                int mask = (Integer) changed;
                // Render only when the changed flags ask for it, otherwise skip this group.
                if (c.shouldExecute((mask & 3) != 2, mask & 1)) {
                    ComposerKt.sourceInformationMarkerStart(c, -295569995, "");
                    // Compares content with the value recorded at this position last time. Because
                    // this call and rememberedValue both read the composer's slots, their order
                    // must stay the same on every composition.
                    boolean contentChanged = c.changed(content);
                    Object cached = c.rememberedValue();
                    // Remember the click action until the content callback changes.
                    if (contentChanged || cached == Composer.Companion.getEmpty()) {
                        // Reached on first composition, when the slot still holds Composer's empty
                        // marker, or when content differs from last time. Otherwise the stored
                        // action is reused.
                        cached = new NullableAction(4, content);
                        c.updateRememberedValue(cached);
                    }
                    // The cast relies on this slot holding the NullableAction stored just above.
                    Function0 action = (Function0) cached;
                    // Closes the marker opened before the remember block, so the call below sits
                    // outside it.
                    ComposerKt.sourceInformationMarkerEnd(c);
                    // y3.c gets the remembered action and
                    // ForYouViewMoreComposables.footerComposable. The other arguments are null or
                    // false, and 1572864 and 62 are passed as given.
                    y3.c(action, null, false, null, null,
                            ForYouViewMoreComposables.footerComposable, c, 1572864, 62);
                } else {
                    // A skipped composition leaves the remembered action and the earlier output
                    // untouched.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                int mask = (Integer) changed;
                if (c.shouldExecute((mask & 3) != 2, mask & 1)) {
                    // The outer row's padding puts edgeSpacing in the first of the four padding
                    // positions, and zero in the others.
                    Modifier padded = arch.compose.JavaComposeBridge.padding(Modifier.Companion,
                            KdsTheme.getSemanticsLocal(c).edgeSpacing, 0.0F, 0.0F, 0.0F);
                    ComposerKt.sourceInformationMarkerStart(c, 844473419, "");
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Outer row: children start at the leading edge and are centred vertically.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), c, 48);
                    int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, c, c,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionContext = c.getCurrentCompositionLocalMap();
                    Modifier combined = ComposedModifierKt.materializeModifier(c, padded);
                    ComposeUiNode.Companion.getClass();
                    // This one node factory serves all three layout nodes opened in this branch.
                    Function0<ComposeUiNode> typeProvider = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(c, -553112988, "");
                    // invalidApplier handles a composer without an applier, and throw null keeps
                    // the branch from falling through. The same guard is repeated before each
                    // nested node.
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    c.startReusableNode();
                    // Creates the row node on first composition and reuses it on recomposition.
                    if (c.getInserting()) {
                        c.createNode(typeProvider);
                    } else {
                        c.useNode();
                    }
                    // The setter functions are fetched once here and reused for the column node
                    // and the logo row node further down.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> measureSet = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(c, rowMeasure, measureSet);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> contextSet = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(c, compositionContext, contextSet);
                    // Boxed to match the Integer type that hashSet expects.
                    Integer boxedHash = hash;
                    Function2<ComposeUiNode, Integer, Unit> hashSet = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(c, boxedHash, hashSet);
                    Function1<ComposeUiNode, Unit> applySet = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(c, applySet);
                    Function2<ComposeUiNode, Modifier, Unit> modifierSet = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(c, combined, modifierSet);
                    ComposerKt.sourceInformationMarkerStart(c, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(c, -211357461, "");
                    // The guard keeps the rule that a layout weight must be greater than zero.
                    // With the constant 1.0 it never fires, but a zero or negative value would
                    // throw with the message below.
                    float weight = 1.0f;
                    if (weight <= 0.0) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true. As the only child of the outer row, the
                    // column takes all the width the padded row offers.
                    LayoutWeightElement weighted = new LayoutWeightElement(weight, true);
                    // The column spaces its children by the theme's itemSpacing, and the a3.a
                    // calls between the boxes get their own height modifiers as well.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(
                            KdsTheme.getSemanticsLocal(c).getItemSpacing());
                    ComposerKt.sourceInformationMarkerStart(c, 1341605231, "");
                    // Inner column: items are spaced by itemSpacing and aligned to the start edge.
                    MeasurePolicy colMeasure = ColumnKt.columnMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getStart(), c, 0);
                    int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, c, c,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    // The locals and the modifier are read again for the nested node. Here the
                    // weighted element is materialized instead of the row's padding.
                    CompositionLocalMap compositionContext2 = c.getCurrentCompositionLocalMap();
                    Modifier combined2 = ComposedModifierKt.materializeModifier(c, weighted);
                    ComposerKt.sourceInformationMarkerStart(c, -553112988, "");
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(typeProvider);
                    } else {
                        c.useNode();
                    }
                    JavaComposeBridge.updaterSet(c, colMeasure, measureSet);
                    JavaComposeBridge.updaterSet(c, compositionContext2, contextSet);
                    // The column node gets the same hash setter and applySet as the outer row,
                    // together with its own hash2.
                    LayoutNodeUpdater.setCompositeKeyHash(hash2, c, hashSet, c, applySet);
                    JavaComposeBridge.updaterSet(c, combined2, modifierSet);
                    ComposerKt.sourceInformationMarkerStart(c, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(c, 1889565801, "");
                    // The first two boxes use the primary and then the secondary width and height
                    // pairs, both with cardRadius corners.
                    float bannerWidth = OfferBannerDimens.primaryWidth;
                    float bannerHeight = OfferBannerDimens.primaryHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).cardRadius);
                    androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(bannerWidth);
                    androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(bannerHeight);
                    // The same callback instance is passed to all four boxes in this layout.
                    Function0 action = content;
                    SkeletonKt.SkeletonBox(null, width, height, rounded, action, c, 432, 1);
                    // Between the first two boxes, a3.a gets a height modifier of elementSpacing.
                    // Between the second and third boxes, it gets edgeSpacing.
                    Modifier spacer = JavaComposeBridge.height(Modifier.Companion, KdsTheme.getSemanticsLocal(c).elementSpacing);
                    a3.a(c, spacer);
                    float bannerWidth2 = OfferBannerDimens.secondaryWidth;
                    float bannerHeight2 = OfferBannerDimens.secondaryHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded2 = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).cardRadius);
                    androidx.compose.ui.unit.Dp width2 = JavaComposeBridge.dp(bannerWidth2);
                    androidx.compose.ui.unit.Dp height2 = JavaComposeBridge.dp(bannerHeight2);
                    SkeletonKt.SkeletonBox(null, width2, height2, rounded2, action, c, 432, 1);
                    Modifier spacer2 = JavaComposeBridge.height(Modifier.Companion, KdsTheme.getSemanticsLocal(c).edgeSpacing);
                    a3.a(c, spacer2);
                    androidx.compose.foundation.shape.RoundedCornerShape rounded3 = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).cardRadius);
                    // The third box mixes the two pairs: the width comes from bannerWidth
                    // (primary) and the height from bannerHeight2 (secondary).
                    SkeletonKt.SkeletonBox(null,
                            JavaComposeBridge.dp(bannerWidth),
                            JavaComposeBridge.dp(bannerHeight2), rounded3, action, c, 432, 1);
                    // The logo row fills the column width and puts edgeSpacing in the third
                    // padding position. Its end arrangement pushes the logo block to the far side.
                    Modifier row = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            0.0F, 0.0F, KdsTheme.getSemanticsLocal(c).edgeSpacing, 0.0F);
                    androidx.compose.foundation.layout.c.d horizontal = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
                    ComposerKt.sourceInformationMarkerStart(c, 844473419, "");
                    // This row is opened before the column is closed, so it becomes the column's
                    // last child rather than a sibling.
                    MeasurePolicy logoMeasure = RowKt.rowMeasurePolicy(horizontal, androidx.compose.ui.Alignment.Companion.getTop(), c, 6);
                    int hash3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, c, c,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionContext3 = c.getCurrentCompositionLocalMap();
                    Modifier combined3 = ComposedModifierKt.materializeModifier(c, row);
                    // Third node: it repeats the applier check, factory and create-or-reuse choice
                    // of the two nodes before it.
                    ComposerKt.sourceInformationMarkerStart(c, -553112988, "");
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(typeProvider);
                    } else {
                        c.useNode();
                    }
                    JavaComposeBridge.updaterSet(c, logoMeasure, measureSet);
                    JavaComposeBridge.updaterSet(c, compositionContext3, contextSet);
                    LayoutNodeUpdater.setCompositeKeyHash(hash3, c, hashSet, c, applySet);
                    JavaComposeBridge.updaterSet(c, combined3, modifierSet);
                    ComposerKt.sourceInformationMarkerStart(c, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(c, 475063874, "");
                    float logoWidth = OfferBannerDimens.logoWidth;
                    float logoHeight = OfferBannerDimens.logoHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape logoShape = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).lineRadius);
                    androidx.compose.ui.unit.Dp logoW = JavaComposeBridge.dp(logoWidth);
                    androidx.compose.ui.unit.Dp logoH = JavaComposeBridge.dp(logoHeight);
                    // This is the only box given Modifier.Companion rather than null. It uses
                    // lineRadius corners and the logo dimensions.
                    SkeletonKt.SkeletonBox(Modifier.Companion, logoW, logoH, logoShape, action, c, 438, 0);
                    // Three calls, one for each layout node opened in this branch, in the same way
                    // that the single-node layouts make one call.
                    InsetsPaddingListener.endSourceMarkers(c, c, c, c, c);
                    InsetsPaddingListener.endSourceMarkers(c, c, c, c, c);
                    InsetsPaddingListener.endSourceMarkers(c, c, c, c, c);
                } else {
                    // Skipping leaves the three nodes and their children as they were last
                    // composed.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
