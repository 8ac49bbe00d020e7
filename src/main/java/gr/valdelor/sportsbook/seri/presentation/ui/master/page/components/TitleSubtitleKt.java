/*
 * Composes a column holding a title line and, if the subtitle is non-empty, a subtitle line
 * beneath it. The title uses the theme's primary content colour; the subtitle uses the secondary
 * colour with a top inset of 4. The function opens a restart group and derives a dirty mask from
 * the change state of title and subtitle, which lets it skip when neither changed. It hands the
 * composer a PulsingItemLambda so that this group can be recomposed on its own.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class TitleSubtitleKt {
    public static final void TitleSubtitle(int changed, long color, @Nullable Composer composer, @Nullable Modifier modifier,
            @Nullable String title, @Nullable String subtitle) {
        Composer restartComposer = composer.startRestartGroup(1872773027);
        // Bits 7-8 record whether title changed (256 if changed, 128 if not), and bits 10-11 do
        // the same for subtitle (2048 or 1024). For example, with changed = 0 and neither text
        // changed, dirty = 0|6|128|1024 = 1158.
        int dirty = changed | 6 | (restartComposer.changed(title) ? 256 : 128) | (restartComposer.changed(subtitle) ? 2048 : 1024);
        Modifier usedModifier;
        // Masking with 0x483 (1155) keeps bits 0, 1, 7 and 10. With dirty = 1158 the result is
        // 1154, so the body may be skipped. If title changed, dirty = 1286 and the masked value is
        // 1026, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // As in the other placeholders, children are laid out top to bottom and start-aligned.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The node is created on insertion or reused later, and this must happen before the
            // updaters write its properties.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -58104686, "");
            // The title fills the full width, and its text alignment comes from
            // JavaComposeBridge.textAlign(5).
            Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.text.TextStyle titleStyle = arch.compose_theme.TextStyles.titleStyle;
            // dirty >> 6 & 0xe moves title's change bits into the first parameter slot of the text
            // call. With dirty = 1286 this gives 4, and OR-ing in 0x30 yields 52.
            JavaComposeBridge.text(title, titleModifier, com.raltefen.kds.KdsTheme.getColorScheme(restartComposer).getText().content.getPrimary(), null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
                    dirty >> 6 & 0xe | 0x30, 12582912, 130040);
            // The subtitle line is only shown when there is subtitle text
            if (subtitle.length() > 0) {
                // The two branches use different replace-group keys. When the subtitle appears or
                // disappears, the composer therefore sees a different group and inserts or removes
                // the subtitle text rather than reusing it.
                restartComposer.startReplaceGroup(-57816697);
                Modifier subtitleModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F);
                androidx.compose.ui.text.TextStyle subtitleStyle = arch.compose_theme.TextStyles.subtitleStyle;
                // Subtitle bits 10-11 shift down by 9 into the first slot. With dirty = 1158 this
                // gives 2, and OR-ing in 0x30 gives 50.
                JavaComposeBridge.text(subtitle, subtitleModifier, com.raltefen.kds.KdsTheme.getColorScheme(restartComposer).getText().content.getSecondary(), null, 0L, null, null, null, 0L, null,
                        JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                        dirty >> 9 & 0xe | 0x30, 12582912, 130040);
            } else {
                restartComposer.startReplaceGroup(-59015095);
            }
            // A single endReplaceGroup closes whichever of the two groups was opened, so both
            // branches must open exactly one.
            restartComposer.endReplaceGroup();
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // After a full run, the value recorded for the restart lambda is the bare
            // Modifier.Companion. On skip it is the modifier argument.
            usedModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The scope stores this lambda, built from changed, color, usedModifier, title and
            // subtitle, as the block to run when only this group recomposes.
            scope.updateScope(new PulsingItemLambda(changed, color, usedModifier, title, subtitle));
        }
    }
}
