package gr.valdelor.sportsbook.detailedinfo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseFragment;

/**
 * Base for the detailed info fragment that supplies Hilt injection and a component-aware context.
 */
public abstract class Hilt_DetailedInfoFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.h.a_2 componentManager;
    public boolean contextFlag = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null before attachment unless the flag allows a lookup when no host context exists.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.h.a_2(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DetailedInfoFragmentInjector) n1()).inject((DetailedInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h.a_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h.a_2 contextWrapper = this.componentManager;
        // Fails if the fragment is reattached to a different activity.
        androidx.compose.ui.input.key.h.g(contextWrapper == null || dagger.hilt.android.internal.managers.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
