/*
 * Models the disrupted error as an icon error. It has an icon, a title, a description, a button
 * text leading to the homepage and an arrow icon on that button, all resolved from resources and
 * shared through the disrupted instance.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisruptedError extends ErrorType2.IconErrorType {

    @NotNull
    public static final DisruptedError disrupted = new DisruptedError(
            R.drawable.ic_trivia_dead_face,
            new UiText.ResourceText(R.string.trivia___error_disrupted_title),
            new UiText.ResourceText(R.string.trivia___error_disrupted_desc),
            new UiText.ResourceText(R.string.trivia___error_go_to_homepage),
            Integer.valueOf(R.drawable.ic_prisma_arrow_right));

    /**
     * equals ignores the texts and icons: instanceof is the only test, so a separately constructed
     * DisruptedError with other resources is still equal.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisruptedError)) {
            return false;
        }
        return true;
    }

    /**
     * The fixed hash matches that type-only equality, since all instances hash to the same value.
     */
    @Override
    public final int hashCode() {
        return -657929615;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Disrupted";
    }

    public DisruptedError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
        super(iconRes, title, description, buttonText, buttonIcon);
    }
}
