/*
 * Function2 lambda whose stored mode picks what it composes when it is invoked with a Composer and
 * boxed changed flags. Modes 0 and 1 pass the stored content callback to shortSkeletonList or
 * OnboardingCompletionScreen, with changed flags built from 1. Any other mode builds an inline
 * layout. That includes mode 2, which the one-argument constructor sets. The layout is a padded,
 * horizontally centred column of four skeleton boxes: a circle, two full-width bars and a block
 * between them. Each box gets the same content callback.
 */
package common.composables.skeletons;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.onboardingCompletion.OnboardingCompletionScreenKt;
import arch.compose.JavaComposeBridge;

public final class SkeletonCardLayout implements Function2 {
    // Selects which composable this lambda renders.
    public final int mode;
    /**
     * Callback passed unchanged to the composable that the mode selects, and to each SkeletonBox
     * in the inline layout.
     */
    public final Function0 content;

    /**
     * The first argument is not stored. The mode is used as given, so any value other than 0 or 1
     * falls through to the inline layout.
     */
    public SkeletonCardLayout(int ignored, int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
    }

    public SkeletonCardLayout(Function0 content) {
        this.mode = 2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonLayouts.shortSkeletonList(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingCompletionScreenKt.OnboardingCompletionScreen(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                // The unboxing throws if changed is null or not an Integer. For example, mask 2
                // passes false and 0 to shouldExecute, so the composer may skip, while mask 1
                // passes true and 1.
                int mask = (Integer) changed;
                // Render only when the changed flags ask for it, otherwise skip this group.
                if (c.shouldExecute((mask & 3) != 2, mask & 1)) {
                    // containerPadding is read from the theme on every composition and turned into
                    // the column's padding modifier.
                    float padding = KdsTheme.getSemanticsLocal(c).containerPadding;
                    Modifier padded = JavaComposeBridge.padding(Modifier.Companion, padding);
                    ComposerKt.sourceInformationMarkerStart(c, 1341605231, "");
                    // Column measure policy: children stack from the top and are centred
                    // horizontally.
                    MeasurePolicy boxMeasure = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), c, 48);
                    int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, c, c,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionContext = c.getCurrentCompositionLocalMap();
                    Modifier combined = ComposedModifierKt.materializeModifier(c, padded);
                    ComposeUiNode.Companion.getClass();
                    // This factory is used below only when the composer is inserting, that is,
                    // when the node is composed for the first time.
                    Function0<ComposeUiNode> typeProvider = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(c, -553112988, "");
                    // A composer without an applier cannot attach a node. invalidApplier handles
                    // that case, and throw null keeps the branch from falling through if it ever
                    // returns.
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    c.startReusableNode();
                    // On first composition a new layout node is created, and on recomposition the
                    // existing node at this position is reused. The setters below run in both
                    // cases.
                    if (c.getInserting()) {
                        c.createNode(typeProvider);
                    } else {
                        c.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are attached to the node in this order. The modifier was materialized from
                    // padded before the node was started.
                    JavaComposeBridge.updaterSet(c, boxMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(c, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(c, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(c, combined, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(c, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(c, 1104466214, "");
                    // Despite its name, thinBorder holds the theme's blockSize, which sizes the
                    // first box.
                    float thinBorder = KdsTheme.getTextSemantics(c).blockSize;
                    Modifier bannerBlock = JavaComposeBridge.size(Modifier.Companion, thinBorder);
                    Modifier logoRow = arch.compose.JavaComposeBridge.padding(bannerBlock, 0.0F, 0.0F, 0.0F,
                            KdsTheme.getSemanticsLocal(c).getItemSpacing());
                    // Despite its name, rectShape is the circle shape, so the first box is drawn
                    // as a circle.
                    androidx.compose.foundation.shape.RoundedCornerShape rectShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    SkeletonKt.SkeletonBox(logoRow, null, null, rectShape, content, c, 0, 6);
                    // Full-width bar whose height is the text lineHeight, with corners taken from
                    // cardRadius.
                    Modifier endAligned = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            0.0F, 0.0F, 0.0F, (float) 5);
                    float textHeight = KdsTheme.getTextSemantics(c).lineHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).cardRadius);
                    SkeletonKt.SkeletonBox(endAligned, null,
                            JavaComposeBridge.dp(textHeight), rounded, content, c, 6, 2);
                    Modifier percentRow = arch.compose.JavaComposeBridge.padding(Modifier.Companion,
                            0.0F, 0.0F, 0.0F, 66);
                    // Despite the names, largeHeight holds valueWidth and is passed in the width
                    // position, while smallGap holds valueHeight and is passed in the height
                    // position.
                    float smallGap = KdsTheme.getTextSemantics(c).valueHeight;
                    float largeHeight = KdsTheme.getTextSemantics(c).valueWidth;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded2 = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).cardRadius);
                    SkeletonKt.SkeletonBox(percentRow, JavaComposeBridge.dp(largeHeight),
                            JavaComposeBridge.dp(smallGap), rounded2, content, c, 6, 0);
                    // The last box repeats the full-width bar but uses captionHeight and
                    // lineRadius instead of lineHeight and cardRadius.
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier fullEnd = arch.compose.JavaComposeBridge.padding(fullWidth, 0.0F, 0.0F, 0.0F, (float) 5);
                    float mediumHeight = KdsTheme.getTextSemantics(c).captionHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded3 = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).lineRadius);
                    SkeletonKt.SkeletonBox(fullEnd, null,
                            JavaComposeBridge.dp(mediumHeight), rounded3, content, c, 6, 2);
                    InsetsPaddingListener.endSourceMarkers(c, c, c, c, c);
                } else {
                    // When skipping, the composer moves past this group and the column emitted
                    // earlier stays as it was.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
