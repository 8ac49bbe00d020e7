package gr.valdelor.sportsbook.betcopilot.ui.components;

import BranoLio.ui.LayoutComposerHelpers;
import BranoLio.ui.models.LayoutNodeHelpers;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.l1;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list item body: it wraps each item in a Box-style layout, and only the selected index gets
 * a layout callback.
 */
public final class LazyItemContentLambda implements Function4 {
    public final /* synthetic */ List items;
    public final /* synthetic */ Integer selectedIndex;
    public final /* synthetic */ l1 state;
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ androidx.compose.foundation.layout.c.m arrangement;
    public final /* synthetic */ androidx.compose.ui.unit.d density;
    public final /* synthetic */ ComposableLambdaImpl itemContent;

    public /* synthetic */ LazyItemContentLambda(List items, Integer selectedIndex, l1 state, LazyListState listState, androidx.compose.foundation.layout.c.m arrangement, androidx.compose.ui.unit.d density, ComposableLambdaImpl itemContent) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.listState = listState;
        this.arrangement = arrangement;
        this.density = density;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.e item = (androidx.compose.foundation.lazy.e) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        int dirty;
        // Bits 1-2 hold the item's change state and bits 4-5 the index's; when the caller leaves
        // them unknown, they are filled from the composer.
        if ((changed & 6) == 0) {
            dirty = (composer.u(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.y(index) ? 32 : 16;
        }
        boolean indexDirty = true;
        // 146 is 0x92, meaning both arguments are unchanged and the low bit is clear; only then
        // may the whole body be skipped.
        if (composer.G(dirty & 1, (dirty & 0x93) != 146)) {
            Object itemValue = this.items.get(index);
            composer.startReplaceGroup(442861976);
            Modifier modifier = Modifier.a_2.a;
            Integer selected = this.selectedIndex;
            // A null selectedIndex means no item gets the callback.
            if (selected == null || index != selected.intValue()) {
                composer.startReplaceGroup(443141936);
                composer.r();
            } else {
                // Only the selected item gets a remembered layout callback.
                composer.startReplaceGroup(442922828);
                ComposerKt.sourceInformationMarkerStart(composer, 984120872, "");
                l1 currentState = this.state;
                boolean stateOrListChanged = composer.u(currentState) | composer.u(this.listState)
                        | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.y(index)) && (dirty & 0x30) != 32 ? false : indexDirty);
                androidx.compose.foundation.layout.c.m currentArrangement = this.arrangement;
                boolean invalid = stateOrListChanged | composer.u(currentArrangement) | composer.u(this.density);
                Object remembered = composer.N();
                // The calculator is rebuilt whenever the state, list, arrangement, density or
                // index changes, so it never measures with stale inputs.
                if (invalid || remembered == Composer.a_2.a) {
                    remembered = new LazyListWidthCalculator(this.listState, index, currentArrangement, this.density, currentState);
                    composer.H(remembered);
                }
                Function1 layoutCallback = (Function1) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                modifier = androidx.compose.ui.layout.z0.a(modifier, layoutCallback);
                composer.r();
            }
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // false keeps the minimum constraints from propagating to the child.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.b_2.a_2.a, false);
            int compositeKeyHash = LayoutComposerHelpers.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = composer.g();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Composing outside an applier is an error; the throw after the call only satisfies
            // the compiler.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused.
            if (composer.B()) {
                composer.S(factory);
            } else {
                composer.h();
            }
            i3.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            i3.c(composer, localMap, ComposeUiNode.Companion.e);
            i3.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            i3.b(composer, ComposeUiNode.Companion.h);
            i3.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1695043669, "");
            Integer boxedIndex = index;
            // 0x7e keeps only the item and index change bits before they are handed to
            // itemContent.
            Integer itemChanged = dirty & 0x7e;
            this.itemContent.invoke(item, boxedIndex, itemValue, composer, itemChanged);
            LayoutNodeHelpers.endLayoutNode(composer, composer, composer, composer, composer);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
