/*
 * Composable lambda that renders either LoginRegisterVisibility with two callbacks or ButtonIcon
 * with an icon resource and colors, depending on which constructor built it. Both shapes share the
 * same five fields, and invoke casts the two Object fields according to lambdaKind.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.button.ButtonColors;
import social.ui.components.common.button.ButtonKt;

public final class ButtonLambda implements Function2 {
    // 0: login/register visibility, otherwise: button icon
    public final int lambdaKind;
    /**
     * Holds a Function0 for kind 0 and an Integer icon resource otherwise. secondArgument likewise
     * holds a Function0 or a ButtonColors, so the casts in invoke only hold if they match the
     * constructor that was used.
     */
    public final Object firstArgument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondArgument;

    /**
     * Builds kind 0. function0 and function02 are passed to LoginRegisterVisibility in this order,
     * after firstFlag and secondFlag.
     */
    public ButtonLambda(boolean firstFlag, boolean secondFlag, Function0 function0, Function0 function02, int changed) {
        this.lambdaKind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArgument = function0;
        this.secondArgument = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaKind) {
            case 0:
                Function0<Unit> function0 = (Function0) this.firstArgument;
                Function0<Unit> function02 = (Function0) this.secondArgument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer cast just above only checks the type of obj2, throwing if it is null
                // or something else. The flags sent on are always updateChangedFlags(1), whatever
                // the caller passed in.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginRegisterVisibilityKt.LoginRegisterVisibility(this.firstFlag, this.secondFlag, function0, function02, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any lambdaKind other than 0 lands here, and only the second constructor sets such a
            // value.
            default:
                Integer iconRes = (Integer) this.firstArgument;
                ButtonColors buttonColors = (ButtonColors) this.secondArgument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ButtonKt.ButtonIcon(iconRes, this.firstFlag, this.secondFlag, buttonColors, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1. The icon and colors take the two Object fields, while the flags keep the same
     * positions as in kind 0.
     */
    public ButtonLambda(Integer iconRes, boolean firstFlag, boolean secondFlag, ButtonColors buttonColors, int changed) {
        this.lambdaKind = 1;
        this.firstArgument = iconRes;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondArgument = buttonColors;
    }
}
