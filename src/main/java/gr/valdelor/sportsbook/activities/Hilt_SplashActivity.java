/*
 * Registers a context-available listener at construction; inject sets its flag first, then passes
 * the activity to the SplashActivityHandler cast from generatedComponent, so injection runs at
 * most once.
 */
package gr.valdelor.sportsbook.activities;

public abstract class Hilt_SplashActivity extends BaseActivity {
    public boolean componentInjected = false;

    public Hilt_SplashActivity() {
        super();
        this.addOnContextAvailableListener(new HiltSplashActivityContextListener(this));
    }

    @Override
    public final void inject() {
        if (!componentInjected) {
            this.componentInjected = true;
            final SplashActivityHandler handler = (SplashActivityHandler)this.generatedComponent();
            handler.handle((SplashActivity)this);
        }
    }
}
