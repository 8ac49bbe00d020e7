package com.selrinix.sportsbook.offers;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ViewHelpers;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.x0;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;

public final class SmartPicksBadge {
    /**
     * Row made of an optional icon and an optional boost label. When both boost and iconRes are
     * null, the row is empty and has only its padding.
     */
    public static final void showSmartPicksBadge(
            @Nullable Integer boost,
            @Nullable Modifier modifier,
            final boolean isPercent,
            @Nullable Integer iconRes,
            @Nullable PaddingValues padding,
            long iconTint,
            long textColor,
            @Nullable Composer composer,
            final int changed,
            final int defaultMask) {
        Composer composerStartRestartGroup = composer.startRestartGroup(882936203);
        // Each parameter takes three bits of dirty. The low bit of each pair means "changed" (4,
        // 32, 256, 2048); the other means "same" (2, 16, 128, 1024).
        int dirty = changed
                | (composerStartRestartGroup.u(boost) ? 4 : 2)
                | (composerStartRestartGroup.u(modifier) ? 32 : 16)
                | (composerStartRestartGroup.w(isPercent) ? 256 : 128)
                | (composerStartRestartGroup.u(iconRes) ? 2048 : 1024);
        // A defaulted padding is never compared, because its value is resolved below and counts as
        // unchanged here.
        if ((defaultMask & 0x10) == 0 && composerStartRestartGroup.u(padding)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if ((defaultMask & 0x20) == 0 && composerStartRestartGroup.z(iconTint)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if ((defaultMask & 0x40) == 0 && composerStartRestartGroup.z(textColor)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        // The body is skipped only when every tracked slot reports "same" and no forced
        // recomposition was requested.
        if (composerStartRestartGroup.G(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerStartRestartGroup.Q();
            // On a forced recomposition, skipped defaults keep their earlier values and their
            // dirty bits are cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.p()) {
                composerStartRestartGroup.n();
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // default values for the omitted parameters
                if ((defaultMask & 0x10) != 0) {
                    // Default padding is horizontal only. The trailing 10 marks the top and bottom
                    // arguments as unset.
                    padding = f2.b(
                            KdsTheme.getSemanticsLocal(composerStartRestartGroup).getHorizontalPadding(),
                            0.0F,
                            KdsTheme.getSemanticsLocal(composerStartRestartGroup).analyticsEngine,
                            0.0F,
                            10);
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    iconTint = KdsTheme.getColorScheme(composerStartRestartGroup).getText().tertiary.value;
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    // The read text-color helper opens a source marker, and the next line must
                    // close it so the group stays balanced.
                    textColor = ViewHelpers.readTextColors(
                                    1807273512,
                                    composerStartRestartGroup,
                                    composerStartRestartGroup,
                                    "C(bannerTextColor)25@784L6:OffersConsts.kt#4h4ecl")
                            .tertiary
                            .value;
                    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                    dirty &= ~0x380000;
                }
            }
            composerStartRestartGroup.I();
            PaddingValues resolvedPadding;
            // Both branches open and close a replace group, so the slot table keeps the same shape
            // whether padding is null or not.
            if (padding == null) {
                composerStartRestartGroup.startReplaceGroup(-1901818694);
                resolvedPadding = f2.b(
                        KdsTheme.getSemanticsLocal(composerStartRestartGroup).getHorizontalPadding(),
                        0.0F,
                        KdsTheme.getSemanticsLocal(composerStartRestartGroup).analyticsEngine,
                        0.0F,
                        10);
                composerStartRestartGroup.r();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1901819252);
                composerStartRestartGroup.r();
                resolvedPadding = padding;
            }
            Modifier paddedModifier = PaddingKt.padding(modifier, resolvedPadding);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            // Horizontal row with children centred vertically.
            t2 rowPolicy = RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    composerStartRestartGroup,
                    48);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = composerStartRestartGroup.g();
            Modifier materializedModifier = ComposedModifierKt.c(composerStartRestartGroup, paddedModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A layout node can only be emitted inside a real applier. Without one, the call fails
            // here.
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            // The node is created on first insertion and reused on later recompositions.
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            // The measure policy, locals, key hash and modifier are pushed into the node. Each
            // setter only writes when the value differs.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1338734453, "");
            // The icon is tinted with iconTint. Without iconRes, an empty group stands in its
            // place so group keys stay positional.
            if (iconRes != null) {
                composerStartRestartGroup.startReplaceGroup(1338746914);
                BlendModeColorFilter tint = arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5);
                x0.b(
                        androidx.compose.ui.res.h.b(iconRes, composerStartRestartGroup, dirty >> 6 & 0x70 | 6),
                        null,
                        null,
                        null,
                        null,
                        tint,
                        composerStartRestartGroup,
                        48,
                        60);
            } else {
                composerStartRestartGroup.startReplaceGroup(1336849435);
            }
            composerStartRestartGroup.r();
            if (boost != null) {
                composerStartRestartGroup.startReplaceGroup(1339003222);
                float textStart = KdsTheme.getSemanticsLocal(composerStartRestartGroup).iconSpacing;
                // The label is offset from the icon by the theme's icon spacing.
                Modifier textModifier = f2.j(Modifier.a_2.a, textStart, 0.0F, 0.0F, 0.0F, 14);
                String label;
                // A percent boost such as 15 shows as "15%". Any other boost uses the localized
                // string resource with the number filled in.
                if (!isPercent) {
                    composerStartRestartGroup.startReplaceGroup(-233895439);
                    label = androidx.compose.ui.res.g.c(
                            R.string.smart_picks_badge_bb_boost,
                            new Object[] {boost},
                            composerStartRestartGroup);
                    composerStartRestartGroup.r();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-233892932);
                    composerStartRestartGroup.r();
                    label = boost + "%";
                }
                TextStyle textStyle = KdsTheme.getSemanticsLocalB(composerStartRestartGroup).label.strong;
                // The label is limited to two lines and clipped by overflow mode 2.
                JavaComposeBridge.text(
                        label,
                        textModifier,
                        textColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        new androidx.compose.ui.text.style.g(5),
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        textStyle,
                        composerStartRestartGroup,
                        dirty >> 12 & 0x380,
                        24960,
                        109560);
            } else {
                composerStartRestartGroup.startReplaceGroup(1336849435);
            }
            composerStartRestartGroup.r();
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.n();
        }
        // Registers a restart callback so this scope can recompose on its own.
        e2 scopeUpdate = composerStartRestartGroup.D();
        if (scopeUpdate != null) {
            scopeUpdate.d =
                    new SmartPicksBadgeLambda(
                            boost, modifier, isPercent, iconRes, padding, iconTint, textColor, changed, defaultMask);
        }
    }
}
