/*
 * Builds a pulsing placeholder layout directly from Compose layout nodes. FreeSpinsPanel starts a
 * pulse animation between the theme's placeholder colors, wraps it in two remembered getters, and
 * passes them to SpinButton and SpinSlotRow; SpinButton also puts two ColorBadge calls in a row.
 * These shapes are clipped and drawn through cached lambdas built from the getters. Each
 * composable opens a restart group, decides from its changed bits whether to emit content or skip
 * to the group end, then registers a lambda that can call it again with the same arguments.
 * Remembered values and groups are matched by call position, so the order of calls must stay the
 * same on every pass.
 */
package casino.composables.reliablefreespins;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.LayoutGroupMarkers;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import renlaFen.presentation.components.common.MultiComposableLambda;
import renlaFen.presentation.components.common.PagerComposableLambda;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.k5;
import androidx.compose.material3.l7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import arena.presentation.screens.battle.AnimatedColorGetter;
import arena.presentation.screens.battle.ColorStateGetter;
import calendar.v3.presentation.ui.components.ComposableDispatcher;
import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.ui.utils.DeviceSizeUtils;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

/**
 * Has no fields; everything shared between the composables travels through parameters or the
 * composer.
 */
public final class FreeSpinsLayouts {
   /**
    * Unlike the other three composables, this one takes changed first and modifier last. The
    * modifier is applied to the outer column node.
    */
   public static final void FreeSpinsPanel(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
      // Each path falls through to endRestartGroup, because startRestartGroup and endRestartGroup
      // must pair on every call.
      Composer composerStartRestartGroup = composer.startRestartGroup(-669146521);
      // The body may be skipped only when the low two bits of changed equal 2. For example,
      // changed = 2 allows a skip, while 0, 1 or 3 run the body; bit 0 is passed separately as the
      // force flag.
      if (composerStartRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
         RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(8);
         // The pulse runs between the theme placeholder's start and end colors and keys both
         // remembered getters below.
         InfiniteTransition.a_2 pulse = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(composerStartRestartGroup).getPlaceholder().pulse.start, KdsTheme.getColorScheme(composerStartRestartGroup).getPlaceholder().pulse.end, 0, composerStartRestartGroup, 0, 4);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
         // Stacks children from the top and centers them horizontally.
         androidx.compose.ui.layout.MeasurePolicy columnMeasureResultA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 48);
         int composeUiElementName = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         CompositionLocalMap rebuildArgument = composerStartRestartGroup.getCurrentCompositionLocalMap();
         Modifier applyPlatformColor = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
         // invalidApplier throws, so execution never continues past this branch when no applier is
         // present.
         if (composerStartRestartGroup.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         composerStartRestartGroup.startReusableNode();
         // On first composition a fresh node is built from constructor; on later passes the node
         // already at this position is reused.
         if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
         } else {
            composerStartRestartGroup.useNode();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // The measure policy, locals, key hash and modifier are pushed onto the current node
         // before any child is emitted under it.
         JavaComposeBridge.updaterSet(composerStartRestartGroup, columnMeasureResultA, setMeasurePolicy);
         Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, rebuildArgument, setCompositionContext);
         Integer hashValue = composeUiElementName;
         Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, hashValue, setHash);
         Function1<ComposeUiNode, Unit> reset = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         JavaComposeBridge.updaterReconcile(composerStartRestartGroup, reset);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, applyPlatformColor, setModifier);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 20609410, "");
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1524686050, "");
         boolean changedPulse = composerStartRestartGroup.changed(pulse);
         Object colorGetterValue = composerStartRestartGroup.rememberedValue();
         Object emptyKey = Composer.Companion.getEmpty();
         // On the first pass rememberedValue returns Composer.Empty, so a getter is built and
         // stored. Later passes reuse it unless changed(pulse) reports a different pulse, which
         // forces a rebuild around the new object.
         if (changedPulse || colorGetterValue == emptyKey) {
            colorGetterValue = new AnimatedColorGetter(pulse, 1);
            composerStartRestartGroup.updateRememberedValue(colorGetterValue);
         }
         Function0 colorGetter = (Function0) colorGetterValue;
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The button area fills the width and takes its height from Dimens.sheetHeight. Flags 0
         // make SpinButton check every argument itself.
         SpinButton(colorGetter, shape, JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Dimens.sheetHeight(composerStartRestartGroup)), composerStartRestartGroup, 0);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1524693698, "");
         // This is a second, separate slot, read after the first one; swapping the two blocks
         // would hand each getter the other's stored value.
         boolean changedPulse2 = composerStartRestartGroup.changed(pulse);
         Object stateGetterValue = composerStartRestartGroup.rememberedValue();
         if (changedPulse2 || stateGetterValue == emptyKey) {
            stateGetterValue = new ColorStateGetter(pulse, 1);
            composerStartRestartGroup.updateRememberedValue(stateGetterValue);
         }
         Function0 stateColorGetter = (Function0) stateGetterValue;
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         // Width is capped at Dimens.maxWidth by maxWidthIfTablet; the padding values passed are
         // 16, 16, 16 and 0.
         Modifier sizedModifier = TabletModifiersKt.maxWidthIfTablet(modifierCompanion, Dimens.maxWidth, composerStartRestartGroup);
         float padding = 16;
         SpinSlotRow(stateColorGetter, shape, arch.compose.JavaComposeBridge.padding(sizedModifier, padding, padding, padding, 0.0F), composerStartRestartGroup, 0);
         // Closes the markers, groups and node opened for the column above.
         LayoutGroupMarkers.endLayoutGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
      } else {
         // Skipping keeps the previous output; no node or remembered value is touched.
         composerStartRestartGroup.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing in this scope can request recomposition.
      // Otherwise the registered lambda receives the same modifier and changed for a later
      // restart.
      ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope( new ComposableDispatcher(modifier, changed, 1));
      }
   }

   /**
    * Each argument has a three-bit slot in the flags: onSpin uses bits 1 to 3, shape bits 4 to 6
    * and modifier bits 7 to 9.
    */
   public static final void SpinButton(final Function0 onSpin, final RoundedCornerShape shape, final Modifier modifier, Composer composer, final int changed) {
      Composer composerStartRestartGroup = composer.startRestartGroup(-194636864);
      // For each argument the slot gets 2 or 16 or 128 when unchanged, and 4 or 32 or 256 when
      // changed. The caller's changed is merged in as is.
      int dirty = changed | (composerStartRestartGroup.changedInstance(onSpin) ? 4 : 2) | (composerStartRestartGroup.changed(shape) ? 32 : 16) | (composerStartRestartGroup.changed(modifier) ? 256 : 128);
      // 147 selects the force bit plus the low bit of each slot. The body is skippable only when
      // the result is 146, meaning all three are unchanged and there is no force. For example, a
      // new onSpin gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
      if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         var alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
         // This column centers its children both vertically and horizontally.
         androidx.compose.ui.layout.MeasurePolicy columnMeasureResultA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(alignment, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 54);
         int composeUiElementName = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         CompositionLocalMap rebuildArgument = composerStartRestartGroup.getCurrentCompositionLocalMap();
         Modifier applyPlatformColor = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
         if (composerStartRestartGroup.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         composerStartRestartGroup.startReusableNode();
         if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
         } else {
            composerStartRestartGroup.useNode();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, columnMeasureResultA, setMeasurePolicy);
         Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, rebuildArgument, setCompositionContext);
         Integer hashValue = composeUiElementName;
         Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, hashValue, setHash);
         Function1<ComposeUiNode, Unit> reset = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         JavaComposeBridge.updaterReconcile(composerStartRestartGroup, reset);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, applyPlatformColor, setModifier);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1705055064, "");
         float padding = 4;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Padding comes before size, so the circle keeps Dimens.paddingSize inside a 4-wide
         // margin on each side.
         Modifier drawModifier = ClipKt.clip(JavaComposeBridge.size(JavaComposeBridge.padding(modifierCompanion, padding), Dimens.paddingSize), RoundedCornerShapeKt.getCircleShape());
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1191918513, "");
         // This is true only when the onSpin slot reports a changed instance (4). A slot value of
         // 2 keeps the cached lambda.
         boolean changedInstance = (dirty & 14) == 4;
         Object action = composerStartRestartGroup.rememberedValue();
         Object emptyKey = Composer.Companion.getEmpty();
         if (changedInstance || action == emptyKey) {
            action = new ScopedActionLambda(0, onSpin);
            composerStartRestartGroup.updateRememberedValue(action);
         }
         UtilityHelpers.applyDrawModifier(composerStartRestartGroup, drawModifier, (Function1) action, composerStartRestartGroup);
         a3.a(composerStartRestartGroup, JavaComposeBridge.height(modifierCompanion, padding));
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1206601372, "");
         // Width is chosen between 100 and 140 and height between 20 and 24 by the tablet check.
         // The same 24 is later used as the gap between the badges.
         float width = TabletModifiersKt.selectFloatIfTablet(100, 140, composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1226159688, "");
         float spacing = 24;
         float height = TabletModifiersKt.selectFloatIfTablet(20, spacing, composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         Modifier sizedModifier = ClipKt.clip(JavaComposeBridge.size(modifierCompanion, width, height), shape);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1191905905, "");
         // This is the next slot after the circle's lambda and is keyed on the same onSpin bits.
         boolean changedInstance2 = (dirty & 14) == 4;
         Object actionValue2 = composerStartRestartGroup.rememberedValue();
         if (changedInstance2 || actionValue2 == emptyKey) {
            actionValue2 = new l7(1, onSpin);
            composerStartRestartGroup.updateRememberedValue(actionValue2);
         }
         UtilityHelpers.applyDrawModifier(composerStartRestartGroup, sizedModifier, (Function1) actionValue2, composerStartRestartGroup);
         a3.a(composerStartRestartGroup, JavaComposeBridge.height(modifierCompanion, 8));
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
         // The nested row lays out from the start with top alignment. It reuses constructor and
         // the setter functions fetched for the column.
         MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup, 0);
         int composeUiElementName2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         CompositionLocalMap rebuildArgument2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
         // The row gets a bare Modifier.Companion, so the caller's modifier affects only the outer
         // column.
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierCompanion);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
         if (composerStartRestartGroup.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         composerStartRestartGroup.startReusableNode();
         if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
         } else {
            composerStartRestartGroup.useNode();
         }
         JavaComposeBridge.updaterSet(composerStartRestartGroup, rowMeasure, setMeasurePolicy);
         JavaComposeBridge.updaterSet(composerStartRestartGroup, rebuildArgument2, setCompositionContext);
         // The row's key hash is set through setComposeContent, which is also given reset, in
         // place of the separate set and reconcile calls used for the column.
         SerializerHelpers.setComposeContent(composeUiElementName2, composerStartRestartGroup, setHash, composerStartRestartGroup, reset);
         JavaComposeBridge.updaterSet(composerStartRestartGroup, rowModifier, setModifier);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1550979431, "");
         // 126 keeps bits 1 to 6, the onSpin and shape slots, and drops the force bit and the
         // modifier slot. ColorBadge takes the same two arguments in the same slot positions, so
         // it uses these bits instead of re-checking.
         int badgeFlags = dirty & 126;
         ColorBadge(onSpin, shape, composerStartRestartGroup, badgeFlags);
         // A width-24 modifier separates the two badge calls.
         a3.a(composerStartRestartGroup, JavaComposeBridge.width(modifierCompanion, spacing));
         ColorBadge(onSpin, shape, composerStartRestartGroup, badgeFlags);
         // The first call closes the row and the second closes the outer column. Both are needed
         // to balance the groups opened above.
         LayoutGroupMarkers.endLayoutGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
         LayoutGroupMarkers.endLayoutGroups(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
      } else {
         composerStartRestartGroup.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The restart lambda stores the original changed, not dirty, along with the three
         // arguments.
         scopeUpdateScope.updateScope( new ScopedModifierContent(changed, 0, shape, modifier, onSpin));
      }
   }

   /**
    * Uses the same flag slots as SpinButton. It draws a 16-high full-width strip and then a
    * variable list of 80-high items, each drawn through a lambda built from onSpin.
    */
   public static final void SpinSlotRow(final Function0 onSpin, final RoundedCornerShape shape, final Modifier modifier, Composer composer, final int changed) {
      Composer composerStartRestartGroup = composer.startRestartGroup(969683855);
      int dirty = (composerStartRestartGroup.changedInstance(onSpin) ? 4 : 2) | changed | (composerStartRestartGroup.changed(shape) ? 32 : 16) | (composerStartRestartGroup.changed(modifier) ? 256 : 128);
      if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         var alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
         androidx.compose.ui.layout.MeasurePolicy columnMeasureResultA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(alignment, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 54);
         int composeUiElementName = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         CompositionLocalMap rebuildArgument = composerStartRestartGroup.getCurrentCompositionLocalMap();
         Modifier applyPlatformColor = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
         if (composerStartRestartGroup.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         composerStartRestartGroup.startReusableNode();
         if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
         } else {
            composerStartRestartGroup.useNode();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, columnMeasureResultA, setMeasurePolicy);
         Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, rebuildArgument, setCompositionContext);
         Integer hashValue = composeUiElementName;
         Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, hashValue, setHash);
         Function1<ComposeUiNode, Unit> reset = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         JavaComposeBridge.updaterReconcile(composerStartRestartGroup, reset);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         JavaComposeBridge.updaterSet(composerStartRestartGroup, applyPlatformColor, setModifier);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -476161073, "");
         // This value is both the strip's height and the clip value passed to clipAndStartMarker.
         float padding = 16;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier shapedModifier = DualRoleCallback.clipAndStartMarker(padding, -1400828226, composerStartRestartGroup, SizeKt.fillMaxWidth(JavaComposeBridge.height(modifierCompanion, padding), 1.0f), "");
         // The strip's lambda is rebuilt only when the onSpin slot reports a changed instance.
         boolean changedInstance = (dirty & 14) == 4;
         Object tapValue = composerStartRestartGroup.rememberedValue();
         Object emptyKey = Composer.Companion.getEmpty();
         if (changedInstance || tapValue == emptyKey) {
            tapValue = new k5(3, onSpin);
            composerStartRestartGroup.updateRememberedValue(tapValue);
         }
         Function1 onTap = (Function1) tapValue;
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         Modifier gesturedModifier = DrawModifierKt.drawBehind(shapedModifier, onTap);
         a3.a(composerStartRestartGroup, gesturedModifier);
         // The replace group wraps the loop so the item count can move between 7 and 10 without
         // misaligning the remembered values of later calls.
         composerStartRestartGroup.startReplaceGroup(-1400825389);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -767459130, "");
         boolean isLargeScreen = DeviceSizeUtils.isLargeScreen(composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         // Large screens get 10 items and others 7. On a phone, for example, this emits 7 pairs of
         // an 8-high element and an 80-high clipped item.
         int count = isLargeScreen ? 10 : 7;
         for (int iter = 0; iter < count; iter++) {
            a3.a(composerStartRestartGroup, JavaComposeBridge.height(modifierCompanion, 8));
            float iconSize = Dimens.iconSize;
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2143476410, "");
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            Modifier drawModifier = ClipKt.clip(SizeKt.fillMaxWidth(JavaComposeBridge.height(modifierCompanion, 80), 1.0f), shape);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -931383178, "");
            boolean changedInstance2 = (dirty & 14) == 4;
            // rememberedValue is called once per iteration, so each item owns its own slot. With 7
            // items there are 7 cached lambdas, all rebuilt when onSpin changes.
            Object itemLambda = composerStartRestartGroup.rememberedValue();
            if (changedInstance2 || itemLambda == emptyKey) {
               itemLambda = new MixedActionLambda(0, onSpin);
               composerStartRestartGroup.updateRememberedValue(itemLambda);
            }
            Function1 itemAction = (Function1) itemLambda;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            Modifier itemGestured = DrawModifierKt.drawBehind(drawModifier, itemAction);
            a3.a(composerStartRestartGroup, itemGestured);
         }
         // Closes the groups and node opened for the loop and the column.
         MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
      } else {
         composerStartRestartGroup.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The restart lambda receives onSpin, shape, modifier and the original changed.
         scopeUpdateScope.updateScope( new MultiComposableLambda(onSpin, shape, modifier, changed));
      }
   }

   /**
    * Draws one clipped badge through a lambda built from colorProvider. Only the first two flag
    * slots are used.
    */
   public static final void ColorBadge(final Function0<androidx.compose.ui.graphics.Color> colorProvider, final RoundedCornerShape shape, Composer composer, final int changed) {
      int dirty;
      Composer composerStartRestartGroup = composer.startRestartGroup(245941119);
      // colorProvider is checked only when the caller left its slot bits at zero. SpinButton
      // passes them, so from there this check is skipped; with changed = 0, changedInstance alone
      // decides between 2 and 4.
      if ((changed & 6) == 0) {
         dirty = (composerStartRestartGroup.changedInstance(colorProvider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The shape slot works the same way: it is queried only when bits 4 and 5 of changed are
      // zero.
      if ((changed & 48) == 0) {
         dirty |= composerStartRestartGroup.changed(shape) ? 32 : 16;
      }
      // 19 is the force bit plus the low bit of both slots. The result is 18 only when both
      // arguments are unchanged and nothing forces the body.
      if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         float iconSize = Dimens.iconSize;
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1335784446, "");
         // The badge width is chosen between 73 and 100 and its height between 24 and 36 by the
         // tablet check.
         float cardWidth = TabletModifiersKt.selectFloatIfTablet(73, 100, composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 834583464, "");
         float cardHeight = TabletModifiersKt.selectFloatIfTablet(24, 36, composerStartRestartGroup);
         ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
         Modifier drawModifier = ClipKt.clip(JavaComposeBridge.size(Modifier.Companion, cardWidth, cardHeight), shape);
         ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 126224784, "");
         // The cached lambda is rebuilt only for a changed colorProvider instance or on the first
         // pass.
         boolean changedColorProvider = (dirty & 14) == 4;
         Object action = composerStartRestartGroup.rememberedValue();
         if (changedColorProvider || action == Composer.Companion.getEmpty()) {
            action = new androidx.camera.lifecycle.c(colorProvider, 9);
            composerStartRestartGroup.updateRememberedValue(action);
         }
         UtilityHelpers.applyDrawModifier(composerStartRestartGroup, drawModifier, (Function1) action, composerStartRestartGroup);
      } else {
         composerStartRestartGroup.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The restart lambda receives colorProvider, shape and the original changed; its last
         // argument is the constant 3.
         scopeUpdateScope.updateScope( new PagerComposableLambda(colorProvider, shape, changed, 3));
      }
   }
}
