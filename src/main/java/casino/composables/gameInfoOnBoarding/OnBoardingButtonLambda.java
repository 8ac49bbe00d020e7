/*
 * Re-runs VideoDialog with the boolean, two strings, three callbacks and the modifier captured at
 * construction. The changed flags are rebuilt from the constant 1 each time Compose invokes it.
 */
package casino.composables.gameInfoOnBoarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnBoardingButtonLambda implements Function2 {
    public final boolean $modifier;
    public final String $description;
    public final String $title;
    public final Function1<? super String, Unit> $onPrimaryClick;
    public final Function0<Unit> $onAction;
    public final Function0<Unit> $onDismiss;
    public final Modifier $content;

    /**
     * Values are stored in the order received; the boolean lands in $modifier and the Modifier in
     * $content. invoke passes them on in that same order, so VideoDialog receives its arguments
     * exactly as the caller gave them.
     */
    public OnBoardingButtonLambda(boolean z, String str, String str2, Function1<? super String, Unit> function1, Function0<Unit> function0, Function0<Unit> function02, Modifier modifier, int i) {
        this.$modifier = z;
        this.$description = str;
        this.$title = str2;
        this.$onPrimaryClick = function1;
        this.$onAction = function0;
        this.$onDismiss = function02;
        this.$content = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        GameInfoOnboardingComposables.VideoDialog(this.$modifier, this.$description, this.$title, this.$onPrimaryClick, this.$onAction, this.$onDismiss, this.$content, composer, i);
        return Unit.INSTANCE;
    }
}
