package casino.activities;

/**
 * Holds the tournament home page that the how-it-works header's buttons act on.
 */
public final class SmoochResultListener {
    public final Object data;

    public SmoochResultListener(Object data) {
        this.data = data;
    }
}
