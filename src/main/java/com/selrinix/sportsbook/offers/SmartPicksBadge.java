package com.selrinix.sportsbook.offers;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ViewHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.x0;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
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
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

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
                | (composerStartRestartGroup.changed(boost) ? 4 : 2)
                | (composerStartRestartGroup.changed(modifier) ? 32 : 16)
                | (composerStartRestartGroup.changed(isPercent) ? 256 : 128)
                | (composerStartRestartGroup.changed(iconRes) ? 2048 : 1024);
        // A defaulted padding is never compared, because its value is resolved below and counts as
        // unchanged here.
        if ((defaultMask & 0x10) == 0 && composerStartRestartGroup.changed(padding)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if ((defaultMask & 0x20) == 0 && composerStartRestartGroup.changed(iconTint)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if ((defaultMask & 0x40) == 0 && composerStartRestartGroup.changed(textColor)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        // The body is skipped only when every tracked slot reports "same" and no forced
        // recomposition was requested.
        if (composerStartRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a forced recomposition, skipped defaults keep their earlier values and their
            // dirty bits are cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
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
                    padding = arch.compose.JavaComposeBridge.paddingValues(
                            KdsTheme.getSemanticsLocal(composerStartRestartGroup).getHorizontalPadding(),
                            0.0F,
                            KdsTheme.getSemanticsLocal(composerStartRestartGroup).analyticsEngine,
                            0.0F
);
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
            composerStartRestartGroup.endDefaults();
            PaddingValues resolvedPadding;
            // Both branches open and close a replace group, so the slot table keeps the same shape
            // whether padding is null or not.
            if (padding == null) {
                composerStartRestartGroup.startReplaceGroup(-1901818694);
                resolvedPadding = arch.compose.JavaComposeBridge.paddingValues(
                        KdsTheme.getSemanticsLocal(composerStartRestartGroup).getHorizontalPadding(),
                        0.0F,
                        KdsTheme.getSemanticsLocal(composerStartRestartGroup).analyticsEngine,
                        0.0F
);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1901819252);
                composerStartRestartGroup.endReplaceGroup();
                resolvedPadding = padding;
            }
            Modifier paddedModifier = PaddingKt.padding(modifier, resolvedPadding);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            // Horizontal row with children centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    composerStartRestartGroup,
                    48);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A layout node can only be emitted inside a real applier. Without one, the call fails
            // here.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // The node is created on first insertion and reused on later recompositions.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed into the node. Each
            // setter only writes when the value differs.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1338734453, "");
            // The icon is tinted with iconTint. Without iconRes, an empty group stands in its
            // place so group keys stay positional.
            if (iconRes != null) {
                composerStartRestartGroup.startReplaceGroup(1338746914);
                BlendModeColorFilter tint = arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5);
                x0.b(
                        VectorResources_androidKt.vectorResource(ImageVector.Companion, iconRes, composerStartRestartGroup, dirty >> 6 & 0x70 | 6),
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
            composerStartRestartGroup.endReplaceGroup();
            if (boost != null) {
                composerStartRestartGroup.startReplaceGroup(1339003222);
                float textStart = KdsTheme.getSemanticsLocal(composerStartRestartGroup).iconSpacing;
                // The label is offset from the icon by the theme's icon spacing.
                Modifier textModifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, textStart, 0.0F, 0.0F, 0.0F);
                String label;
                // A percent boost such as 15 shows as "15%". Any other boost uses the localized
                // string resource with the number filled in.
                if (!isPercent) {
                    composerStartRestartGroup.startReplaceGroup(-233895439);
                    label = androidx.compose.ui.res.g.c(
                            R.string.smart_picks_badge_bb_boost,
                            new Object[] {boost},
                            composerStartRestartGroup);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-233892932);
                    composerStartRestartGroup.endReplaceGroup();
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
                        JavaComposeBridge.textAlign(5),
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
            composerStartRestartGroup.endReplaceGroup();
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Registers a restart callback so this scope can recompose on its own.
        ScopeUpdateScope scopeUpdate = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(
                    new SmartPicksBadgeLambda(
                            boost, modifier, isPercent, iconRes, padding, iconTint, textColor, changed, defaultMask));
        }
    }
}
