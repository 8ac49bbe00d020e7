package social.ui.components.feed;

import androidx.compose.runtime.e3;

import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Holds the composition local for the feed, whose default value is built by the factory given at
 * creation.
 */
public final class FeedLocalHolder {
    @NotNull
    public static final StaticProvidableCompositionLocal feedLocal;

    static {
        // The factory supplies the value seen by readers when no provider is above them in the
        // tree.
        LeaderboardLambdaProvider defaultFactory = new LeaderboardLambdaProvider(12);
        feedLocal = new e3<>(defaultFactory);
    }
}
