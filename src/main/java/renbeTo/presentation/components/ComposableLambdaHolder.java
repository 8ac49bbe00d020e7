/*
 * Creates one ComposableLambda at class load, with key 1053518874, tracking off and z6(6) as its
 * body, and shares it through a static field.
 */
package renbeTo.presentation.components;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaHolder {
    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1053518874, false, new z6(6));
}
