/*
 * Emits a loading placeholder: a column layout node whose children are fixed-size bars, each
 * painted by a draw lambda built from the shared colorState. The bars stack top to bottom in this
 * order: a full-width 64-high header, then bars of width 220, 180 and 120, a 1-high divider, and
 * bars of width 200, 100 and 180. Each draw lambda is kept in the composer's remembered slots and
 * rebuilt only when composer.changed reports a different state object. When the composer allows
 * skipping, the whole body is bypassed and the previous output stays.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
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

public final class MasterPulsingItemContent implements Function2 {
    /**
     * The single colour state handed to every bar's draw lambda, so all bars share one colour
     * source.
     */
    public final State<androidx.compose.ui.graphics.Color> colorState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs when (changed & 3) != 2 or bit 0 is set. With changed = 2 both tests fail,
        // so the composer may take the skip branch. With changed = 0 the first test is true and
        // the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy lineBrush = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int densityIntSize = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap compositionContextVar = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The column itself is built from the bare Modifier.Companion, so all sizing and
            // padding lives on the child bars.
            Modifier composerChainElement = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node cannot be emitted without an applier; invalidApplier is reached only
            // in that case, and the throw ensures execution never continues past it.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The node must be created on first insertion or reused on later passes before the
            // updater calls below, because those calls write into the current node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each updaterSet pushes one property into the node: measure policy, composition
            // locals, key hash, then modifier. Per Compose's Updater rules, a value is written on
            // insertion or when it differs from the stored one.
            JavaComposeBridge.updaterSet(composer, lineBrush, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, compositionContextVar, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, densityIntSize, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composerChainElement, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -254506258, "");
            // Placeholder skeleton: a header box followed by bars, all drawn in the animated colour
            Modifier headerBaseModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F), 64);
            // 16 serves as the horizontal inset, as the height of every text-like bar, and as the
            // first argument to clipAndStartMarker.
            float spacing = 16;
            Modifier headerModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407436417, composer, headerBaseModifier,
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            State<androidx.compose.ui.graphics.Color> state = colorState;
            // The remembered-value pattern relies on slot order: each rememberedValue reads the
            // next slot, so every bar must request its slot in the same sequence on every pass.
            // Skipping a bar conditionally or reordering bars would pair lambdas with the wrong
            // slot.
            boolean headerChanged = composer.changed(state);
            Object headerDraw = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds Composer's Empty marker, so a lambda is created.
            // Afterwards it is rebuilt only when colorState is a different object.
            if (headerChanged || headerDraw == empty) {
                headerDraw = new androidx.compose.runtime.a1(state, 3);
                composer.updateRememberedValue(headerDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, headerModifier, (Function1) headerDraw, composer);
            float largeTopPadding = 20;
            // Headline bar: inset by 16, 20, 16 and 0, then 220 wide and 16 high.
            Modifier headlineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407450689, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, spacing, largeTopPadding, spacing, 0.0F), 220), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean headlineChanged = composer.changed(state);
            Object headlineDraw = composer.rememberedValue();
            if (headlineChanged || headlineDraw == empty) {
                headlineDraw = new PulsingHeadlineDrawer(state, 0);
                composer.updateRememberedValue(headlineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, headlineModifier, (Function1) headlineDraw, composer);
            float smallTopPadding = 4;
            // The smaller 4 inset groups the following bar visually with the bar above it, unlike
            // the 20 used before each block.
            Modifier paddedModifier = JavaComposeBridge.padding(companion, spacing, smallTopPadding, spacing, 0.0F);
            float mediumWidth = 180;
            // First body line: 180 wide and 16 high. mediumWidth is reused for the final bar so
            // that the two blocks end with lines of equal length.
            Modifier firstLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407464929, composer, JavaComposeBridge.height(JavaComposeBridge.width(paddedModifier, mediumWidth), spacing),
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean firstLineChanged = composer.changed(state);
            Object firstLineDraw = composer.rememberedValue();
            if (firstLineChanged || firstLineDraw == empty) {
                firstLineDraw = new androidx.credentials.o(state, 1);
                composer.updateRememberedValue(firstLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, firstLineModifier, (Function1) firstLineDraw, composer);
            // Short line, 120 wide, under the same 16, 4, 16, 0 inset.
            Modifier shortLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407479169, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, spacing, smallTopPadding, spacing, 0.0F), 120), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean shortLineChanged = composer.changed(state);
            Object shortLineDraw = composer.rememberedValue();
            if (shortLineChanged || shortLineDraw == empty) {
                shortLineDraw = new PulsingShortLineDrawer(state, 0);
                composer.updateRememberedValue(shortLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, shortLineModifier, (Function1) shortLineDraw, composer);
            // Divider: inset by 16, 36, 24 and 0, filling the remaining width and only 1 high.
            // Because the padding is applied before fillMaxWidth, the width is measured inside the
            // inset.
            Modifier dividerModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407493441, composer,
                    JavaComposeBridge.height(SizeKt.fillMaxWidth(JavaComposeBridge.padding(companion, spacing, 36, 24, 0.0F), 1.0F), 1), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean dividerChanged = composer.changed(state);
            Object dividerDraw = composer.rememberedValue();
            if (dividerChanged || dividerDraw == empty) {
                dividerDraw = new PulsingDividerDrawer(state, 0);
                composer.updateRememberedValue(dividerDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, dividerModifier, (Function1) dividerDraw, composer);
            // Second block's headline, 200 wide, again preceded by the larger 20 inset.
            Modifier subheadlineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407507713, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, spacing, largeTopPadding, spacing, 0.0F), 200), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean subheadlineChanged = composer.changed(state);
            Object subheadlineDraw = composer.rememberedValue();
            if (subheadlineChanged || subheadlineDraw == empty) {
                subheadlineDraw = new PulsingSubheadlineDrawer(state, 0);
                composer.updateRememberedValue(subheadlineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, subheadlineModifier, (Function1) subheadlineDraw, composer);
            // Shortest bar, 100 wide.
            Modifier shortestLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407521953, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, spacing, smallTopPadding, spacing, 0.0F), 100), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean shortestLineChanged = composer.changed(state);
            Object shortestLineDraw = composer.rememberedValue();
            if (shortestLineChanged || shortestLineDraw == empty) {
                shortestLineDraw = new PulsingShortestLineDrawer(state, 0);
                composer.updateRememberedValue(shortestLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(composer, shortestLineModifier, (Function1) shortestLineDraw, composer);
            // Last bar, 180 wide, mirroring the first body line.
            Modifier lastLineModifier = BranoLio.ui.DualRoleCallback.clipAndStartMarker(spacing, 407536193, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, spacing, smallTopPadding, spacing, 0.0F), mediumWidth), spacing), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean lastLineChanged = composer.changed(state);
            Object lastLineCached = composer.rememberedValue();
            if (lastLineChanged || lastLineCached == empty) {
                lastLineCached = new PulsingLastLineDrawer(state, 0);
                composer.updateRememberedValue(lastLineCached);
            }
            Function1 lastLineDraw = (Function1) lastLineCached;
            // The remember marker is closed before the final Spacer is emitted. This last bar is
            // drawn by wrapping its modifier in drawBehind directly rather than through
            // applyDrawModifier.
            ComposerKt.sourceInformationMarkerEnd(composer);
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(lastLineModifier, lastLineDraw), composer, 0);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Composer groups must balance. Any start marker added or removed above needs a
            // matching change in the group closing done here, or the slot table structure breaks.
            BranoLio.ui.models.ComposeGroupCloser.closeColumnGroups(composer, composer, composer, composer);
        } else {
            // On skip, the previously emitted column and bars stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MasterPulsingItemContent(State<androidx.compose.ui.graphics.Color> colorState) {
        this.colorState = colorState;
    }
}
