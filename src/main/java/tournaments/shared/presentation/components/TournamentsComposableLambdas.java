/*
 * Holds two composable lambdas created once as static fields, so every composition reuses the same
 * instances. headerLambda is the header action that AvailableSection attaches when
 * showHeaderAction is true.
 */
package tournaments.shared.presentation.components;

import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import social.suggestions.presentation.components.SuggestionsComposables;

public final class TournamentsComposableLambdas {


    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1453480235, false, new SuggestionsComposables(1));

    @NotNull
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1131758324, false, new sc(23, (byte) 0));
}
