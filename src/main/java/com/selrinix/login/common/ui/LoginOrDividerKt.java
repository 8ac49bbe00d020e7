package com.selrinix.login.common.ui;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.v2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.a3;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import BranoLio.ui.LayoutGroupEnd;
import BranoLio.ui.LayoutGroupStart;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Compose output for the login "or" divider: two weighted dividers around a caption label.
 */
public final class LoginOrDividerKt {
    // A row with a divider, the "or" label and another divider.
    public static final void LoginOrDivider(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        composer = composer.startRestartGroup(-1965997711);
        // Bit 4 marks the modifier as changed since the last composition and bit 2 as unchanged;
        // either way bit 1 stays clear.
        int i5 = i | (composer.u(modifier) ? 4 : 2);
        // Skips the body only when this group may skip and no tracked parameter changed ((flags &
        // 3) == 2).
        if (composer.G(i5 & 1, (i5 & 3) != 2)) {
            // The row always fills the full width, whatever modifier is passed in.
            Modifier e = y2.e(modifier, 1.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            t2 h = r2.a(androidx.compose.foundation.layout.c.b, androidx.compose.foundation.layout.Alignment.Companion.k, composer,
                    48);
            int compoundKeyHash = LayoutGroupStart.compoundKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = composer.g();
            Modifier c = ComposedModifierKt.c(composer, e);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node needs an applier; without one the runtime reports an invalid state
            // rather than building a detached node.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // When inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.B()) {
                composer.S(function0);
            } else {
                composer.h();
            }
            // The measure policy, locals, key hash and modifier are written in this order to the
            // node's setters; each one updates only when its value differs.
            i3.c(composer, h, ComposeUiNode.Companion.f);
            i3.c(composer, localMap, ComposeUiNode.Companion.e);
            i3.c(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            i3.b(composer, ComposeUiNode.Companion.h);
            i3.c(composer, c, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1156717052, "");
            v2 v2Var = v2.a;
            Modifier.Companion companion = Modifier.Companion.a;
            // Weight 1 with fill on both dividers splits the space left beside the label evenly
            // between them.
            a3.a(v2Var.a(1.0F, companion, true), KdsTheme.getComponentSemantics(composer).v,
                    KdsTheme.getColorScheme(composer).r().k.b, composer, 0, 0);
            String d = androidx.compose.ui.res.g.d(composer, R.string.login___or_caps);
            d1 orStyle = KdsTheme.getSemanticsLocalB(composer).c.caption;
            long orColor = KdsTheme.getColorScheme(composer).getText().s.b;
            // The label gets horizontal padding from the theme spacing so it does not touch either
            // divider.
            ad.c(d, f2.h(companion, KdsTheme.getSemanticsLocal(composer).j, 0.0F, 2), orColor, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, orStyle, composer, 0, 0, 131064);
            a3.a(v2Var.a(1.0F, companion, true), KdsTheme.getComponentSemantics(composer).v,
                    KdsTheme.getColorScheme(composer).r().k.b, composer, 0, 0);
            LayoutGroupEnd.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Nothing changed, so the previous output is kept.
            composer.n();
        }
        e2 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            // The restart lambda recomposes this scope on its own, reusing the same modifier and
            // flags.
            endRestartGroup.d = new ListingCardIconLambda(modifier, i, 2);
        }
    }
}
