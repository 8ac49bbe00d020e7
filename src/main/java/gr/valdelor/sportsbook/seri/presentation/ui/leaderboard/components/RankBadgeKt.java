package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.x0;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class RankBadgeKt {

    /**
     * Draws a rank number inside a box: an optional 24dp icon behind it, the rank text centred on
     * top, and an optional gift icon near the top end.
     */
    public static final void RankBadge(int rank, int iconRes, int changed, @Nullable Composer composer,
            @Nullable Modifier modifier, boolean showGift) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1867289194);
        // The low bits of changed are always marked as handled, so the caller's modifier argument
        // is never compared here.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // Each parameter takes two bits of the dirty mask: 32 means rank changed since the
            // last composition, 16 means it is unchanged. The check only runs when the caller left
            // those bits unset.
            dirty |= composerStartRestartGroup.y(rank) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.y(iconRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.w(showGift) ? 2048 : 1024;
        }
        Modifier resultModifier;
        // 0x493 masks the force bit and the "changed" bit of each tracked parameter. 1170 (0x492)
        // means all three are unchanged, so composition may be skipped unless the force bit is
        // set.
        if (composerStartRestartGroup.G(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143,
                    composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            PersistentCompositionLocalMap localMap = composerStartRestartGroup.g();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A layout node can only be emitted into a composer that has an applier, so
            // composition fails here without one.
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            // A new node is created only when inserting. On recomposition the existing node is
            // reused and only its properties are updated below.
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(function0);
            } else {
                composerStartRestartGroup.h();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -371376583, "");
            androidx.compose.ui.d alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.p boxScope = androidx.compose.foundation.layout.p.a;
            // An iconRes of 0 means no icon. Both branches open a replace group so the group
            // structure matches whichever branch ran before.
            if (iconRes != 0) {
                composerStartRestartGroup.startReplaceGroup(-371377607);
                Modifier iconModifier = boxScope.a(alignment, y2.o(companion, 24));
                // dirty >> 6 & 0xe moves iconRes's change bits into the slot for the first
                // parameter of the painter lookup.
                x0.a(androidx.compose.ui.res.d.a(iconRes, composerStartRestartGroup, dirty >> 6 & 0xe), null,
                        iconModifier, null, null, 0.0F, null, composerStartRestartGroup, Painter.$stable | 0x30, 120);
            } else {
                composerStartRestartGroup.startReplaceGroup(-372566426);
            }
            composerStartRestartGroup.r();
            String strValueOf = String.valueOf(rank);
            // The rank gets a themed background only when no icon is shown.
            long backgroundColor;
            if (iconRes == 0) {
                backgroundColor = BranoLio.ui.models.ThemeColorGroups.backgroundColors(composerStartRestartGroup,
                        -150514045, composerStartRestartGroup).surface.secondary.value;
                composerStartRestartGroup.r();
            } else {
                composerStartRestartGroup.startReplaceGroup(-150513433);
                composerStartRestartGroup.r();
                // With an icon present the text background is transparent, so the icon shows
                // through behind the rank.
                backgroundColor = e0.j;
            }
            // The modifier order applies the rounded 8dp background before the custom layout step,
            // then adds 4dp padding on top.
            Modifier rankModifier = boxScope.a(alignment,
                    androidx.compose.ui.layout.b0.a(androidx.compose.foundation.g.c(companion, backgroundColor,
                    androidx.compose.foundation.shape.h.b(8)),
                    new renbeTo.presentation.RenbeToComposables(6)));
            float f = 4;
            Modifier modifierF = f2.f(rankModifier, f);
            long textColor;
            // Ranks 1 to 3 use the contrast text colour and every other rank uses the regular
            // colour. Zero and negative ranks also fall into the contrast branch.
            if (rank > 3) {
                textColor = BranoLio.ui.models.ThemeTextColors.textColors(composerStartRestartGroup,
                        -150504892, composerStartRestartGroup).text.regular;
                composerStartRestartGroup.r();
            } else {
                textColor = BranoLio.ui.models.ThemeTextColors.textColors(composerStartRestartGroup,
                        -150503004, composerStartRestartGroup).text.contrast;
                composerStartRestartGroup.r();
            }
            TextStyle textStyle = arch.compose_theme.Typography.captionBold;
            // The text is centred so one and many digit ranks sit in the middle of the badge.
            androidx.compose.ui.text.style.g textAlign = new androidx.compose.ui.text.style.g(3);
            // The returned modifier is the plain companion, so a restart recomposes with an empty
            // modifier rather than the caller's.
            resultModifier = companion;
            ad.c(strValueOf, modifierF, textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composerStartRestartGroup, 0, 12582912, 130040);
            if (showGift) {
                composerStartRestartGroup.startReplaceGroup(-370469400);
                // The gift icon is 16dp, offset by 6 horizontally and 4 vertically from the
                // top-end alignment.
                Modifier giftSizeModifier = androidx.compose.foundation.layout.w1.c(y2.o(resultModifier, 16), 6, f);
                Modifier giftModifier = boxScope.a(androidx.compose.ui.Alignment.Companion.getBottomEnd(), giftSizeModifier);
                Painter painterA = androidx.compose.ui.res.d.a(R.drawable.ic_gift_fill, composerStartRestartGroup, 0);
                long giftTint = com.raltefen.kds.KdsTheme.current(composerStartRestartGroup).iconColors().promo.primary;
                // The tint is applied with blend mode 5, which recolours the gift drawable to the
                // promo colour.
                x0.a(painterA, null, giftModifier, null, null, 0.0F, arch.compose.JavaComposeBridge.blendModeColorFilter(giftTint, 5),
                        composerStartRestartGroup, Painter.$stable | 0x30, 56);
            } else {
                composerStartRestartGroup.startReplaceGroup(-372566426);
            }
            composerStartRestartGroup.r();
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup);
        } else {
            composerStartRestartGroup.n();
            resultModifier = modifier;
        }
        // The restart lambda is installed only when the composer gives a scope. It replays the
        // same arguments on invalidation.
        RecomposeScopeImpl slotD = composerStartRestartGroup.D();
        if (slotD != null) {
            slotD.d = new LeaderboardSectionContent(rank, iconRes, changed, resultModifier, showGift);
        }
    }
}
