/*
 * Keeps one composable lambda, created when the class loads with a fixed key and tracking turned
 * off, for callers to reuse.
 */
package master.home.ui;

import androidx.compose.material3.rc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {

    @NotNull
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(41525689, false, new rc(27));
}
