/*
 * Two skeleton composables for a loading state, written as direct Compose runtime calls.
 * SkeletonPlaceholders lays out a horizontally centred column with two rounded skeleton boxes, a
 * large one and then a medium one, each tinted by a remembered provider of the given color.
 * GradientSurface draws a themed, bordered surface whose content lambda receives a color animated
 * between the theme's skeleton gradient start and end. Both follow the restart-group pattern: open
 * a keyed group, skip the body when the change flags report nothing new, then hand the returned
 * scope a lambda that calls the same function again with the same arguments.
 */
package social.ui.components.profile.highlights.spiderGraph;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.ui.components.ComposableDispatcher;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import gr.valdelor.sportsbook.foryou.ui.calendar.CalendarContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import social.ui.helpers.colors.AnimatedColors;

public final class SpiderGraphLoadingKt {
    /**
     * i is the caller's change-flag word, i2 is the default mask (bit value 2 means the modifier
     * was omitted), and j is the color as a packed long. The composer must not be null, because
     * startRestartGroup is called on it directly.
     */
    public static final void SkeletonPlaceholders(int i, int i2, long j, Composer composer, Modifier modifier) {
        Composer composer2 = composer.startRestartGroup(1305667236);
        // The color owns bits 1 to 3 (mask 14). The value 4 marks it as different from the last
        // composition and 2 marks it as the same. The result is ORed onto the caller's flags, so
        // bit 0 from the caller survives.
        int changed = i | (composer2.changed(j) ? 4 : 2);
        int defaultMask = i2 & 2;
        int dirty;
        Modifier modifier2;
        // An omitted modifier sets 48 so its slot never counts as changed. A supplied one is
        // checked against the stored value: 32 means different, 16 means same.
        if (defaultMask != 0) {
            dirty = changed | 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = changed | (composer2.changed(modifier) ? 32 : 16);
        }
        // Worked case: i = 0, color unchanged, modifier omitted gives dirty = 2 | 48 = 50, and 50
        // & 19 = 18, so the body may be skipped. If the caller sets bit 0, as the restart lambda
        // does, the masked value is odd and can never equal 18, so the body runs.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The default modifier is substituted only when the body executes. modifier2 is also
            // the value later captured by the restart lambda.
            if (defaultMask != 0) {
                modifier2 = modifierCompanion;
            }
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).getItemGap());
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            // Children are spaced by the theme's item gap and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer2, 48);
            int compositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // A layout node can only be emitted through an applier. invalidApplier reports the bad
            // state, and the throw null after it ends this path.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition a new layout node is built from the constructor. On
            // recomposition the node already in the slot table is reused.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            // Each updater hands the node one value: the measure policy, the resolved composition
            // locals, the composite key hash and then the materialized modifier. The
            // deactivated-node assertion runs through reconcile between the key and the modifier.
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1746036433, "");
            // The first box takes the large width and height from the text semantics. Both boxes
            // use the small corner radius.
            Modifier firstSize = JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(composer2).largeWidth, KdsTheme.getTextSemantics(composer2).largeHeight);
            androidx.compose.foundation.shape.RoundedCornerShape firstShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).smallCornerRadius);
            ComposerKt.sourceInformationMarkerStart(composer2, -56318493, "");
            // the remembered color provider is rebuilt only when the color argument changed
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = composer2.rememberedValue();
            // Composer.Companion.getEmpty() is the empty slot value, so the first composition always stores a
            // provider.
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return JavaComposeBridge.color(j);
                    }
                };
                composer2.updateRememberedValue(remembered);
            }
            Function0 firstColor = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // The provider is passed as a Function0, so the box asks it for the color instead of
            // receiving the color value directly.
            SkeletonKt.SkeletonBox(firstSize, null, null, firstShape, firstColor, composer2, 0, 6);
            Modifier secondSize = JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(composer2).mediumWidth, KdsTheme.getTextSemantics(composer2).mediumHeight);
            androidx.compose.foundation.shape.RoundedCornerShape secondShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).smallCornerRadius);
            ComposerKt.sourceInformationMarkerStart(composer2, -56312317, "");
            // The second box repeats the remember step in its own slot. Remember slots are
            // positional, so even though both providers return the same color j, each needs its
            // own.
            boolean colorChanged2 = (dirty & 14) == 4;
            Object remembered2 = composer2.rememberedValue();
            if (colorChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return JavaComposeBridge.color(j);
                    }
                };
                composer2.updateRememberedValue(remembered2);
            }
            Function0 secondColor = (Function0) remembered2;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            SkeletonKt.SkeletonBox(secondSize, null, null, secondShape, secondColor, composer2, 0, 6);
            InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda is
        // stored, so recomposition calls SkeletonPlaceholders again with the original flags,
        // default mask, color and modifier.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SpiderGraphRetryLambda(i, i2, j, modifier2));
        }
    }

    /**
     * The only argument besides the composer is the modifier, which is used exactly as passed,
     * with no default substituted.
     */
    public static final void GradientSurface(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composer2 = composer.startRestartGroup(-1616481817);
        // There is no per-argument check here, so only the low two bits decide. For example, i = 2
        // allows a skip, while i = 0 or i = 1 runs the body.
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            // The animated color is not read at this point. It is passed into the content lambda
            // together with the variant value 1.
            InfiniteTransition.TransitionAnimationState animatedColor = AnimatedColors.animateColorBetween(KdsTheme.getColorScheme(composer2).getBackgroundColors().skeletonGradient.start, KdsTheme.getColorScheme(composer2).getBackgroundColors().skeletonGradient.end, composer2, 0);
            long color = KdsTheme.getColorScheme(composer2).getBackgroundColors().surface.secondary.color;
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).getCornerRadius());
            float borderWidth = KdsTheme.getComponentSemantics(composer2).getBorderWidth();
            // The surface uses the secondary surface color, a shape built from the theme's corner
            // radius, and a border built by t.a from the subtle border color and the border width.
            // Its content is a tracked composableLambda with a fixed key.
            JavaComposeBridge.surface(modifier, shape, color, 0L, 0.0f, 0.0f, t.a(KdsTheme.getColorScheme(composer2).getBorderColors().subtle.color, borderWidth), (Function2) ComposableLambdaKt.composableLambda(composer2, -417657086, true, new CalendarContentLambda(animatedColor, 1)), composer2, 12582918, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // On recomposition, ComposableDispatcher receives the modifier, the original flags and
            // the variant 8 as given.
            scope.updateScope( new ComposableDispatcher(modifier, i, 8));
        }
    }
}
