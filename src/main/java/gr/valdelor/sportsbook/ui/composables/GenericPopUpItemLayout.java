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

import unnamed.CompositionLocalReaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Popup item body laid out with an inline constraint layout; the state pieces below are remembered
 * so layout survives recompositions.
 */
public final class GenericPopUpItemLayout implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final ComposableLambdaImpl content;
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
        // Skips when parameters are unchanged (bits 1-2 equal 2) and skipping is allowed.
        if (composer.G(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.y2.x(Modifier.Companion, 3);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.r();
            // Density is read from composition locals because the measurer needs it to convert
            // units.
            androidx.compose.ui.unit.d density = (androidx.compose.ui.unit.d) CompositionLocalReaders.currentValue(composer, 2023513938,
                    "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            // Remembered constraint layout state: measurer, scope, constraint set and remeasure triggers
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            Object rememberedMeasurer = composer.N();
            Composer.a_2.a emptyValue = Composer.a_2.a;
            // Measurer, scope and constraint set are created once on first composition and reused
            // afterwards; the measurer is not stored if the factory already records it.
            androidx.constraintlayout.compose.w measurer = (androidx.constraintlayout.compose.w) (rememberedMeasurer == emptyValue
                    ? ConstraintMeasurers.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "");
            androidx.constraintlayout.compose.k scope = (androidx.constraintlayout.compose.k) (rememberedScope == emptyValue
                    ? ConstraintLayoutScopes.createScope(composer) : rememberedScope);
            Object rememberedFlag = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "");
            // Flag starts false and is shared by the measure policy and the layout callback, so
            // both must receive this same instance.
            if (rememberedFlag == emptyValue) {
                rememberedFlag = androidx.compose.runtime.a3.f(Boolean.FALSE);
                composer.H(rememberedFlag);
            }
            androidx.compose.runtime.l1 flagState = (androidx.compose.runtime.l1) rememberedFlag;
            Object rememberedConstraintSet = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "");
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedConstraintSet == emptyValue
                    ? InlineConstraintSets.createConstraintSet(scope, composer) : rememberedConstraintSet);
            Object rememberedTrigger = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "");
            // Remeasure trigger state uses a never-equal policy, so writing Unit still invalidates
            // the layout.
            androidx.compose.runtime.l1 remeasureTrigger = (androidx.compose.runtime.l1) (rememberedTrigger == emptyValue
                    ? StateFactories.createState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer) : rememberedTrigger);
            // The measure policy is rebuilt when the measurer changes; the constant argument keeps
            // its change key in the same slot.
            boolean policyChanged = SourceMarkerHelpers.changedInMarker(composer, composer, 212156747, "", measurer) | composer.y(257);
            Object rememberedPolicy = composer.N();
            if (policyChanged || rememberedPolicy == emptyValue) {
                rememberedPolicy = new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$2(remeasureTrigger, measurer,
                        constraintSet, flagState);
                composer.H(rememberedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            Object rememberedCallback = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "");
            // The layout callback is created once and never rebuilt, since it captures only
            // remembered state.
            if (rememberedCallback == emptyValue) {
                rememberedCallback = new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$3(flagState, constraintSet);
                composer.H(rememberedCallback);
            }
            Function0 layoutCallback = (Function0) rememberedCallback;
            // Semantics depend only on the measurer and are rebuilt when it changes.
            boolean semanticsChanged = SourceMarkerHelpers.changedInMarker(composer, composer, 212201830, "", measurer);
            Object rememberedSemantics = composer.N();
            if (semanticsChanged || rememberedSemantics == emptyValue) {
                rememberedSemantics = new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$4(measurer);
                composer.H(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Content, measure policy and semantics share the same measurer and trigger, so
            // content changes are measured against the current constraints.
            LayoutKt.a(androidx.compose.ui.semantics.q.b(modifier, false, semantics),
                    (Function2) ComposableLambdaKt.b(1200550679,
                    new GenericPopUpDialogItemKt$GenericPopUpItem$lambda$0$0$$inlined$ConstraintLayout$5(remeasureTrigger, scope,
                    layoutCallback, this.onClick, this.title, this.content, this.horizontalPadding, this.verticalPadding), composer),
                    policy, composer, 48, 0);
            composer.r();
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
