/*
 * Kotlin-style Function2 that re-invokes the LoginIdInput composable with nine captured arguments,
 * so it can be handed to Compose as a lambda taking a Composer and an int. The constructor stores
 * its arguments in LoginIdInput's parameter order. The typed invoke forwards them unchanged, with
 * changed flags built from 1.
 */
package common.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.DebugBuildChecker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginScreenLambda implements Function2 {
    /**
     * Captured arguments; each one is passed unchanged on every invocation.
     */
    public final Function3 $content;
    public final boolean $enabled;
    public final Function1 $focusListener;
    public final String $label;
    public final Modifier $modifier;
    public final List $onKeyboardAction;
    public final Function2 $onSuggestionsClear;
    public final List $onValueChange;
    public final DebugBuildChecker $debugBuildChecker;

    public LoginScreenLambda(List list, Modifier modifier, String str, boolean z, List list2, Function2 function2, Function1 function1, Function3 function3, DebugBuildChecker debugBuildChecker, int i) {
        this.$onValueChange = list;
        this.$modifier = modifier;
        this.$label = str;
        this.$enabled = z;
        this.$onKeyboardAction = list2;
        this.$onSuggestionsClear = function2;
        this.$focusListener = function1;
        this.$content = function3;
        this.$debugBuildChecker = debugBuildChecker;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The Object-typed entry casts to Composer and Number, so any other argument types fail
        // with ClassCastException; the Unit result satisfies the Kotlin function contract.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        LoginIdFields.LoginIdInput(this.$onValueChange, this.$modifier, this.$label, this.$enabled, this.$onKeyboardAction, this.$onSuggestionsClear, this.$focusListener, this.$content, this.$debugBuildChecker, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
