package common.composables.skeletons;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.w1;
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

import notificationCenter.features.preferences.presentation.PreferencesPlaceholderLambda;
import arch.compose.JavaComposeBridge;

/**
 * Mode 0 is a tall skeleton list; any other mode is the inline surface skeleton with a filter row
 * and a caption line.
 */
public final class SkeletonSurfaceLayout implements Function2 {
    // Selects which composable this lambda renders.
    public final int mode;
    public final Function0 content;

    public SkeletonSurfaceLayout(int ignored, Function0 content) {
        this.mode = 0;
        this.content = content;
    }

    /**
     * This overload always selects the inline surface layout, mode 1.
     */
    public SkeletonSurfaceLayout(Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonLayouts.tallSkeletonList(content, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                int mask = (Integer) changed;
                // Render only when the changed flags ask for it, otherwise skip this group.
                if (c.G(mask & 1, (mask & 3) != 2)) {
                    float padding = KdsTheme.getSemanticsLocal(c).containerPadding;
                    Modifier padded = JavaComposeBridge.padding(Modifier.a_2.a, padding);
                    ComposerKt.sourceInformationMarkerStart(c, 1341605231, "");
                    // The last argument, 0, passes no stable-change bits to the column policy,
                    // unlike the 48 used in the card layout.
                    MeasurePolicy boxMeasure = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), c, 0);
                    int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, c, c,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    w1 compositionContext = c.g();
                    Modifier combined = ComposedModifierKt.c(c, padded);
                    ComposeUiNode.c0.getClass();
                    Function0<ComposeUiNode> typeProvider = ComposeUiNode.Companion.b;
                    ComposerKt.sourceInformationMarkerStart(c, -553112988, "");
                    // Emitting a node without an applier throws here.
                    if (c.C() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    c.l();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (c.B()) {
                        c.S(typeProvider);
                    } else {
                        c.h();
                    }
                    JavaComposeBridge.updaterSet(c, boxMeasure, ComposeUiNode.Companion.f);
                    JavaComposeBridge.updaterSet(c, compositionContext, ComposeUiNode.Companion.e);
                    JavaComposeBridge.updaterSet(c, hash, ComposeUiNode.Companion.g);
                    JavaComposeBridge.updaterReconcile(c, ComposeUiNode.Companion.h);
                    JavaComposeBridge.updaterSet(c, combined, ComposeUiNode.Companion.d);
                    ComposerKt.sourceInformationMarkerStart(c, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(c, -202026696, "");
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.a_2.a, 1.0f);
                    Modifier filterRow = androidx.compose.foundation.layout.f2.j(fullWidth, 0.0f, 0.0f, 0.0f,
                            KdsTheme.getSemanticsLocal(c).containerPadding, 7);
                    androidx.compose.foundation.shape.RoundedCornerShape rounded = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).surfaceRadius);
                    float container = KdsTheme.getTextSemantics(c).elevation;
                    // The same content callback is shared by the surface's inner placeholder and
                    // the caption skeleton below.
                    Function0 filterContent = content;
                    // The surface uses the skeleton background color and the text elevation; mask
                    // 88 marks the defaulted parameters passed as 0 or null.
                    JavaComposeBridge.surface(filterRow, rounded, KdsTheme.getColorScheme(c).getPalette().skeleton.background.color,
                            0L, 0.0f, container, null,
                            (Function2) ComposableLambdaKt.b(1196071672,
                                    new PreferencesPlaceholderLambda(1, filterContent), c),
                            c, 12582912, 88);
                    Modifier fullWidth2 = SizeKt.fillMaxWidth(Modifier.a_2.a, 1.0f);
                    float mediumHeight = KdsTheme.getTextSemantics(c).captionHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded2 = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).lineRadius);
                    SkeletonKt.SkeletonBox(fullWidth2, null,
                            JavaComposeBridge.dp(mediumHeight), rounded2, filterContent, c, 6, 2);
                    // Balances the markers and node group opened for this column.
                    InsetsPaddingListener.endSourceMarkers(c, c, c, c, c);
                } else {
                    c.n();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
