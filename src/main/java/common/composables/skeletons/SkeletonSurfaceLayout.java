/*
 * Function2 lambda that composes tallSkeletonList with its content callback in mode 0. In any
 * other mode it builds a padded column holding a full-width surface in the skeleton background
 * colour, followed by a full-width bar. The surface's body is a composable lambda that wraps
 * PreferencesPlaceholderLambda with the same callback, so the callback reaches both the surface
 * body and the bar.
 */
package common.composables.skeletons;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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

import notificationCenter.features.preferences.presentation.PreferencesPlaceholderLambda;
import arch.compose.JavaComposeBridge;

public final class SkeletonSurfaceLayout implements Function2 {
    // Selects which composable this lambda renders.
    public final int mode;
    public final Function0 content;

    /**
     * The int argument is not stored. This constructor always sets mode 0, while the one-argument
     * constructor sets mode 1.
     */
    public SkeletonSurfaceLayout(int ignored, Function0 content) {
        this.mode = 0;
        this.content = content;
    }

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
                // The unboxing throws if changed is null or not an Integer. For example, mask 2
                // passes false and 0 to shouldExecute, while mask 1 passes true and 1.
                int mask = (Integer) changed;
                // Render only when the changed flags ask for it, otherwise skip this group.
                if (c.shouldExecute((mask & 3) != 2, mask & 1)) {
                    // containerPadding is read here for the column, and read again below for the
                    // surface's padding.
                    float padding = KdsTheme.getSemanticsLocal(c).containerPadding;
                    Modifier padded = JavaComposeBridge.padding(Modifier.Companion, padding);
                    ComposerKt.sourceInformationMarkerStart(c, 1341605231, "");
                    // Children stack from the top and align to the start edge, unlike the centred
                    // column in SkeletonCardLayout.
                    MeasurePolicy boxMeasure = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), c, 0);
                    int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, c, c,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionContext = c.getCurrentCompositionLocalMap();
                    Modifier combined = ComposedModifierKt.materializeModifier(c, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> typeProvider = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(c, -553112988, "");
                    // invalidApplier handles a composer without an applier, and throw null stops
                    // the branch if it ever returns.
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    c.startReusableNode();
                    // Creates the column node on first composition and reuses it afterwards. The
                    // setters below run either way.
                    if (c.getInserting()) {
                        c.createNode(typeProvider);
                    } else {
                        c.useNode();
                    }
                    JavaComposeBridge.updaterSet(c, boxMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(c, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(c, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(c, combined, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(c, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(c, -202026696, "");
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The surface fills the width and puts containerPadding in the fourth of the
                    // four padding positions.
                    Modifier filterRow = arch.compose.JavaComposeBridge.padding(fullWidth, 0.0F, 0.0F, 0.0F,
                            KdsTheme.getSemanticsLocal(c).containerPadding);
                    androidx.compose.foundation.shape.RoundedCornerShape rounded = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).surfaceRadius);
                    // Despite its name, container holds the theme's elevation value. It is passed
                    // to surface after the 0L and 0.0f arguments.
                    float container = KdsTheme.getTextSemantics(c).elevation;
                    Function0 filterContent = content;
                    // The composer remembers the tracked composableLambda under key 1196071672, so
                    // the surface gets a stable lambda across recompositions. 12582912 and 88 are
                    // passed as given.
                    JavaComposeBridge.surface(filterRow, rounded, KdsTheme.getColorScheme(c).getPalette().skeleton.background.color,
                            0L, 0.0f, container, null,
                            (Function2) ComposableLambdaKt.composableLambda(c, 1196071672, true,
                                    new PreferencesPlaceholderLambda(1, filterContent)),
                            c, 12582912, 88);
                    Modifier fullWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    float mediumHeight = KdsTheme.getTextSemantics(c).captionHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape rounded2 = JavaComposeBridge.roundedCornerShape(
                            KdsTheme.getComponentSemantics(c).lineRadius);
                    // Bar of captionHeight with lineRadius corners. It is composed after the
                    // surface, so it follows the surface in the column.
                    SkeletonKt.SkeletonBox(fullWidth2, null,
                            JavaComposeBridge.dp(mediumHeight), rounded2, filterContent, c, 6, 2);
                    InsetsPaddingListener.endSourceMarkers(c, c, c, c, c);
                } else {
                    // On skip, the composer moves past the group and the column keeps what it
                    // showed last.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
