/*
 * Draws loading placeholders for a profile card with Compose: a full-width row with a stretching
 * bar and a small fixed box, a centered column with two stacked boxes, and a rounded, bordered
 * surface whose content is built around an animated shimmer color. Each method follows the same
 * runtime protocol. It opens a restart group and merges the caller's change flags with whether its
 * argument changed. It then either emits nodes or skips, and finally closes the group and
 * registers a restart callback that carries the same arguments. Sizes, shapes and colors are read
 * from KdsTheme on every run, so the placeholders follow the active theme.
 */
package social.ui.components.profile.mainCard;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c$g;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.battle.SwitchedComposeAction;

import renbeTo.presentation.components.VariantCallbackLambda;
import renbeTo.presentation.components.VariantModifierLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

/**
 * Static holder with no fields; each method's output depends only on its argument, the caller's
 * flags and the composer.
 */
public final class MainCardSkeleton {
    /**
     * Emits a full-width row whose first box fills the width the second, fixed-size box leaves
     * over; both boxes draw with shimmerBrush.
     */
    public static final void renderSkeletonRow(Function0<Color> shimmerBrush, Composer composer, int selectedGroup) {
        Composer startRestartGroup2 = composer.startRestartGroup(-552537869);
        // Bits 1 to 3 record shimmerBrush's state: 4 when changedInstance sees a different
        // instance, 2 when it is the same one, ORed with the caller's flags. An unchanged brush
        // with selectedGroup 0 gives 2.
        int compose$default = (startRestartGroup2.changedInstance(shimmerBrush) ? 4 : 2) | selectedGroup;
        // The first argument is false only when the low two bits equal 2. From the example above,
        // 2 & 3 is 2, so the runtime may skip. A new brush gives 4 & 3 = 0, which forces the body
        // to run.
        if (startRestartGroup2.shouldExecute((compose$default & 3) != 2, compose$default & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // SpaceBetween places the two boxes at the row's opposite ends.
            c$g arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup2, 6);
            // The key hash returned here is written onto the layout node below through the
            // composite-key-hash setter.
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup2, startRestartGroup2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localCurrentCompositionLocalMap = startRestartGroup2.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed parts of fillMaxWidth against this
            // composer before the modifier is attached to the node.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup2, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, -553112988, "");
            // Nodes can only be emitted with an applier. invalidApplier raises an error, and the
            // throw after it only marks that this branch ends there.
            if (startRestartGroup2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup2.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and only the properties set below are updated.
            if (startRestartGroup2.getInserting()) {
                startRestartGroup2.createNode(constructor);
            } else {
                startRestartGroup2.useNode();
            }

            // These updater calls set the measure policy, composition locals, key hash and
            // modifier on the node. They run after the node is created or reused and before the
            // boxes are emitted as its children.
            JavaComposeBridge.updaterSet(startRestartGroup2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup2, localCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup2, materializeModifier, ComposeUiNode.Companion.getSetModifier());

            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, 722993633, "");
            // The weight is fixed at 1, so the guard below passes; it enforces the rule that a
            // weight must be greater than zero. Passing true as the fill flag makes the first box
            // take all the width the fixed box leaves.
            float weight = 1.0f;
            if (!(weight > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // The stretching bar is one theme line height tall, with small rounded corners.
            Modifier weightedModifier = JavaComposeBridge.height(new LayoutWeightElement(weight, true), KdsTheme.dimensions(startRestartGroup2).lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape cornerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(startRestartGroup2).cornerSmall);
            // Moves shimmerBrush's three state bits from bits 1–3 up to bits 13–15 (mask 57344),
            // the position of the fifth argument in Compose's change-flag layout. A changed brush,
            // 4, becomes 16384.
            int i = (compose$default << 12) & 57344;

            SkeletonKt.SkeletonBox(weightedModifier, null, null, cornerShape, shimmerBrush, startRestartGroup2, i, 6);

            // The side of the second box is the lineHeight of the sizing that emitAndGetSizing
            // returns for the theme's compactSize.
            Modifier fixedModifier = JavaComposeBridge.size(Modifier.Companion, LayoutHelpers.emitAndGetSizing(Modifier.Companion, KdsTheme.dimensions(startRestartGroup2).compactSize, startRestartGroup2, startRestartGroup2).lineHeight);

            androidx.compose.foundation.shape.RoundedCornerShape fixedShape = JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(startRestartGroup2).cornerSmall);

            // Reuses the flags i, since both boxes receive the same shimmerBrush.
            SkeletonKt.SkeletonBox(fixedModifier, null, null, fixedShape, shimmerBrush, startRestartGroup2, i, 6);

            InsetsPaddingListener.endSourceMarkers(startRestartGroup2, startRestartGroup2, startRestartGroup2, startRestartGroup2, startRestartGroup2);
        } else {
            // On skip, the row emitted earlier is left as it is.
            startRestartGroup2.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise,
        // the callback below is stored so the runtime can rerun just this row with the same flags
        // and brush.
        ScopeUpdateScope endRestartGroup = startRestartGroup2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new SwitchedComposeAction(selectedGroup, 4, shimmerBrush));
        }
    }

    /**
     * Same protocol as renderSkeletonRow, but it lays out a top-arranged column whose children are
     * centered horizontally.
     */
    public static final void renderSkeletonColumn(Function0<Color> shimmerBrush, Composer composer, int selectedGroup) {
        Composer startRestartGroup2 = composer.startRestartGroup(-1793741434);
        int compose$default = (startRestartGroup2.changedInstance(shimmerBrush) ? 4 : 2) | selectedGroup;
        if (startRestartGroup2.shouldExecute((compose$default & 3) != 2, compose$default & 1)) {
            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, 1341605231, "");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup2, 48);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup2, startRestartGroup2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localCurrentCompositionLocalMap = startRestartGroup2.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The node's own modifier is the empty Modifier, so the column takes the size of its
            // children.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup2, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, -553112988, "");
            if (startRestartGroup2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup2.startReusableNode();
            if (startRestartGroup2.getInserting()) {
                startRestartGroup2.createNode(constructor);
            } else {
                startRestartGroup2.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

            JavaComposeBridge.updaterSet(startRestartGroup2, localCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            JavaComposeBridge.updaterSet(startRestartGroup2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());

            JavaComposeBridge.updaterReconcile(startRestartGroup2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

            JavaComposeBridge.updaterSet(startRestartGroup2, materializeModifier, ComposeUiNode.Companion.getSetModifier());

            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup2, 1559786992, "");
            // The first box is sized from the theme line height. Its bottom padding of the theme
            // item spacing separates it from the block below.
            Modifier fillWidthModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.size(companion, KdsTheme.dimensions(startRestartGroup2).lineHeight, 18), 0.0F, 0.0F, 0.0F, KdsTheme.spacing(startRestartGroup2).getItemSpacing());
            androidx.compose.foundation.shape.RoundedCornerShape cornerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(startRestartGroup2).cornerMedium);
            // Same shift as in renderSkeletonRow: the brush's state bits move to the
            // fifth-argument slot of SkeletonBox's flags.
            int i = (compose$default << 12) & 57344;
            SkeletonKt.SkeletonBox(fillWidthModifier, null, null, cornerShape, shimmerBrush, startRestartGroup2, i, 6);

            // The second box has the theme's fixed block width and height, with the same medium
            // corners.
            Modifier fixedModifier = JavaComposeBridge.size(companion, KdsTheme.dimensions(startRestartGroup2).blockWidth, KdsTheme.dimensions(startRestartGroup2).blockHeight);
            androidx.compose.foundation.shape.RoundedCornerShape fixedShape = JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(startRestartGroup2).cornerMedium);

            SkeletonKt.SkeletonBox(fixedModifier, null, null, fixedShape, shimmerBrush, startRestartGroup2, i, 6);

            InsetsPaddingListener.endSourceMarkers(startRestartGroup2, startRestartGroup2, startRestartGroup2, startRestartGroup2, startRestartGroup2);
        } else {
            startRestartGroup2.skipToGroupEnd();
        }
        // As in renderSkeletonRow, a non-null scope means this column can be restarted on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup2.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps selectedGroup and shimmerBrush so a restart reruns the column
            // with the same inputs.
            endRestartGroup.updateScope( new VariantCallbackLambda(selectedGroup, 1, shimmerBrush));
        }
    }

    /**
     * Emits a rounded surface with the theme background and border. Its content is a lambda built
     * around an animated shimmer color. Only the modifier is tracked for changes.
     */
    public static final void renderShimmerSurface(int selectedGroup, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer startRestartGroup2 = composer.startRestartGroup(-863220746);
        // Here bits 1 to 3 track the modifier and are compared with changed (equality) rather than
        // changedInstance.
        int compose$default = (startRestartGroup2.changed(modifier) ? 4 : 2) | selectedGroup;
        if (startRestartGroup2.shouldExecute((compose$default & 3) != 2, compose$default & 1)) {
            long startColor = 0;
            long endColor = 0;
            // The animation state is only handed to the content lambda and is never read in this
            // body.
            InfiniteTransition.TransitionAnimationState shimmerColorAnimation = AnimatedColors.animatedShimmerColor(startColor, endColor, startRestartGroup2, 3);

            // The background is the theme's primary surface color, held as a packed long.
            long packedColor = KdsTheme.colors(startRestartGroup2).backgroundColors().surface.primary.value;

            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(startRestartGroup2).cornerLarge);

            // Despite its name, this value is the theme border width. Together with the subtle
            // border color below, it goes through t.a into the value passed to surface.
            float containerColor = KdsTheme.shapes(startRestartGroup2).getBorderWidth();

            long shimmerBrush = KdsTheme.colors(startRestartGroup2).borderColors().subtle.value;
            MainCardBodyLambda shimmerContent = new MainCardBodyLambda(shimmerColorAnimation, 0);

            // composableLambda with tracked set to true keeps one wrapper per key in this composer
            // and updates its block, so surface receives a stable content function.
            Function2 shimmerContentLambda = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup2, -90728111, true, shimmerContent);

            // (compose$default & 14) forwards the modifier's state bits as surface's
            // first-argument flags. The large constant is ORed in unchanged.
            JavaComposeBridge.surface(modifier, shape, packedColor, 0L, 0.0f, 0.0f, t.a(shimmerBrush, containerColor), shimmerContentLambda, startRestartGroup2, (compose$default & 14) | 12582912, 56);


        } else {
            startRestartGroup2.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures modifier and selectedGroup so the surface can be
            // recomposed with the same inputs.
            endRestartGroup.updateScope( new VariantModifierLambda(modifier, selectedGroup, 4));
        }
    }
}
