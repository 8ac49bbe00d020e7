package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.e;
import dagger.hilt.android.internal.managers.h;

/**
 * Base for the notifications bottom sheet that attaches it to its Hilt component and injects it
 * once, on the first attach.
 */
public abstract class Hilt_SeriNotificationsMenuBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.b_2 {
    public h.a_2 componentContext;
    public volatile e componentManager;
    public boolean disableGetContextFix = false;
    /**
     * Lock guarding the single creation of componentManager in n1().
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Wraps the host context once; later calls keep the first wrapper, so a fragment
            // re-attached to another activity would keep the old one (see the check in
            // onAttach(Activity)).
            this.componentContext = new h.a_2(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the flag read from
        // that context disabled this behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object n1() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager exists, and the second check stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.n1();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach; the flag keeps injection to exactly one
        // call.
        if (!this.injected) {
            this.injected = true;
            ((SeriNotificationsMenuBottomSheetInjector) n1()).inject((SeriNotificationsMenuBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so views built from it
        // resolve through the fragment's component.
        return onGetLayoutInflater.cloneInContext(new h.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h.a_2 contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one first
        // wrapped, since the wrapper from the first attach is kept.
        androidx.compose.ui.input.key.h.g(contextWrapper == null || e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SeriNotificationsMenuBottomSheetInjector) n1()).inject((SeriNotificationsMenuBottomSheet) this);
        }
    }
}
