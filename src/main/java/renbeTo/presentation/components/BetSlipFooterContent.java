/*
 * Emits one of five composable layouts as a Function2 that takes a Composer and the changed flags,
 * with $onClick handed to every variant. The case number chooses one of five outputs:
 * BetBuilderSkeletons.HeaderSkeleton, TitleKt.howToEarnButton,
 * QuickAccessSliderSkeletonKt.ContentSkeleton, a single SkeletonBox sized from theme text values,
 * or a hand-built layout. That last layout emits a SkeletonBlock, then a full-width Row. The Row's
 * weighted Column holds two bar skeletons, and a circular skeleton follows the column. Cases 1, 3
 * and the default ask composer.shouldExecute before doing any work and otherwise call
 * composer.skipToGroupEnd, while cases 0 and 2 always delegate.
 */
package renbeTo.presentation.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.common.presentation.title.TitleKt;
import com.selrinix.ui.skeleton.SkeletonKt;
import ralmeTec.ui.composables.quickAccessSlider.QuickAccessSliderSkeletonKt;
import notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

/* Composable content selected by classId; all variants share the same callback. */
public final class BetSlipFooterContent implements Function2 {
    /**
     * Selects the branch in invoke; only 0 to 3 have labels, and every other value reaches the
     * default layout.
     */
    public final int classId;
    /**
     * Passed unchanged into every variant, including all four skeleton calls of the default
     * layout.
     */
    public final Function0 $onClick;

    /**
     * The first int is not stored, so this constructor behaves like the two-argument one.
     */
    public BetSlipFooterContent(int ignored, int classId, Function0 onClick) {
        this.classId = classId;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast expects a Composer as the first argument; any other type throws
        // ClassCastException here.
        Composer composer = (Composer) composerObject;
        switch (this.classId) {
            case 0:
                ((Integer) changedObject).intValue();
                // The changed flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1) and the received value is dropped, so the
                // call always gets the same flags.
                BetBuilderSkeletons.HeaderSkeleton(this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Example: changed 6 gives 6 & 3 == 2 with low bit 0, so the body may be skipped;
                // changed 0 or 1 makes it run.
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The arguments come in a different order from the skeleton helpers: an int,
                    // the composer, null, then the callback.
                    TitleKt.howToEarnButton(0, composer, null, this.$onClick);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedObject).intValue();
                // The preceding intValue call only unboxes, so a non-Integer second argument would
                // throw there even though the value is dropped.
                QuickAccessSliderSkeletonKt.ContentSkeleton(this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                int skeletonChanged = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((skeletonChanged & 3) != 2, skeletonChanged & 1)) {
                    Function0 callback = this.$onClick;
                    // Width and height come from two different theme text values, n and j, read
                    // through KdsTheme for the current composer.
                    androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(KdsTheme.getTextSemantics(composer).n);
                    androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(KdsTheme.getTextSemantics(composer).j);
                    // The corner radius 16 is a fixed number, not a theme value like the sizes.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(16);
                    SkeletonKt.SkeletonBox(null, width, height, shape, callback, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int rowChanged = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((rowChanged & 3) != 2, rowChanged & 1)) {
                    Function0 onClick = this.$onClick;
                    // Emitted before the Row is opened, so it is not a child of the row node
                    // created below.
                    PreferencesSkeletonsKt.SkeletonBlock(0, composer, null, onClick);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // The theme value sets the horizontal spacing between row children, and the
                    // policy below centers them vertically.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).h);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materializing resolves composed modifiers against this composer before the
                    // modifier is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    // The same factory, and below the same setters, are reused for the inner
                    // Column, since both layouts are ComposeUiNode nodes.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // With no applier there is nowhere to attach the node; throw null makes sure
                    // control never continues past invalidApplier.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the row node, and children emitted until it is ended become row
                    // children, which is why the circle box after the column's endNode still lands
                    // in the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each updaterSet call pairs a value with its ComposeUiNode setter in a fixed
                    // order: the measure policy, the composition locals, the key hash, then, after
                    // the reconcile step, the materialized modifier.
                    JavaComposeBridge.updaterSet(composer, rowPolicy, policySetter);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, localMap, localMapSetter);
                    Integer hashKey = Integer.valueOf(hashComposerState);
                    Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, hashKey, hashSetter);
                    Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, nodeCallback);
                    Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, materialized, modifierSetter);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1126040249, "");
                    // Weight 1.0 passes this positivity check, so the element below has weight 1
                    // with fill true, and the column takes the row width left after the unweighted
                    // circle.
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The vertical spacing between the two bars comes from a different theme value
                    // than the row spacing, and children align to the start edge.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).e);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hashComposerState2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weight);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, columnPolicy, policySetter);
                    JavaComposeBridge.updaterSet(composer, localMap2, localMapSetter);
                    // Receives the inner node's key hash together with hashSetter and
                    // nodeCallback, in place of the separate set and reconcile calls made for the
                    // row node.
                    SerializerHelpers.setComposeContent(hashComposerState2, composer, hashSetter, composer, nodeCallback);
                    JavaComposeBridge.updaterSet(composer, materialized2, modifierSetter);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1512267959, "");
                    // The first bar is full width and 12 high, padded with theme value c, with
                    // corners from theme value t.
                    SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0F, KdsTheme.getSemanticsLocal(composer).c), 12), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).t), onClick, composer, 0, 6);
                    // The value 40 sets the second bar's width and, after the column closes, the
                    // circle's width and height, so changing it resizes both.
                    float size = 40;
                    SkeletonKt.SkeletonBox(JavaComposeBridge.height(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(companion, size), 0.0F, KdsTheme.getSemanticsLocal(composer).c), 18), null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).t), onClick, composer, 0, 6);
                    // The end calls and composer.endNode() close the inner column's markers and node.
                    // They must stay before the trailing box, or the box would land inside the
                    // column.
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    composer.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Draws a 40 by 40 circle skeleton; because it comes after the column's
                    // endNode, it is the row's next child after the weighted column.
                    SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(size), JavaComposeBridge.dp(size), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), onClick, composer, 432, 1);
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, since composable content run as a Function2
                // yields no value.
                return Unit.INSTANCE;
        }
    }

    /**
     * Gives the same result as the three-argument constructor, without its unused int.
     */
    public BetSlipFooterContent(int classId, Function0 onClick) {
        this.classId = classId;
        this.$onClick = onClick;
    }
}
