package com.selrinix.casino.ui.composables.filters;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.t2;
import androidx.compose.material3.ad;
import androidx.compose.material3.d4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutMarkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda body chosen by kind; the same class serves a chip text label and a chip icon,
 * so content is a String for kind 0 and a nullable Integer resource id otherwise.
 */
public final class FilterChipContent implements Function2 {
    // 0 renders a text label, any other value renders an optional icon
    public final int kind;
    public final Object content;
    public final long color;

    public FilterChipContent(Object content, long color, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                Composer composer = (Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                // The low bits of the changed argument carry recomposition state; when nothing
                // changed and skipping is allowed, the body is skipped and the previous output is
                // kept.
                if (!composer.G(intValue & 1, (intValue & 3) != 2)) {
                    composer.n();
                    return Unit.INSTANCE;
                }
                Composer composer2 = composer;
                // Eight units of horizontal padding around the label, with vertical padding left
                // at zero.
                Modifier modifier = f2.h(Modifier.a_2.a, 8, 0.0f, 2);
                ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
                t2 measurePolicy = r2.a(androidx.compose.foundation.layout.c.f, androidx.compose.ui.b_2.a_2.k, composer2, 54);
                int compositeKeyHash = LayoutMarkers.startLayout(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                w1 localMap = composer2.g();
                Modifier materialized = ComposedModifierKt.c(composer2, modifier);
                ComposeUiNode.c0.getClass();
                Function0<ComposeUiNode> getConstructor = ComposeUiNode.Companion.b;
                ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
                // A layout node can only be emitted under a node applier; without one the runtime
                // helper throws, so the throw after it is never reached.
                if (composer2.C() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.l();
                // While inserting, a new node is created from the constructor; otherwise the
                // existing node is reused.
                if (composer2.B()) {
                    composer2.S(getConstructor);
                } else {
                    composer2.h();
                }
                // Measure policy, locals, hash and modifier are written onto the node each pass;
                // the values in the slots must match the setters beside them.
                i3.c(composer2, measurePolicy, ComposeUiNode.Companion.f);
                i3.c(composer2, localMap, ComposeUiNode.Companion.e);
                i3.c(composer2, compositeKeyHash, ComposeUiNode.Companion.g);
                i3.b(composer2, ComposeUiNode.Companion.h);
                i3.c(composer2, materialized, ComposeUiNode.Companion.d);
                ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(composer2, -1926143011, "");
                d1 textStyle = KdsTheme.getTypography(composer2).label.small;
                // The label is capped at two lines and uses the small label style from the theme.
                ad.c(str, null, this.color, null, 0L, null, null, null, 0L, null, new androidx.compose.ui.text.style.g(3), 0L, 2, false, 2, 0, null, textStyle, composer2, 0, 24960, 109562);
                InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) this.content;
                Composer composer3 = (Composer) arg0;
                int intValue2 = ((Integer) arg1).intValue();
                if (!composer3.G(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.n();
                    return Unit.INSTANCE;
                }
                Composer composer4 = composer3;
                // A null resource id still opens and closes a replace group, so the group
                // structure stays balanced whether or not an icon is drawn.
                if (num == null) {
                    composer4.startReplaceGroup(-873592359);
                } else {
                    composer4.startReplaceGroup(-873592358);
                    Modifier iconModifier = f2.f(Modifier.a_2.a, 3);
                    Painter painter = androidx.compose.ui.res.d.a(num.intValue(), composer4, 0);
                    d4.b(painter, "Selected", iconModifier, this.color, composer4, Painter.$stable | 432, 0);
                }
                // Closes whichever replace group was opened above.
                composer4.r();
                return Unit.INSTANCE;
        }
    }
}
