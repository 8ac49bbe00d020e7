/*
 * Draws a shimmering placeholder card: a column holding two thin bars and one tall block, each
 * clipped to the same rounded shape and painted by a draw lambda that reads one infinite shimmer
 * colour transition. The method follows the Compose restart-group protocol. It builds a changed
 * mask for the modifier and skips when nothing changed. Otherwise it emits the column node and its
 * three children. Finally it registers a restart lambda so the runtime can run it again later. The
 * three draw lambdas are kept in the composer's remembered slots and rebuilt only when the
 * transition object changes.
 */
package casino.composables.reliablefreespins;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.ShimmerAnimationKt;

import calendar.v3.presentation.ui.components.ComposableRestartLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MarketCardUtils;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

public final class AnimatedCardKt {
    /**
     * The int parameter carries the caller's changed flags for this call, and the same value is
     * handed back to the restart lambda at the end.
     */
    public static final void AnimatedCard(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer $composer = composer.startRestartGroup(-469770809);
        // The modifier's two flag bits become 4 when it differs from the last composition and 2
        // when it is the same, and the caller's bits are ORed in; for example, caller bits 0 with
        // an unchanged modifier give 2.
        int i_3 = ($composer.changed(modifier) ? 4 : 2) | i;
        // The first argument is false only when the low two bits are exactly 2 (nothing changed).
        // The second passes bit 0, which forces execution. So a mask of 2 with bit 0 clear skips
        // the body, and any other mask runs it.
        if ($composer.shouldExecute((i_3 & 3) != 2, i_3 & 1)) {
            // The value 16 is used three times: as the corner radius, as the start and end
            // padding, and again as the value passed for the tall block.
            float padding = 16;
            androidx.compose.foundation.shape.RoundedCornerShape rfsCardShape = JavaComposeBridge.roundedCornerShape(padding);
            // The shimmer colour moves between the theme's base and highlight shimmer colours, and
            // all three children read it in their draw lambdas.
            InfiniteTransition.a_2 infiniteTransition = ShimmerAnimationKt.animateShimmerColor(KdsTheme.getColorScheme($composer).getBackground().shimmer.base,
                    KdsTheme.getColorScheme($composer).getBackground().shimmer.highlight, 0, $composer, 0, 4);
            // Padding is 16 at start and end, 24 at the top and 0 at the bottom.
            Modifier modifier_2 = arch.compose.JavaComposeBridge.padding(modifier, padding, 24, padding, 0.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), $composer, 48);
            int hashCode = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier_2);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // Without an applier the runtime throws inside invalidApplier, so the following throw
            // is never reached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created, and on recomposition the existing
            // node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            // Each updater writes its value into the node in turn: measure policy, composition
            // locals, key hash, a deactivation check, and finally the modifier.
            JavaComposeBridge.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -317316892, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The first bar spans 95% of the column width, compared with 0.85 for the second bar
            // and 1.0 for the block.
            Modifier widthModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.95F);
            // Both thin bars are 20 tall; the block uses 190.
            float barHeight = 20;
            Modifier modifier2 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(widthModifier, barHeight), rfsCardShape);
            ComposerKt.sourceInformationMarkerStart($composer, -148778704, "");
            // Each draw lambda is recreated only when the transition instance changes or the slot
            // still holds the Empty sentinel, so unrelated recompositions keep the cached lambda.
            boolean invalid_2 = $composer.changed(infiniteTransition);
            Object object = $composer.rememberedValue();
            // The Empty sentinel is fetched once and reused by all three remember checks.
            Object next = Composer.Companion.getEmpty();
            if (invalid_2 || object == next) {
                object = new DynamicContentUiModel(infiniteTransition, 0);
                $composer.updateRememberedValue(object);
            }
            UtilityHelpers.applyDrawModifier($composer, modifier2, (Function1) object, $composer);
            // The second bar is built with 8 and a 0.85 fraction, then given the same 20 height
            // and clip as the first.
            Modifier modifier3 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(MarketCardUtils.applyPaddingModifiers(modifierCompanion, 8, $composer,
                    modifierCompanion, 0.85F), barHeight), rfsCardShape);
            ComposerKt.sourceInformationMarkerStart($composer, -148769008, "");
            boolean invalid_3 = $composer.changed(infiniteTransition);
            object = $composer.rememberedValue();
            if (invalid_3 || object == next) {
                object = new PreEventOffers(infiniteTransition, 0);
                $composer.updateRememberedValue(object);
            }
            UtilityHelpers.applyDrawModifier($composer, modifier3, (Function1) object, $composer);
            // The tall block is built with the shared 16 and a full-width fraction, made 190 tall
            // and clipped like the bars.
            Modifier modifier4 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(MarketCardUtils.applyPaddingModifiers(modifierCompanion, padding, $composer,
                    modifierCompanion, 1.0F), 190), rfsCardShape);
            ComposerKt.sourceInformationMarkerStart($composer, -148759408, "");
            boolean invalid = $composer.changed(infiniteTransition);
            object = $composer.rememberedValue();
            if (invalid || object == next) {
                object = new HighlightPill(infiniteTransition, 0);
                $composer.updateRememberedValue(object);
            }
            Function1 drawerFunction = (Function1) object;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Unlike the bars, this block passes its lambda through drawBehind before emitting it.
            a3.a($composer, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier4, drawerFunction));
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Closes the markers and groups still open from the column and its content so the
            // group stack is balanced before the restart group ends.
            LayoutHelpers.endFourMarkers($composer, $composer, $composer, $composer);
        } else {
            // Skipping leaves the previously emitted card untouched.
            $composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed, so no lambda is registered.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this card with the same arguments
            restartScope.updateScope( new ComposableRestartLambda(modifier, i, 1));
        }
    }
}
