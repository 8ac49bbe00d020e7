/*
 * Draws a loading placeholder: a horizontally centered column of three pulsing boxes, sized 180 by
 * 180, 150 by 40, and full width by 80. Between the boxes, a3.a receives height modifiers taken
 * from the theme's spacing values. All three boxes share one rounded shape and one pulse
 * animation. Each box gets its own color supplier, which is remembered and rebuilt only when the
 * pulse state changes. When the body is skipped, the earlier output is kept, and the restart scope
 * re-runs the function with the same modifier and flags.
 */
package common.composables.composite.howtoplay;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class HowToPlaySkeletonKt {
    public static final void HowToPlaySkeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer current = composer.startRestartGroup(-681681415);
        // A value of 4 marks a changed modifier and 2 an unchanged one, merged with the caller's
        // flags in i. With i = 0 and the same modifier as last time, dirty is 2 and (2 & 3) == 2,
        // so the composer may skip the body.
        int dirty = (current.changed(modifier) ? 4 : 2) | i;
        if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Pulsing color shared by the three skeleton boxes
            InfiniteTransition.a_2 pulseColor = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(current).skeleton().pulse.start,
                    KdsTheme.getColorScheme(current).skeleton().pulse.end, 0, current, 0, 4);
            // Built once per pass from theme semantics and passed to every box, so all three boxes
            // share the same corners.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(current).themeStyleLocal);
            ComposerKt.sourceInformationMarkerStart(current, 1341605231, "");
            // Children stack from the top and are centered across the column's width.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), current, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositionLocalMap = current.getCurrentCompositionLocalMap();
            Modifier material = ComposedModifierKt.materializeModifier(current, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // in the tree is reused.
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node before
            // any child is emitted.
            JavaComposeBridge.updaterSet(current, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(current, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(current, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(current, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(current, material, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(current, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(current, 329747184, "");
            // Using one value for both width and height makes the first box square.
            float boxSize = 180;
            androidx.compose.ui.unit.Dp firstWidth = JavaComposeBridge.dp(boxSize);
            androidx.compose.ui.unit.Dp firstHeight = InsightCardsUtils.dpWithSourceInfo(boxSize, 1257563404, current, "CC(remember):HowToPlaySkeleton.kt#9igjgp");
            // Calling changed and then rememberedValue consumes this remember slot. The same order
            // must hold on every composition, or later slots would be read at the wrong position.
            boolean firstChanged = current.changed(pulseColor);
            Object firstColor = current.rememberedValue();
            Composer$a_2$a empty = Composer.Companion.getEmpty();
            // A new supplier is stored when the pulse state changed or nothing is remembered yet,
            // which the composer signals with its empty sentinel. Otherwise the stored instance is
            // reused.
            if (firstChanged || firstColor == empty) {
                firstColor = new StorefrontColorProvider(pulseColor, 1);
                current.updateRememberedValue(firstColor);
            }
            Function0 firstColorProvider = (Function0) firstColor;
            ComposerKt.sourceInformationMarkerEnd(current);
            SkeletonKt.SkeletonBox(null, firstWidth, firstHeight, shape, firstColorProvider, current, 432, 1);
            float largeSpacing = KdsTheme.getSemanticsLocal(current).getL();
            Modifier.Companion companion = Modifier.Companion;
            a3.a(current, JavaComposeBridge.height(companion, largeSpacing));
            androidx.compose.ui.unit.Dp secondWidth = JavaComposeBridge.dp(150);
            androidx.compose.ui.unit.Dp secondHeight = InsightCardsUtils.dpWithSourceInfo(40, 1257569964, current, "CC(remember):HowToPlaySkeleton.kt#9igjgp");
            boolean secondChanged = current.changed(pulseColor);
            Object secondColor = current.rememberedValue();
            if (secondChanged || secondColor == empty) {
                // Follows the same remember rule as the first box, but uses a
                // HowToPlayColorSupplier of kind 0, which reads the pulse state's value on every
                // call.
                secondColor = new HowToPlayColorSupplier(pulseColor, 0);
                current.updateRememberedValue(secondColor);
            }
            Function0 secondColorProvider = (Function0) secondColor;
            ComposerKt.sourceInformationMarkerEnd(current);
            SkeletonKt.SkeletonBox(null, secondWidth, secondHeight, shape, secondColorProvider, current, 432, 1);
            a3.a(current, JavaComposeBridge.height(companion, KdsTheme.getSemanticsLocal(current).themeStyleLocal));
            // The third box fills the available width, which is why its width argument below is
            // null and only its height is fixed.
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.unit.Dp thirdHeight = InsightCardsUtils.dpWithSourceInfo(80, 1257576460, current, "CC(remember):HowToPlaySkeleton.kt#9igjgp");
            boolean thirdChanged = current.changed(pulseColor);
            Object thirdColor = current.rememberedValue();
            if (thirdChanged || thirdColor == empty) {
                // A HowToPlayBrushSupplier of kind 0 converts the pulse state the same way the
                // second box's supplier does.
                thirdColor = new HowToPlayBrushSupplier(pulseColor, 0);
                current.updateRememberedValue(thirdColor);
            }
            Function0 thirdColorProvider = (Function0) thirdColor;
            ComposerKt.sourceInformationMarkerEnd(current);
            SkeletonKt.SkeletonBox(fullWidth, null, thirdHeight, shape, thirdColorProvider, current, 390, 2);
            InsetsPaddingListener.endGroups(current, current, current, current, current);
        } else {
            // No input changed, so the group's previous output stays as it was.
            current.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        // A null scope means nothing read here can trigger a restart. Otherwise the lambda is
        // built from the same modifier and flags so a restart reproduces this call.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new ListingCardIconLambda(modifier, i, 3));
        }
    }
}
