/*
 * Holds two shared ComposableLambda instances, created once when the class loads, so every reader
 * gets the same object. Each pairs a fixed key with a block (SocialProofRowComposables(2) and
 * b_2(10)), and false marks both as untracked.
 */
package gr.valdelor.sportsbook.incidents;

import androidx.compose.foundation.pager.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofRowComposables;

import org.jetbrains.annotations.NotNull;

public final class IncidentLambdas {
    @NotNull
    public static final ComposableLambda socialProofContent = ComposableLambdaKt.composableLambdaInstance(
            -1405336704,
            false,
            new SocialProofRowComposables(2)
    );

    @NotNull
    public static final ComposableLambda pagerContent = ComposableLambdaKt.composableLambdaInstance(
            1357590230,
            false,
            new b_2(10)
    );
}
