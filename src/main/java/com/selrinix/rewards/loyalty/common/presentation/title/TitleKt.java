/*
 * Builds, with Compose, a tappable help icon inside a rounded box and a header row with optional
 * action and subtitle slots. Each method opens a restart group, folds parameter changes into a bit
 * mask and skips its body when the mask shows nothing changed. On exit it registers a callback
 * that calls the same method again.
 */
package com.selrinix.rewards.loyalty.common.presentation.title;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.header.HeaderWithExtraContentKt;
import com.selrinix.rewards.common.ui.header.SkeletonSlots;
import com.selrinix.ui.onboarding.OnboardingSpotlightKtKt;

import arena.presentation.screens.listing.ListingContentLambda;
import renbeTo.presentation.components.BetSlipFooterContent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class TitleKt {
    public static final float headerHeight;

    static {
        headerHeight = 76;
    }

    /**
     * onClick is the only parameter compared when deciding whether to skip.
     */
    public static final void howToEarnButton(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer composerStartRestartGroup = composer.startRestartGroup(370552797);
        // onClick sets 4 when changed and 2 when not. 48 is always or-ed in, but the mask 19 keeps
        // only its bit 16, so it never makes the body run by itself.
        int dirty = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | changed | 48;
        // With changed = 0, an unchanged onClick gives 50, and 50 & 19 = 18, so the body can be
        // skipped. A new onClick gives 52 & 19 = 16, so the body runs. Bit 0 from the restart
        // callback makes the result odd, so the body runs then too.
        if (!composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            // Clip comes before background so the accent fill takes the rounded shape. Clickable
            // follows so the whole rounded area takes taps, and padding comes last so it lies
            // inside both.
            Modifier paddedModifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(OnboardingSpotlightKtKt.onboardingSpotlight(modifier), JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerStartRestartGroup).getCornerRadius())), KdsTheme.getColorScheme(composerStartRestartGroup).getBackground().raised.accent.value, RectangleShapeKt.getRectangleShape()), false, null, new Role(0), onClick, 11), KdsTheme.getSemanticsLocal(composerStartRestartGroup).padding);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // On the first composition at this position a new node is built from the factory;
            // later compositions reuse the node already there.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1287508542, "");
            // A fixed drawable, sized from the theme's icon size and tinted with its accent icon
            // color; its content description is a fixed English string.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_question, composerStartRestartGroup, 0);
            long iconTint = KdsTheme.getColorScheme(composerStartRestartGroup).getIcon().getAccent().getValue();
            JavaComposeBridge.icon(painter, "How to earn", JavaComposeBridge.size(modifier, KdsTheme.getTextSemantics(composerStartRestartGroup).getIconSize()), iconTint, composerStartRestartGroup, Painter.$stable | 48, 0);
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new TitleVariantContent(onClick, modifier, changed, 0));
        }
    }

    /**
     * Only highlighted, secondaryText and tertiaryText honour the defaults mask (bits 4, 16 and
     * 32), falling back to false, null and null. primaryText, modifier and onInfoClick are always
     * compared.
     */
    public static final void loyaltyHeader(int changed, int defaults, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable String primaryText, @Nullable String secondaryText, @Nullable String tertiaryText, @Nullable Function0 onInfoClick, boolean highlighted) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1334407949);
        // Each parameter owns a pair of bits in the mask, the higher meaning changed and the lower
        // meaning unchanged: 4/2 for primaryText and 32/16 for modifier.
        int dirty = (composerStartRestartGroup.changed(primaryText) ? 4 : 2) | changed | (composerStartRestartGroup.changed(modifier) ? 32 : 16);
        // Bits of defaults mark the parameters that were left at their default values
        int highlightedDefault = defaults & 4;
        int dirtyWithHighlighted;
        if (highlightedDefault != 0) {
            // A defaulted value sets both of its bits, 384 here, which the skip check reads as
            // unchanged.
            dirtyWithHighlighted = dirty | 384;
        } else {
            dirtyWithHighlighted = dirty | (composerStartRestartGroup.changed(highlighted) ? 256 : 128);
        }
        int dirtyFlags = dirtyWithHighlighted | (composerStartRestartGroup.changedInstance(onInfoClick) ? 2048 : 1024);
        int secondaryDefault = defaults & 16;
        String secondary;
        if (secondaryDefault != 0) {
            dirtyFlags |= 24576;
            secondary = secondaryText;
        } else if ((changed & 24576) == 0) {
            secondary = secondaryText;
            dirtyFlags |= composerStartRestartGroup.changed(secondaryText) ? 16384 : 8192;
        } else {
            secondary = secondaryText;
        }
        int tertiaryDefault = defaults & 32;
        if (tertiaryDefault != 0) {
            dirtyFlags |= 196608;
        } else if ((196608 & changed) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(tertiaryText) ? 131072 : 65536;
        }
        String tertiary;
        // The mask 74899 keeps bit 0 and the lower bit of all six pairs, so the body can be
        // skipped only on 74898. Example with changed = 0 and no defaults:
        // 2+16+128+1024+8192+65536 = 74898, which skips. A new primaryText puts 4 in place of 2,
        // giving 74896, so the body runs.
        if (composerStartRestartGroup.shouldExecute((dirtyFlags & 74899) != 74898, dirtyFlags & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            SkeletonSlots subtitleSlot = null;
            if (secondaryDefault != 0) {
                secondary = null;
            }
            if (tertiaryDefault != 0) {
                tertiary = null;
            } else {
                tertiary = tertiaryText;
            }
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            SkeletonSlots actionSlot;
            // The two branches open groups with different keys, so the composer keeps their slots
            // apart when onInfoClick switches between null and non-null.
            if (onInfoClick == null) {
                composerStartRestartGroup.startReplaceGroup(870523070);
                composerStartRestartGroup.endReplaceGroup();
                actionSlot = null;
            } else {
                composerStartRestartGroup.startReplaceGroup(870523071);
                // The action slot pairs the shared headerContent lambda with a composable lambda,
                // kept under a fixed key, that wraps onInfoClick.
                actionSlot = new SkeletonSlots(HeaderComposables.headerContent, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -331701215, true, new BetSlipFooterContent(1, onInfoClick)));
                composerStartRestartGroup.endReplaceGroup();
            }
            if (primaryText == null) {
                composerStartRestartGroup.startReplaceGroup(870998641);
            } else {
                composerStartRestartGroup.startReplaceGroup(870998642);
                // secondary and tertiary reach the header only through this lambda, so they are
                // dropped when primaryText is null.
                subtitleSlot = new SkeletonSlots(HeaderComposables.subtitleContent, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 919455599, true, new ListingContentLambda(primaryText, 2, secondary, tertiary)));
            }
            composerStartRestartGroup.endReplaceGroup();
            // Only highlighted's bits (mask 896) are forwarded, unshifted. The value 6 fills the
            // first parameter's bits, where a constant string is passed.
            HeaderWithExtraContentKt.headerWithExtraContent("ACME REWARDS", fillWidthModifier, highlighted, actionSlot, subtitleSlot, composerStartRestartGroup, (dirtyFlags & 896) | 6, 0);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When the body is skipped, secondary and tertiary keep the caller's arguments for the
            // restart callback.
            tertiary = tertiaryText;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The callback receives the original changed and defaults values, so the same defaults
            // are applied again on the next run.
            scope.updateScope( new TitleWrapper(changed, defaults, modifier, primaryText, secondary, tertiary, onInfoClick, highlighted));
        }
    }
}
