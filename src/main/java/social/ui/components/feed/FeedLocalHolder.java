package social.ui.components.feed;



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
        // Readers with no provider above them in the tree see null.
        feedLocal = new StaticProvidableCompositionLocal<>(() -> null);
    }
}
