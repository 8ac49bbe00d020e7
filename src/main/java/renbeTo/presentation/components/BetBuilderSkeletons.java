/*
 * Draws a full-screen loading placeholder made of pulsing skeleton blocks. LoadingContent starts
 * one pulse animation between the theme's skeleton start and end colors, wraps it in remembered
 * color suppliers, and hands one to each section: header, chip rows, buttons, selection list and
 * odds cards. Each section lays out boxes with literal widths and heights, and each box goes
 * through SkeletonBox. SkeletonBox resolves its defaults, adds an optional bottom padding and
 * delegates to SkeletonKt.SkeletonBox. Every function here folds $$changed and equality checks
 * into $dirty, skips its body when nothing differs, and registers an updateScope block so it can
 * recompose on its own; callers shift their supplier bits into SkeletonBox's borderColor slot.
 */
package renbeTo.presentation.components;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.NodeUpdateHelpers;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MiscHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.battle.SwitchedComposeAction;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import common.models.rewards.presentation.offers.OffersCommonElementsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.RectangleShapeKt;
import arch.compose.JavaComposeBridge;

/**
 * Holds only static composables and keeps no fields; all remembered values live in the composer's
 * slots.
 */
public final class BetBuilderSkeletons {
    /** Full-screen loading placeholder; every skeleton shares one pulsing color animation. */
    public static final void LoadingContent(int $$changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // The restart group opened here must be closed by endRestartGroup at the end of the method
        // on both the executing and the skipping path.
        Composer $composer2 = composer.startRestartGroup(901595828);
        // Only bit 0 of $$changed is kept and the modifier parameter is never compared, so whether
        // the body reruns rests on that forced bit and on the composer's own state.
        int $dirty = $$changed & 1;
        Modifier modifier2;
        if ($composer2.shouldExecute($dirty != 0, $dirty)) {
            // One animation state feeds every section, so all blocks pulse in step rather than
            // each running its own animation.
            InfiniteTransition.TransitionAnimationState borderColor = PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme($composer2).getSurface().getSkeleton().getStart(),
                    KdsTheme.getColorScheme($composer2).getSurface().getSkeleton().getEnd(), 0, $composer2, 0, 4);
            Modifier modifier5 = JavaComposeBridge.background(y2.c,
                    KdsTheme.getColorScheme($composer2).getSurface().getBackground(), RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement$iv = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment$iv = androidx.compose.ui.Alignment.Companion.getStart();
            // The top arrangement and start alignment built here are reused for the inner column's
            // policy as well.
            MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer2, 0);
            int compositeKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier($composer2, modifier5);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            // invalidApplier throws, so the following throw is never reached; it only ends the
            // branch for Java's flow analysis.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first insertion a new layout node is built from the factory; on later
            // compositions the existing node is reused, and the setters below push the measure
            // policy, locals, key hash and modifier into it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy$iv$iv = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet($composer2, measurePolicy$iv, setMeasurePolicy$iv$iv);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionLocals$iv$iv = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer2, localMap$iv, setCompositionLocals$iv$iv);
            Integer keyHash$iv = compositeKeyHash$iv;
            Function2<ComposeUiNode, Integer, Unit> setCompoundKeyHash$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer2, keyHash$iv, setCompoundKeyHash$iv$iv);
            Function1<ComposeUiNode, Unit> reconcile$iv$iv = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer2, reconcile$iv$iv);
            Function2<ComposeUiNode, Modifier, Unit> setModifier$iv$iv = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer2, modifier$iv$iv, setModifier$iv$iv);
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -314789169, "");
            // The theme's content padding is applied only to the inner column, not to the outer
            // background column.
            float contentPadding = KdsTheme.getSemanticsLocal($composer2).getContentPadding();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier7 = JavaComposeBridge.padding(modifierCompanion, contentPadding);
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer2, 0);
            int compositeKeyHash$iv2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv2 = ComposedModifierKt.materializeModifier($composer2, modifier7);
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                // The same ComposeUiNode constructor obtained for the outer node builds the inner
                // node too.
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy$iv2, setMeasurePolicy$iv$iv);
            JavaComposeBridge.updaterSet($composer2, localMap$iv2, setCompositionLocals$iv$iv);
            NodeUpdateHelpers.applyKeyHashAndReconcile(compositeKeyHash$iv2, $composer2, setCompoundKeyHash$iv$iv,
                    $composer2, reconcile$iv$iv);
            JavaComposeBridge.updaterSet($composer2, modifier$iv$iv2, setModifier$iv$iv);
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -811100872, "");
            OffersCommonElementsKt.HeaderSpacing(null, $composer2, 0, 1);
            ComposerKt.sourceInformationMarkerStart($composer2, -718899799, "");
            // The supplier is rebuilt only when the animation state object differs or the slot
            // still holds the Empty sentinel (first composition). Otherwise the stored instance is
            // reused, so HeaderSkeleton's changedInstance check sees the same object and it can
            // skip.
            boolean changed1 = $composer2.changed(borderColor);
            Object it$iv$iv$iv = $composer2.rememberedValue();
            Object value$iv$iv$iv = Composer.Companion.getEmpty();
            if (changed1 || it$iv$iv$iv == value$iv$iv$iv) {
                it$iv$iv$iv = new BetBuilderColorSupplier(borderColor, 0);
                $composer2.updateRememberedValue(it$iv$iv$iv);
            }
            Function0 $this$lambda_u2d1 = (Function0) it$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // Passing 0 gives HeaderSkeleton no hints, so it compares the supplier instance
            // itself.
            HeaderSkeleton($this$lambda_u2d1, $composer2, 0);
            ComposerKt.sourceInformationMarkerStart($composer2, -718898199, "");
            boolean changed2 = $composer2.changed(borderColor);
            Object it$iv$iv$iv2 = $composer2.rememberedValue();
            if (changed2 || it$iv$iv$iv2 == value$iv$iv$iv) {
                it$iv$iv$iv2 = new BetBuilderTextColorSupplier(borderColor, 0);
                $composer2.updateRememberedValue(it$iv$iv$iv2);
            }
            Function0 $this$lambda_u2d2 = (Function0) it$iv$iv$iv2;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // The 6 leaves bits 0 and 4–5 clear, so ChipRowSkeleton still compares the supplier
            // itself. Those bits are also dropped before SkeletonBox: 6 << 12 is 0x6000, which the
            // 0x70000 mask removes.
            ChipRowSkeleton($this$lambda_u2d2, $composer2, 6);
            ComposerKt.sourceInformationMarkerStart($composer2, -718896791, "");
            boolean changed3 = $composer2.changed(borderColor);
            Object it$iv$iv$iv3 = $composer2.rememberedValue();
            if (changed3 || it$iv$iv$iv3 == value$iv$iv$iv) {
                it$iv$iv$iv3 = new BetBuilderIconColorSupplier(borderColor, 0);
                $composer2.updateRememberedValue(it$iv$iv$iv3);
            }
            Function0 $this$lambda_u2d3 = (Function0) it$iv$iv$iv3;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // Same pattern as the chip rows: a remembered supplier keyed on the shared animation
            // state, with 6 passed as $$changed.
            ButtonSkeleton($this$lambda_u2d3, $composer2, 6);
            ComposerKt.sourceInformationMarkerStart($composer2, -718895223, "");
            boolean changed4 = $composer2.changed(borderColor);
            Object it$iv$iv$iv4 = $composer2.rememberedValue();
            if (changed4 || it$iv$iv$iv4 == value$iv$iv$iv) {
                it$iv$iv$iv4 = new AnimatedColorProvider(borderColor, 0);
                $composer2.updateRememberedValue(it$iv$iv$iv4);
            }
            Function0 $this$lambda_u2d4 = (Function0) it$iv$iv$iv4;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // SelectionListSkeleton is the last child placed after HeaderSpacing and before the
            // padded group's content ends.
            SelectionListSkeleton($this$lambda_u2d4, $composer2, 6);
            ComposerKt.sourceInformationMarkerEnd($composer2);
            LayoutHelpers.endFourMarkers($composer2, $composer2, $composer2, $composer2);
            ComposerKt.sourceInformationMarkerStart($composer2, 1513876083, "");
            boolean changed5 = $composer2.changed(borderColor);
            Object it$iv = $composer2.rememberedValue();
            if (changed5 || it$iv == value$iv$iv$iv) {
                it$iv = new SecondaryAnimatedColorProvider(borderColor, 0);
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 $this$lambda_u2d5 = (Function0) it$iv;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // The odds cards come after the padded group's content, as the last section of the
            // screen.
            OddsCardSkeleton($this$lambda_u2d5, $composer2, 0);
            ComposerKt.sourceInformationMarkerEnd($composer2);
            LayoutHelpers.endFourMarkers($composer2, $composer2, $composer2, $composer2);
            // The executing path records Modifier.Companion as the modifier for the restart block.
            modifier2 = modifierCompanion;
        } else {
            // Skipping keeps the previous output and hands the caller's modifier to the restart
            // block unchanged.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when there is no scope to restart; then nothing is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered block is given modifier2 and the original $$changed so a later
            // recomposition of just this scope runs with the same inputs.
            endRestartGroup.updateScope(new VariantModifierLambda(modifier2, $$changed, 0));
        }
    }

    public static final void ButtonSkeleton(Function0 borderColor, Composer composer, int $$changed) {
        Composer $composer2 = composer.startRestartGroup(65988483);
        // The supplier is tracked in bits 4–5 here: 32 when the instance differs from last time,
        // 16 when it is the same. The caller's $$changed is ORed in.
        int $dirty = ($composer2.changedInstance(borderColor) ? 32 : 16) | $$changed;
        // Worked case: with the same instance and $$changed 6, $dirty is 22 and 22 & 0x11 is 16,
        // so the body may be skipped. With a new instance, $dirty is 38 and 38 & 0x11 is 0, so the
        // body runs.
        if ($composer2.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            float f = KdsTheme.getSemanticsLocal($composer2).getItemSpacing();
            // Moves the supplier flag into SkeletonBox's borderColor slot: 32 << 12 is 0x20000
            // (differs) and 16 << 12 is 0x10000 (same), so SkeletonBox skips its own
            // changedInstance check.
            int i2 = $dirty << 12 & 0x70000;
            // 0x36 fills the width and height slots so SkeletonBox does not compare the literals.
            // $$default 12 leaves the modifier and corner radius at their defaults, and f becomes
            // the bottom padding.
            SkeletonBox(168, 28, null, 0.0F, f, borderColor, $composer2, i2 | 0x36, 12);
            // 0x1b6 adds 0x180 so the fillMaxWidth modifier is not compared either. $$default 8
            // defaults only the corner radius.
            SkeletonBox(308, 66, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, KdsTheme.getSemanticsLocal($composer2).getSectionSpacing(),
                    borderColor, $composer2, i2 | 0x1b6, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the block that recomposes this scope, given $$changed and the supplier.
            endRestartGroup.updateScope(new BetSlipHeaderContent($$changed, borderColor));
        }
    }

    public static final void ChipRowSkeleton(Function0 textColor, Composer composer, int $$changed) {
        Composer $composer2 = composer.startRestartGroup(-534806902);
        int $dirty = ($composer2.changedInstance(textColor) ? 32 : 16) | $$changed;
        if ($composer2.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            // All three rows share a 20 height with widths 269, 283 and 308. The first two are
            // followed by item spacing; the last is followed by section spacing so the next
            // section stands apart.
            float rowHeight = 20;
            float spacing = KdsTheme.getSemanticsLocal($composer2).getItemSpacing();
            // Same shift as in ButtonSkeleton, with 0x36 folded in at once so all three calls
            // share one flag value.
            int i2 = $dirty << 12 & 0x70000 | 0x36;
            SkeletonBox(269, rowHeight, null, 0.0F, spacing, textColor, $composer2, i2, 12);
            SkeletonBox(283, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getItemSpacing(), textColor,
                    $composer2, i2, 12);
            SkeletonBox(308, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getSectionSpacing(), textColor,
                    $composer2, i2, 12);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is given $$changed and the supplier so the rows can be recomposed
            // on their own.
            endRestartGroup.updateScope(new SkeletonLoaderLambda($$changed, 0, textColor));
        }
    }

    /** Row with a tall image placeholder followed by a column of three text lines. */
    public static final void HeaderSkeleton(Function0<Color> borderColor, Composer composer, int $$changed) {
        Composer $composer2 = composer.startRestartGroup(-350106291);
        // Unlike the button, chip and selection sections, this one tracks the supplier in bits
        // 1–2: 4 when the instance differs, 2 when it is the same.
        int $dirty = $$changed | ($composer2.changedInstance(borderColor) ? 4 : 2);
        // Worked case: a new instance gives 4, and 4 & 3 is 0, not 2, so the body runs. The same
        // instance with no forced bit gives 2, so it may skip.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            float bottomPadding = KdsTheme.getSemanticsLocal($composer2).getSectionSpacing();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only bottom padding is set, equal to the section spacing, separating the header from
            // the chip rows.
            Modifier modifier$iv = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The image block and the text column are kept apart by the theme's content padding.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement$iv =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal($composer2).getContentPadding());
            ComposerKt.sourceInformationMarkerStart($composer2, 844473419, "");
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(horizontalArrangement$iv, androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 0);
            int compositeKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier parts against this composer
            // before the modifier is set on the node.
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier($composer2, modifier$iv);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy$iv$iv = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet($composer2, measurePolicy$iv, setMeasurePolicy$iv$iv);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionLocals$iv$iv = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer2, localMap$iv, setCompositionLocals$iv$iv);
            Integer keyHash$iv = compositeKeyHash$iv;
            Function2<ComposeUiNode, Integer, Unit> setCompoundKeyHash$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer2, keyHash$iv, setCompoundKeyHash$iv$iv);
            Function1<ComposeUiNode, Unit> reconcile$iv$iv = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer2, reconcile$iv$iv);
            Function2<ComposeUiNode, Modifier, Unit> setModifier$iv$iv = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer2, modifier$iv$iv, setModifier$iv$iv);
            ComposerKt.sourceInformationMarkerStart($composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -455456024, "");
            // The image placeholder uses the card corner radius, while the text lines below take
            // SkeletonBox's default radius.
            float f2Radius = KdsTheme.getComponentSemantics($composer2).getCardCornerRadius();
            // The supplier bits sit two slots lower here, so a 15-bit shift is needed: 4 << 15 is
            // 0x20000 and 2 << 15 is 0x10000, landing in the same borderColor slot as the 12-bit
            // shift elsewhere.
            int i5 = $dirty << 15 & 0x70000 | 0x36;
            // $$default 20 (4 | 16) defaults the modifier and the bottom padding, so the 98 × 144
            // block gets no padding, while the card radius is passed explicitly.
            SkeletonBox(98, 144, null, f2Radius, 0.0F, borderColor, $composer2, i5, 20);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement$iv =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal($composer2).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
            int compositeKeyHash$iv2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            // The text column's node gets a bare modifier; its spacing comes entirely from the
            // spacedBy arrangement.
            Modifier modifier$iv$iv2 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy$iv2, setMeasurePolicy$iv$iv);
            JavaComposeBridge.updaterSet($composer2, localMap$iv2, setCompositionLocals$iv$iv);
            NodeUpdateHelpers.applyKeyHashAndReconcile(compositeKeyHash$iv2, $composer2, setCompoundKeyHash$iv$iv,
                    $composer2, reconcile$iv$iv);
            JavaComposeBridge.updaterSet($composer2, modifier$iv$iv2, setModifier$iv$iv);
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1510889806, "");
            // $$default 28 (4 | 8 | 16) defaults the modifier, the radius and the padding, so
            // these lines carry no padding of their own and are separated only by the column's
            // item spacing.
            SkeletonBox(90, 20, null, 0.0F, 0.0F, borderColor, $composer2, i5, 28);
            float lineHeight = 24;
            SkeletonBox(180, lineHeight, null, 0.0F, 0.0F, borderColor, $composer2, i5, 28);
            SkeletonBox(150, lineHeight, null, 0.0F, 0.0F, borderColor, $composer2, i5, 28);
            BranoLio.ui.LayoutGroups.endLayout($composer2, $composer2, $composer2, $composer2, $composer2);
            BranoLio.ui.LayoutGroups.endLayout($composer2, $composer2, $composer2, $composer2, $composer2);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is given $$changed and the supplier.
            endRestartGroup.updateScope(new BetSlipFooterContent($$changed, 0, borderColor));
        }
    }

    public static final void SelectionListSkeleton(Function0 borderColor, Composer composer, int $$changed) {
        Composer $composer2 = composer.startRestartGroup(-2133131645);
        int $dirty = ($composer2.changedInstance(borderColor) ? 32 : 16) | $$changed;
        if ($composer2.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            // The section draws a 168 × 28 title and five 20-high rows alternating 308 and 266
            // wide. Two more blocks, 328 × 28 and 150 × 24, follow, each with section spacing
            // beneath.
            float titleHeight = 28;
            float spacing = KdsTheme.getSemanticsLocal($composer2).getItemSpacing();
            // Same shift-and-static-flags scheme as ChipRowSkeleton, reused for every block in
            // this section.
            int i2 = $dirty << 12 & 0x70000 | 0x36;
            SkeletonBox(168, titleHeight, null, 0.0F, spacing, borderColor, $composer2, i2, 12);
            float wideWidth = 308;
            float rowHeight = 20;
            SkeletonBox(wideWidth, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getItemSpacing(), borderColor,
                    $composer2, i2, 12);
            float narrowWidth = 266;
            SkeletonBox(narrowWidth, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getItemSpacing(), borderColor,
                    $composer2, i2, 12);
            SkeletonBox(wideWidth, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getItemSpacing(), borderColor,
                    $composer2, i2, 12);
            SkeletonBox(narrowWidth, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getItemSpacing(), borderColor,
                    $composer2, i2, 12);
            SkeletonBox(wideWidth, rowHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getItemSpacing(), borderColor,
                    $composer2, i2, 12);
            SkeletonBox(328, titleHeight, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getSectionSpacing(), borderColor,
                    $composer2, i2, 12);
            SkeletonBox(150, 24, null, 0.0F, KdsTheme.getSemanticsLocal($composer2).getSectionSpacing(), borderColor,
                    $composer2, i2, 12);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is given $$changed and the supplier.
            endRestartGroup.updateScope(new VariantCallbackLambda($$changed, 0, borderColor));
        }
    }

    /** Two side-by-side cards, each an image placeholder above a column of text lines. */
    public static final void OddsCardSkeleton(Function0<Color> borderColor, Composer composer, int $$changed) {
        Composer $composer2 = composer.startRestartGroup(255605364);
        int $dirty = $$changed | ($composer2.changedInstance(borderColor) ? 4 : 2);
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            IntrinsicSize intrinsicSize$iv = IntrinsicSize.Min;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row ends with bottom padding equal to the section spacing.
            Modifier modifier$iv = arch.compose.JavaComposeBridge.padding(m1.b(modifierCompanion, intrinsicSize$iv), 0.0F, 0.0F, 0.0F,
                    KdsTheme.getSemanticsLocal($composer2).getSectionSpacing());
            ComposerKt.sourceInformationMarkerStart($composer2, 844473419, "");
            // The start arrangement adds no gaps between children; horizontal spacing comes from
            // the padding modifier on each image box.
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 0);
            int compositeKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier($composer2, modifier$iv);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer2, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer2, compositeKeyHash$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer2, modifier$iv$iv, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer2, 223979388, "");
            // The loop's output sits in one replaceable group keyed by a fixed value, ended by the
            // markers after the loop.
            $composer2.startReplaceGroup(1669793127);
            // Exactly two passes run. Each emits an image box and a text column as siblings inside
            // the row, giving four row children in all.
            for (int i2 = 0; i2 < 2; i2++) {
                Modifier modifier2 = arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal($composer2).getContentPadding(), 0.0F);
                float f = KdsTheme.getComponentSemantics($composer2).defaultCornerRadius;
                // The value is the same on every pass, since it depends only on $dirty.
                int i5 = $dirty << 15 & 0x70000 | 0x36;
                // $$default 16 defaults only the bottom padding to zero; modifier2 and the default
                // corner radius f are passed explicitly.
                SkeletonBox(72, 104, modifier2, f, 0.0F, borderColor, $composer2, i5, 16);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement$iv =
                        JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal($composer2).getItemSpacing());
                ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
                MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
                int compositeKeyHash$iv2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
                // The column node gets a bare modifier, and its children are spaced by the item
                // spacing.
                Modifier modifier$iv$iv2 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory$iv$iv2 = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
                if ($composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory$iv$iv2);
                } else {
                    $composer2.useNode();
                }
                JavaComposeBridge.updaterSet($composer2, measurePolicy$iv2, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet($composer2, localMap$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet($composer2, compositeKeyHash$iv2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet($composer2, modifier$iv$iv2, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart($composer2, 1065813188, "");
                // Two text lines, 180 × 20 and 136 × 18, sit at the top of each text column.
                SkeletonBox(180, 20, null, 0.0F, 0.0F, borderColor, $composer2, i5, 28);
                SkeletonBox(136, 18, null, 0.0F, 0.0F, borderColor, $composer2, i5, 28);
                // The literal weight 1.0 always passes this check, so the exception is never
                // thrown.
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                MiscHelpers.addPaddingModifier(1.0F, true, $composer2);
                // The 94 × 16 line is emitted after the weighted call, as the last child of each
                // text column.
                SkeletonBox(94, 16, null, 0.0F, 0.0F, borderColor, $composer2, i5, 28);
                ComposerKt.sourceInformationMarkerEnd($composer2);
                ComposerKt.sourceInformationMarkerEnd($composer2);
                // Closes the column node opened for this pass before the next pass starts its own.
                $composer2.endNode();
                ComposerKt.sourceInformationMarkerEnd($composer2);
                ComposerKt.sourceInformationMarkerEnd($composer2);
                ComposerKt.sourceInformationMarkerEnd($composer2);
            }
            MultiTypeCallback.endComposerMarkers($composer2, $composer2, $composer2, $composer2, $composer2);
            ComposerKt.sourceInformationMarkerEnd($composer2);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is given $$changed, the value 1 and the supplier.
            endRestartGroup.updateScope(new SwitchedComposeAction($$changed, 1, borderColor));
        }
    }

    /** Single skeleton block; a positive bottom padding is applied below it. */
    public static final void SkeletonBox(float width, float height, Modifier modifier, float cornerRadius,
            float bottomPadding, Function0<Color> borderColor, Composer composer, int $$changed, int $$default) {
        // Parameter slots in $$changed and $dirty are three bits each: width in bits 1–3, height
        // 4–6, modifier 7–9, corner radius 10–12, bottom padding 13–15, borderColor 16–18. Bit 0
        // forces execution.
        Composer $composer2 = composer.startRestartGroup(-183484449);
        int $dirty;
        // A slot the caller already filled skips the equality check. For example, 0x36 from the
        // sections fills the width and height slots, so neither literal is compared.
        if (($$changed & 6) == 0) {
            $dirty = ($composer2.changed(width) ? 4 : 2) | $$changed;
        } else {
            $dirty = $$changed;
        }
        if (($$changed & 0x30) == 0) {
            $dirty |= $composer2.changed(height) ? 32 : 16;
        }
        // In $$default, 4 marks the modifier, 8 the corner radius and 0x10 the bottom padding as
        // omitted. Width, height and borderColor have no default bits.
        int modifierDefault = $$default & 4;
        Modifier modifier3;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 0x180 so it is never compared.
            $dirty |= 0x180;
            modifier3 = modifier;
        } else if (($$changed & 0x180) == 0) {
            modifier3 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier3 = modifier;
        }
        if (($$changed & 0xc00) == 0) {
            int cornerFlag;
            // An omitted radius is reported as unchanged (1024) because its value is taken from
            // the theme below, not from the argument.
            if (($$default & 8) == 0 && $composer2.changed(cornerRadius)) {
                cornerFlag = 2048;
            } else {
                cornerFlag = 1024;
            }
            $dirty |= cornerFlag;
        }
        int paddingDefault = $$default & 0x10;
        if (paddingDefault != 0) {
            // An omitted padding is marked 0x6000 and later resolved to zero.
            $dirty |= 0x6000;
        } else if (($$changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(bottomPadding) ? 16384 : 8192;
        }
        if ((0x30000 & $$changed) == 0) {
            $dirty |= $composer2.changedInstance(borderColor) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the 'same' bit of all six slots. The body
        // runs if any slot reports a difference or bit 0 is set.
        if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            $composer2.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // earlier resolved values stand. The corner slot is then cleared because that value
            // came from the theme.
            if (($$changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($$default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier3 = Modifier.Companion;
                }
                if (($$default & 8) != 0) {
                    // The theme's default radius replaces the argument, and its slot bits are
                    // cleared so it is not passed on as caller-supplied.
                    cornerRadius = KdsTheme.getComponentSemantics($composer2).defaultCornerRadius;
                    $dirty &= ~0x1c00;
                }
                if (paddingDefault != 0) {
                    // A zero padding means the branch below adds no padding layer.
                    bottomPadding = 0;
                }
            }
            $composer2.endDefaults();
            Modifier paddedModifier;
            if (androidx.compose.ui.unit.g.a(bottomPadding, 0) > 0) {
                paddedModifier = arch.compose.JavaComposeBridge.padding(modifier3, 0.0F, 0.0F, 0.0F, bottomPadding);
            } else {
                // Without padding, the modifier reaches the skeleton call unchanged.
                paddedModifier = modifier3;
            }
            // The flag mapping moves the width and height slots (bits 1–6) to bits 4–9, the
            // callee's second and third parameters, and moves the borderColor slot (bits 16–18) to
            // bits 13–15, its fifth. For example, 0x6 becomes 0x30. The modifier and shape slots
            // are left zero, so the callee compares those itself.
            SkeletonKt.SkeletonBox(paddedModifier, JavaComposeBridge.dp(width),
                    JavaComposeBridge.dp(height), JavaComposeBridge.roundedCornerShape(cornerRadius), borderColor,
                    $composer2, $dirty << 3 & 0x3f0 | $dirty >> 3 & 0xe000, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved modifier3, cornerRadius and bottomPadding
            // along with the original $$changed and $$default.
            endRestartGroup.updateScope(new ComponentRecomposeLambda(width, height, modifier3, cornerRadius, bottomPadding,
                    borderColor, $$changed, $$default));
        }
    }
}
