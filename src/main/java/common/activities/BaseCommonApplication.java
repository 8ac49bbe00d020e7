package common.activities;

import android.content.Context;

import com.fullstory.FS;

import common.di.modules.CoreModule;

import gr.valdelor.sportsbook.SportsbookApplication;

/**
 * Application base that owns the generated component manager and starts the FullStory SDK before
 * the base context is attached.
 */
public abstract class BaseCommonApplication extends SportsbookApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Supplies the component on demand.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        public final SingletonComponentImpl get() {
            // The generated component keeps only the modules that hold state: the core module and the
            // application context; the other module objects the generated code passed hold nothing.
            return new SingletonComponentImpl(
                new CoreModule(),
                new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseCommonApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public void attachBaseContext(Context base) {
        FS.init(this, base);
        super.attachBaseContext(base);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Only the presence of the generated component is checked here
            ((ActivityTag) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
