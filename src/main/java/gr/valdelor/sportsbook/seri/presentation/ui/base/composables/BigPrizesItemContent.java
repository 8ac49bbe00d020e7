/*
 * Draws one big-prize card as a ConstraintLayout whose setup is spelled out step by step in
 * invoke. Each call first decides whether to run or skip. If it runs, it reads a fixed sequence of
 * remembered objects from the composer's slots and creates each one only when its slot is still
 * empty: a measurer, a constraint scope, a visibility flag, a constraint set and a state holder.
 * These feed a measure policy, an update callback and a semantics block. The captured card fields
 * go to the content lambda handed to MultiMeasureLayout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import common.helpers.RewardsHelper;

import app.device.ToStringHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.TextHelpers;

public final class BigPrizesItemContent implements Function2 {
    /**
     * The ten card values are fixed at construction. They are handed as they are to the content
     * lambda on every run, and nothing else in invoke reads them.
     */
    public final String title;
    public final long rewardValue;
    public final boolean highlighted;
    public final Function0 onClick;
    public final float elevation;
    public final RewardModel reward;
    public final Function0 onDetails;
    public final RewardsHelper campaignState;
    public final boolean locked;
    public final boolean expanded;

    public BigPrizesItemContent(String title, long rewardValue, boolean highlighted, Function0 onClick, float elevation, RewardModel reward, Function0 onDetails, RewardsHelper campaignState, boolean locked, boolean expanded) {
        this.title = title;
        this.rewardValue = rewardValue;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.elevation = elevation;
        this.reward = reward;
        this.onDetails = onDetails;
        this.campaignState = campaignState;
        this.locked = locked;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2, the low two bits equal 2, so the first argument is false and the
        // composer may skip this pass. With changed = 0 or 3, it is true and the body runs. The
        // lowest bit is passed on as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Padding of 8 comes first in the chain and y2.c is appended after it. Swapping the
            // two would change which one wraps the other.
            Modifier modifierF = JavaComposeBridge.padding(Modifier.Companion, 8).then(y2.c);
            // Inlined ConstraintLayout
            composer.startReplaceGroup(-1003410150);
            // The outer replace group opened just above stays open until the endReplaceGroup after
            // MultiMeasureLayout. This empty inner pair must stay balanced so the group layout
            // matches between compositions.
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // Density from LocalDensity is only used if the measurer has to be created below.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            // The reads between this marker and the matching end are positional. Their order must
            // stay the same on every composition, or stored objects would come back into the wrong
            // variables.
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            Object objRememberValue = composer.rememberedValue();
            // Each remembered value below is compared by identity with this marker for a slot that
            // holds nothing yet.
            Composer.Companion.a empty = Composer.Companion.a;
            // A stored measurer is reused as it is. Only a fresh slot builds one from density.
            androidx.constraintlayout.compose.Measurer2 layoutWrapper = (androidx.constraintlayout.compose.Measurer2) (objRememberValue == empty
                    ? ModelUtils.rememberLayoutWrapper(density, composer) : objRememberValue);
            Object objRememberValue2 = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (objRememberValue2 == empty
                    ? TextHelpers.createConstraintHolder(composer) : objRememberValue2);
            Object objRememberValue3 = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "");
            // The flag starts false and uses structural equality, so writing an equal Boolean does
            // not count as a change. The same instance is shared by the measure policy and the
            // update callback.
            if (objRememberValue3 == empty) {
                objRememberValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberValue3);
            }
            MutableState visibleState = (MutableState) objRememberValue3;
            Object objRememberValue4 = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "");
            ConstraintSetForInlineDsl helpers = (ConstraintSetForInlineDsl) (objRememberValue4 == empty
                    ? ToStringHelper.createConstraintSet(constraintScope, composer) : objRememberValue4);
            Object objRememberValue5 = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "");
            // The state holder starts from Unit.INSTANCE and is shared between the measure policy
            // and the content lambda.
            MutableState parcelableState = (MutableState) (objRememberValue5 == empty
                    ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer) : objRememberValue5);
            // The | operator, rather than ||, makes composer.changed(257) run even when the first
            // check is already true. Compose's changed reads a slot, so skipping it would shift
            // every later read.
            boolean zHasChangedConstraint = InsightCardsUtils.hasChangedConstraint(composer, composer, 212156747, "", layoutWrapper) | composer.changed(257);
            Object objN = composer.rememberedValue();
            // The measure policy is rebuilt when either check reports a change or the slot is
            // fresh. Otherwise the stored policy is reused with the state objects it captured
            // earlier.
            if (zHasChangedConstraint || objN == empty) {
                objN = new BigPrizesItemKt$BigPrizesItem_kL3LyXQ$lambda$0$$inlined$ConstraintLayout$2(parcelableState, layoutWrapper, helpers, visibleState);
                composer.updateRememberedValue(objN);
            }
            MeasurePolicy constraintLayoutScope = (MeasurePolicy) objN;
            Object objRememberValue6 = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "");
            // The update callback is created once and never rebuilt. It captures only visibleState
            // and helpers, which keep their identity across compositions.
            if (objRememberValue6 == empty) {
                objRememberValue6 = new BigPrizesItemKt$BigPrizesItem_kL3LyXQ$lambda$0$$inlined$ConstraintLayout$3(visibleState, helpers);
                composer.updateRememberedValue(objRememberValue6);
            }
            Function0 updateHelper = (Function0) objRememberValue6;
            // The semantics block depends on layoutWrapper alone, so only this check, not the 257
            // one, decides whether it is rebuilt.
            boolean zHasChangedConstraint2 = InsightCardsUtils.hasChangedConstraint(composer, composer, 212201830, "", layoutWrapper);
            Object objN2 = composer.rememberedValue();
            if (zHasChangedConstraint2 || objN2 == empty) {
                objN2 = new BigPrizesItemKt$BigPrizesItem_kL3LyXQ$lambda$0$$inlined$ConstraintLayout$4(layoutWrapper);
                composer.updateRememberedValue(objN2);
            }
            Function1 onConstrainedCallbacks2 = (Function1) objN2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Semantics is attached with mergeDescendants false. The content lambda gets key
            // 1200550679 with tracking on, and receives parcelableState, constraintScope and
            // updateHelper before the ten card fields, in its constructor's order.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierF, false, onConstrainedCallbacks2),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                    new BigPrizesItemKt$BigPrizesItem_kL3LyXQ$lambda$0$$inlined$ConstraintLayout$5(parcelableState, constraintScope, updateHelper, this.title,
                    this.rewardValue, this.highlighted, this.onClick, this.elevation, this.reward, this.onDetails, this.campaignState, this.locked, this.expanded)),
                    constraintLayoutScope, composer, 48, 0);
            // This closes the outer replace group opened before the density read.
            composer.endReplaceGroup();
        } else {
            // On the skip path none of the slots are read, and invoke still returns Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
