/*
 * Base ComponentActivity that connects Hilt to the activity. The constructor registers
 * ActivityContextListener so injection runs once a context exists. The component manager is
 * created lazily under double-checked locking, and the view-model factory wraps the default
 * factory. onCreate fetches a retained manager and fills its field a with the default creation
 * extras when that field is empty, and onDestroy clears it again.
 */
package common.unifiedchat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import dagger.hilt.internal.Preconditions;
import androidx.datastore.core.l;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class Hilt_SuncoNotificationActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.f retainedComponentManager;
    /**
     * volatile makes a non-null value read outside the lock refer to a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_SuncoNotificationActivity() {
        // Registering in the constructor puts the listener in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // This second check is needed because another thread may have created the manager
                // between the first check and entering the lock.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory factories = ((dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint) l.e(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint.class)).a();
        // requireNonNull throws NullPointerException if the superclass returns no default factory.
        return new dagger.hilt.android.internal.lifecycle.b_2(factories.a, Objects.requireNonNull(defaultViewModelProviderFactory), factories.b);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.f retained = getComponentManager().b();
        this.retainedComponentManager = retained;
        // Extras are stored only when the field is empty. checkState throws with the given message
        // unless the retained manager's b flag is true.
        if (retained.a == null) {
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            Preconditions.checkState(this.retainedComponentManager.b, "setExtras should only be called for an Activity that extends ComponentActivity");
            retained.a = defaultViewModelCreationExtras;
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.f retained = this.retainedComponentManager;
        if (retained != null) {
            // Clearing on destroy lets the next onCreate store fresh creation extras.
            retained.a = null;
        }
    }
}
