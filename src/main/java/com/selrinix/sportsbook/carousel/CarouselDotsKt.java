package com.selrinix.sportsbook.carousel;

import BranoLio.ui.MultiTypeCallback;
import arch.compose.JavaComposeBridge;

import androidx.camera.camera2.internal.n0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Dot indicator for carousels.
 * Shows the current position by drawing the selected dot in the active color.
 *
 * @param dotCount Total number of dots (items in carousel).
 * @param selectedIndex Currently selected index.
 * @param modifier Modifier for the indicator.
 * @param dotSpacing Spacing between dots.
 * @param dotSize Size of each dot.
 * @param dotShape Shape of each dot.
 * @param animationSpec Animation spec for width animation.
 * @param activeColor Color for the active (selected) dot.
 * @param inactiveColor Color for inactive dots.
 */
public final class CarouselDotsKt {
    /**
     * Each parameter takes a bit group in changed or dirty. Bits in defaultMask mark the
     * parameters the caller left out, so defaults are filled in here.
     */
    public static final void DotIndicator(int dotCount, int selectedIndex, @Nullable Modifier modifier, float dotSpacing, long dotSize,
            @Nullable Shape dotShape, @Nullable androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp> animationSpec,
            long activeColor, long inactiveColor, @Nullable Composer composer, int changed, int defaultMask) {
        Composer restartComposer = composer.startRestartGroup(-771538624);
        int dirty;
        // A 2-bit slot left at zero means the parameter's stability is unknown, so the composer
        // compares it: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(dotCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(selectedIndex) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier is treated as static, which sets both bits of its slot.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaultMask & 8) == 0 && restartComposer.changed(dotSpacing)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaultMask & 0x10) == 0 && restartComposer.changed(dotSize)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        Shape shape;
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaultMask & 0x20) == 0) {
                shape = dotShape;
                if (restartComposer.changed(dotShape)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                shape = dotShape;
                bits = 65536;
            }
            dirty |= bits;
        } else {
            shape = dotShape;
        }
        // The animationSpec slot is always marked static. It gets no comparison.
        int flags = dirty | 0x180000;
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaultMask & 0x80) == 0 && restartComposer.changed(activeColor)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            flags |= bits;
        }
        if ((0x6000000 & changed) == 0) {
            int bits;
            if ((defaultMask & 0x100) == 0 && restartComposer.changed(inactiveColor)) {
                bits = 67108864;
            } else {
                bits = 33554432;
            }
            flags |= bits;
        }
        androidx.compose.animation.core.AnimationSpec animationSpec2;
        // 38347922 is the pattern where every slot reads unchanged. When it matches and skipping
        // is allowed, the body is skipped.
        if (restartComposer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            restartComposer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Bit 1 of changed set outside insertion means defaults were already resolved, so only
            // the stale dirty bits are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 8) != 0) {
                    flags &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    flags &= ~0x70000;
                }
                if ((defaultMask & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    flags &= 0xf1ffffff;
                }
                animationSpec2 = animationSpec;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = modifierCompanion;
                }
                if ((defaultMask & 8) != 0) {
                    dotSpacing = KdsTheme.getTextSemantics(restartComposer).spacing;
                    flags &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    dotSize = n0.c(KdsTheme.getTextSemantics(restartComposer).size, KdsTheme.getTextSemantics(restartComposer).size);
                    flags &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    flags &= ~0x70000;
                }
                // The spec is rebuilt with a duration of 300 on every fresh default pass, whatever
                // animationSpec held.
                animationSpec2 = androidx.compose.animation.core.h.e(300, 0, null, 6);
                if ((defaultMask & 0x80) != 0) {
                    activeColor = KdsTheme.getColorScheme(restartComposer).getIndicator().dots.active;
                    flags &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    inactiveColor = KdsTheme.getColorScheme(restartComposer).getIndicator().dots.inactive;
                    flags &= 0xf1ffffff;
                }
            }
            restartComposer.endDefaults();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.c.h(dotSpacing,
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(restartComposer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Layout needs an applier, so without one this throws.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting. Otherwise the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, modifier3, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1928133140, "");
            restartComposer.startReplaceGroup(-1863313161);
            // Dots are emitted in order, one per index. A dotCount of 0 or less draws none. A
            // selectedIndex outside the range leaves every dot in the inactive color.
            for (int index = 0; index < dotCount; index++) {
                boolean selected = index == selectedIndex;
                // The width animates toward dotSize's value, so every dot's target width is the
                // same.
                State widthState = JavaComposeBridge.animateDpAsState(androidx.compose.ui.unit.i.c(dotSize), animationSpec2, "dot_width", null,
                        restartComposer, flags >> 15 & 0x70 | 0x180, 8);
                androidx.compose.foundation.layout.k.a(0, restartComposer,
                        JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.width(JavaComposeBridge.sizeDpSize(modifierCompanion, dotSize),
                        ((androidx.compose.ui.unit.Dp) widthState.getValue()).a), shape), selected ? activeColor : inactiveColor, RectangleShapeKt.getRectangleShape()));
            }
            MultiTypeCallback.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
            animationSpec2 = animationSpec;
        }
        // Registering the restart lambda lets this call be re-run with the resolved arguments. It
        // keeps the original masks.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new DotIndicatorLambda(dotCount, selectedIndex, modifier2, dotSpacing, dotSize, shape, animationSpec2, activeColor,
                    inactiveColor, changed, defaultMask));
        }
    }
}
