/*
 * Base activity that sets up Hilt injection. The constructor registers a ContextAvailableCallback,
 * which injects once through the component returned by generatedComponent. The
 * ActivityComponentManager behind that component is built lazily and shared by injection,
 * generatedComponent and onCreate. onCreate keeps the manager's SavedStateHandleHolder and
 * onDestroy clears it, so ViewModel saved state is held only between those two calls.
 */
package com.selrinix.updatemanager.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public abstract class Hilt_UpdateManagerActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public SavedStateHandleHolder viewModelHolder;
    /**
     * Volatile, so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared with ContextAvailableCallback; it becomes true once injection has started.
     */
    public boolean injected = false;

    public Hilt_UpdateManagerActivity() {
        // Registered in the constructor so injection happens as soon as the activity's context is
        // available.
        addOnContextAvailableListener(new ContextAvailableCallback(this));
    }

    /**
     * Returns the Hilt generated ComponentManager for this activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two racing threads still build only one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // requireNonNull throws NullPointerException if the superclass gives no factory; otherwise
        // the factory is wrapped for Hilt ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                Objects.requireNonNull(defaultFactory));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        viewModelHolder = holder;
        // Only an invalid holder is given this activity's default creation extras.
        if (holder.isInvalid()) {
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            holder.setExtras(creationExtras);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes without the holder ever having been stored.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
