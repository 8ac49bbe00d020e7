/*
 * Base activity that ties dependency injection and ViewModel creation into the AndroidX activity
 * lifecycle. The constructor registers a context-available listener, inject() hands the activity
 * to the component once, and the component manager is created lazily on first use. onCreate fills
 * the saved-state holder with default creation extras when it is invalid, and onDestroy clears the
 * holder.
 */
package common.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public abstract class Hilt_BaseCommonActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public Hilt_BaseCommonActivity() {
        super();
        this.injected = false;
        addOnContextAvailableListener(
                new BaseCommonActivityInjector(this)
        );
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field. The outer check skips the lock once a
        // manager exists, and the inner check stops two threads that both saw null from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public void inject() {
        // The flag turns repeat calls into no-ops, so onActivityReady receives this activity at
        // most once.
        if (!injected) {
            injected = true;
            ((ActivityCallback) generatedComponent()).onActivityReady((BaseCommonActivity) this);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory in the activity factory so injected ViewModels can be created.
        // requireNonNull throws if the superclass returns null.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                Objects.requireNonNull(defaultProviderFactory)
        );
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extrasHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder is invalid, so a holder that is already valid keeps
        // what it has.
        if (extrasHolder.isInvalid()) {
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            extrasHolder.setExtras(defaultViewModelCreationExtras);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = extrasHolder;
        // extrasHolder stays null until onCreate assigns it.
        if (holder != null) {
            holder.clear();
        }
    }
}
