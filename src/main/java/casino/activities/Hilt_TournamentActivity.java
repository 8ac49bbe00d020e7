/*
 * Registers kind 0 of TournamentContextListener so that, once a context exists, inject fills this
 * activity through TournamentActivityInjector.
 */
package casino.activities;

public abstract class Hilt_TournamentActivity extends BaseActivity {
    public boolean injected8 = false;

    public Hilt_TournamentActivity() {
        addOnContextAvailableListener(new TournamentContextListener(this, 0));
    }

    @Override
    public final void inject() {
        // Only the first call injects, because later calls find the flag already set.
        if (!this.injected8) {
            this.injected8 = true;
            ((TournamentActivityInjector) generatedComponent()).inject((TournamentActivity) this);
        }
    }
}
