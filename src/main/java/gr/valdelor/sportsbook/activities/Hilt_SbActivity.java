/*
 * Registers a context-available listener at construction; inject sets its flag first, then hands
 * the activity to the SbActivityHandler cast from generatedComponent, so it runs at most once.
 */
package gr.valdelor.sportsbook.activities;

public abstract class Hilt_SbActivity extends BaseActivity {
    public boolean componentInjected = false;

    public Hilt_SbActivity() {
        super();
        this.addOnContextAvailableListener(new HiltSbActivityContextListener(this));
    }

    @Override
    public final void inject() {
        if (!componentInjected) {
            this.componentInjected = true;
            final SbActivityHandler handler = (SbActivityHandler)this.generatedComponent();
            handler.handle((SbActivity)this);
        }
    }
}
