/*
 * Defines the leaderboard-results error as an action error carrying a title, a description and a
 * retry button text from string resources, available through the leaderboardResults field.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeaderboardResultsError extends ErrorType2.ActionErrorType {

    @NotNull
    public static final LeaderboardResultsError leaderboardResults = new LeaderboardResultsError(
            new UiText.ResourceText(R.string.trivia___error_leaderboard_title),
            new UiText.ResourceText(R.string.trivia___error_leaderboard_desc),
            new UiText.ResourceText(R.string.trivia___error_retry));

    /**
     * Any two LeaderboardResultsError objects are equal whatever their texts; hashCode returns one
     * constant and toString a fixed name, so the type alone identifies the error.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardResultsError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -748890020;
    }

    @Override
    @NotNull
    public final String toString() {
        return "LeaderboardResults";
    }

    public LeaderboardResultsError(UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText) {
        super(title, description, buttonText);
    }
}
