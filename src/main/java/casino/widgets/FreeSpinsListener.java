/*
 * Callback that receives the free spins view when a change is reported.
 */
package casino.widgets;

public interface FreeSpinsListener {
    void onFreeSpinsChanged(FreeSpinsView view);
}
