/*
 * Base fragment that connects a story fragment to Hilt dependency injection and inflates the story
 * layout. It wraps the host context so lookups reach the fragment's component, builds that
 * component lazily once, and injects the fragment on its first attach. The layout inflater and the
 * default view-model factory are also routed through Hilt.
 */
package stories.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.betano.sportsbook.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AbstractStoryFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injectedInView = false;

    public Hilt_AbstractStoryFragment() {
        // Passing the layout id makes the base Fragment inflate fragment_story in onCreateView.
        super(R.layout.fragment_story);
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless the flag set
        // alongside the wrapper is true. In that case the kept wrapper is returned, even after
        // detach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are created together once and then kept.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see a context wrapper tied to this fragment, so they
        // can be injected from its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from building separate managers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for the same attach. Whichever runs first injects, and
        // the flag stops the other from injecting again. The casts need the component to implement
        // the injector and this object to be an AbstractStoryFragment.
        if (!injectedInView) {
            injectedInView = true;
            ((AbstractStoryFragmentInjector) generatedComponent())
                    .injectStoryFragment(((AbstractStoryFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails this check, because the wrapper was built for
        // the first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectedInView) {
            injectedInView = true;
            ((AbstractStoryFragmentInjector) generatedComponent())
                    .injectStoryFragment(((AbstractStoryFragment) this));
        }
    }
}
