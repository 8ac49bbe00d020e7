/*
 * Holds one shared, untracked composable lambda built at class load; the static block also builds
 * a second instance with a SuggestionsComposables body during that same load.
 */
package braleria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import social.suggestions.presentation.components.SuggestionsComposables;

public final class MenuComposables {
    public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(1055721087, false,
            new androidx.compose.ui.text.o0(17, (byte) 0));

    static {
        ComposableLambdaKt.composableLambdaInstance(963125918, false,
                new SuggestionsComposables(3));
    }
}
