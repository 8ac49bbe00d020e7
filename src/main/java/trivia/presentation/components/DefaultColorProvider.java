/*
 * Holds a single shared instance whose a() returns JavaComposeBridge.colorUnspecified(), so every
 * caller gets the same object and the same color.
 */
package trivia.presentation.components;

public final class DefaultColorProvider implements androidx.compose.ui.graphics.k0 {
    public static final DefaultColorProvider INSTANCE;

    static {
        DefaultColorProvider defaultColorProvider = new DefaultColorProvider();
        INSTANCE = defaultColorProvider;
    }

    @Override
    public final long a() {
        int ignored = androidx.compose.ui.graphics.e0.l;
        return arch.compose.JavaComposeBridge.colorUnspecified();
    }
}
