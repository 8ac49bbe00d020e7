/*
 * Draws a leaderboard rank badge: a Box holding an optional 24-unit icon, the rank number as
 * centred caption text over a rounded background, and an optional 16-unit gift icon at the top
 * end. RankBadge compares its parameters with the composer to build a dirty mask and skips the
 * body when nothing relevant changed. It then registers a restart block built from its own
 * arguments so the badge can be recomposed alone.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class RankBadgeKt {

    /**
     * In changed, rank uses bits 0x30, iconRes 0x180 and showGift 0xc00, and bit 0 forces a run.
     */
    public static final void RankBadge(int rank, int iconRes, int changed, @Nullable Composer composer,
            @Nullable Modifier modifier, boolean showGift) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1867289194);
        // ORing in 6 sets bits 1 and 2 unconditionally. The skip test checks only bit 1 of that
        // pair, and it is always set, so these bits never decide whether the body runs.
        int dirty = changed | 6;
        // When the caller's mask says nothing about rank (both slot bits clear), the composer is
        // asked: 32 marks it changed, 16 unchanged. iconRes uses 256/128 and showGift 2048/1024
        // the same way.
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(rank) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(showGift) ? 2048 : 1024;
        }
        Modifier resultModifier;
        // dirty & 0x493 equals 1170 only when bit 0 is clear and rank, iconRes and showGift all
        // read unchanged. With changed 0 and nothing new: 6|16|128|1024 = 1174, masked 1170, so
        // the body is skipped. A new rank gives 6|32|128|1024 = 1190, masked 1154, so it runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143,
                    composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // A null modifier falls back to the plain Modifier companion, so the Box is still
            // built.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier != null ? modifier : companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created from the factory; on later ones
            // the existing node is reused and only updated.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(function0);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -371376583, "");
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A zero iconRes means no icon. That branch opens an empty replace group under a
            // different key, so the slot table tells the two layouts apart when iconRes switches
            // between zero and non-zero.
            if (iconRes != 0) {
                composerStartRestartGroup.startReplaceGroup(-371377607);
                Modifier iconModifier = boxScope.align(JavaComposeBridge.size(companion, 24), alignment);
                // dirty >> 6 & 0xe moves iconRes's slot bits down to the first parameter slot of
                // painterResource; for example 128 >> 6 & 0xe = 2.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composerStartRestartGroup, dirty >> 6 & 0xe), null,
                        iconModifier, null, null, 0.0F, null, composerStartRestartGroup, Painter.$stable | 0x30, 120);
            } else {
                composerStartRestartGroup.startReplaceGroup(-372566426);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The rank is shown as decimal text, e.g. 12 becomes "12"; zero and negative values
            // are shown as they are.
            String strValueOf = String.valueOf(rank);
            // The rank gets a themed background only when no icon is shown.
            long backgroundColor;
            // Both branches end with endReplaceGroup, so grouping stays balanced whichever runs.
            // With an icon the background is transparent, and the text, drawn after the icon, sits
            // over it.
            if (iconRes == 0) {
                backgroundColor = BranoLio.ui.models.ThemeColorGroups.backgroundColors(composerStartRestartGroup,
                        -150514045, composerStartRestartGroup).surface.secondary.value;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-150513433);
                composerStartRestartGroup.endReplaceGroup();
                backgroundColor = JavaComposeBridge.colorTransparent();
            }
            // The text modifier chains a rounded background of radius 8 in the chosen colour and a
            // custom layout step, then gets 4 units of padding inside that background.
            Modifier rankModifier = boxScope.a(alignment,
                    androidx.compose.ui.layout.LayoutModifierKt.layout(JavaComposeBridge.background(companion, backgroundColor,
                    JavaComposeBridge.roundedCornerShape(8)),
                    new renbeTo.presentation.RenbeToComposables(6)));
            float f = 4;
            Modifier modifierF = JavaComposeBridge.padding(rankModifier, f);
            long textColor;
            // Ranks 1 to 3, and any rank of 0 or below, get the contrast text colour; 4 and above
            // get the regular one. Example: rank 3 is contrast, rank 4 regular.
            if (rank > 3) {
                textColor = BranoLio.ui.models.ThemeTextColors.textColors(composerStartRestartGroup,
                        -150504892, composerStartRestartGroup).text.regular;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                textColor = BranoLio.ui.models.ThemeTextColors.textColors(composerStartRestartGroup,
                        -150503004, composerStartRestartGroup).text.contrast;
                composerStartRestartGroup.endReplaceGroup();
            }
            TextStyle textStyle = arch.compose_theme.Typography.captionBold;
            androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(3);
            // The returned modifier is the caller's, so a restart recomposes with the same
            // modifier.
            resultModifier = modifier;
            JavaComposeBridge.text(strValueOf, modifierF, textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composerStartRestartGroup, 0, 12582912, 130040);
            // The gift is aligned to the top end and tinted with the theme's promo primary icon
            // colour through a colour filter. When hidden, an empty group with the same key as the
            // icon's empty branch keeps the structure balanced.
            if (showGift) {
                composerStartRestartGroup.startReplaceGroup(-370469400);
                Modifier giftSizeModifier = androidx.compose.foundation.layout.w1.c(JavaComposeBridge.size(companion, 16), 6, f);
                Modifier giftModifier = boxScope.align(giftSizeModifier, androidx.compose.ui.Alignment.Companion.getTopEnd());
                Painter painterA = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_gift_fill, composerStartRestartGroup, 0);
                long giftTint = com.raltefen.kds.KdsTheme.current(composerStartRestartGroup).iconColors().promo.primary;
                ImageKt.Image(painterA, null, giftModifier, null, null, 0.0F, arch.compose.JavaComposeBridge.blendModeColorFilter(giftTint, 5),
                        composerStartRestartGroup, Painter.$stable | 0x30, 56);
            } else {
                composerStartRestartGroup.startReplaceGroup(-372566426);
            }
            composerStartRestartGroup.endReplaceGroup();
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope slotD = composerStartRestartGroup.endRestartGroup();
        if (slotD != null) {
            // The block holds the same rank, iconRes, changed, modifier and showGift, so
            // recomposing just this badge reruns it with the original arguments.
            slotD.updateScope(new LeaderboardSectionContent(rank, iconRes, changed, resultModifier, showGift));
        }
    }
}
