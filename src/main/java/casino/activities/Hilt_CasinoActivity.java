/*
 * Registers kind 0 of CasinoContextListener so that, once a context exists, inject fills this
 * activity through CasinoActivityInjector.
 */
package casino.activities;

public abstract class Hilt_CasinoActivity extends BaseActivity {
    public boolean injected7 = false;

    public Hilt_CasinoActivity() {
        addOnContextAvailableListener(new CasinoContextListener(this, 0));
    }

    @Override
    public final void inject() {
        // Guarded by its own flag, so only the first call injects.
        if (!this.injected7) {
            this.injected7 = true;
            ((CasinoActivityInjector) generatedComponent()).inject((CasinoActivity) this);
        }
    }
}
