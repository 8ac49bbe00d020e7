package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import com.raltefen.kds.KdsTheme;

import app.device.ToStringHelper;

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
import arch.compose.JavaComposeBridge;

/**
 * Guest-view card: a rounded, surface-colored container around a ConstraintLayout that gets the
 * style, colors and both click callbacks.
 */
public final class GuestViewItemContent implements Function2 {
    public final int style;
    public final long backgroundColor;
    public final TextStyle textStyle;
    public final float elevation;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;

    public GuestViewItemContent(int style, long backgroundColor, TextStyle textStyle, float elevation, Function0 onClick, Function0 onSecondaryClick) {
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Bottom padding of 4, then a clip to a 16 rounded shape, then the theme surface
            // background, then a height of 48. The clip comes before the background so the fill
            // follows the rounded corners.
            Modifier modifierB = JavaComposeBridge.defaultMinSize(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(Modifier.Companion,
                    0.0F, 0.0F, 0.0F, 4), JavaComposeBridge.roundedCornerShape(16)),
                    KdsTheme.getColorScheme(composer).getBackgroundColors().surface.color, RectangleShapeKt.getRectangleShape()), Float.NaN, 48);
            // Inlined ConstraintLayout
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp", CompositionLocalsKt.getLocalDensity(), composer);
            ComposerKt.sourceInformationMarkerStart(composer, 212145252, "");
            Object objRememberValue = composer.rememberedValue();
            Composer.Companion.a empty = Composer.Companion.a;
            // Remembered per composition; it is created from density only when the slot is empty.
            androidx.constraintlayout.compose.Measurer2 layoutWrapper = (androidx.constraintlayout.compose.Measurer2) (objRememberValue == empty
                    ? ModelUtils.rememberLayoutWrapper(density, composer) : objRememberValue);
            Object objRememberValue2 = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "");
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) (objRememberValue2 == empty
                    ? TextHelpers.createConstraintHolder(composer) : objRememberValue2);
            Object objRememberValue3 = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "");
            if (objRememberValue3 == empty) {
                // Visibility starts false and is shared by the measure policy and the helper.
                objRememberValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberValue3);
            }
            MutableState visibleState = (MutableState) objRememberValue3;
            Object objRememberValue4 = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "");
            ConstraintSetForInlineDsl helpers = (ConstraintSetForInlineDsl) (objRememberValue4 == empty
                    ? ToStringHelper.createConstraintSet(constraintScope, composer) : objRememberValue4);
            Object objRememberValue5 = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "");
            MutableState parcelableState = (MutableState) (objRememberValue5 == empty
                    ? MediaHelper.rememberParcelableState(Unit.INSTANCE, androidx.compose.runtime.m.c, composer) : objRememberValue5);
            // The measure policy is recreated whenever the layout wrapper changes.
            boolean zHasChangedConstraint = InsightCardsUtils.hasChangedConstraint(composer, composer, 212156747, "", layoutWrapper) | composer.changed(257);
            Object objN = composer.rememberedValue();
            if (zHasChangedConstraint || objN == empty) {
                objN = new GuestViewItemKt$GuestViewItem_aiVZz_o$lambda$0$$inlined$ConstraintLayout$2(parcelableState, layoutWrapper, helpers, visibleState);
                composer.updateRememberedValue(objN);
            }
            MeasurePolicy constraintLayoutScope = (MeasurePolicy) objN;
            Object objRememberValue6 = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "");
            // Created once because it captures only remembered state.
            if (objRememberValue6 == empty) {
                objRememberValue6 = new GuestViewItemKt$GuestViewItem_aiVZz_o$lambda$0$$inlined$ConstraintLayout$3(visibleState, helpers);
                composer.updateRememberedValue(objRememberValue6);
            }
            Function0 updateHelper = (Function0) objRememberValue6;
            boolean zHasChangedConstraint2 = InsightCardsUtils.hasChangedConstraint(composer, composer, 212201830, "", layoutWrapper);
            Object objN2 = composer.rememberedValue();
            // The semantics callback is rebuilt only when the layout wrapper changes.
            if (zHasChangedConstraint2 || objN2 == empty) {
                objN2 = new GuestViewItemKt$GuestViewItem_aiVZz_o$lambda$0$$inlined$ConstraintLayout$4(layoutWrapper);
                composer.updateRememberedValue(objN2);
            }
            Function1 onConstrainedCallbacks2 = (Function1) objN2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The style, color, text style, elevation and both callbacks pass to the inner
            // content, which lays out the guest view.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierB, false, onConstrainedCallbacks2),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true,
                    new GuestViewItemKt$GuestViewItem_aiVZz_o$lambda$0$$inlined$ConstraintLayout$5(parcelableState, constraintScope, updateHelper, this.style,
                    this.backgroundColor, this.textStyle, this.elevation, this.onClick, this.onSecondaryClick)),
                    constraintLayoutScope, composer, 48, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
