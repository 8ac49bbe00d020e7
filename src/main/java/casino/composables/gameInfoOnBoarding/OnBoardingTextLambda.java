/*
 * Re-runs LandscapeLayout with the title, message, two callbacks and modifier captured at
 * construction, rebuilding flags from the constant 1 on every call.
 */
package casino.composables.gameInfoOnBoarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnBoardingTextLambda implements Function2 {
    public final String $title;
    public final String $message;
    public final Function0 $modifier;
    public final Function1 $onClick;
    public final Modifier $content;

    /**
     * The Modifier arrives second and is stored in $content, while the Function0 goes to
     * $modifier. invoke passes the modifier right after the composer, ahead of the two strings and
     * the two callbacks.
     */
    public OnBoardingTextLambda(int n, Modifier modifier, String string2, String string3, Function0 function0, Function1 function1) {
        this.$title = string2;
        this.$message = string3;
        this.$modifier = function0;
        this.$onClick = function1;
        this.$content = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        GameInfoOnboardingComposables.LandscapeLayout(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$content, this.$title, this.$message, this.$modifier, this.$onClick);
        return Unit.INSTANCE;
    }
}
