/*
 * Holds one shared composable lambda whose content comes from the ui text package. It is built
 * once at class load with a fixed key and tracking off.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TextComposables2 {

    @NotNull
    public static final ComposableLambda textLambda = ComposableLambdaKt.composableLambdaInstance(-206600719, false, new androidx.compose.ui.text.g0(15));
}
