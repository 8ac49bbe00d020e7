/*
 * Inner content of the pop-up surface, laying out the dialog with ConstraintLayout's building
 * blocks written out by hand. Each run that is not skipped remembers, in a fixed slot order, a
 * measurer tied to the current density, a layout scope, a boolean invalidation flag, a constraint
 * set and a content tracker. From these it builds a measure policy, an invalidation callback and a
 * semantics block. MultiMeasureLayout then receives the policy and semantics together with a
 * content lambda that carries the tracker, scope, callback and the dialog's texts, sizes and
 * callbacks.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.TextHelpers;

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
import androidx.constraintlayout.compose.Measurer2;

import constraints.ConstraintSetHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;

public final class PopUpConstraintLambda implements Function2 {
    /**
     * All thirteen fields are only forwarded, unchanged, into the content lambda; this class reads
     * none of them itself. badgeRes and secondaryTextRes are boxed and may be null.
     */
    public final Function0 onDismiss;
    public final int titleRes;
    public final int messageRes;
    public final int imageRes;
    public final Integer badgeRes;
    public final float width;
    public final float height;
    public final float spacing;
    public final boolean secondaryVisible;
    public final Integer secondaryTextRes;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int confirmTextRes;

    /**
     * The parameter order matches the call in PopUpContentLambda. The three floats and the two
     * nullable Integers sit next to values of the same type, so reordering them would not fail to
     * compile.
     */
    public PopUpConstraintLambda(Function0 onDismiss, int titleRes, int messageRes, int imageRes, Integer badgeRes, float width, float height, float spacing, boolean secondaryVisible, Integer secondaryTextRes, Function0 onConfirm, Function0 onCancel, int confirmTextRes) {
        this.onDismiss = onDismiss;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
        this.badgeRes = badgeRes;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.secondaryVisible = secondaryVisible;
        this.secondaryTextRes = secondaryTextRes;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.confirmTextRes = confirmTextRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // A mask with low bits equal to 2, e.g. changed = 2, lets the composer skip the whole
        // body; 0, 1 or 3 force it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8);
            // This outer replace group is closed just before the else branch, so no return may
            // come between the two or the composer's group stack is unbalanced. The nested group
            // is opened and closed empty.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // The density only matters while the measurer slot is empty; a measurer already
            // remembered is reused even if the density later differs.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            Object cachedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (cachedMeasurer == empty ? ModelUtils.rememberLayoutWrapper(density, composer) : cachedMeasurer);
            Object cachedScope = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (cachedScope == empty
                    ? TextHelpers.createConstraintHolder(composer) : cachedScope);
            Object cachedInvalidated = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "");
            if (cachedInvalidated == empty) {
                // The invalidation flag starts false and is shared by the measure policy and the
                // onInvalidate callback built below.
                cachedInvalidated = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedInvalidated);
            }
            MutableState invalidatedState = (MutableState) cachedInvalidated;
            Object cachedConstraintSet = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "");
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (cachedConstraintSet == empty
                    ? ConstraintSetHelper.createConstraintSet(constraintScope, composer) : cachedConstraintSet);
            Object cachedTracker = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "");
            MutableState contentTracker = (MutableState) (cachedTracker == empty
                    ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer) : cachedTracker);
            // The policy is rebuilt when the measurer reports a change, or when the constant 257
            // differs from its slot, which can only happen while that slot is empty.
            boolean policyChanged = InsightCardsUtils.hasChangedConstraint(composer, composer, 212156747, "", measurer) | composer.changed(257);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new MasterPopUpItemKt$MasterPopUpItem$lambda$0$0$$inlined$ConstraintLayout$2(contentTracker, measurer, constraintSet, invalidatedState);
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            Object cachedInvalidate = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "");
            if (cachedInvalidate == empty) {
                // Built once, capturing the same flag and constraint set that the policy uses.
                cachedInvalidate = new MasterPopUpItemKt$MasterPopUpItem$lambda$0$0$$inlined$ConstraintLayout$3(invalidatedState, constraintSet);
                composer.updateRememberedValue(cachedInvalidate);
            }
            Function0 onInvalidate = (Function0) cachedInvalidate;
            boolean semanticsChanged = InsightCardsUtils.hasChangedConstraint(composer, composer, 212201830, "", measurer);
            Object cachedSemantics = composer.rememberedValue();
            if (semanticsChanged || cachedSemantics == empty) {
                // Rebuilt only when the measurer reports a change.
                cachedSemantics = new MasterPopUpItemKt$MasterPopUpItem$lambda$0$0$$inlined$ConstraintLayout$4(measurer);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Semantics are applied without merging descendants. The content side receives the
            // same tracker, scope and onInvalidate as the policy side, so both work on one shared
            // state.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, semantics),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                    new MasterPopUpItemKt$MasterPopUpItem$lambda$0$0$$inlined$ConstraintLayout$5(contentTracker, constraintScope, onInvalidate, this.onDismiss, this.titleRes,
                    this.messageRes, this.imageRes, this.badgeRes, this.width, this.height, this.spacing, this.secondaryVisible, this.secondaryTextRes, this.onConfirm, this.onCancel, this.confirmTextRes)), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
