/*
 * Holds five composable lambdas that are created once, when the class loads. Each wraps a lambda
 * object from another feature package under its own fixed key.
 */
package social.singlePost.presentation.components;

import androidx.compose.material3.z;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.comments.CommentsComposableLambdas;
import arena.presentation.screens.listing.ListingComposableLambdas;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksComposableLambdas;

import org.jetbrains.annotations.NotNull;

public final class CommentsComposableSingletons {

    /**
     * Each wrapper is created with the tracked argument set to false. Because the wrappers are
     * static singletons shared by every caller, callers read these fields instead of allocating
     * new wrappers on each composition.
     */
    @NotNull
    public static final ComposableLambda lambdaNeg517597451 = ComposableLambdaKt.composableLambdaInstance(-517597451, false,
            new ListingComposableLambdas(8));

    @NotNull
    public static final ComposableLambda lambda192158371 = ComposableLambdaKt.composableLambdaInstance(192158371, false, new z(5));

    @NotNull
    public static final ComposableLambda lambdaNeg353820205 = ComposableLambdaKt.composableLambdaInstance(-353820205, false,
            new androidx.compose.ui.tooling.b_2(10));

    @NotNull
    public static final ComposableLambda lambdaNeg840749226 = ComposableLambdaKt.composableLambdaInstance(-840749226, false,
            new SmartPicksComposableLambdas(1));

    @NotNull
    public static final ComposableLambda lambda784626273 = ComposableLambdaKt.composableLambdaInstance(784626273, false,
            new CommentsComposableLambdas(7));
}
