/*
 * Builds two pulsing placeholder composables with Jetpack Compose by driving the composer by hand.
 * Each layout node is opened, created on first composition or reused afterwards, given its measure
 * policy, composition locals, key hash and modifier, then closed. PulsingBackground nests an outer
 * box, a centred column, a spacer and a filled box, and decorates the outer box with a rounded
 * clip, a draw-behind lambda and a border coloured from the State it receives. MasterPulsingItem
 * runs one infinite colour animation between the theme's pulse colours and shares it with two
 * clipped bars and two constraint layouts inside a column. Both methods cache lambdas and layout
 * objects in the composer's slot table, so their remember calls must run in the same order on
 * every pass.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.SpacerKt;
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
import com.selrinix.login.otp.presentation.ComponentSwitchLambda;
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
import androidx.compose.foundation.layout.SizeKt;

public final class MasterPulsingItemKt {
   /**
    * Runs inside a restart group keyed -1612890378, so the runtime can re-run this body on its own
    * when the color State read below changes. The arguments are the modifier to decorate, the
    * State whose value colours the border and feeds the draw lambda, the composer, and the
    * caller's changed bit mask.
    */
   public static final void PulsingBackground(Modifier modifier, State color, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1612890378);
      // Adds per-parameter change bits on top of the caller's mask. For the modifier, 4 means it
      // differs from the stored value and 2 means it is equal; color uses 32 and 16 the same way.
      // With both unchanged and changed=0, the result is 2|16 = 18.
      int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(color) ? 32 : 16);
      // Masking with 0x13 keeps bit 1 plus the low bit of each parameter field. The result equals
      // 18 only when both arguments are unchanged, and only then may the composer skip. A changed
      // modifier gives 4|16 = 20, and 20 & 0x13 = 16, which forces execution.
      if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         float cornerRadius = 16;
         // The caller's modifier is wrapped first in the 16-unit rounded clip, then given width 48
         // and height 54 through the bridge helpers. cornerRadius is reused for the border shape
         // below, so the clip and the border share one outline.
         Modifier sizedModifier = JavaComposeBridge.height(JavaComposeBridge.width(androidx.compose.ui.draw.ClipKt.clip(modifier,
                 JavaComposeBridge.roundedCornerShape(cornerRadius)), 48), 54);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 495548299, "");
         // Reads the color field of dirty with mask 0x70. It is exactly 32 only when
         // composer.changed(color) returned true. For example, dirty 18 gives 16 and keeps the
         // cached lambda, while dirty 36 gives 32 and rebuilds it.
         int colorChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object drawBlock = restartComposer.rememberedValue();
         // The StateLambda is rebuilt when the color State object changed, or on first composition
         // while the slot still holds the Composer empty sentinel. Otherwise the stored instance
         // is reused, so drawBehind gets the same lambda across passes.
         if (colorChanged != 0 || drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new StateLambda(color, 4);
            restartComposer.updateRememberedValue(drawBlock);
         }
         Function1 drawLambda = (Function1) drawBlock;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // color.getValue() is read here during composition, so the border colour is fixed for
         // each composition and a new value reaches it only when this group recomposes. The draw
         // lambda, in contrast, was handed the State object itself.
         Modifier borderedModifier = JavaComposeBridge.border(androidx.compose.ui.draw.DrawModifierKt.drawBehind(sizedModifier, drawLambda), 1,
                 JavaComposeBridge.colorValue(color.getValue()), JavaComposeBridge.roundedCornerShape(cornerRadius));
         // Outer box
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
         androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
         // Uses top-start alignment with propagateMinConstraints false; the same alignment object
         // is reused for the inner fill box further down.
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
         // The int returned when the Layout group opens is written into the node through the
         // setCompositeKeyHash step below.
         int compoundKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, borderedModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         // Without an applier the composer cannot build UI nodes, so invalidApplier throws; the
         // throw null after it keeps the branch from ever falling through.
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         // On first composition the composer is inserting and creates a fresh ComposeUiNode from
         // constructor. On later passes it reuses the node already in the slot table, which is why
         // the updater calls below run on both paths.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }
         // The setter references fetched here are reused for the nested column and fill box nodes,
         // so every node receives its properties in the same order: policy, locals, hash,
         // reconcile, modifier.
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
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
         // Centres the children vertically with the center arrangement and horizontally with
         // CenterHorizontally.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
                 androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
         int columnKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
         // The column's modifier comes from y2.c alone, not from the caller, so the caller's size
         // reaches the column only through the outer box's constraints.
         Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, fillElement);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }
         JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
         JavaComposeBridge.updaterSet(restartComposer, columnLocalMap, setLocalMap);
         // The column's key hash goes in together with the same hash setter and reconcile function
         // used for the outer box, in one helper call.
         NodeUpdates.setHashAndInit(columnKeyHash, restartComposer, setCompoundHash, restartComposer, initNode);
         JavaComposeBridge.updaterSet(restartComposer, columnModifier, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, -424609950, "");
         // Empty upper half, filled lower half
         Modifier.Companion companion = Modifier.Companion;
         // The spacer and the filled box below are given identical size modifiers, built from
         // y.b(companion, 1.0F) and fillMaxWidth(1.0F), so they differ only in the background
         // added to the second.
         SpacerKt.Spacer(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.y.b(companion, 1.0F), 1.0F), restartComposer, 0);
         // The fill colour is the theme's primary.surface.base colour, read through KdsTheme with
         // the current composer, and it is drawn with a rectangle shape.
         Modifier fillModifier = JavaComposeBridge.background(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.y.b(companion, 1.0F),
                 1.0F), KdsTheme.getColorScheme(restartComposer).getPrimary().surface.base.value, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
         // Reuses the top-start alignment from the outer box; this box has no children, and its
         // look comes entirely from fillModifier.
         MeasurePolicy fillPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
         int fillKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap fillLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier fillMaterialized = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }
         JavaComposeBridge.updaterSet(restartComposer, fillPolicy, setMeasurePolicy);
         JavaComposeBridge.updaterSet(restartComposer, fillLocalMap, setLocalMap);
         NodeUpdates.setHashAndInit(fillKeyHash, restartComposer, setCompoundHash, restartComposer, initNode);
         JavaComposeBridge.updaterSet(restartComposer, fillMaterialized, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1885648459, "");
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // endNode finishes the fill box node, which was the last one opened. The calls that
         // follow take the composer and must leave every group, node and marker opened in this
         // branch balanced.
         restartComposer.endNode();
         NodeGroups.endBox(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         NodeGroups.endBox(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         GroupEnds.endGroups(restartComposer, restartComposer, restartComposer);
      } else {
         // Nothing is read or emitted on this pass; the composer jumps past the whole group and
         // keeps the nodes built last time.
         restartComposer.skipToGroupEnd();
      }
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // When a scope is returned, it is given an a_2 built from this call's modifier, color and
      // changed mask, which the runtime calls when this group must recompose.
      if (scope != null) {
         scope.updateScope(new androidx.compose.foundation.text.contextmenu.provider.a_2(modifier, color, changed, 12));
      }
   }

   /**
    * Composable for the pulsing item: a column holding two clipped bars and two constraint
    * layouts, all coloured by one infinite transition. The argument order is changed, composer,
    * modifier. composer is annotated Nullable but is dereferenced at once, so a caller must pass
    * one.
    */
   public static final void MasterPulsingItem(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
      // statePolicy is used only later, when each constraint layout creates its Unit-valued
      // content tracker state.
      androidx.compose.runtime.m statePolicy = androidx.compose.runtime.m.c;
      Composer restartComposer = composer.startRestartGroup(1412820986);
      // Only the caller's mask decides skipping, because the modifier is never compared through
      // composer.changed. changed & 3 equal to 2 allows a skip, while changed=0 gives 0 != 2 and
      // forces execution.
      if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // One animation state drives everything below. Its endpoints are the theme's pulse.start
         // and pulse.end, and its spec is a 700 ms tween with zero delay and linear easing paired
         // with RepeatMode.Reverse, so the colour runs one way and then back each cycle.
         // pulseColor goes to both draw lambdas and both layout content lambdas.
         InfiniteTransition.TransitionAnimationState pulseColor = androidx.compose.animation.d1.a(androidx.compose.animation.core.q0.c(restartComposer,
                 1, null), KdsTheme.getColorScheme(restartComposer).getPrimary().pulse.start, KdsTheme.getColorScheme(restartComposer).getPrimary().pulse.end,
                 androidx.compose.animation.core.h.a(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()), RepeatMode.Reverse, 4), restartComposer, 4104, 8);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
         // A plain column with top arrangement and start alignment, unlike the centred column in
         // PulsingBackground.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                 androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
         int compoundKeyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         // Only this column receives the caller's modifier; the bars and layouts inside build
         // their modifiers from Modifier.Companion.
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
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
         // First bar: full width after bridge padding of 0, 16, 100, 0, then height gap (24) and a
         // circle clip, so its ends are fully rounded.
         Modifier paddedRow = SizeKt.fillMaxWidth(JavaComposeBridge.padding(companion, 0.0F, 16, 100, 0.0F), 1.0F);
         // gap serves twice, as this bar's height and as a padding value of the first constraint
         // layout, so changing it moves both.
         float gap = 24;
         Modifier sizedRow = JavaComposeBridge.height(paddedRow, gap);
         androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
         Modifier clippedRow = androidx.compose.ui.draw.ClipKt.clip(sizedRow, shape);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -747806419, "");
         // Draw lambdas are cached per slot and rebuilt only when pulseColor is a different object
         // or the slot is still empty. emptySlot holds the Composer sentinel once and is compared
         // against every slot read below.
         boolean pulseChanged = restartComposer.changed(pulseColor);
         Object firstDrawBlock = restartComposer.rememberedValue();
         Object emptySlot = Composer.Companion.getEmpty();
         if (pulseChanged || firstDrawBlock == emptySlot) {
            firstDrawBlock = new TransitionValueLambda(pulseColor, 4);
            restartComposer.updateRememberedValue(firstDrawBlock);
         }
         UtilityHelpers.applyDrawModifier(restartComposer, clippedRow, (Function1) firstDrawBlock, restartComposer);
         // Second, shorter bar: bridge padding 0, 8, 0, 0, width 120, height 20, with the same
         // circle clip.
         Modifier smallBar = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, 0.0F, 8, 0.0F, 0.0F), 120), 20),
                 shape);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -747797395, "");
         // Remembered values are matched by position, so this rememberedValue call reads the slot
         // after the first draw lambda's. Reordering either block, or putting one behind a
         // condition, would hand one bar the other's lambda.
         boolean pulseChangedAgain = restartComposer.changed(pulseColor);
         Object secondDrawBlock = restartComposer.rememberedValue();
         if (pulseChangedAgain || secondDrawBlock == emptySlot) {
            secondDrawBlock = new TransitionLambda(pulseColor, 2);
            restartComposer.updateRememberedValue(secondDrawBlock);
         }
         UtilityHelpers.applyDrawModifier(restartComposer, smallBar, (Function1) secondDrawBlock, restartComposer);
         // First constraint layout
         Modifier firstLayoutModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, gap, 0.0F, 0.0F);
         // Both layouts open groups with the same keys, -1003410150 and then an empty 212064437
         // group, and their slot reads use identical keys too. The composer therefore tells the
         // two layouts apart only by their position in the column.
         restartComposer.startReplaceGroup(-1003410150);
         restartComposer.startReplaceGroup(212064437);
         restartComposer.endReplaceGroup();
         StaticProvidableCompositionLocal localDensity = CompositionLocalsKt.h;
         // The value provided through localDensity is cast to Density and used only when a
         // measurer is created for an empty slot. A later density change therefore does not
         // rebuild an existing measurer.
         androidx.compose.ui.unit.Density firstDensity = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                 "CC:CompositionLocal.kt#9igjgp", localDensity, restartComposer);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 212145252, "");
         Object firstMeasurerSlot = restartComposer.rememberedValue();
         // Measurer, scope, constraint set and tracker all follow one rule: a helper builds the
         // object when the slot holds the empty sentinel, and otherwise the stored object is
         // reused as is.
         androidx.constraintlayout.compose.Measurer2 firstMeasurer = (androidx.constraintlayout.compose.Measurer2) (firstMeasurerSlot == emptySlot
                 ? MeasurerSlots.createMeasurer(firstDensity, restartComposer) : firstMeasurerSlot);
         Object firstScopeSlot = SlotReads.readSlot(212146793, restartComposer, restartComposer, "");
         androidx.constraintlayout.compose.ConstraintLayoutScope firstScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (firstScopeSlot == emptySlot
                 ? LayoutScopes.createScope(restartComposer) : firstScopeSlot);
         Object firstFlagSlot = SlotReads.readSlot(212149063, restartComposer, restartComposer, "");
         if (firstFlagSlot == emptySlot) {
            // The remeasure flag starts as a state holding Boolean.FALSE and is stored at once.
            // The measure policy and the helpers callback below both receive this same flag.
            firstFlagSlot = androidx.compose.runtime.a3.f(Boolean.FALSE);
            restartComposer.updateRememberedValue(firstFlagSlot);
         }
         androidx.compose.runtime.MutableState firstRemeasureFlag = (androidx.compose.runtime.MutableState) firstFlagSlot;
         Object firstSetSlot = SlotReads.readSlot(212150962, restartComposer, restartComposer, "");
         // The inline constraint set is built from this layout's own scope, so the scope and the
         // set always come from the same layout's slots.
         ConstraintSetForInlineDsl firstConstraintSet = (ConstraintSetForInlineDsl) (firstSetSlot == emptySlot ? ConstraintSets.createInlineSet(firstScope, restartComposer) : firstSetSlot);
         Object firstTrackerSlot = SlotReads.readSlot(212153242, restartComposer, restartComposer, "");
         // The Unit-valued tracker state is handed to both the measure policy and the content
         // lambda.
         androidx.compose.runtime.MutableState firstContentTracker = (androidx.compose.runtime.MutableState) (firstTrackerSlot == emptySlot
                 ? StateSlots.createState(Unit.INSTANCE, statePolicy, restartComposer) : firstTrackerSlot);
         // The measure policy is rebuilt when the measurer differs from the value stored in its
         // keyed slot, or when changed(257) reports a difference. Since 257 is a constant, that
         // second check is true only on the first pass.
         boolean firstPolicyChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212156747, "", firstMeasurer) | restartComposer.changed(257);
         Object firstPolicySlot = restartComposer.rememberedValue();
         if (firstPolicyChanged || firstPolicySlot == emptySlot) {
            firstPolicySlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$2(firstContentTracker, firstMeasurer, firstConstraintSet, firstRemeasureFlag);
            restartComposer.updateRememberedValue(firstPolicySlot);
         }
         MeasurePolicy firstMeasurePolicy = (MeasurePolicy) firstPolicySlot;
         Object firstHelpersSlot = SlotReads.readSlot(212189893, restartComposer, restartComposer, "");
         // Unlike the policy and the semantics, the helpers callback is checked only against the
         // empty sentinel. It is built once with the first flag and constraint set and never
         // replaced.
         if (firstHelpersSlot == emptySlot) {
            firstHelpersSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$3(firstRemeasureFlag, firstConstraintSet);
            restartComposer.updateRememberedValue(firstHelpersSlot);
         }
         Function0 firstOnHelpersChanged = (Function0) firstHelpersSlot;
         boolean firstMeasurerChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212201830, "", firstMeasurer);
         Object firstSemanticsSlot = restartComposer.rememberedValue();
         // The semantics function depends only on the measurer and is rebuilt when that measurer's
         // keyed slot reports a change.
         if (firstMeasurerChanged || firstSemanticsSlot == emptySlot) {
            firstSemanticsSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$4(firstMeasurer);
            restartComposer.updateRememberedValue(firstSemanticsSlot);
         }
         Function1 firstSemantics = (Function1) firstSemanticsSlot;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // MultiMeasureLayout receives three things: the modifier wrapped in semantics with
         // mergeDescendants false, a composable content lambda under key 1200550679 built from the
         // tracker, scope, helpers callback and pulseColor, and the cached measure policy.
         LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(firstLayoutModifier, false, firstSemantics),
                 (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1200550679, true,
                 new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$5(firstContentTracker, firstScope, firstOnHelpersChanged, pulseColor))
, firstMeasurePolicy, restartComposer, 48, 0);
         restartComposer.endReplaceGroup();
         // Second constraint layout
         Modifier secondLayoutModifier = SizeKt.fillMaxWidth(companion, 1.0F);
         restartComposer.startReplaceGroup(-1003410150);
         restartComposer.startReplaceGroup(212064437);
         restartComposer.endReplaceGroup();
         androidx.compose.ui.unit.Density secondDensity = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                 "CC:CompositionLocal.kt#9igjgp", localDensity, restartComposer);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 212145252, "");
         Object secondMeasurerSlot = restartComposer.rememberedValue();
         androidx.constraintlayout.compose.Measurer2 secondMeasurer = (androidx.constraintlayout.compose.Measurer2) (secondMeasurerSlot == emptySlot
                 ? MeasurerSlots.createMeasurer(secondDensity, restartComposer) : secondMeasurerSlot);
         Object secondScopeSlot = SlotReads.readSlot(212146793, restartComposer, restartComposer, "");
         androidx.constraintlayout.compose.ConstraintLayoutScope secondScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (secondScopeSlot == emptySlot
                 ? LayoutScopes.createScope(restartComposer) : secondScopeSlot);
         Object secondFlagSlot = SlotReads.readSlot(212149063, restartComposer, restartComposer, "");
         if (secondFlagSlot == emptySlot) {
            secondFlagSlot = androidx.compose.runtime.a3.f(Boolean.FALSE);
            restartComposer.updateRememberedValue(secondFlagSlot);
         }
         androidx.compose.runtime.MutableState secondRemeasureFlag = (androidx.compose.runtime.MutableState) secondFlagSlot;
         Object secondSetSlot = SlotReads.readSlot(212150962, restartComposer, restartComposer, "");
         ConstraintSetForInlineDsl secondConstraintSet = (ConstraintSetForInlineDsl) (secondSetSlot == emptySlot ? ConstraintSets.createInlineSet(secondScope, restartComposer) : secondSetSlot);
         Object secondTrackerSlot = SlotReads.readSlot(212153242, restartComposer, restartComposer, "");
         androidx.compose.runtime.MutableState secondContentTracker = (androidx.compose.runtime.MutableState) (secondTrackerSlot == emptySlot
                 ? StateSlots.createState(Unit.INSTANCE, statePolicy, restartComposer) : secondTrackerSlot);
         boolean secondPolicyChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212156747, "", secondMeasurer) | restartComposer.changed(257);
         Object secondPolicySlot = restartComposer.rememberedValue();
         if (secondPolicyChanged || secondPolicySlot == emptySlot) {
            secondPolicySlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$7(secondContentTracker, secondMeasurer, secondConstraintSet, secondRemeasureFlag);
            restartComposer.updateRememberedValue(secondPolicySlot);
         }
         MeasurePolicy secondMeasurePolicy = (MeasurePolicy) secondPolicySlot;
         Object secondHelpersSlot = SlotReads.readSlot(212189893, restartComposer, restartComposer, "");
         if (secondHelpersSlot == emptySlot) {
            secondHelpersSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$8(secondRemeasureFlag, secondConstraintSet);
            restartComposer.updateRememberedValue(secondHelpersSlot);
         }
         Function0 secondOnHelpersChanged = (Function0) secondHelpersSlot;
         boolean secondMeasurerChanged = SlotChanges.changedSince(restartComposer, restartComposer, 212201830, "", secondMeasurer);
         Object secondSemanticsSlot = restartComposer.rememberedValue();
         if (secondMeasurerChanged || secondSemanticsSlot == emptySlot) {
            secondSemanticsSlot = new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$9(secondMeasurer);
            restartComposer.updateRememberedValue(secondSemanticsSlot);
         }
         Function1 secondSemantics = (Function1) secondSemanticsSlot;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(secondLayoutModifier, false, secondSemantics),
                 (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1200550679, true,
                 new MasterPulsingItemKt$MasterPulsingItem$lambda$0$$inlined$ConstraintLayout$10(secondContentTracker, secondScope, secondOnHelpersChanged,
                 pulseColor)), secondMeasurePolicy, restartComposer, 48, 0);
         LayoutGroups.endColumn(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
      } else {
         // Same skip path as in PulsingBackground: the composer moves past the group and keeps the
         // existing nodes.
         restartComposer.skipToGroupEnd();
      }
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The restart callback is built from modifier and changed only; the composer is supplied
         // when the runtime calls it, not captured here.
         scope.updateScope(new ComponentSwitchLambda(modifier, changed, 4));
      }
   }
}
