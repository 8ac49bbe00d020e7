package com.selrinix.sportsbook.offers;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.ViewHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OfferBadgeKt {

    /**
     * Draws a badge: an icon, followed by the label text unless iconOnly is set. Bits 16, 32 and
     * 64 of defaults mark backgroundColor, iconTint and textColor as left unset, so the theme
     * value is used for them.
     */
    public static final void OfferBadge(@Nullable String text, @Nullable Modifier modifier, boolean iconOnly,
                                        @Nullable Integer iconRes, long backgroundColor, long iconTint, long textColor,
                                        @Nullable Composer composer, int changed, int defaults) {
        int iconBits;
        int resId;
        Composer restartComposer = composer.startRestartGroup(-1838219552);
        // Each parameter takes a small group of bits in dirty. For text, 4 means changed and 2
        // means unchanged; for iconOnly, 256 and 128. The constant 48 always marks the modifier
        // slot as settled.
        int dirty = (restartComposer.changed(text) ? 4 : 2) | changed | 48 | (restartComposer.changed(iconOnly) ? 256 : 128);
        // Skip the check if the caller already reported iconRes's state in its changed bits.
        if ((changed & 3072) == 0) {
            if (restartComposer.changed(iconRes)) {
                iconBits = 2048;
            } else {
                iconBits = 1024;
            }
            dirty |= iconBits;
        }
        // A colour that falls back to the theme is always recorded as unchanged (8192), because
        // the value passed in is ignored.
        if ((defaults & 16) == 0 && restartComposer.changed(backgroundColor)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if ((defaults & 32) == 0 && restartComposer.changed(iconTint)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if ((defaults & 64) == 0 && restartComposer.changed(textColor)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        // The body only runs when some recorded bit shows a change, or when the composer refuses
        // to skip. If every parameter is unchanged the whole badge is skipped.
        if (restartComposer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier resolvedModifier;
            // On a forced restart where defaults were already resolved, the colours passed in are
            // used as they are, and only their dirty bits are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // Clears the background colour's bits so a resolved default is not counted as
                    // a change.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                resolvedModifier = modifier;
            } else {
                // Colors left unset by the caller fall back to the theme.
                if ((defaults & 16) != 0) {
                    backgroundColor = KdsTheme.colors(restartComposer).surfaces().badgeFill.background;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    iconTint = KdsTheme.colors(restartComposer).icons().badgeIcon.content;
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    textColor = ViewHelpers.semanticColors(957460525, restartComposer, restartComposer,
                            "C(badgeTextColor)29@912L6:OffersConsts.kt#4h4ecl").badgeText.content;
                    ComposerKt.sourceInformationMarkerEnd(restartComposer);
                    dirty &= -3670017;
                }
                // In this branch the modifier passed in is discarded and replaced by the empty
                // Modifier companion.
                resolvedModifier = modifierCompanion;
            }
            restartComposer.endDefaults();
            // Order matters here. Height is fixed at 20, then the background is drawn, then
            // horizontal padding is applied inside it, so the fill covers the padding. The final
            // 10 is the default mask for the unused padding arguments.
            Modifier badgeModifier = arch.compose.JavaComposeBridge.padding(
                    JavaComposeBridge.background(JavaComposeBridge.height(resolvedModifier, 20), backgroundColor, RectangleShapeKt.getRectangleShape()),
                    KdsTheme.spacing(restartComposer).badgeStart, 0.0F,
                    KdsTheme.spacing(restartComposer).badgeEnd, 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy measurePolicy =
                    RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            modifier = resolvedModifier;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A composable node can only be emitted when the composer has an applier. Without one
            // this fails instead of building a detached node.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // When inserting, the layout node is created from the factory; otherwise the existing
            // node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Pushes the measure policy, locals, key hash and modifier to the node. These calls
            // only write when a value differs.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1687734661, "");
            // Icon is 18 square, which fits inside the 20-high badge.
            Modifier iconModifier = JavaComposeBridge.size(modifierCompanion, 18);
            // Without an explicit icon the default percent icon is shown.
            if (iconRes != null) {
                resId = iconRes.intValue();
            } else {
                resId = R.drawable.zero_ganiota_white_zero_percent;
            }
            x0.b(VectorResources_androidKt.vectorResource(ImageVector.Companion, resId, restartComposer, 6), null, iconModifier, null, null,
                    arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5), restartComposer, 48, 56);
            // Each branch opens its own replace group with a different key, so toggling iconOnly
            // swaps groups cleanly.
            if (!iconOnly) {
                restartComposer.startReplaceGroup(1688064934);
                Modifier textModifier =
                        arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.spacing(restartComposer).badgeGap, 0.0F, 0.0F, 0.0F);
                // A null text is rendered as the literal "null" here.
                String label = String.valueOf(text);
                TextStyle textStyle = KdsTheme.typography(restartComposer).labels.badge;
                // The shift moves textColor's dirty bits into the slot that the text call expects,
                // passing its changed state along.
                JavaComposeBridge.text(label, textModifier, textColor, null, 0L, null, null, null, 0L, null,
                        JavaComposeBridge.textAlign(3), 0L, 2, false, 1, 0, null, textStyle,
                        restartComposer, dirty >> 12 & 0x380, 24960, 109560);
            } else {
                restartComposer.startReplaceGroup(1686026374);
            }
            restartComposer.endReplaceGroup();
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A scope exists only when the group can be restarted. Without one, recomposition has
        // nothing to attach.
        if (scope != null) {
            // Recomposes the badge with the same arguments.
            scope.updateScope( new OffersLabelLambda(text, finalModifier, iconOnly, iconRes, backgroundColor, iconTint,
                    textColor, changed, defaults));
        }
    }
}
