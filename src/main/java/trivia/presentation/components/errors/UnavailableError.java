/*
 * Describes the unavailable error as an icon error with an icon, a title and a description, a
 * go-to-homepage button text and an arrow button icon, all from resources and exposed as the
 * unavailable instance.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnavailableError extends ErrorType2.IconErrorType {

    @NotNull
    public static final UnavailableError unavailable = new UnavailableError(
            R.drawable.ic_trivia_sad_face,
            new UiText.ResourceText(R.string.trivia___error_unavailable_title),
            new UiText.ResourceText(R.string.trivia___error_unavailable_desc),
            new UiText.ResourceText(R.string.trivia___error_go_to_homepage),
            Integer.valueOf(R.drawable.ic_prisma_arrow_right));

    /**
     * Any UnavailableError equals any other, because only the type is tested, never the icon or
     * the texts.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableError)) {
            return false;
        }
        return true;
    }

    /**
     * Returning a fixed hash keeps hashCode in line with that type-only equality.
     */
    @Override
    public final int hashCode() {
        return 1991431949;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Unavailable";
    }

    public UnavailableError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
        super(iconRes, title, description, buttonText, buttonIcon);
    }
}
