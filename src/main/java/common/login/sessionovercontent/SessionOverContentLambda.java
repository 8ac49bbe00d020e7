/*
 * Holds the arguments of SessionOverContent so that invoke can call it again with only a Composer
 * and an int. The int is unboxed and then discarded, so a null or non-Integer second argument
 * throws.
 */
package common.login.sessionovercontent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionOverContentLambda implements Function2 {
    public final String body;
    public final String cancelLabel;
    public final String confirmLabel;
    public final Modifier modifier;
    public final String title;

    /**
     * The leading int is not stored. Each field is final and set only here, so every invoke draws
     * with the same title, body, labels and modifier.
     */
    public SessionOverContentLambda(int i, Modifier modifier, String str, String str2, String str3, String str4) {
        this.modifier = modifier;
        this.title = str;
        this.body = str2;
        this.confirmLabel = str3;
        this.cancelLabel = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Passes RecomposeScopeImplKt.updateChangedFlags(1) regardless of any captured flags, so every recomposition starts from the
        // same changed state.
        SessionOverComposables.SessionOverContent(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.title, this.body, this.confirmLabel, this.cancelLabel);
        return Unit.INSTANCE;
    }
}
