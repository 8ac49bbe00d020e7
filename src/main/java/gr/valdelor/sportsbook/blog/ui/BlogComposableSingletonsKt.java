/*
 * Holds one ComposableLambda, created once when the class loads, with tracking off and a b_2 block
 * built with 3.
 */
package gr.valdelor.sportsbook.blog.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BlogComposableSingletonsKt {
    @NotNull
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(731692792, false,
            new androidx.compose.foundation.contextmenu.b_2(3));
}
