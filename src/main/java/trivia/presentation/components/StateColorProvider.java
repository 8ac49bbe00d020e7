/*
 * a() returns the a field of the Shadow given at construction, read on each call.
 */
package trivia.presentation.components;

public final class StateColorProvider implements androidx.compose.ui.graphics.k0 {
    public final androidx.compose.ui.graphics.Shadow scheme;

    public StateColorProvider(androidx.compose.ui.graphics.Shadow n1) {
        this.scheme = n1;
    }

    @Override
    public final long a() {
        return this.scheme.a;
    }
}
