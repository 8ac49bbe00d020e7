/*
 * Defines the connection-lost error as a retry-style error whose title, description and retry
 * button text come from string resources, exposed as the shared connectionLost instance.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectionLostError extends ErrorType2.RetryErrorType {

    @NotNull
    public static final ConnectionLostError connectionLost = new ConnectionLostError(
            new UiText.ResourceText(R.string.trivia___error_connection_lost_title),
            new UiText.ResourceText(R.string.trivia___error_connection_lost_desc),
            new UiText.ResourceText(R.string.trivia___error_retry));

    /**
     * Equality depends only on the class: any ConnectionLostError equals any other, even one built
     * with different texts, and this matches the constant hashCode.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionLostError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 866273093;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ConnectionLost";
    }

    public ConnectionLostError(UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText) {
        super(title, description, buttonText);
    }
}
