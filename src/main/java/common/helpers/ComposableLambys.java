/*
 * Holds one shared composable lambda, created once when the class loads.
 */
package common.helpers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambys {

    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1189801939, false, new SwitchedFunction2(4));
}
