/*
 * Holds two composable lambdas, built once when the class loads and shared as static fields, one
 * for a carousel's page content and one for its empty content, both created untracked.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CarouselLambdas {

    @NotNull
    public static final ComposableLambda carouselPageContent = ComposableLambdaKt.composableLambdaInstance(-460715807, false, new androidx.compose.foundation.pager.b_2(12));

    @NotNull
    public static final ComposableLambda carouselEmptyContent = ComposableLambdaKt.composableLambdaInstance(-1608588679, false, new z6(14));
}
