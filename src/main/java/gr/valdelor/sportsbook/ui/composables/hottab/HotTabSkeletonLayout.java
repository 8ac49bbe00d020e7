package gr.valdelor.sportsbook.ui.composables.hottab;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.q1;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.shape.h;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.p;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Skeleton row: a fixed-height row holding a 32 dp box, then a weighted column with a 128 by 16
 * box, spaced by theme item spacing.
 */
public final class HotTabSkeletonLayout implements Function2 {
    public final float height;
    public final Function0 onLoaded;

    public HotTabSkeletonLayout(float f, Function0 function0) {
        this.height = f;
        this.onLoaded = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int changed = (Integer) obj2;
        // Skips drawing when bit 0 says the group may be skipped and the changed bits show no new
        // input.
        if (composer.G(changed & 1, (changed & 3) != 2)) {
            final Modifier.a_2 companion = Modifier.a_2.a;
            final Modifier modifierG = y2.g(companion, this.height);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            final androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            final t2 measurePolicyA = r2.a(androidx.compose.foundation.layout.c.b, androidx.compose.ui.b_2.a_2.k, composer, 48);
            final int iHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final w1 compositionContextG = composer.g();
            final Modifier modifierC = ComposedModifierKt.c(composer, modifierG);
            ComposeUiNode.c0.getClass();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted under a UI applier; any other applier reaches a call that
            // throws.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and updated.
            if (composer.B()) {
                composer.S(constructor);
            } else {
                composer.h();
            }
            final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // These setters update the node only when the value differs from the one remembered in
            // composition.
            i3.c(composer, measurePolicyA, setMeasurePolicy);
            final Function2<ComposeUiNode, p, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
            i3.c(composer, compositionContextG, setCompositionLocals);
            final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            i3.c(composer, Integer.valueOf(iHashComposerState), setCompositeKeyHash);
            final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            i3.b(composer, initNode);
            final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            i3.c(composer, modifierC, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 795953555, "");
            a3.a(composer, y2.t(companion, KdsTheme.getSemanticsLocal(composer).itemSpacing));
            final Function0 function0 = this.onLoaded;
            // The same onLoaded callback is passed to both skeleton boxes.
            SkeletonKt.SkeletonBox(y2.o(companion, 32), null, null, h.a, function0, composer, 6, 6);
            a3.a(composer, y2.t(companion, KdsTheme.getSemanticsLocal(composer).itemSpacing));
            // Weight must be positive; 1.0 always passes, so the check never fires here.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.a_2.a("invalid weight; must be greater than zero");
            }
            // Fill true makes the column take all width left after the fixed items.
            final q1 layoutWeight = new q1(1.0F, true);
            final androidx.compose.foundation.layout.c.i verticalArrangement = androidx.compose.foundation.layout.c.g(KdsTheme.getSemanticsLocal(composer).contentSpacing);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.b_2.a_2.m, composer, 0);
            final int iHashComposerState2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final w1 compositionContextG2 = composer.g();
            final Modifier modifierC2 = ComposedModifierKt.c(composer, layoutWeight);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            if (composer.B()) {
                composer.S(constructor);
            } else {
                composer.h();
            }
            i3.c(composer, columnMeasurePolicy, setMeasurePolicy);
            i3.c(composer, compositionContextG2, setCompositionLocals);
            SerializerHelpers.setComposeContent(iHashComposerState2, composer, setCompositeKeyHash, composer, initNode);
            i3.c(composer, modifierC2, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 665652611, "");
            SkeletonKt.SkeletonBox(null, new androidx.compose.ui.unit.g(128), new androidx.compose.ui.unit.g(16), h.b(KdsTheme.getComponentSemantics(composer).cornerRadius), function0, composer, 432, 1);
            // Each call closes the markers opened for one layout; two calls match the row and the
            // nested column.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.n();
        }
        return Unit.a;
    }
}
