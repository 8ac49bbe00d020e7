package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of a loading placeholder: a column of rounded boxes, all painted from one animated
 * colour state.
 */
public final class MasterPulsingItemContent implements Function2 {
    public final State<androidx.compose.ui.graphics.e0> colorState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the body only when the parameters are unchanged (low bits equal 2) and skipping is
        // permitted.
        if (composer.G(changed & 1, (changed & 3) != 2)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy lineBrush = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c.d_3,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int densityIntSize = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            PersistentCompositionLocalMap compositionContextVar = composer.g();
            Modifier.Companion companion = Modifier.Companion;
            Modifier composerChainElement = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Layout nodes cannot be emitted without an applier, so composition fails at this
            // point.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            if (composer.B()) {
                composer.S(nodeFactory);
            } else {
                composer.h();
            }
            JavaComposeBridge.updaterSet(composer, lineBrush, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, compositionContextVar, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, densityIntSize, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composerChainElement, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -254506258, "");
            // Placeholder skeleton: a header box followed by bars, all drawn in the animated colour
            Modifier headerBaseModifier = y2.g(y2.e(companion, 1.0F), 64);
            float spacing = 16;
            Modifier headerModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407436417, composer, headerBaseModifier,
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            State<androidx.compose.ui.graphics.e0> state = colorState;
            // Each draw lambda is cached in the slot table and rebuilt only when the colour state
            // object changes. This keeps the lambda from being reallocated on every recomposition.
            boolean headerChanged = composer.u(state);
            Object headerDraw = composer.N();
            Composer$a_2$a empty = Composer.a_2.a;
            if (headerChanged || headerDraw == empty) {
                headerDraw = new androidx.compose.runtime.a1(state, 3);
                composer.H(headerDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, headerModifier, (Function1) headerDraw, composer);
            float largeTopPadding = 20;
            Modifier headlineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407450689, composer,
                    y2.g(y2.t(f2.j(companion, spacing, largeTopPadding, spacing, 0.0F, 8), 220), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean headlineChanged = composer.u(state);
            Object headlineDraw = composer.N();
            if (headlineChanged || headlineDraw == empty) {
                headlineDraw = new PulsingHeadlineDrawer(state, 0);
                composer.H(headlineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, headlineModifier, (Function1) headlineDraw, composer);
            float smallTopPadding = 4;
            Modifier paddedModifier = f2.j(companion, spacing, smallTopPadding, spacing, 0.0F, 8);
            float mediumWidth = 180;
            Modifier firstLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407464929, composer, y2.g(y2.t(paddedModifier, mediumWidth), spacing),
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean firstLineChanged = composer.u(state);
            Object firstLineDraw = composer.N();
            if (firstLineChanged || firstLineDraw == empty) {
                firstLineDraw = new androidx.credentials.o(state, 1);
                composer.H(firstLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, firstLineModifier, (Function1) firstLineDraw, composer);
            Modifier shortLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407479169, composer,
                    y2.g(y2.t(f2.j(companion, spacing, smallTopPadding, spacing, 0.0F, 8), 120), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean shortLineChanged = composer.u(state);
            Object shortLineDraw = composer.N();
            if (shortLineChanged || shortLineDraw == empty) {
                shortLineDraw = new PulsingShortLineDrawer(state, 0);
                composer.H(shortLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, shortLineModifier, (Function1) shortLineDraw, composer);
            // The divider is 1 tall and full width, with 36 of top padding and 24 of end padding
            // instead of 16.
            Modifier dividerModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407493441, composer,
                    y2.g(y2.e(f2.j(companion, spacing, 36, 24, 0.0F, 8), 1.0F), 1), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean dividerChanged = composer.u(state);
            Object dividerDraw = composer.N();
            if (dividerChanged || dividerDraw == empty) {
                dividerDraw = new PulsingDividerDrawer(state, 0);
                composer.H(dividerDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, dividerModifier, (Function1) dividerDraw, composer);
            Modifier subheadlineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407507713, composer,
                    y2.g(y2.t(f2.j(companion, spacing, largeTopPadding, spacing, 0.0F, 8), 200), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean subheadlineChanged = composer.u(state);
            Object subheadlineDraw = composer.N();
            if (subheadlineChanged || subheadlineDraw == empty) {
                subheadlineDraw = new PulsingSubheadlineDrawer(state, 0);
                composer.H(subheadlineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, subheadlineModifier, (Function1) subheadlineDraw, composer);
            Modifier shortestLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407521953, composer,
                    y2.g(y2.t(f2.j(companion, spacing, smallTopPadding, spacing, 0.0F, 8), 100), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean shortestLineChanged = composer.u(state);
            Object shortestLineDraw = composer.N();
            if (shortestLineChanged || shortestLineDraw == empty) {
                shortestLineDraw = new PulsingShortestLineDrawer(state, 0);
                composer.H(shortestLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, shortestLineModifier, (Function1) shortestLineDraw, composer);
            Modifier lastLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407536193, composer,
                    y2.g(y2.t(f2.j(companion, spacing, smallTopPadding, spacing, 0.0F, 8), mediumWidth), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean lastLineChanged = composer.u(state);
            Object lastLineCached = composer.N();
            if (lastLineChanged || lastLineCached == empty) {
                lastLineCached = new PulsingLastLineDrawer(state, 0);
                composer.H(lastLineCached);
            }
            Function1 lastLineDraw = (Function1) lastLineCached;
            // The last bar is emitted after its remember marker closes, so its marker end comes
            // first. The final calls close the column groups opened above.
            ComposerKt.sourceInformationMarkerEnd(composer);
            a3.a(composer, androidx.compose.ui.draw.j.a(lastLineModifier, lastLineDraw));
            ComposerKt.sourceInformationMarkerEnd(composer);
            BranoLio.ui.models.ComposeGroupCloser.closeColumnGroups(composer, composer, composer, composer);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }

    public MasterPulsingItemContent(State<androidx.compose.ui.graphics.e0> colorState) {
        this.colorState = colorState;
    }
}
