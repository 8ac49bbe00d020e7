/*
 * Renders one of two composable bodies, chosen by caseIndex, from a shared State. Case 0 shows
 * BetCopilotContent for the state's BetCopilotEntrypointState. Any other value lays out a padded,
 * horizontally centred column holding a full-width ConstraintLayout, an 8-unit spacer, three
 * GuaranteedPrizeContent rows, another spacer and a fixed-size strip drawn by
 * LeaderboardBackgroundLambda. That second body emits its layout node and remembered objects by
 * hand, so its composer calls, slot reads and group markers must keep their exact order for
 * recomposition to line up.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.constraintlayout.compose.Measurer2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotStateContentKt;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardBackgroundLambda;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.GuaranteedPrizesPulsingItemKt;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$2;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$3;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$4;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$5;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ChangeHelpers;
import BranoLio.ui.models.LayoutEndHelpers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.SlotHelpers;
import BranoLio.ui.models.TextHelpers;
import app.device.ToStringHelper;
import unnamed.UtilityHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GuaranteedPrizeContentLambda implements Function2 {
   /**
    * Selects the body in invoke: 0 gives the entry-point content, and any other value gives the
    * prize column.
    */
   public final int caseIndex;
   /**
    * Case 0 reads this as a BetCopilotEntrypointState. The other case hands the State object
    * unchanged to the prize rows, the ConstraintLayout content and the background drawer.
    */
   public final State selectionState;

   public GuaranteedPrizeContentLambda(State selectionState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.caseIndex;
      Composer composer = (Composer) composerArg;
      switch (index) {
         case 0: {
            int changed = (Integer) changedArg;
            // Both cases use the same skip rule: a value of 2 in the low bits of changed means
            // unchanged inputs, so the composer may skip to the end of the group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The cast throws ClassCastException if the state holds a value of any other type.
               BetCopilotStateContentKt.BetCopilotContent((BetCopilotEntrypointState) this.selectionState.getValue(), null, true, composer, 0, 2);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // This 16 serves as the column padding and also as an argument to the strip's size
               // below, so changing it affects both.
               float padding = 16;
               Modifier.Companion companion = Modifier.Companion;
               Modifier paddedModifier = JavaComposeBridge.padding(companion, padding);
               ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
               // Children are stacked from the top and centred horizontally.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
               int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                     "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
               ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
               // Emitting a node requires an applier; without one the call fails here and no node
               // is built.
               if (composer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
                  throw null;
               }
               composer.startReusableNode();
               // On first composition a new node is built from the factory; on recomposition the
               // existing node is reused and only updated.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // The node receives its measure policy, composition locals, composite key hash and
               // modifier before any child is emitted.
               JavaComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               JavaComposeBridge.updaterSet(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
               ComposerKt.sourceInformationMarkerStart(composer, 694279030, "");
               // The ConstraintLayout below fills the column's width, and its children are placed
               // through a Measurer2 and a constraint set kept across recompositions.
               Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
               composer.startReplaceGroup(-1003410150);
               composer.startReplaceGroup(212064437);
               composer.endReplaceGroup();
               androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938,
                     "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
               ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
               // The remembered objects from here to the semantics lambda are read from
               // consecutive slots in a fixed sequence, so adding, removing or reordering any
               // remember shifts every later slot and breaks recomposition.
               Object measurerSlot = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // An empty slot means first composition, so the measurer is created from the
               // current density; otherwise the stored one is reused.
               Measurer2 measurer = (Measurer2) (measurerSlot == empty ? ModelUtils.rememberLayoutWrapper(density, composer) : measurerSlot);
               Object scopeSlot = SlotHelpers.nextSlot(212146793, composer, composer, "");
               androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (scopeSlot == empty
                     ? TextHelpers.createConstraintHolder(composer) : scopeSlot);
               Object remeasureSlot = SlotHelpers.nextSlot(212149063, composer, composer, "");
               if (remeasureSlot == empty) {
                  // This flag starts false and is shared between the measure policy and the
                  // helpers-changed callback.
                  remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                  composer.updateRememberedValue(remeasureSlot);
               }
               MutableState remeasureRequested = (MutableState) remeasureSlot;
               Object constraintSetSlot = SlotHelpers.nextSlot(212150962, composer, composer, "");
               ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetSlot == empty
                     ? ToStringHelper.createConstraintSet(scope, composer) : constraintSetSlot);
               Object contentTrackerSlot = SlotHelpers.nextSlot(212153242, composer, composer, "");
               MutableState contentTracker = (MutableState) (contentTrackerSlot == empty
                     ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer) : contentTrackerSlot);
               // The policy is rebuilt when the measurer changes. Because 257 is a constant,
               // composer.changed(257) reports a change only while its slot is still empty. The
               // non-short-circuit | runs both checks, so each one consumes its slot on every
               // pass.
               boolean policyChanged = ChangeHelpers.changedInGroup(composer, composer, 212156747, "", measurer)
                     | composer.changed(257);
               Object policySlot = composer.rememberedValue();
               if (policyChanged || policySlot == empty) {
                  policySlot = new GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$2(contentTracker,
                        measurer, constraintSet, remeasureRequested);
                  composer.updateRememberedValue(policySlot);
               }
               MeasurePolicy policy = (MeasurePolicy) policySlot;
               Object helpersChangedSlot = SlotHelpers.nextSlot(212189893, composer, composer, "");
               // This is created once with no keys, so the callback keeps the first remeasure flag
               // and constraint set for the life of this composition.
               if (helpersChangedSlot == empty) {
                  helpersChangedSlot = new GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$3(remeasureRequested,
                        constraintSet);
                  composer.updateRememberedValue(helpersChangedSlot);
               }
               Function0 onHelpersChanged = (Function0) helpersChangedSlot;
               boolean measurerChanged = ChangeHelpers.changedInGroup(composer, composer, 212201830, "", measurer);
               Object semanticsSlot = composer.rememberedValue();
               // The semantics lambda depends only on the measurer and is rebuilt when the
               // measurer changes.
               if (measurerChanged || semanticsSlot == empty) {
                  semanticsSlot = new GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$4(measurer);
                  composer.updateRememberedValue(semanticsSlot);
               }
               Function1 semantics = (Function1) semanticsSlot;
               ComposerKt.sourceInformationMarkerEnd(composer);
               State state = this.selectionState;
               // MultiMeasureLayout lets the policy measure children more than once. The content
               // lambda gets the tracker, scope, helpers callback and state, and the full-width
               // modifier carries the semantics lambda.
               LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fullWidth, false, semantics),
                     (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                     new GuaranteedPrizesPulsingItemKt$GuaranteedPrizePulsingItem$lambda$0$0$$inlined$ConstraintLayout$5(contentTracker,
                     scope, onHelpersChanged, state)), policy, composer, 48, 0);
               composer.endReplaceGroup();
               // Spacers of 8 separate the ConstraintLayout, the prize rows and the background
               // strip.
               float spacing = 8;
               androidx.compose.foundation.layout.SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing), composer, 0);
               GuaranteedPrizesPulsingItemKt.GuaranteedPrizeContent(state, false, composer, 0, 2);
               GuaranteedPrizesPulsingItemKt.GuaranteedPrizeContent(state, false, composer, 0, 2);
               // Only the third row passes true, and it passes trailing flags 48 and 0 where the
               // first two pass 0 and 2.
               GuaranteedPrizesPulsingItemKt.GuaranteedPrizeContent(state, true, composer, 48, 0);
               androidx.compose.foundation.layout.SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing), composer, 0);
               // The strip's modifier is built from size(119, 16) through
               // DualRoleCallback.clipAndStartMarker, which also receives the padding value.
               Modifier sizedModifier = DualRoleCallback.clipAndStartMarker(padding, -670298355, composer, JavaComposeBridge.size(companion, 119, padding),
                     "CC(remember):GuaranteedPrizesPulsingItem.kt#9igjgp");
               boolean stateChanged = composer.changed(state);
               Object drawSlot = composer.rememberedValue();
               // The draw callback is keyed on the State object: a different State instance
               // rebuilds it, while new values inside the same State reuse it.
               if (stateChanged || drawSlot == empty) {
                  drawSlot = new LeaderboardBackgroundLambda(state, 1);
                  composer.updateRememberedValue(drawSlot);
               }
               Function1 onDraw = (Function1) drawSlot;
               ComposerKt.sourceInformationMarkerEnd(composer);
               // drawBehind paints the callback's output beneath the empty spacer, so the strip's
               // appearance comes entirely from that callback.
               androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(sizedModifier, onDraw), composer, 0);
               ComposerKt.sourceInformationMarkerEnd(composer);
               // This follows the last child of the column; any child emitted after this call
               // would fall outside the groups and node opened above.
               LayoutEndHelpers.endNodeGroups(composer, composer, composer, composer);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
