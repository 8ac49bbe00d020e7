/*
 * Holds one shared composable lambda, created once when the class loads from a fixed runtime key
 * and a content function object, so every caller reuses the same instance.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu;

import androidx.compose.foundation.y1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class DropdownMenuComposables {

    @NotNull
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-428858777, false, new y1(14));
}
