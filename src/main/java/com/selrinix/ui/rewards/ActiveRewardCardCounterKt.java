/*
 * Draws a fixed-size, clipped and bordered counter box with a test tag, then lays out its content
 * through a constraint-layout measurer, handing title and selected to the content lambda. When the
 * dirty flags show nothing changed, the body is skipped. Otherwise remembered layout objects are
 * reused or rebuilt, and the measure policy and invalidator share the same invalidation flag and
 * constraint set. A RewardsLambda registered at the end lets the runtime repeat the call.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import BetBuilderTracker.ToStringHelper;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.TextHelpers;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

public final class ActiveRewardCardCounterKt {
   public static final void ActiveRewardCardCounter(int changed, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable String title, boolean selected) {
      Composer restartComposer = composer.startRestartGroup(103185448);
      // Each argument gets its own bit group: 4 or 2 for modifier, 32 or 16 for title, 256 or 128
      // for selected, where the larger value means changed. The caller's changed bits are OR-ed in
      // on top.
      int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(title) ? 32 : 16) | (restartComposer.changed(selected) ? 256 : 128);
      // Mask 0x93 keeps bit 0 and the three unchanged bits. With nothing changed and changed = 0,
      // dirty = 2|16|128 = 146, so the test is false and the body may be skipped. If only modifier
      // changed, dirty = 4|16|128 = 148, which masks to 144, so the body runs.
      if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Clip comes first so the background fill is confined to counterShape, which is why the
         // background itself can use a plain rectangle. The 1-width outline uses the same shape
         // and is drawn over the fill.
         Modifier styledModifier = JavaComposeBridge.border(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(modifier,
               RewardStyleKt.counterShape(restartComposer)), KdsTheme.tokens(restartComposer).backgrounds().cardSurface.counter.fillColor, RectangleShapeKt.getRectangleShape()), 1,
               KdsTheme.tokens(restartComposer).borders().cardOutline.strokeColor, RewardStyleKt.counterShape(restartComposer));
         // Size is fixed to counterSize, and any lookup of the node by its test tag depends on
         // this exact string.
         Modifier taggedModifier = TestTagKt.testTag(JavaComposeBridge.sizeDpSize(styledModifier, RewardStyleKt.counterSize), "active_reward_card_counter");
         // The inner replace group opens and closes at once. The outer one stays open until the
         // content is emitted and must end before endRestartGroup.
         restartComposer.startReplaceGroup(-1003410150);
         restartComposer.startReplaceGroup(212064437);
         restartComposer.endReplaceGroup();
         androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
               "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), restartComposer);
         ComposerKt.sourceInformationMarkerStart(restartComposer, 212145252, "");
         // Composer.Empty marks a slot with nothing remembered yet. Only then is a new measurer
         // built from density; otherwise the earlier instance is reused.
         Object cachedMeasurer = restartComposer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         androidx.constraintlayout.compose.Measurer2 measurer = (androidx.constraintlayout.compose.Measurer2) (cachedMeasurer == empty
               ? ModelUtils.rememberLayoutWrapper(density, restartComposer) : cachedMeasurer);
         // Remembered slots are read in a fixed order on every pass, so adding, removing or
         // conditionally skipping any of these reads would give later reads the wrong cached
         // value.
         Object cachedScope = ModelUtils2.switchMarkerAndRead(212146793, restartComposer, restartComposer, "");
         androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (cachedScope == empty
               ? TextHelpers.createConstraintHolder(restartComposer) : cachedScope);
         Object cachedFlag = ModelUtils2.switchMarkerAndRead(212149063, restartComposer, restartComposer, "");
         if (cachedFlag == empty) {
            // The flag starts false and is stored at once, so later passes get the same state
            // object back.
            cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(cachedFlag);
         }
         MutableState invalidatedFlag = (MutableState) cachedFlag;
         Object cachedConstraintSet = ModelUtils2.switchMarkerAndRead(212150962, restartComposer, restartComposer, "");
         ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (cachedConstraintSet == empty
               ? ToStringHelper.createConstraintSet(scope, restartComposer) : cachedConstraintSet);
         Object cachedTracker = ModelUtils2.switchMarkerAndRead(212153242, restartComposer, restartComposer, "");
         MutableState contentTracker = (MutableState) (cachedTracker == empty
               ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, restartComposer) : cachedTracker);
         // Both checks must run, so the non-short-circuit operator is used.
         boolean policyInvalid = InsightCardsUtils.hasChangedConstraint(restartComposer, restartComposer, 212156747, "", measurer) | restartComposer.changed(257);
         Object cachedPolicy = restartComposer.rememberedValue();
         // A new policy captures the current tracker, measurer, constraint set and flag. Otherwise
         // the policy from the previous pass is kept, along with the objects it captured then.
         if (policyInvalid || cachedPolicy == empty) {
            cachedPolicy = new ActiveRewardCardCounterKt$ActiveRewardCardCounter$$inlined$ConstraintLayout$2(contentTracker, measurer, constraintSet, invalidatedFlag);
            restartComposer.updateRememberedValue(cachedPolicy);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
         Object cachedInvalidator = ModelUtils2.switchMarkerAndRead(212189893, restartComposer, restartComposer, "");
         if (cachedInvalidator == empty) {
            // There is no change check here, so the invalidator keeps the flag and constraint set
            // it captured on the first pass.
            cachedInvalidator = new ActiveRewardCardCounterKt$ActiveRewardCardCounter$$inlined$ConstraintLayout$3(invalidatedFlag, constraintSet);
            restartComposer.updateRememberedValue(cachedInvalidator);
         }
         Function0 invalidator = (Function0) cachedInvalidator;
         boolean measurerChanged = InsightCardsUtils.hasChangedConstraint(restartComposer, restartComposer, 212201830, "", measurer);
         Object cachedSemantics = restartComposer.rememberedValue();
         // This is rebuilt only when the measurer changes, since the measurer is the only value
         // the semantics function captures.
         if (measurerChanged || cachedSemantics == empty) {
            cachedSemantics = new ActiveRewardCardCounterKt$ActiveRewardCardCounter$$inlined$ConstraintLayout$4(measurer);
            restartComposer.updateRememberedValue(cachedSemantics);
         }
         Function1 semanticsProperties = (Function1) cachedSemantics;
         ComposerKt.sourceInformationMarkerEnd(restartComposer);
         // The semantics function is added on top of the sized, tagged modifier. The content
         // lambda receives the tracker, scope, invalidator, selected and title, and the measure
         // policy is passed beside it.
         LayoutKt.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(taggedModifier, false, semanticsProperties),
               (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1200550679, true,
               new ActiveRewardCardCounterKt$ActiveRewardCardCounter$$inlined$ConstraintLayout$5(contentTracker, scope, invalidator,
               selected, title)), measurePolicy, restartComposer, 48, 0);
         restartComposer.endReplaceGroup();
      } else {
         restartComposer.skipToGroupEnd();
      }

      // Registers the lambda that re-runs this composable on recomposition.
      ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
      // The lambda stores modifier, title and selected, so a restart repeats this call with those
      // arguments.
      if (scopeUpdate != null) {
         scopeUpdate.updateScope( new RewardsLambda(modifier, title, selected, changed));
      }
   }
}
