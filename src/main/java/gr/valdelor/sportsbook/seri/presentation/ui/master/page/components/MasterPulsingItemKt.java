package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import arena.presentation.components.comments.StateLambda;
import arena.presentation.components.comments.TransitionLambda;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.components.buttonComponent.TransitionValueLambda;
import com.selrinix.login.otp.presentation.RestartLambda;
import BranoLio.ui.GroupEnds;
import BranoLio.ui.LayoutGroups;
import BranoLio.ui.NodeGroups;
import BranoLio.ui.NodeUpdates;
import BranoLio.ui.models.LayoutScopes;
import BranoLio.ui.models.MeasurerSlots;
import BranoLio.ui.models.SlotChanges;
import BranoLio.ui.models.SlotReads;
import BranoLio.ui.models.StateSlots;
import outlined.ConstraintSets;
import unnamed.UtilityHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class MasterPulsingItemKt {
   public static final void PulsingBackground(Modifier modifier, State color, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1612890378);
      // Each parameter takes two bits of the changed mask: the modifier bits 0-1, the color bits
      // 4-5. The value 4 or 32 marks the argument as different from the last call, and 2 or 16
      // marks it as the same.
      int dirty = changed | (restartComposer.u(modifier) ? 4 : 2) | (restartComposer.u(color) ? 32 : 16);
      // Body is skipped only when bit 0 is clear and the masked bits equal 18 (both arguments
      // known unchanged). Otherwise the box is emitted again.
      if (restartComposer.G(dirty & 1, (dirty & 0x13) != 18)) {
         float cornerRadius = 16;
         // Clips to a 16dp rounded shape, then fixes the width at 48 and the height at 54. The
         // clip comes first so the later draw and border follow the rounded outline.
         Modifier sizedModifier = y2.g(y2.t(androidx.compose.ui.draw.e.a(modifier,
                 androidx.compose.foundation.shape.h.b(cornerRadius)), 48), 54);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 495548299, "");
         // Rebuild the cached draw lambda only when the color argument was flagged as changed
         // (bits 4-5 equal 32), or on first composition when the slot is still empty.
         int colorChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object drawBlock = restartComposer.N();
         if (colorChanged != 0 || drawBlock == Composer.a_2.a) {
            drawBlock = new StateLambda(color, 4);
            restartComposer.H(drawBlock);
         }
         Function1 drawLambda = (Function1) drawBlock;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // The 1dp border takes the color read at composition time, while the draw lambda reads
         // the state when it draws. A color change therefore redraws the fill but only recomposes
         // the border.
         Modifier borderedModifier = androidx.compose.foundation.l.a(androidx.compose.ui.draw.j.a(sizedModifier, drawLambda), 1,
                 ((androidx.compose.ui.graphics.e0) color.getValue()).a, androidx.compose.foundation.shape.h.b(cornerRadius));
         // Outer box
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
         androidx.compose.ui.d alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.k.d(alignment, false);
         int compoundKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         PersistentCompositionLocalMap localMap = restartComposer.g();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, borderedModifier);
         ComposeUiNode.c0.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         // Nodes can only be emitted under a UI applier. Without one this fails at once instead of
         // building a detached tree.
         if (restartComposer.C() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.l();
         // When inserting, a new node is created from the constructor. When recomposing, the
         // existing node is reused, and the setters below update it only where values differ.
         if (restartComposer.B()) {
            restartComposer.S(constructor);
         } else {
            restartComposer.h();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Setter order follows the node contract: measure policy, locals, compound hash, init,
         // then modifier. The modifier is applied last so it sees the resolved locals.
         JavaComposeBridge.updaterSet(restartComposer, boxPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         JavaComposeBridge.updaterSet(restartComposer, localMap, setLocalMap);
         Integer hashValue = compoundKeyHash;
         Function2<ComposeUiNode, Integer, Unit> setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         JavaComposeBridge.updaterSet(restartComposer, hashValue, setCompoundHash);
         Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         JavaComposeBridge.updaterReconcile(restartComposer, initNode);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         JavaComposeBridge.updaterSet(restartComposer, materialized, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, -1864568054, "");
         // Column filling the box
         androidx.compose.foundation.layout.h0 fillElement = y2.c;
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c.f,
                 androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
         int columnKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         PersistentCompositionLocalMap columnLocalMap = restartComposer.g();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, fillElement);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.C() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.l();
         if (restartComposer.B()) {
            restartComposer.S(constructor);
         } else {
            restartComposer.h();
         }
         JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
         JavaComposeBridge.updaterSet(restartComposer, columnLocalMap, setLocalMap);
         // The same hash and init steps as the outer box, folded into one helper call.
         NodeUpdates.setHashAndInit(columnKeyHash, restartComposer, setCompoundHash, restartComposer, initNode);
         JavaComposeBridge.updaterSet(restartComposer, columnModifier, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, -424609950, "");
         // Empty upper half, filled lower half
         Modifier.Companion companion = Modifier.Companion;
         // This spacer and the box below each take weight 1 with full width. They split the column
         // height evenly, so the top half stays empty and the bottom half is filled.
         a3.a(restartComposer, y2.e(androidx.compose.foundation.layout.y.b(companion, 1.0F), 1.0F));
         // The lower half is painted with the theme surface color, so the rounded box looks half
         // filled.
         Modifier fillModifier = androidx.compose.foundation.g.c(y2.e(androidx.compose.foundation.layout.y.b(companion, 1.0F),
                 1.0F), KdsTheme.getColorScheme(restartComposer).getPrimary().surface.base.value, androidx.compose.ui.graphics.h1.a);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
         MeasurePolicy fillPolicy = androidx.compose.foundation.layout.k.d(alignment, false);
         int fillKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         PersistentCompositionLocalMap fillLocalMap = restartComposer.g();
         Modifier fillMaterialized = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.C() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.l();
         if (restartComposer.B()) {
            restartComposer.S(constructor);
         } else {
            restartComposer.h();
         }
         JavaComposeBridge.updaterSet(restartComposer, fillPolicy, setMeasurePolicy);
         JavaComposeBridge.updaterSet(restartComposer, fillLocalMap, setLocalMap);
         NodeUpdates.setHashAndInit(fillKeyHash, restartComposer, setCompoundHash, restartComposer, initNode);
         JavaComposeBridge.updaterSet(restartComposer, fillMaterialized, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1885648459, "");
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // Closes the inner fill node. The two endBox calls then close the column and the outer
         // box in reverse order of opening.
         restartComposer.j();
         NodeGroups.endBox(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         NodeGroups.endBox(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         GroupEnds.endGroups(restartComposer, restartComposer, restartComposer);
      } else {
         // Nothing changed, so recorded groups are skipped and the existing nodes stay as they
         // are.
         restartComposer.n();
      }
      RecomposeScopeImpl scope = restartComposer.D();
      if (scope != null) {
         // Registers a restart so this composable can recompose alone with the same arguments. The
         // original changed mask is passed, not the dirty one.
         scope.d = new androidx.compose.foundation.text.contextmenu.provider.a_2(modifier, color, changed, 12);
      }
   }

   /**
    * Skeleton placeholder: two pulsing bars, then two constraint layouts that share one infinite
    * color transition.
    */
   public static final void MasterPulsingItem(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
      androidx.compose.runtime.m statePolicy = androidx.compose.runtime.m.c;
      Composer restartComposer = composer.startRestartGroup(1412820986);
      // Only bits 0-1 are tested, because only the modifier is tracked. The value 2 means it is
      // unchanged and the body can be skipped.
      if (restartComposer.G(changed & 1, (changed & 3) != 2)) {
         // Color swings from pulse.start to pulse.end over 700 ms and reverses each cycle. One
         // full back-and-forth therefore takes 1400 ms and repeats forever.
         InfiniteTransition.a_2 pulseColor = androidx.compose.animation.d1.a(androidx.compose.animation.core.q0.c(restartComposer,
                 1, null), KdsTheme.getColorScheme(restartComposer).getPrimary().pulse.start, KdsTheme.getColorScheme(restartComposer).getPrimary().pulse.end,
                 androidx.compose.animation.core.h.a(androidx.compose.animation.core.h.e(700, 0,
                 androidx.compose.animation.core.d0.d, 2), RepeatMode.Reverse, 4), restartComposer, 4104, 8);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c.d_3,
                 androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
         int compoundKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         PersistentCompositionLocalMap localMap = restartComposer.g();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
         ComposeUiNode.c0.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.C() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.l();
         if (restartComposer.B()) {
            restartComposer.S(constructor);
         } else {
            restartComposer.h();
         }
         JavaComposeBridge.updaterSet(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         JavaComposeBridge.updaterSet(restartComposer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, -1706920024, "");
         // Two pulsing placeholder bars
         Modifier.Companion companion = Modifier.Companion;
         // Top padding 16 and end padding 100, full width. The first bar is narrower than its
         // parent by 100dp.
         Modifier paddedRow = y2.e(f2.j(companion, 0.0F, 16, 100, 0.0F, 9), 1.0F);
         float gap = 24;
         Modifier sizedRow = y2.g(paddedRow, gap);
         androidx.compose.foundation.shape.g shape = androidx.compose.foundation.shape.h.a;
         Modifier clippedRow = androidx.compose.ui.draw.e.a(sizedRow, shape);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -747806419, "");
         // Both draw blocks are keyed on the transition state, so they are rebuilt only when that
         // object changes, not on each animation frame.
         boolean pulseChanged = restartComposer.u(pulseColor);
         Object firstDrawBlock = restartComposer.N();
         Object emptySlot = Composer.a_2.a;
         if (pulseChanged || firstDrawBlock == emptySlot) {
            firstDrawBlock = new TransitionValueLambda(pulseColor, 4);
            restartComposer.H(firstDrawBlock);
         }
         UtilityHelpers.applyDrawModifier(restartComposer, clippedRow, (Function1) firstDrawBlock, restartComposer);
         // Second bar: 8dp top padding, fixed at 120x20, with the same clip shape as the first.
         Modifier smallBar = androidx.compose.ui.draw.e.a(y2.g(y2.t(f2.j(companion, 0.0F, 8, 0.0F, 0.0F, 13), 120), 20),
                 shape);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -747797395, "");
         boolean pulseChangedAgain = restartComposer.u(pulseColor);
         Object secondDrawBlock = restartComposer.N();
         if (pulseChangedAgain || secondDrawBlock == emptySlot) {
            secondDrawBlock = new TransitionLambda(pulseColor, 2);
            restartComposer.H(secondDrawBlock);
         }
         UtilityHelpers.applyDrawModifier(restartComposer, smallBar, (Function1) secondDrawBlock, restartComposer);
         // First constraint layout
         Modifier firstLayoutModifier = f2.j(y2.e(companion, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
         // Opens two replace groups. One r() call is made right away, the second after the layout
         // is emitted. Nesting must stay balanced, or later slot reads shift.
         restartComposer.startReplaceGroup(-1003410150);
         restartComposer.startReplaceGroup(212064437);
         restartComposer.r();
         StaticProvidableCompositionLocal localDensity = CompositionLocalsKt.h;
         androidx.compose.ui.unit.d firstDensity = (androidx.compose.ui.unit.d) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                 "CC:CompositionLocal.kt#9igjgp", localDensity, restartComposer);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 212145252, "");
         // Measurer, scope, remeasure flag, constraint set and content tracker are each remembered
         // in their own slot. They are created only on first composition and keep their identity
         // after that.
         Object firstMeasurerSlot = restartComposer.N();
         androidx.constraintlayout.compose.w firstMeasurer = (androidx.constraintlayout.compose.w) (firstMeasurerSlot == emptySlot
                 ? MeasurerSlots.createMeasurer(firstDensity, restartComposer) : firstMeasurerSlot);
         Object firstScopeSlot = SlotReads.readSlot(212146793, restartComposer, restartComposer, "");
         androidx.constraintlayout.compose.k firstScope = (androidx.constraintlayout.compose.k) (firstScopeSlot == emptySlot
                 ? LayoutScopes.createScope(restartComposer) : firstScopeSlot);
         Object firstFlagSlot = SlotReads.readSlot(212149063, restartComposer, restartComposer, "");
         if (firstFlagSlot == emptySlot) {
            // Starts false. The helpers-changed callback below sets it to force a remeasure when
            // the constraint set changes.
            firstFlagSlot = androidx.compose.runtime.a3.f(Boolean.FALSE);
            restartComposer.H(firstFlagSlot);
         }
         androidx.compose.runtime.l1 firstRemeasureFlag = (androidx.compose.runtime.l1) firstFlagSlot;
         Object firstSetSlot = SlotReads.readSlot(212150962, restartComposer, restartComposer, "");
         ConstraintSetForInlineDsl firstConstraintSet = (ConstraintSetForInlineDsl) (firstSetSlot == emptySlot ? ConstraintSets.createInlineSet(firstScope, restartComposer) : firstSetSlot);
         Object firstTrackerSlot = SlotReads.readSlot(212153242, restartComposer, restartComposer, "");
         androidx.compose.runtime.l1 firstContentTracker = (androidx.compose.runtime.l1) (firstTrackerSlot == emptySlot
                 ? StateSlots.createState(Unit.INSTANCE, statePolicy, restartComposer) : firstTrackerSlot);
         // The measure policy is rebuilt when the measurer changes or when y(257) reports a
         // change. Other state it captures is remembered, so it keeps the same identity.
         boolean firstPolicyChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212156747, "", firstMeasurer) | restartComposer.y(257);
         Object firstPolicySlot = restartComposer.N();
         if (firstPolicyChanged || firstPolicySlot == emptySlot) {
            firstPolicySlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$2(firstContentTracker, firstMeasurer, firstConstraintSet, firstRemeasureFlag);
            restartComposer.H(firstPolicySlot);
         }
         MeasurePolicy firstMeasurePolicy = (MeasurePolicy) firstPolicySlot;
         Object firstHelpersSlot = SlotReads.readSlot(212189893, restartComposer, restartComposer, "");
         if (firstHelpersSlot == emptySlot) {
            firstHelpersSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$3(firstRemeasureFlag, firstConstraintSet);
            restartComposer.H(firstHelpersSlot);
         }
         Function0 firstOnHelpersChanged = (Function0) firstHelpersSlot;
         boolean firstMeasurerChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212201830, "", firstMeasurer);
         Object firstSemanticsSlot = restartComposer.N();
         if (firstMeasurerChanged || firstSemanticsSlot == emptySlot) {
            firstSemanticsSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$4(firstMeasurer);
            restartComposer.H(firstSemanticsSlot);
         }
         Function1 firstSemantics = (Function1) firstSemanticsSlot;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // The content lambda has a stable key (1200550679), which lets it restart alone. It reads
         // the tracker state, so remeasure and recomposition are linked.
         LayoutKt.a(androidx.compose.ui.semantics.q.b(firstLayoutModifier, false, firstSemantics),
                 (Function2) ComposableLambdaKt.b(1200550679,
                 new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$5(firstContentTracker, firstScope, firstOnHelpersChanged, pulseColor),
                 restartComposer), firstMeasurePolicy, restartComposer, 48, 0);
         restartComposer.r();
         // Second constraint layout
         Modifier secondLayoutModifier = y2.e(companion, 1.0F);
         // The same group keys as the first layout are reused. Positional slots keep the two
         // layouts' remembered objects separate.
         restartComposer.startReplaceGroup(-1003410150);
         restartComposer.startReplaceGroup(212064437);
         restartComposer.r();
         androidx.compose.ui.unit.d secondDensity = (androidx.compose.ui.unit.d) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                 "CC:CompositionLocal.kt#9igjgp", localDensity, restartComposer);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 212145252, "");
         Object secondMeasurerSlot = restartComposer.N();
         androidx.constraintlayout.compose.w secondMeasurer = (androidx.constraintlayout.compose.w) (secondMeasurerSlot == emptySlot
                 ? MeasurerSlots.createMeasurer(secondDensity, restartComposer) : secondMeasurerSlot);
         Object secondScopeSlot = SlotReads.readSlot(212146793, restartComposer, restartComposer, "");
         androidx.constraintlayout.compose.k secondScope = (androidx.constraintlayout.compose.k) (secondScopeSlot == emptySlot
                 ? LayoutScopes.createScope(restartComposer) : secondScopeSlot);
         Object secondFlagSlot = SlotReads.readSlot(212149063, restartComposer, restartComposer, "");
         if (secondFlagSlot == emptySlot) {
            secondFlagSlot = androidx.compose.runtime.a3.f(Boolean.FALSE);
            restartComposer.H(secondFlagSlot);
         }
         androidx.compose.runtime.l1 secondRemeasureFlag = (androidx.compose.runtime.l1) secondFlagSlot;
         Object secondSetSlot = SlotReads.readSlot(212150962, restartComposer, restartComposer, "");
         ConstraintSetForInlineDsl secondConstraintSet = (ConstraintSetForInlineDsl) (secondSetSlot == emptySlot ? ConstraintSets.createInlineSet(secondScope, restartComposer) : secondSetSlot);
         Object secondTrackerSlot = SlotReads.readSlot(212153242, restartComposer, restartComposer, "");
         androidx.compose.runtime.l1 secondContentTracker = (androidx.compose.runtime.l1) (secondTrackerSlot == emptySlot
                 ? StateSlots.createState(Unit.INSTANCE, statePolicy, restartComposer) : secondTrackerSlot);
         boolean secondPolicyChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212156747, "", secondMeasurer) | restartComposer.y(257);
         Object secondPolicySlot = restartComposer.N();
         if (secondPolicyChanged || secondPolicySlot == emptySlot) {
            secondPolicySlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$7(secondContentTracker, secondMeasurer, secondConstraintSet, secondRemeasureFlag);
            restartComposer.H(secondPolicySlot);
         }
         MeasurePolicy secondMeasurePolicy = (MeasurePolicy) secondPolicySlot;
         Object secondHelpersSlot = SlotReads.readSlot(212189893, restartComposer, restartComposer, "");
         if (secondHelpersSlot == emptySlot) {
            secondHelpersSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$8(secondRemeasureFlag, secondConstraintSet);
            restartComposer.H(secondHelpersSlot);
         }
         Function0 secondOnHelpersChanged = (Function0) secondHelpersSlot;
         boolean secondMeasurerChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212201830, "", secondMeasurer);
         Object secondSemanticsSlot = restartComposer.N();
         if (secondMeasurerChanged || secondSemanticsSlot == emptySlot) {
            secondSemanticsSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$9(secondMeasurer);
            restartComposer.H(secondSemanticsSlot);
         }
         Function1 secondSemantics = (Function1) secondSemanticsSlot;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         LayoutKt.a(androidx.compose.ui.semantics.q.b(secondLayoutModifier, false, secondSemantics),
                 (Function2) ComposableLambdaKt.b(1200550679,
                 new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$10(secondContentTracker, secondScope, secondOnHelpersChanged,
                 pulseColor), restartComposer), secondMeasurePolicy, restartComposer, 48, 0);
         // Closes the outer column together with its node and marker groups.
         LayoutGroups.endColumn(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
      } else {
         restartComposer.n();
      }
      RecomposeScopeImpl scope = restartComposer.D();
      if (scope != null) {
         // Restart keeps the original changed mask, so a standalone recomposition checks skipping
         // against the same argument state.
         scope.d = new RestartLambda(modifier, changed, 4);
      }
   }
}
