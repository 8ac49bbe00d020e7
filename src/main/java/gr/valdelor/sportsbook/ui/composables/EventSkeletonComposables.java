/*
 * Draws a fixed loading placeholder for a sportsbook event as a hand-built Compose tree. An outer
 * column holds a header row of four boxes, a spacer, a body column of two market blocks, and a
 * centered footer box. Every placeholder is a SkeletonBox that uses one rounded shape and one
 * pulse state, both created once at the top of each run. Each layout node is built the same way:
 * start a layout marker, read the composition locals, materialize the modifier, then create or
 * reuse the node. After that it sets the measure policy, locals, key hash and modifier before
 * emitting children, and its groups and markers are closed in the reverse order they were opened.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import BranoLio.ui.ComposeMarkers;
import BranoLio.ui.ComposeNodeUpdates;
import BranoLio.ui.ComposeScopeEnds;
import BranoLio.ui.models.GroupEnds;
import BranoLio.ui.models.ModifierSpacers;
import BranoLio.ui.models.RememberMarkers;
import renbeTo.presentation.components.BoostComponentLambdas;
import casino.composables.common.evdeNex.EvdeNexCallbacks;
import casino.composables.common.evdeNex.EvdeNexLambdas;
import casino.composables.common.evdeNex.EvdeNexProviders;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotCommonLambdas;
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponentLambdas;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/**
 * Holds only the static EventSkeleton composable and keeps no state of its own.
 */
public final class EventSkeletonComposables {

   /**
    * Composes the whole skeleton inside one restart group; modifier applies only to the outer
    * column, and changed carries the caller's change flags, with bit 0 forcing a run.
    */
   public static final void EventSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
      // Every path, skipped or not, reaches endRestartGroup below, so this group is always closed.
      Composer restartComposer = composer.startRestartGroup(-568594574);
      // The modifier adds 4 when the composer reports it changed and 2 when it did not. Example:
      // changed 0 with the same modifier gives dirty 2, so dirty & 3 is 2 and the body may be
      // skipped. A new modifier gives 4, dirty & 3 is 0, and the body runs. Changed 1 with the
      // same modifier gives 3, and it runs.
      int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
      // When the first argument is false and the composer may skip, the else branch keeps the tree
      // emitted on the previous pass.
      if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // One pulse state is shared by every placeholder, so all boxes animate in step; it is
         // also the key that each remember block below checks.
         InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
         // The corner radius comes from the theme's small text semantics value, and this one shape
         // is passed to every SkeletonBox.
         androidx.compose.foundation.shape.RoundedCornerShape sportsBookSkeletonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(restartComposer).getSmall());

         // Outer column holding the header row, the market blocks and the footer
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
         // Top arrangement with start alignment stacks the header, spacer, body and footer from
         // the top edge; the start alignment is reused for the body column.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 0);
         // Opens the outer column's layout node; the key hash returned here is later stored on
         // that node.
         int keyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
               "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         // Resolves any composed parts of the caller's modifier against this composer before it is
         // set on the node.
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
         // The same constructor factory is reused when the header row node is created.
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         // A node can only be emitted when an applier is attached; invalidApplier throws, and the
         // throw after it only ends the branch for Java's flow checks.
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         // On first composition a new layout node is built from the factory; on later passes the
         // node already in the slot table is reused, and the setters below run in both cases.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         // These setter functions are generic to ComposeUiNode, so the header row reuses them
         // instead of fetching new ones.
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         JavaComposeBridge.updaterSet(restartComposer, localMap, setLocals);
         Integer boxedKeyHash = keyHash;
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         JavaComposeBridge.updaterSet(restartComposer, boxedKeyHash, setKeyHash);
         Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         // The init function takes only the node and no value, so it goes through updaterReconcile
         // rather than updaterSet.
         JavaComposeBridge.updaterReconcile(restartComposer, initNode);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         JavaComposeBridge.updaterSet(restartComposer, materialized, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");

         // Header row with four placeholders
         ComposerKt.sourceInformationMarkerStart(restartComposer, -321933952, "");
         // Header boxes are separated by the theme's small semantic spacing.
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getSmall());
         ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
         // This top alignment is reused by the odds rows inside each market row.
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
         androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(headerArrangement, verticalAlignment, restartComposer, 0);
         int headerKeyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
               "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap headerLocalMap = restartComposer.getCurrentCompositionLocalMap();
         // The bare Modifier.Companion is the base of every child modifier from here on, so the
         // caller's modifier reaches only the outer column.
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier headerModifier = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         JavaComposeBridge.updaterSet(restartComposer, headerRowPolicy, setMeasurePolicy);
         JavaComposeBridge.updaterSet(restartComposer, headerLocalMap, setLocals);
         // One helper receives the key hash with its setter and the init function, covering the
         // two steps done separately for the outer column.
         ComposeNodeUpdates.setKeyHashAndInit(headerKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
         JavaComposeBridge.updaterSet(restartComposer, headerModifier, setModifier);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, 2089551147, "");
         // A replace group wraps the loop, so the four header boxes sit in one group of the slot
         // table.
         restartComposer.startReplaceGroup(483046872);
         int headerIndex = 0;
         Object emptyValue;
         // The loop reads the empty sentinel before testing the bound, so emptyValue is also
         // assigned on the exit pass and stays usable in the later remember checks. Example:
         // indexes 0 to 3 emit four boxes, and on the fifth pass headerIndex 4 breaks out.
         while (true) {
            emptyValue = Composer.Companion.getEmpty();
            if (headerIndex >= 4) {
               break;
            }
            // Each header box is 52 dp wide; its height comes from the helper given 14.
            androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(52);
            androidx.compose.ui.unit.Dp height = RememberMarkers.dpWithRememberMarker(14, -1237747823, restartComposer,
                  "CC(remember):BetBuilderPlusEventSkeleton.kt#9igjgp");
            // changed(pulse) compares the pulse with the one recorded in this call site's slot on
            // the previous pass.
            boolean pulseChanged = restartComposer.changed(pulse);
            Object remembered = restartComposer.rememberedValue();
            // The provider is rebuilt only when the pulse differs from last pass or the slot is
            // still empty on first composition; otherwise SkeletonBox receives the same remembered
            // instance.
            if (pulseChanged || remembered == emptyValue) {
               remembered = new BetOfDayComponentLambdas(pulse, 1);
               restartComposer.updateRememberedValue(remembered);
            }
            // The remembered object is cast to Function0 and passed to SkeletonBox as its fifth
            // argument.
            Function0 pulseProvider = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(null, width, height, sportsBookSkeletonShape, pulseProvider, restartComposer, 432, 1);
            headerIndex++;
         }
         // Closes the header replace group and the row node with its markers before the next child
         // of the outer column.
         ComposeMarkers.endLayoutMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // Medium theme spacing separates the header row from the market blocks.
         androidx.compose.foundation.layout.SpacerKt.Spacer(JavaComposeBridge.height(emptyModifier, KdsTheme.getSemanticsLocal(restartComposer).getMedium()), restartComposer, 0);

         // Column with the market blocks
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
         androidx.compose.ui.layout.MeasurePolicy bodyColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
               horizontalAlignment, restartComposer, 0);
         int bodyKeyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
               "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         // Locals and modifier are read again for each node rather than taken from the outer
         // column.
         androidx.compose.runtime.CompositionLocalMap bodyLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier bodyModifier = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
         // A fresh constructor factory; rowNodeFactory below is another copy used for the market
         // rows and everything nested in them.
         Function0<ComposeUiNode> bodyNodeFactory = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(bodyNodeFactory);
         } else {
            restartComposer.useNode();
         }
         // Unlike the header row, the body column fetches each setter inline.
         JavaComposeBridge.updaterSet(restartComposer, bodyColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         JavaComposeBridge.updaterSet(restartComposer, bodyLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         JavaComposeBridge.updaterSet(restartComposer, bodyKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         JavaComposeBridge.updaterSet(restartComposer, bodyModifier, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1749462891, "");
         // A replace group wraps the loop over the two market blocks.
         restartComposer.startReplaceGroup(1441907608);
         // Two market blocks, each a title box followed by three rows. That gives 2 titles, 6
         // labels and 18 odds boxes, and with the 4 header boxes and the footer, 31 SkeletonBox
         // calls in all.
         for (int marketIndex = 0; marketIndex < 2; marketIndex++) {
            // The title padding passes the small, large, zero and small theme spacings in the
            // bridge's parameter order.
            Modifier titleModifier = JavaComposeBridge.padding(emptyModifier, KdsTheme.getSemanticsLocal(restartComposer).getSmall(),
                  KdsTheme.getSemanticsLocal(restartComposer).getLarge(), 0.0F, KdsTheme.getSemanticsLocal(restartComposer).getSmall());
            // 88 dp is shared by the market title and every row label.
            float skeletonWidth = 88;
            androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(skeletonWidth);
            // Title height follows the theme's large text semantics value rather than a fixed
            // number.
            androidx.compose.ui.unit.Dp height = RememberMarkers.dpWithRememberMarker(KdsTheme.getTextSemantics(restartComposer).getLarge(),
                  1972314015, restartComposer, "CC(remember):BetBuilderPlusEventSkeleton.kt#9igjgp");
            boolean pulseChanged = restartComposer.changed(pulse);
            Object remembered = restartComposer.rememberedValue();
            if (pulseChanged || remembered == emptyValue) {
               remembered = new EvdeNexLambdas(pulse, 2);
               restartComposer.updateRememberedValue(remembered);
            }
            Function0 pulseProvider = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(titleModifier, width, height, sportsBookSkeletonShape, pulseProvider, restartComposer, 48, 0);
            // Opened once per market and closed after that market's rows, so each market's three
            // rows form their own group.
            restartComposer.startReplaceGroup(1441920831);
            int rowIndex = 0;
            // Three rows per market, each made of a label box and an odds row that split the width
            // equally.
            while (rowIndex < 3) {
               Modifier rowPadding = JavaComposeBridge.padding(emptyModifier, KdsTheme.getSemanticsLocal(restartComposer).getSmall(),
                     KdsTheme.getSemanticsLocal(restartComposer).getSmall(), 0.0F, KdsTheme.getSemanticsLocal(restartComposer).getLarge());
               androidx.compose.foundation.layout.Arrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
               // Both children carry weight 1 with fill, so together they take all the row's free
               // width and SpaceEvenly has nothing left to spread.
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
               ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
               // Children are centered vertically, so the label box and the odds boxes share one
               // center line.
               androidx.compose.ui.layout.MeasurePolicy marketRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowSpacing,
                     androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 54);
               int rowKeyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                     "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
               androidx.compose.runtime.CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
               // The row padding is folded into the row node's own modifier, so the spacing sits
               // around the row's children.
               Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, rowPadding);
               // This factory and the setters fetched below also serve the label box and odds row
               // nested inside the row.
               Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
               ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
               if (restartComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
                  throw null;
               }
               restartComposer.startReusableNode();
               if (restartComposer.getInserting()) {
                  restartComposer.createNode(rowNodeFactory);
               } else {
                  restartComposer.useNode();
               }
               Function2<ComposeUiNode, MeasurePolicy, Unit> rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               JavaComposeBridge.updaterSet(restartComposer, marketRowPolicy, rowSetMeasurePolicy);
               Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               JavaComposeBridge.updaterSet(restartComposer, rowLocalMap, rowSetLocals);
               Integer boxedRowKeyHash = rowKeyHash;
               Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               JavaComposeBridge.updaterSet(restartComposer, boxedRowKeyHash, rowSetKeyHash);
               Function1<ComposeUiNode, Unit> rowInitNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
               JavaComposeBridge.updaterReconcile(restartComposer, rowInitNode);
               Function2<ComposeUiNode, Modifier, Unit> rowSetModifier = ComposeUiNode.Companion.getSetModifier();
               JavaComposeBridge.updaterSet(restartComposer, rowModifier, rowSetModifier);
               ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
               ComposerKt.sourceInformationMarkerStart(restartComposer, -1014955226, "");
               // RowScopeInstance supplies weight, which applies only to direct children of this
               // row.
               androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

               // Weighted box with the label placeholder
               Modifier labelWeight = rowScope.weight(emptyModifier, 1.0F, true);
               ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
               // The box policy uses top-start alignment and does not pass on min constraints, so
               // the label placeholder keeps its own size in the box's top-start corner.
               MeasurePolicy labelBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
               int labelKeyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                     "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
               androidx.compose.runtime.CompositionLocalMap labelLocalMap = restartComposer.getCurrentCompositionLocalMap();
               // The weight modifier becomes part of the box node, which is how the row measures
               // this box by weight.
               Modifier labelModifier = ComposedModifierKt.materializeModifier(restartComposer, labelWeight);
               ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
               if (restartComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
                  throw null;
               }
               restartComposer.startReusableNode();
               if (restartComposer.getInserting()) {
                  restartComposer.createNode(rowNodeFactory);
               } else {
                  restartComposer.useNode();
               }
               // A box policy goes through the same measure-policy setter as the rows.
               JavaComposeBridge.updaterSet(restartComposer, labelBoxPolicy, rowSetMeasurePolicy);
               JavaComposeBridge.updaterSet(restartComposer, labelLocalMap, rowSetLocals);
               ComposeNodeUpdates.setKeyHashAndInit(labelKeyHash, restartComposer, rowSetKeyHash, restartComposer, rowInitNode);
               JavaComposeBridge.updaterSet(restartComposer, labelModifier, rowSetModifier);
               ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
               ComposerKt.sourceInformationMarkerStart(restartComposer, 823886743, "");
               androidx.compose.ui.unit.Dp labelWidth = JavaComposeBridge.dp(skeletonWidth);
               androidx.compose.ui.unit.Dp labelHeight = RememberMarkers.dpWithRememberMarker(KdsTheme.getTextSemantics(restartComposer).getLarge(),
                     442225157, restartComposer, "CC(remember):BetBuilderPlusEventSkeleton.kt#9igjgp");
               boolean labelPulseChanged = restartComposer.changed(pulse);
               Object labelRemembered = restartComposer.rememberedValue();
               // Same keyed remember as in the header; each call site has its own slot, so the
               // header, title, label, odds and footer providers are cached separately.
               if (labelPulseChanged || labelRemembered == emptyValue) {
                  labelRemembered = new EvdeNexCallbacks(pulse, 6);
                  restartComposer.updateRememberedValue(labelRemembered);
               }
               Function0 labelPulseProvider = (Function0) labelRemembered;
               ComposerKt.sourceInformationMarkerEnd(restartComposer);
               // The label box matches the title's width and height.
               SkeletonKt.SkeletonBox(null, labelWidth, labelHeight, sportsBookSkeletonShape, labelPulseProvider, restartComposer, 48, 1);
               // Closes the label box node and its markers before the odds row starts as the
               // second child of the row.
               ComposeScopeEnds.endNodeScopes(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);

               // Weighted row with three odds placeholders
               Modifier oddsWeight = rowScope.weight(emptyModifier, 1.0F, true);
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical oddsArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getSmall());
               ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
               // Reuses the header's top alignment, with small theme spacing between the three
               // odds boxes.
               androidx.compose.ui.layout.MeasurePolicy oddsRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(oddsArrangement, verticalAlignment, restartComposer,
                     0);
               int oddsKeyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                     "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
               androidx.compose.runtime.CompositionLocalMap oddsLocalMap = restartComposer.getCurrentCompositionLocalMap();
               Modifier oddsModifier = ComposedModifierKt.materializeModifier(restartComposer, oddsWeight);
               ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
               if (restartComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
                  throw null;
               }
               restartComposer.startReusableNode();
               if (restartComposer.getInserting()) {
                  restartComposer.createNode(rowNodeFactory);
               } else {
                  restartComposer.useNode();
               }
               JavaComposeBridge.updaterSet(restartComposer, oddsRowPolicy, rowSetMeasurePolicy);
               JavaComposeBridge.updaterSet(restartComposer, oddsLocalMap, rowSetLocals);
               ComposeNodeUpdates.setKeyHashAndInit(oddsKeyHash, restartComposer, rowSetKeyHash, restartComposer, rowInitNode);
               JavaComposeBridge.updaterSet(restartComposer, oddsModifier, rowSetModifier);
               ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
               ComposerKt.sourceInformationMarkerStart(restartComposer, -1505591500, "");
               restartComposer.startReplaceGroup(-1295493457);
               // Three odds boxes per row.
               for (int oddIndex = 0; oddIndex < 3; oddIndex++) {
                  // Each odds box has weight 1 inside the odds row, so the three split its width
                  // equally after the two small gaps.
                  Modifier oddModifier = rowScope.weight(emptyModifier, 1.0F, true);
                  // Only a height is given, from the helper given 52; width is passed as null, so
                  // the weight sets it.
                  androidx.compose.ui.unit.Dp oddHeight = RememberMarkers.dpWithRememberMarker(52, 1112863255, restartComposer,
                        "CC(remember):BetBuilderPlusEventSkeleton.kt#9igjgp");
                  boolean oddPulseChanged = restartComposer.changed(pulse);
                  Object oddRemembered = restartComposer.rememberedValue();
                  if (oddPulseChanged || oddRemembered == emptyValue) {
                     oddRemembered = new EvdeNexProviders(pulse, 6);
                     restartComposer.updateRememberedValue(oddRemembered);
                  }
                  Function0 oddPulseProvider = (Function0) oddRemembered;
                  ComposerKt.sourceInformationMarkerEnd(restartComposer);
                  SkeletonKt.SkeletonBox(oddModifier, null, oddHeight, sportsBookSkeletonShape, oddPulseProvider, restartComposer, 384, 2);
               }
               // Closes the odds replace group and the odds row node.
               ComposeMarkers.endLayoutMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
               // Closes the market row's node and its scopes before the next row starts.
               GroupEnds.endRowScopes(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
               ComposerKt.sourceInformationMarkerEnd(restartComposer);
               rowIndex++;
            }
            // Ends this market's rows group, opened just before the row loop.
            restartComposer.endReplaceGroup();
         }
         // Closes the market replace group and the body column node.
         ComposeMarkers.endLayoutMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         ComposerKt.sourceInformationMarkerEnd(restartComposer);

         // Centered footer placeholder
         Modifier footerModifier = JavaComposeBridge.padding(ModifierSpacers.spacerThenFillMaxWidth(emptyModifier,
               KdsTheme.getSemanticsLocal(restartComposer).getLarge(), restartComposer, emptyModifier, 1.0F), 0.0F, 7);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
         // Center alignment puts the footer box in the middle of the full-width footer.
         MeasurePolicy footerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
         int footerKeyHash = ComposeMarkers.startLayoutMarker(-1159599143, restartComposer, restartComposer,
               "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap footerLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier footerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, footerModifier);
         Function0<ComposeUiNode> footerNodeFactory = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(footerNodeFactory);
         } else {
            restartComposer.useNode();
         }
         JavaComposeBridge.updaterSet(restartComposer, footerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         JavaComposeBridge.updaterSet(restartComposer, footerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         JavaComposeBridge.updaterSet(restartComposer, footerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         JavaComposeBridge.updaterSet(restartComposer, footerMaterialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
         ComposerKt.sourceInformationMarkerStart(restartComposer, -546177977, "");
         // The footer box is 72 dp wide; its height comes from the helper given 14.
         androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(72);
         androidx.compose.ui.unit.Dp height = RememberMarkers.dpWithRememberMarker(14, 536574559, restartComposer,
               "CC(remember):BetBuilderPlusEventSkeleton.kt#9igjgp");
         boolean pulseChanged = restartComposer.changed(pulse);
         Object remembered = restartComposer.rememberedValue();
         if (pulseChanged || remembered == emptyValue) {
            remembered = new BoostComponentLambdas(pulse, 3);
            restartComposer.updateRememberedValue(remembered);
         }
         Function0 pulseProvider = (Function0) remembered;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         SkeletonKt.SkeletonBox(null, width, height, sportsBookSkeletonShape, pulseProvider, restartComposer, 432, 1);
         // Closes the footer box node.
         ComposeScopeEnds.endNodeScopes(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
         // Closes the outer column node, the last one still open.
         ComposeScopeEnds.endNodeScopes(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
      } else {
         // Skipping keeps every group and node from the previous pass, so no box is emitted again.
         restartComposer.skipToGroupEnd();
      }
      // A non-null scope means the group can restart; a lambda built from the same modifier and
      // the original changed flags is registered so the runtime can recompose this group with
      // those inputs.
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new JackpotCommonLambdas(modifier, changed, 6));
      }
   }
}
