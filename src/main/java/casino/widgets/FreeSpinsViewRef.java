/*
 * Holds one final reference to a free spins view.
 */
package casino.widgets;

public final class FreeSpinsViewRef {
    public final FreeSpinsView view;

    public FreeSpinsViewRef(FreeSpinsView view) {
        this.view = view;
    }
}
