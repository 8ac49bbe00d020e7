/*
 * Holds one CasinoActivity reference, set at construction and never reassigned.
 */
package casino.activities;

public final class CasinoActivityHolder {

    public final CasinoActivity activity;

    public CasinoActivityHolder(CasinoActivity activity) {
        this.activity = activity;
    }
}
