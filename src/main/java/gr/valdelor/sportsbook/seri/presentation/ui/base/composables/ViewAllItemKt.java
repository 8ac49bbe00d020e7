/*
 * Composes a view-all item as a restartable ConstraintLayout. ViewAllItem opens a restart group
 * and works out its dirty flags from whether modifier changed, then either runs the layout setup
 * or skips it. The setup remembers a measurer, a scope, a visibility flag, a constraint set and a
 * state holder in a fixed slot order. It then passes a measure policy, an update callback and
 * semantics into MultiMeasureLayout, with a content lambda that receives a spacing of 8. On exit
 * it registers a restart callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import arena.presentation.components.player.PlayerPreviewWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import app.device.ToStringHelper;

import unnamed.UtilityHelpers;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.TextHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class ViewAllItemKt {
    /**
     * Parameters come in the order changed, composer, modifier. The restart callback below is
     * built from modifier and the original changed, not from dirty.
     */
    public static final void ViewAllItem(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // The endRestartGroup that matches key -1257905062 runs on both the run path and the skip
        // path.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1257905062);
        // Example: changed = 0 with an unchanged modifier gives 2, and since 2 & 3 == 2, skipping
        // is allowed. A changed modifier gives 4, and 4 & 3 = 0, so the body runs. changed = 1
        // gives 3, which also runs.
        int dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The spacing of 8 reaches only the content lambda. The item's modifier gets no
            // padding here.
            float spacing = 8;
            // Inlined ConstraintLayout
            composerStartRestartGroup.startReplaceGroup(-1003410150);
            // The outer replace group opened above stays open until after MultiMeasureLayout. This
            // empty inner pair must stay balanced so the group layout is the same on each pass.
            composerStartRestartGroup.startReplaceGroup(212064437);
            composerStartRestartGroup.endReplaceGroup();
            // Density is read from LocalDensity and is only used when the measurer slot is empty.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composerStartRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composerStartRestartGroup);
            // The remember reads between here and the matching end marker are positional.
            // Reordering or removing one would hand stored objects to the wrong variables on the
            // next composition.
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 212145252, "");
            Object objRememberValue = composerStartRestartGroup.rememberedValue();
            // Slots that were never written hold this marker, so each identity comparison with it
            // decides whether to create a value or reuse one.
            Composer.Companion.a empty = Composer.Companion.a;
            androidx.constraintlayout.compose.Measurer2 layoutWrapper = (androidx.constraintlayout.compose.Measurer2) (objRememberValue == empty
                    ? ModelUtils.rememberLayoutWrapper(density, composerStartRestartGroup) : objRememberValue);
            Object objRememberValue2 = ModelUtils2.switchMarkerAndRead(212146793, composerStartRestartGroup, composerStartRestartGroup, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (objRememberValue2 == empty
                    ? TextHelpers.createConstraintHolder(composerStartRestartGroup) : objRememberValue2);
            // The visibility flag starts false with structural equality. It is the same instance
            // captured by both the measure policy and the update callback.
            Object objRememberValue3 = ModelUtils2.switchMarkerAndRead(212149063, composerStartRestartGroup, composerStartRestartGroup, "");
            if (objRememberValue3 == empty) {
                objRememberValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberValue3);
            }
            MutableState visibleState = (MutableState) objRememberValue3;
            Object objRememberValue4 = ModelUtils2.switchMarkerAndRead(212150962, composerStartRestartGroup, composerStartRestartGroup, "");
            ConstraintSetForInlineDsl helpers = (ConstraintSetForInlineDsl) (objRememberValue4 == empty
                    ? ToStringHelper.createConstraintSet(constraintScope, composerStartRestartGroup) : objRememberValue4);
            Object objRememberValue5 = ModelUtils2.switchMarkerAndRead(212153242, composerStartRestartGroup, composerStartRestartGroup, "");
            // The state holder is seeded with Unit.INSTANCE and shared by the measure policy and
            // the content lambda.
            MutableState parcelableState = (MutableState) (objRememberValue5 == empty
                    ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, composerStartRestartGroup) : objRememberValue5);
            // The bitwise | makes composer.changed(257) run even when the first check is true.
            // This keeps the slot reads in the same sequence on every pass.
            boolean zHasChangedConstraint = InsightCardsUtils.hasChangedConstraint(composerStartRestartGroup, composerStartRestartGroup, 212156747, "", layoutWrapper) | composerStartRestartGroup.changed(257);
            Object objN = composerStartRestartGroup.rememberedValue();
            // A new measure policy is stored only on a reported change or a fresh slot. Otherwise
            // the earlier one is reused with its captured objects.
            if (zHasChangedConstraint || objN == empty) {
                objN = new ViewAllItemKt$ViewAllItem$$inlined$ConstraintLayout$2(parcelableState, layoutWrapper, helpers, visibleState);
                composerStartRestartGroup.updateRememberedValue(objN);
            }
            MeasurePolicy constraintLayoutScope = (MeasurePolicy) objN;
            Object objRememberValue6 = ModelUtils2.switchMarkerAndRead(212189893, composerStartRestartGroup, composerStartRestartGroup, "");
            // The update callback is stored once and reused for the life of this slot, because its
            // inputs keep their identity.
            if (objRememberValue6 == empty) {
                objRememberValue6 = new ViewAllItemKt$ViewAllItem$$inlined$ConstraintLayout$3(visibleState, helpers);
                composerStartRestartGroup.updateRememberedValue(objRememberValue6);
            }
            Function0 updateHelper = (Function0) objRememberValue6;
            // The semantics block is rebuilt only when the check on layoutWrapper reports a change
            // or the slot is fresh.
            boolean zHasChangedConstraint2 = InsightCardsUtils.hasChangedConstraint(composerStartRestartGroup, composerStartRestartGroup, 212201830, "", layoutWrapper);
            Object objN2 = composerStartRestartGroup.rememberedValue();
            if (zHasChangedConstraint2 || objN2 == empty) {
                objN2 = new ViewAllItemKt$ViewAllItem$$inlined$ConstraintLayout$4(layoutWrapper);
                composerStartRestartGroup.updateRememberedValue(objN2);
            }
            Function1 onConstrainedCallbacks2 = (Function1) objN2;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Apart from the semantics block, modifier goes in unchanged, so any size or padding
            // comes from the caller. The content lambda has key 1200550679 with tracking on.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, onConstrainedCallbacks2),
                    (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1200550679, true,
                    new ViewAllItemKt$ViewAllItem$$inlined$ConstraintLayout$5(parcelableState, constraintScope, updateHelper, spacing)),
                    constraintLayoutScope, composerStartRestartGroup, 48, 0);
            composerStartRestartGroup.endReplaceGroup();
        } else {
            // Skipping leaves every slot unread but still reaches endRestartGroup below.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no callback is set. Otherwise the scope gets a
        // PlayerPreviewWrapper built from modifier, the original changed value and 5.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PlayerPreviewWrapper(modifier, changed, 5));
        }
    }
}
