/*
 * Draws a glass-style panel as a Box layout. The Box holds either a translucent gradient fallback
 * (plus an optional highlight brush) or nothing, followed by an inner Box whose modifier chain
 * stacks a backdrop layer, a clip, a glass border and an optional inner shadow. GlassBox first
 * folds the caller's change mask and the defaults mask into one dirty mask to decide whether it
 * may skip. It then resolves default arguments, reads the backdrop cache and policy composition
 * locals, and emits the nodes. On exit it registers a GlassBoxUpdateScope, so a later
 * recomposition re-enters with the already-resolved values.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import common.composables.glass.BackdropUtilsKt;
import common.composables.glass.GlassBackdropKt;
import common.composables.glass.GlassBorderKt;
import common.composables.glass.LayerFilter;
import com.selrinix.sportsbook.modifier.InnerShadowKt;
import com.raltefen.kds.KdsTheme;
import unnamed.UtilityHelpers;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.LayoutHelpers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class GlassBoxKt {
    public static final void GlassBox(@Nullable Modifier modifier, @Nullable androidx.compose.ui.graphics.Shape shape,
            long tint, float alpha, float blurRadiusDp, float noiseAmount, @Nullable GlassType glassType,
            @Nullable androidx.compose.ui.graphics.Brush highlightBrush, @Nullable androidx.compose.ui.graphics.Brush rimLightBrush,
            boolean showInnerShadow, @Nullable String contentKey, @Nullable Composer composer, int changed,
            int defaults) {
        // Every path below must reach endRestartGroup at the end so that the group opened here
        // stays balanced.
        Composer composerImpl = composer.startRestartGroup(-958909389);
        int dirty;
        // Each parameter gets a three-bit slot in dirty, with a lower "unchanged" bit and an upper
        // "changed" bit; for the modifier these are 2 and 4. If the caller already filled bits 6
        // of changed, that state is kept, otherwise composer.changed decides.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted shape (defaults bit 2) is marked unchanged (16) without comparing,
            // because the passed value will be replaced. For example, changed = 0, defaults = 0
            // and a new shape give dirty |= 32.
            dirty |= (defaults & 2) == 0 && composerImpl.changed(shape) ? 32 : 16;
        }
        // A defaulted argument sets both state bits (384 = 128 | 256); every later argument
        // repeats this pattern with its own defaults bit and slot.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(tint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(alpha) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(blurRadiusDp) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(noiseAmount) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // glassType is compared by ordinal, with null mapped to -1, so repeated calls with the
            // same constant count as unchanged.
            dirty |= composerImpl.changed(glassType == null ? -1 : glassType.ordinal()) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(highlightBrush) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(rimLightBrush) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changed(showInnerShadow) ? 536870912 : 268435456;
        }
        androidx.compose.ui.graphics.Shape shape2;
        GlassType glassType2;
        androidx.compose.ui.graphics.Brush highlightBrush2;
        androidx.compose.ui.graphics.Brush rimLightBrush2;
        String contentKey2;
        // 306783378 is the sum of the ten slots' unchanged bits (2 + 16 + 128 + … + 268435456).
        // Masking with it plus bit 0 yields exactly that sum only when every slot has its
        // unchanged bit and no force bit is set, and only then may shouldExecute skip; bit 0 is
        // also passed as the force flag.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of changed is set when GlassBoxUpdateScope re-invokes this function. If the
            // defaults recorded last time are still valid, default resolution is skipped and the
            // incoming arguments, already resolved on the earlier run, are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                glassType2 = glassType;
                rimLightBrush2 = rimLightBrush;
                contentKey2 = contentKey;
                highlightBrush2 = highlightBrush;
            } else {
                // Each defaults bit picks the built-in value over the passed one; bit 2 gives a
                // rounded shape of 12 from the bridge.
                androidx.compose.ui.graphics.Shape defaultShape = (defaults & 2) != 0
                        ? JavaComposeBridge.roundedCornerShape(12) : shape;
                tint = (defaults & 4) != 0 ? androidx.compose.ui.graphics.e0.e_3 : tint;
                alpha = (defaults & 8) != 0 ? 1.0F : alpha;
                blurRadiusDp = (defaults & 16) != 0 ? 0.09F : blurRadiusDp;
                noiseAmount = (defaults & 32) != 0 ? 0.1F : noiseAmount;
                if ((defaults & 64) != 0) {
                    GlassType.Companion.getClass();
                    glassType2 = GlassType.defaultValue;
                } else {
                    glassType2 = glassType;
                }
                if ((defaults & 128) != 0) {
                    highlightBrush2 = null;
                } else {
                    highlightBrush2 = highlightBrush;
                }
                rimLightBrush2 = (defaults & 256) != 0 ? null : rimLightBrush;
                if ((defaults & 512) != 0) {
                    showInnerShadow = false;
                }
                StaticProvidableCompositionLocal backdropPolicy = GlassBackdropKt.backdropPolicy;
                shape = defaultShape;
                // contentKey comes from the backdrop composition local on this path only when the
                // caller left it defaulted.
                contentKey2 = (defaults & 1024) != 0 ? (String) UtilityHelpers.rememberProvided(composerImpl, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", backdropPolicy, composerImpl) : contentKey;
            }
            shape2 = shape;
            // endDefaults closes the group opened by startDefaults on both the resolving path and
            // the skipping path.
            composerImpl.endDefaults();
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1042775818, "");
            // The outer Box aligns children to the top start, and false leaves minimum constraints
            // unpropagated, so each child measures with its own size.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The composite key hash returned here is stored on the node by one of the setters
            // below.
            int hashComposerState = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImpl, composerImpl,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerImpl, -553112988, "");
            // A layout node can only be emitted when the composition has an applier; otherwise
            // invalidApplier raises an error.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is built from the constructor; on later runs the node
            // already at this position is reused and only the setters update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // updaterSet writes a value into the node only when inserting or when the value
            // differs from the one the node holds.
            JavaComposeBridge.updaterSet(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerImpl, hashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerImpl, -1441256255, "");
            // The backdrop cache composition local only decides which of the two groups below
            // runs.
            Object cache = UtilityHelpers.rememberProvided(composerImpl, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", BackdropUtilsKt.cache, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // With a cache, a type other than NONE and a key present, this group stays empty and
            // the look comes from the backdrop layer added further down. The empty replace group
            // keeps the group structure matching across both branches.
            if (cache != null && glassType2 != GlassType.NONE && contentKey2 != null) {
                composerImpl.startReplaceGroup(-1443616875);
                composerImpl.endReplaceGroup();
            } else {
                // No backdrop available: draw a translucent gradient fill instead
                composerImpl.startReplaceGroup(-1441204238);
                // For the fallback fill, a box clipped to the panel shape is painted with a
                // gradient of two stops at 0.0 and 1.0, using colours copied at 0.11 and 0.15
                // alpha.
                Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(boxScope.b(modifierCompanion), shape2);
                Pair[] stops = new Pair[]{
                        new Pair<>(0.0F, JavaComposeBridge.color(JavaComposeBridge.colorCopy(
                                androidx.compose.ui.graphics.e0.e_3, 0.11F))),
                        new Pair<>(1.0F, JavaComposeBridge.color(JavaComposeBridge.colorCopy(
                                arch.compose.JavaComposeBridge.colorBlack(), 0.15F)))};
                androidx.compose.foundation.layout.BoxKt.Box(
                        androidx.compose.foundation.BackgroundKt.background(clipped,
                        androidx.compose.ui.graphics.y.a_2.f(stops, 0L, 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 0);
                // The highlight brush is drawn only on this fallback path, as a second clipped box
                // above the fill. When the brush is null, an empty group stands in for that box.
                if (highlightBrush2 == null) {
                    composerImpl.startReplaceGroup(-1440787475);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1440787474);
                    androidx.compose.foundation.layout.BoxKt.Box(
                            androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(boxScope.b(modifierCompanion),
                            shape2), highlightBrush2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 0);
                    Unit unit = Unit.INSTANCE;
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            Modifier layer = boxScope.b(modifierCompanion);
            // The backdrop layer depends only on the type and the key, not on whether the cache
            // local was found.
            boolean useBackdrop = glassType2 != GlassType.NONE && contentKey2 != null;
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1312656496, "");
            if (useBackdrop) {
                composerImpl.startReplaceGroup(-327414026);
                composerImpl.startReplaceGroup(1859129627);
                String key = contentKey2 == null ? "" : contentKey2;
                LayerFilter layerFilter;
                // BLUR gets a blur filter bound to the shape; every other non-NONE type gets the
                // Glass filter.
                switch (glassType2) {
                    case BLUR:
                        layerFilter = new LayerFilter.BlurFilter(2.0F, 0L, shape2, 2);
                        break;
                    default:
                        layerFilter = new LayerFilter.Glass(shape2);
                        break;
                }
                Modifier backdropLayer = BackdropUtilsKt.backdropLayer(layer, key, shape2, layerFilter);
                composerImpl.endReplaceGroup();
                // The backdrop modifier is chained after the base modifier, and the clip and
                // border below wrap the combined chain.
                layer = layer.then(backdropLayer);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-327380546);
                composerImpl.endReplaceGroup();
            }
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
            // The layer is clipped to the shape first, then glassBorder receives the tint, alpha,
            // blur radius, noise and rim-light brush.
            Modifier then = GlassBorderKt.glassBorder(androidx.compose.ui.draw.ClipKt.clip(layer, shape2), shape2, tint, alpha,
                    blurRadiusDp, noiseAmount, rimLightBrush2, 64);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1312656496, "");
            // The inner shadow uses the theme's dark base shadow colour at 0.65 alpha and is
            // chained last, after the border.
            if (showInnerShadow) {
                composerImpl.startReplaceGroup(-327414026);
                composerImpl.startReplaceGroup(1192558865);
                Modifier innerShadow = InnerShadowKt.innerShadow(then, shape2,
                        JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composerImpl).getShadows().base.dark.color,
                        0.65F), 16, -6, 0.0F, 6, 48);
                composerImpl.endReplaceGroup();
                then = then.then(innerShadow);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-327380546);
                composerImpl.endReplaceGroup();
            }
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
            // This box is the outer Box's last child, so it draws above the fallback fill and
            // highlight.
            androidx.compose.foundation.layout.BoxKt.Box( then, composerImpl, 0);
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
            LayoutHelpers.endFourMarkers(composerImpl, composerImpl, composerImpl, composerImpl);
        } else {
            // On a skip nothing is emitted, and the incoming values go straight to the restart
            // scope.
            composerImpl.skipToGroupEnd();
            shape2 = shape;
            glassType2 = glassType;
            rimLightBrush2 = rimLightBrush;
            contentKey2 = contentKey;
            highlightBrush2 = highlightBrush;
        }
        // endRestartGroup returns a scope only when the body read invalidatable state. The scope
        // stores the resolved values, and on re-entry bit 0 makes the defaults block above keep
        // them.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new GlassBoxUpdateScope(modifier, shape2, tint, alpha, blurRadiusDp, noiseAmount, glassType2,
                    highlightBrush2, rimLightBrush2, showInnerShadow, contentKey2, changed, defaults));
        }
    }
}
