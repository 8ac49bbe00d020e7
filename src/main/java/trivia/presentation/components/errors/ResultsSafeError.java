/*
 * Models the results-safe error as an icon error with its own icon, title and description, a
 * button text pointing to the homepage and an arrow button icon, each taken from resources and
 * shared through resultsSafe.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultsSafeError extends ErrorType2.IconErrorType {

    @NotNull
    public static final ResultsSafeError resultsSafe = new ResultsSafeError(
            R.drawable.ic_trivia_results_safe,
            new UiText.ResourceText(R.string.trivia___error_results_safe_title),
            new UiText.ResourceText(R.string.trivia___error_results_safe_desc),
            new UiText.ResourceText(R.string.trivia___error_go_to_homepage),
            Integer.valueOf(R.drawable.ic_prisma_arrow_right));

    /**
     * instanceof is the only check, so two ResultsSafeError objects are equal even when they hold
     * different resource values.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultsSafeError)) {
            return false;
        }
        return true;
    }

    /**
     * The constant hash agrees with that equality, and toString gives the fixed name ResultsSafe.
     */
    @Override
    public final int hashCode() {
        return 2137293664;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ResultsSafe";
    }

    public ResultsSafeError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
        super(iconRes, title, description, buttonText, buttonIcon);
    }
}
