/*
 * Holds one CasinoActivity reference that is fixed at construction.
 */
package casino.activities;

public final class CasinoActivityWrapper {

    public final CasinoActivity activity;

    public CasinoActivityWrapper(CasinoActivity activity) {
        this.activity = activity;
    }
}
