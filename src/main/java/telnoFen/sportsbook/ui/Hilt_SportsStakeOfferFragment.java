/*
 * Base fragment that wires Hilt into SportsStakeOfferFragment. Either onAttach overload first
 * builds a component-manager context wrapper and then injects through SportsStakeOfferComponent.
 * getContext returns that wrapper instead of the raw host context. onGetLayoutInflater clones the
 * inflater into a matching wrapper, so views inflated by this fragment see the Hilt context.
 */
package telnoFen.sportsbook.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

public abstract class Hilt_SportsStakeOfferFragment extends BaseFragment {
	public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
	public boolean contextInjected = false;
	public boolean injected = false;

	public final void createComponentManager() {
		// Built lazily and only once, so later calls, even after detach, keep the first wrapper
		// and flag.
		if (this.componentManager == null) {
			this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Despite the field's name, this records whether the getContext fix is disabled, and
			// getContext reads it to decide whether to return null.
			this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void inject() {
		if (this.injected) {
			return;
		}
		SportsStakeOfferFragment fragment = (SportsStakeOfferFragment)this;

		// Set before calling the component, so a reentrant call during injection returns early.
		this.injected = true;

		((SportsStakeOfferComponent) generatedComponent()).inject(fragment);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

		createComponentManager();

		inject();
	}

	@Override
	public final Context getContext() {
		// With no host context and the fix enabled, this returns null like a detached fragment;
		// otherwise it returns the wrapper, creating it if needed.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		createComponentManager();
		return this.componentManager;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws if a wrapper already exists for a different activity, so an instance cannot be
		// reattached to another activity.
		dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		createComponentManager();

		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
	}
}
