/*
 * Renders one head-to-head stat. A box holds the home percentage at the start, a centred label and
 * the away percentage at the end, and below it a row holds two coloured bars that share the row's
 * width by weight. QuickStatsDialog emits a Column containing that Box and Row directly as layout
 * nodes. It then calls StatLine once per side, mapping its own changed-flag bits onto each call.
 * StatLine remembers an Animatable that starts at 0.01, starts a LaunchedEffect keyed on the
 * target share, and uses the Animatable's current value as the row weight of a 4-high Spacer. Both
 * functions register restart blocks that call them again with the same arguments.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.KdsTypographyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class QuickStatsDialogKt {

    /**
     * Bit 0 of i forces the body to run. After it, each parameter takes three bits: modifier in
     * bits 1-3, label in 4-6, and so on up to awayFraction in 22-24. Within a slot, 1 means same,
     * 2 different, 3 static and 0 uncertain.
     */
    public static final void QuickStatsDialog(@Nullable Modifier modifier, @Nullable String label, @Nullable Integer homeColor,
            @Nullable Integer awayColor, @Nullable String homePercent, @Nullable String awayPercent, float homeFraction,
            float awayFraction, @Nullable Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-336990878);
        // The modifier slot is forced to 6 (static), so a new modifier never by itself makes the
        // body run.
        int i2 = i | 6;
        // A slot is compared only when the caller left it at 0. For example, a changed label adds
        // 32 and an unchanged one adds 16, while a value the caller already supplied is kept.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(homeColor) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changed(awayColor) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changed(homePercent) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerStartRestartGroup.changed(awayPercent) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerStartRestartGroup.changed(homeFraction) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerStartRestartGroup.changed(awayFraction) ? 8388608 : 4194304;
        }
        // Modifier handed to the restart block: Modifier.Companion after the body ran, or the
        // caller's modifier after a skip.
        Modifier scopeModifier;
        // 4793491 masks bit 0 and the low bit of each of the eight slots. Only when the result
        // equals 4793490 (every slot same or static, nothing forced) may the body be skipped. For
        // example, a changed homePercent adds 16384 instead of 8192, bit 13 stays clear, the
        // masked value differs and the body runs.
        if (composerStartRestartGroup.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer column stacks its children from the top, aligned to the start. Its
            // modifier is Modifier.Companion, not the modifier parameter.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int columnHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Each node emission needs an applier, and invalidApplier throws when it is missing.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a fresh node is built from the ComposeUiNode factory, which is
            // reused for the box and row below. Otherwise the node already at this position is
            // reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // These setter functions are fetched once here and used again for the box and row
            // nodes.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocals, setLocalMap);
            Integer columnHashBoxed = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnHashBoxed, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The deactivation check runs between the key hash and the modifier. Every node in
            // this function uses that same order.
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -7084495, "");
            // The box spans the column's full width, so its start-aligned and end-aligned texts
            // reach both edges.
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Top-start is only the box's default alignment. Each text overrides it with its own
            // align modifier.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, fillWidth);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxLocals, setLocalMap);
            // Receives the box's key hash together with the key-hash setter and the deactivation
            // callback that the column applied in two separate calls.
            SerializerHelpers.setComposeContent(boxHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeCallback);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -822007901, "");
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Home percentage, label and away percentage share one box
            Modifier homePercentModifier = JavaComposeBridge.padding(boxScope.align(companion, topStart), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingSmall(),
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium(), 0.0f, 0.0f);
            // A percent sign is appended to the caller's string, so "45" shows as "45%". No number
            // formatting happens here.
            String homePercentText = homePercent.concat("%");
            long valueColor = KdsTheme.getColorScheme(composerStartRestartGroup).getText().stats.value;
            // Both percentages and the label use one text size. They differ only in colour token
            // and font weight.
            long textSize = KdsTypographyTokens.textSize;
            FontWeight valueWeight = KdsTypographyTokens.valueWeight;
            JavaComposeBridge.text(homePercentText, homePercentModifier, valueColor, null, textSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup,
                    0, 0, 262056);
            // The label is pinned top-centre, with the small spacing token in its second and
            // fourth padding slots. The percentages put the medium token in their second slot
            // instead.
            Modifier labelModifier = JavaComposeBridge.padding(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getTopCenter()), 0.0f, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingSmall(),
                    0.0f, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingSmall());
            long labelColor = KdsTheme.getColorScheme(composerStartRestartGroup).getText().stats.label;
            FontWeight labelWeight = KdsTypographyTokens.labelWeight;
            // i4 moves the flags down one slot. i4 & 14 places label's bits 4-6 into the text
            // call's first-argument slot, so that text can skip when the label is unchanged.
            int i4 = i2 >> 3;
            JavaComposeBridge.text(label, labelModifier, labelColor, null, textSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup,
                    i4 & 14, 0, 262056);
            // The away percentage mirrors the home one: aligned top-end, with medium spacing in
            // the second padding slot and small spacing in the third.
            Modifier awayAligned = boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getTopEnd());
            float endPadding = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingSmall();
            Modifier awayPercentModifier = JavaComposeBridge.padding(awayAligned, 0.0f, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium(), endPadding, 0.0f);
            JavaComposeBridge.text(awayPercent.concat("%"), awayPercentModifier, KdsTheme.getColorScheme(composerStartRestartGroup).getText().stats.value, null, textSize, null, valueWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 0, 262056);
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            // The bar row fills the width, is padded by the medium spacing token, and separates
            // its two bars by the large spacing token.
            Modifier rowModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium(), 0.0f, 0.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingLarge());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            // Both bars are top-aligned within the row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup, 0);
            int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowLocals, setLocalMap);
            SerializerHelpers.setComposeContent(rowHash, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, nodeCallback);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedRowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 722398802, "");
            // Flags for the home bar. homeFraction's bits 19-21, shifted right by 15, land in
            // StatLine's percentage slot (mask 112). The 6 marks its row-scope slot static, and
            // homeColor's bits 7-9 already sit in StatLine's colour slot (mask 896). For example,
            // a changed homeFraction (1048576) becomes 32.
            StatLine(homeFraction, homeColor, 0.0f, composerStartRestartGroup, ((i2 >> 15) & 112) | 6 | (i2 & 896));
            // Recorded so that a later restart passes Modifier.Companion back in.
            scopeModifier = companion;
            // The away bar uses the same mapping. awayFraction's bits 22-24 shift right by 18 into
            // the percentage slot, so 8388608 becomes 32. awayColor's bits 10-12 reach the colour
            // slot through i4, which is i2 >> 3.
            StatLine(awayFraction, awayColor, 0.0f, composerStartRestartGroup, ((i2 >> 18) & 112) | 6 | (i4 & 896));
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // On a skip, the nodes emitted last time stay as they are.
            composerStartRestartGroup.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // Non-null only when this scope can be restarted. The block then replays the call with the
        // caller's original flags i.
        androidx.compose.runtime.ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new QuickStatsDialogLambda(scopeModifier, label, homeColor, awayColor, homePercent, awayPercent, homeFraction, awayFraction, i));
        }
    }

    /**
     * percentage is the target share, and barColor is an ARGB int, or null for white. barSize only
     * travels on to the restart blocks. The weight modifier takes effect only when the caller
     * places this inside a Row, as QuickStatsDialog does.
     */
    public static final void StatLine(float percentage, Integer barColor, float barSize, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(956678835);
        // The row scope occupies slot 0 of the flags, ahead of the three real parameters. Callers
        // pass 6 there to mark it static.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int i2;
        // A slot is compared only when the caller left it uncertain. The values written are 4 or 2
        // for the scope, 32 or 16 for percentage, and 256 or 128 for the colour.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(rowScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(percentage) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(barColor) ? 256 : 128;
        }
        // 3072 writes the static value into barSize's slot (bits 10-12), so barSize never makes
        // the body run.
        int i3 = i2 | 3072;
        // 1171 keeps bit 0 and the low bit of slots 0 to 3. The body may skip only when all four
        // slots read same or static and nothing is forced.
        if (composerStartRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // Nothing is drawn for a non-positive share
            if (percentage <= 0.0f) {
                // This early exit closes the restart group itself, because it returns before the
                // endRestartGroup at the end of the function. When no Spacer is emitted, the other
                // bar is the only weighted child in the row and takes all the free width.
                androidx.compose.runtime.ScopeUpdateScope earlyScope = composerStartRestartGroup.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new StatLineLambda(percentage, barColor, 0.01f, i));
                    return;
                }
                return;
            }
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 245363512, "");
            // The Animatable lives in the slot table, so it survives recompositions at this
            // position. Composer.Companion.getEmpty marks a slot that has not been filled yet.
            Object rememberedAnimatable = composerStartRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (rememberedAnimatable == emptySlot) {
                // The start value is 0.01 rather than 0, which keeps the first weight positive, as
                // Compose's weight modifier requires. Spring's displacement threshold is the
                // Animatable's visibility threshold.
                rememberedAnimatable = androidx.compose.animation.core.AnimatableKt.Animatable(0.01f, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerStartRestartGroup.updateRememberedValue(rememberedAnimatable);
            }
            Animatable animatable = (Animatable) rememberedAnimatable;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            Float effectKey = percentage;
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 245365857, "");
            // The effect block is rebuilt when the Animatable instance changes or when
            // percentage's slot reads exactly 32 (known different). An uncertain slot alone does
            // not rebuild it.
            boolean invalid = composerStartRestartGroup.changedInstance(animatable) | ((i3 & 112) == 32);
            Object effectBlock = composerStartRestartGroup.rememberedValue();
            if (invalid || effectBlock == emptySlot) {
                // The block is built from the Animatable and the target percentage, then stored in
                // the next slot.
                effectBlock = new HorizontalStatPercentageKt$StatLine$2$1(animatable, percentage, null);
                composerStartRestartGroup.updateRememberedValue(effectBlock);
            }
            Function2 effect = (Function2) effectBlock;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Keyed on percentage: a new share cancels the running effect and starts the block
            // again, while an equal share leaves it running.
            EffectsKt.LaunchedEffect(effectKey, effect, composerStartRestartGroup, 0);
            // The animated value is used as the bar's row weight
            Modifier weighted = rowScope.weight(Modifier.Companion, ((Number) animatable.getValue()).floatValue(), true);
            // Bar height, also used as the corner radius, so the 4-high bar gets fully rounded
            // ends.
            float barHeight = 4;
            // If the two Animatables read 0.6 and 0.4, the bars split the row's width 60:40 once
            // the large-spacing gap is taken out.
            SpacerKt.Spacer(JavaComposeBridge.background(JavaComposeBridge.height(weighted, barHeight),
                    barColor != null ? ColorKt.Color(barColor.intValue()) : JavaComposeBridge.colorWhite(),
                    JavaComposeBridge.roundedCornerShape(barHeight)), composerStartRestartGroup, 0);
            // After a drawn bar the restart block receives 0.01. After a skip it keeps the
            // caller's barSize.
            barSize = 0.01f;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Closes the group opened at the top, for both drawn and skipped passes.
        androidx.compose.runtime.ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // Replays StatLine with the same percentage and colour and the caller's original flags
            // i.
            scopeEndRestartGroup.updateScope(new StatLineBarLambda(percentage, barColor, barSize, i));
        }
    }
}
