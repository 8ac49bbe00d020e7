/*
 * Lays out the inside of a pop-up item with the ConstraintLayout types. It reads the current
 * density and keeps a measurer, a layout scope, a Boolean state, a constraint set and a remeasure
 * trigger in remembered slots, then derives a measure policy, a callback and a semantics function
 * from them. All of these, with the click handler, title, content slot and paddings passed down
 * from GenericPopUpItem, go into one LayoutKt.a call whose child lambda emits the item itself. The
 * slots are read in a fixed order on every composition, and each derived object is rebuilt only
 * when a value it depends on changes.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import BranoLio.ui.models.ConstraintLayoutScopes;
import BranoLio.ui.models.ConstraintMeasurers;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.models.SourceMarkerHelpers;
import BranoLio.ui.models.StateFactories;

import layoutsupport.InlineConstraintSets;

import unnamed.UtilityHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericPopUpItemLayout implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final ComposableLambdaImpl content;
    /**
     * Neither padding is applied in this class; both are passed on into the child lambda.
     */
    public final float horizontalPadding;
    public final float verticalPadding;

    public GenericPopUpItemLayout(Function0 onClick, String title, ComposableLambdaImpl content, float horizontalPadding, float verticalPadding) {
        this.onClick = onClick;
        this.title = title;
        this.content = content;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The same skip rule as the surface level applies: the body is skipped only when the low
        // two bits are exactly 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Height wraps the content and is centered vertically; the false argument keeps the
            // content bound by the incoming maximum height.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // Opens the group that encloses every remembered slot below. It is closed at the end
            // of this branch, so every path through the branch must reach that endReplaceGroup.
            composer.startReplaceGroup(-1003410150);
            // An empty group is opened and closed at once. Removing it would change the group
            // structure the composer matches against earlier compositions.
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // The density is used only when the measurer is first created, inside the empty-slot
            // check below.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            // Remembered constraint layout state: measurer, scope, constraint set and remeasure triggers
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            // Slots are read in this order on every composition: measurer, scope, Boolean state,
            // constraint set, remeasure trigger, policy, callback, semantics. The composer hands
            // remembered values back by position, so reordering or adding a read would shift every
            // later slot, and the casts below would then fail.
            Object rememberedMeasurer = composer.rememberedValue();
            // A slot returns this empty marker before anything has been stored in it, so each
            // comparison below detects the first composition of this group.
            Object emptyValue = Composer.Companion.getEmpty();
            androidx.constraintlayout.compose.Measurer2 measurer = (androidx.constraintlayout.compose.Measurer2) (rememberedMeasurer == emptyValue
                    ? ConstraintMeasurers.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (rememberedScope == emptyValue
                    ? ConstraintLayoutScopes.createScope(composer) : rememberedScope);
            Object rememberedFlag = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "");
            if (rememberedFlag == emptyValue) {
                // The holder made from Boolean.FALSE is stored at once, so later compositions get
                // back the same state object.
                rememberedFlag = androidx.compose.runtime.a3.f(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) rememberedFlag;
            Object rememberedConstraintSet = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "");
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedConstraintSet == emptyValue
                    ? InlineConstraintSets.createConstraintSet(scope, composer) : rememberedConstraintSet);
            Object rememberedTrigger = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "");
            // The trigger holds only Unit. The same object is given to both the measure policy and
            // the child lambda.
            androidx.compose.runtime.MutableState remeasureTrigger = (androidx.compose.runtime.MutableState) (rememberedTrigger == emptyValue
                    ? StateFactories.createState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer) : rememberedTrigger);
            // The two checks are joined with | rather than || so both run every time. Each changed
            // call reads and updates its own slot, and short-circuiting would skip one and shift
            // the slots after it.
            boolean policyChanged = SourceMarkerHelpers.changedInMarker(composer, composer, 212156747, "", measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            // The policy captures the trigger, measurer, constraint set and Boolean state. It is
            // rebuilt when either check reports a change or the slot is still empty; otherwise the
            // stored instance is reused.
            if (policyChanged || rememberedPolicy == emptyValue) {
                rememberedPolicy = new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$2(remeasureTrigger, measurer,
                        constraintSet, flagState);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            Object rememberedCallback = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "");
            if (rememberedCallback == emptyValue) {
                // Created only when the slot is empty and never rebuilt afterwards. It captures
                // just the Boolean state and the constraint set, both of which are read from
                // remembered slots.
                rememberedCallback = new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$3(flagState, constraintSet);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 layoutCallback = (Function0) rememberedCallback;
            boolean semanticsChanged = SourceMarkerHelpers.changedInMarker(composer, composer, 212201830, "", measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged || rememberedSemantics == emptyValue) {
                // The semantics function depends on the measurer alone, so only a change reported
                // for the measurer rebuilds it.
                rememberedSemantics = new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$4(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The semantics function is applied to the wrap-content modifier. The child lambda
            // receives the trigger, scope and callback together with the item data, and the
            // remembered policy is passed as the third argument.
            LayoutKt.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                    new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$5(remeasureTrigger, scope,
                    layoutCallback, this.onClick, this.title, this.content, this.horizontalPadding, this.verticalPadding)),
                    policy, composer, 48, 0);
            // Closes the group opened before the remembered slots. The skip branch never opened
            // that group, so it must not close it.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
