/*
 * Describes the technical-difficulties error as an icon error. It has an icon, title and
 * description texts, a go-to-homepage button text and an arrow icon for the button, all taken from
 * resources and held in the shared difficulties instance.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DifficultiesError extends ErrorType2.IconErrorType {

    /**
     * The button icon is boxed with Integer.valueOf because the constructor takes an Integer; the
     * errors in TriviaErrorSealed pass null in that position.
     */
    @NotNull
    public static final DifficultiesError difficulties = new DifficultiesError(
            R.drawable.ic_trivia_dead_face,
            new UiText.ResourceText(R.string.trivia___error_technical_title),
            new UiText.ResourceText(R.string.trivia___error_technical_desc),
            new UiText.ResourceText(R.string.trivia___error_go_to_homepage),
            Integer.valueOf(R.drawable.ic_prisma_arrow_right));

    /**
     * Only the type is checked, so every DifficultiesError compares equal to every other, whatever
     * resources it holds.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DifficultiesError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2026922372;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Difficulties";
    }

    public DifficultiesError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
        super(iconRes, title, description, buttonText, buttonIcon);
    }
}
