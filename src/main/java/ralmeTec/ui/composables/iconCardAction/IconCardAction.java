package ralmeTec.ui.composables.iconCardAction;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.StateColorBinder;
import casino.composables.common.evdeNex.StateColorSelector;

import com.raltefen.kds.KdsTheme;

import com.selrinix.casino.ui.composables.jackpots.card.JackpotCardSwitchLambda;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/* Skeleton placeholder shown while the icon card action is loading: a title line above a card. */
public final class IconCardAction {
    /**
     * cardHeight (72 dp) sets the lower card's height. cardWidth (260 dp) sets the width of the
     * title line, while the card itself fills the width.
     */
    public static final float cardHeight = 72;
    public static final float cardWidth = 260;

    /**
     * The flags word has the same layout as in the header: bit 0 forces a run, and bits 1 and 2
     * describe the implicit modifier.
     */
    public static final void IconCardAction(@Nullable Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1271176940);
        Modifier.Companion modifier = Modifier.Companion;
        // With no caller information the modifier is compared here, giving 4 if it changed or 2 if
        // it is the same.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skipping is possible only when i2 & 3 equals 2, which means the modifier is the same and
        // no forced run was asked for.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            InfiniteTransition.TransitionAnimationState rememberSkeletonColor = SkeletonKt.rememberSkeletonColor(startRestartGroup, 0);
            // Vertical padding is 0, so the only vertical gaps come from the column's spaced
            // arrangement.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0f), KdsTheme.getSemanticsLocal(startRestartGroup).getHorizontalPadding(), 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            c.i verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The column stacks its children top to bottom with itemSpacing between them, aligned
            // to the start edge. With two children there is exactly one gap.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");

            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // The node is created on first insertion and reused otherwise. The updater calls below
            // apply the measure policy, locals, key hash and modifier to whichever node is
            // current.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1466123520, "");
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(cardWidth);
            // The title height follows the theme's text line height, so the placeholder matches
            // one line of text.
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(KdsTheme.getTextSemantics(startRestartGroup).lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).textRadius);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1986951157, "");
            boolean titleChanged = startRestartGroup.changed(rememberSkeletonColor);
            Object titleRemembered = startRestartGroup.rememberedValue();
            // The sentinel is read once and used by both remember checks below.
            Object empty = Composer.Companion.getEmpty();
            // The two remember slots are checked separately. The title supplier (StateColorBinder)
            // and the card supplier (StateColorSelector) are each rebuilt when the skeleton state
            // object changes or their slot is empty, and are otherwise kept across recompositions.
            if (titleChanged || titleRemembered == empty) {
                titleRemembered = new StateColorBinder(rememberSkeletonColor, 3);
                startRestartGroup.updateRememberedValue(titleRemembered);
            }
            Function0 titleColor = (Function0) titleRemembered;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The trailing 1 marks the first parameter as defaulted, which matches the null
            // modifier.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, titleShape, titleColor, startRestartGroup, 48, 1);
            // The card has no fixed width; this fillMaxWidth modifier stretches it across the
            // padded column.
            Modifier cardModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.unit.Dp cardHeightDp = JavaComposeBridge.dp(cardHeight);
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).cardRadius);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1986943637, "");
            boolean cardChanged = startRestartGroup.changed(rememberSkeletonColor);
            Object cardRemembered = startRestartGroup.rememberedValue();
            if (cardChanged || cardRemembered == empty) {
                cardRemembered = new StateColorSelector(rememberSkeletonColor, 3);
                startRestartGroup.updateRememberedValue(cardRemembered);
            }
            Function0 cardColor = (Function0) cardRemembered;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Here the null is the width argument and the mask is 2 (bit 1), so the width slot is
            // the defaulted one and cardModifier sets the horizontal size.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(cardModifier, null, cardHeightDp, cardShape, cardColor, startRestartGroup, 390, 2);
            MultiTypeCallback.endLayoutMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart callback is built from the original flags i, not i2, together with the
            // constant 2.
            scope.updateScope(new JackpotCardSwitchLambda(i, 2));
        }
    }
}
