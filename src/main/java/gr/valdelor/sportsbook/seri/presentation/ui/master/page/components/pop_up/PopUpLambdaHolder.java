/*
 * Holds one shared composable lambda, created at class load under key -2101816042 with tracking
 * off; its body is the z6 instance built with 13.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PopUpLambdaHolder {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-2101816042, false, new z6(13));
}
