package common.composables.cards;

import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.k2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.s;
import androidx.compose.material3.s0;
import androidx.compose.material3.z0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Card body: a full-width box clipped to a shape with rounded top corners, holding the content. A
 * surface carrying the header is drawn after it.
 */
public final class CardSurfaceContent implements Function2 {
    public final float elevation;
    public final s0 colors;
    public final s border;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;

    public CardSurfaceContent(float elevation, s0 colors, s border, ComposableLambdaImpl header, ComposableLambdaImpl content) {
        this.elevation = elevation;
        this.colors = colors;
        this.border = border;
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skips the whole body only if the parent did not request recomposition and the composer
        // allows skipping. In that case it falls through to composer.n().
        if (composer.G(((Integer) p1).intValue() & 1, (((Number)p1).intValue() & 3) != 2)) {
            Modifier modifier = Modifier.a_2.a;
            Modifier clippedModifier = y2.e(modifier, 1.0F);
            Modifier clippedSurfaceModifier = androidx.compose.ui.draw.e.a(clippedModifier,
                    androidx.compose.foundation.shape.h.d(this.elevation, this.elevation, 0.0F, 0.0F, 12));
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.b_2.a_2.a, false);
            int groupId = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 compositionContext = composer.g();
            Modifier modifierChain = ComposedModifierKt.c(composer, clippedSurfaceModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> constructorFn = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted while an applier is attached. Without one, the code
            // reports the error and throws.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            } else {
                composer.l();
                // While inserting, a new layout node is created. Otherwise the existing node is
                // reused.
                if (composer.B()) {
                    composer.S(constructorFn);
                } else {
                    composer.h();
                }
                // Measure policy, composition context, group id and modifier must be set on the
                // node before the content runs. The order matches the layout setters.
                i3.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                i3.c(composer, compositionContext, ComposeUiNode.Companion.e);
                i3.c(composer, groupId, ComposeUiNode.Companion.g);
                i3.b(composer, ComposeUiNode.Companion.h);
                i3.c(composer, modifierChain, ComposeUiNode.Companion.d);
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -1256045765, "");
                // Only the bottom padding is set, to the elevation value. Mask 7 leaves start, top
                // and end at their defaults.
                k2 adjustedBodyPadding = f2.b(0.0F, 0.0F, 0.0F, this.elevation, 7);
                this.content.invoke(androidx.compose.foundation.layout.p.a, adjustedBodyPadding, composer, 6);
                InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                // The header surface uses the elevation value as its corner radius. It comes after
                // the clipped content, so it is laid out after it.
                z0.a(y2.e(modifier, 1.0F), androidx.compose.foundation.shape.h.b(this.elevation), this.colors, null, this.border, (Function3)this.header, composer, 6, 8);
            }
        } else {
            composer.n();
        }

        return Unit.a;
    }
}
