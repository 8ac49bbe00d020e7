package common.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Root of the injection chain for common activities. Injection is requested from a
 * context-available listener registered in the constructor, so it runs before onCreate of any
 * subclass.
 */
abstract class Hilt_BaseCommonActivity extends AppCompatActivity
        implements dagger.hilt.internal.b_2 {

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

    /**
     * Double-checked lazy creation: the volatile field plus the lock make sure only one component
     * manager is built even if two threads ask at once.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager;
    }

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    /**
     * Each subclass overrides this with its own flag, so every level of the hierarchy injects once
     * at most; repeated calls are no-ops.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityCallback) generatedComponent()).onActivityReady((BaseCommonActivity) this);
        }
    }

    /**
     * Wraps the default factory so ViewModels can be supplied from the injection graph and fall
     * back to the default factory otherwise.
     */
    @Override
    public androidx.lifecycle.b1.c getDefaultViewModelProviderFactory() {
        androidx.lifecycle.b1.c defaultProviderFactory = super.getDefaultViewModelProviderFactory();
        dagger.hilt.android.internal.lifecycle.a_2.c hiltEntryPoint =
                ((dagger.hilt.android.internal.lifecycle.a_2.a_3) androidx.datastore.core.l.e(this,
                        dagger.hilt.android.internal.lifecycle.a_2.a_3.class)).a();
        return new dagger.hilt.android.internal.lifecycle.b_2(
                hiltEntryPoint.a,
                Objects.requireNonNull(defaultProviderFactory),
                hiltEntryPoint.b
        );
    }

    public dagger.hilt.android.internal.managers.f extrasHolder;

    /**
     * Extras are captured only after super.onCreate and only when the holder has none yet, so a
     * holder kept across recreation keeps its first extras.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extrasHolder = getComponentManager().b();
        if (extrasHolder.a == null) {
            androidx.lifecycle.viewmodel.a_2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            androidx.compose.ui.input.key.h.g(extrasHolder.b,
                    "setExtras should only be called for an Activity that extends ComponentActivity");
            extrasHolder.a = defaultViewModelCreationExtras;
        }
    }

    /**
     * Clearing the extras on destroy drops the reference to this activity's creation extras; the
     * null check covers a destroy before onCreate assigned the holder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.f holder = extrasHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
