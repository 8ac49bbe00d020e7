package common.unifiedchat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import dagger.hilt.internal.Preconditions;
import androidx.datastore.core.l;
import androidx.lifecycle.b1;

import java.util.Objects;

/**
 * Base activity that owns the component manager and injects the subclass once a context is
 * available.
 */
public abstract class Hilt_SuncoNotificationActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.f retainedComponentManager;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_SuncoNotificationActivity() {
        // Registered in the constructor so injection happens before onCreate runs in the subclass.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking; the volatile field makes the instance built under the lock
        // visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final b1.c getDefaultViewModelProviderFactory() {
        b1.c defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        dagger.hilt.android.internal.lifecycle.a_2.c factories = ((dagger.hilt.android.internal.lifecycle.a_2.a_3) l.e(this, dagger.hilt.android.internal.lifecycle.a_2.a_3.class)).a();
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
        // Creation extras are set only when none are stored yet, so a retained manager keeps the
        // ones it already has.
        if (retained.a == null) {
            androidx.lifecycle.viewmodel.a_2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            Preconditions.checkState(this.retainedComponentManager.b, "setExtras should only be called for an Activity that extends ComponentActivity");
            retained.a = defaultViewModelCreationExtras;
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.f retained = this.retainedComponentManager;
        if (retained != null) {
            // Extras are cleared on destroy so the retained manager does not keep this activity's
            // values.
            retained.a = null;
        }
    }
}
