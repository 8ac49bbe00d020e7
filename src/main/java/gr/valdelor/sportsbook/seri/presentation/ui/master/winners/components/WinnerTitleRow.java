package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.q1;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.t2;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda drawing one row: the title on the left takes the free width, and the amount sits
 * at its natural width on the right.
 */
public final class WinnerTitleRow implements Function2 {
    public final String $title;
    public final d1 $titleStyle;
    public final String $amount;
    public final long $amountColor;
    public final d1 $amountStyle;

    public WinnerTitleRow(String title, d1 titleStyle, String amount, long amountColor, d1 amountStyle) {
        this.$title = title;
        this.$titleStyle = titleStyle;
        this.$amount = amount;
        this.$amountColor = amountColor;
        this.$amountStyle = amountStyle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Integer) p1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the body only when the runtime allows skipping and the low two bits of changed
        // equal 2, meaning no argument changed since the last pass.
        if (composer.G(changed & 1, (changed & 3) != 2)) {
            // Row padding is 16 horizontally and 8 vertically, with fixed content and no caller
            // modifier.
            Modifier modifier = f2.g(Modifier.a_2.a, 16, 8);
            var horizontalArrangement = androidx.compose.foundation.layout.c.f;
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            t2 measurePolicy = r2.a(horizontalArrangement, androidx.compose.ui.b_2.a_2.k, composer, 54);
            int currentCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = composer.g();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node can only be emitted inside a composition that has an applier;
            // otherwise this throws before any node is created.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (composer.B()) {
                composer.S(nodeFactory);
            } else {
                composer.h();
            }
            // Measure policy, locals, key hash and modifier are written into the node in this
            // order; the materialized modifier goes last.
            i3.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            i3.c(composer, localMap, ComposeUiNode.Companion.e);
            i3.c(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
            i3.b(composer, ComposeUiNode.Companion.h);
            i3.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1225605682, "");
            // Guard carried over from the weight modifier; with the constant 1.0 it never fires.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a_2.a("invalid weight; must be greater than zero");
            }
            // the title takes the remaining width of the row
            q1 titleWeight = new q1(1.0F, true);
            long colorOnSurface = KdsTheme.colors(composer).getText().onSurface.value;
            androidx.compose.ui.text.style.g titleAlign = new androidx.compose.ui.text.style.g(5);
            ad.c(this.$title, titleWeight, colorOnSurface, null, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, this.$titleStyle, composer, 0, 0, 130040);
            androidx.compose.ui.text.style.g amountAlign = new androidx.compose.ui.text.style.g(3);
            // Amount text gets no modifier, so it keeps its intrinsic width and the weighted title
            // absorbs any leftover space.
            ad.c(this.$amount, null, this.$amountColor, null, 0L, null, null, null, 0L, null, amountAlign, 0L, 0, false, 0, 0, null, this.$amountStyle, composer, 0, 0, 130042);
            InsetsPaddingListener.endLayoutNode(composer, composer, composer, composer, composer);
        } else {
            // Reached only when the runtime says this pass may be skipped; the previous row output
            // is kept as is.
            composer.n();
        }
    }
}
