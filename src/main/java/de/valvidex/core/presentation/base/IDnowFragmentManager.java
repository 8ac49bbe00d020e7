/*
 * Shows, hides and looks up fragments in an IDnowBaseActivity, using each fragment class's simple
 * name as its tag. The shorter showFragment overloads fill in defaults: no arguments, back stack
 * on, no animations and the activity root container. They all end in the seven-argument version.
 * That version creates a new instance when no fragment holds the tag and reuses the registered one
 * otherwise. Every transaction commits with state loss allowed.
 */
package de.valvidex.core.presentation.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.betano.sportsbook.R;

public abstract class IDnowFragmentManager {

	public static void showFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass) {
		showFragment(activity, fragmentClass, null);
	}

	public static void showFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass, Bundle args) {
		showFragment(activity, fragmentClass, args, true);
	}

	public static void showFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass, Bundle args, boolean addToBackStack) {
		showFragment(activity, fragmentClass, args, addToBackStack, 0, 0);
	}

	public static void showFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass, Bundle args, boolean addToBackStack, int enterAnimation, int exitAnimation) {
		showFragment(activity, R.id.activity_idnow_root, fragmentClass, args, addToBackStack, enterAnimation, exitAnimation);
	}

	/**
	 * Removes the fragment registered under this class's tag and does nothing when none is found.
	 */
	public static void hideFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass) {
		String fragmentTag = fragmentClass.getSimpleName();
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
		if (fragment != null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.remove(fragment);
			ft.commitAllowingStateLoss();
		}
	}

	public static void showFragment(IDnowBaseActivity activity, int containerId, Class<? extends Fragment> fragmentClass, Bundle args, boolean addToBackStack, int enterAnimation, int exitAnimation) {
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		String fragmentTag = fragmentClass.getSimpleName();
		Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

		// A new fragment comes from the class's no-argument constructor. Custom animations apply
		// only when both resource ids are positive, so passing 0 for either turns them off.
		if (fragment == null) {
			if (enterAnimation > 0 && exitAnimation > 0) {
				ft.setCustomAnimations(enterAnimation, exitAnimation, 0, 0);
			}
			try {
				fragment = fragmentClass.newInstance();
				if (args != null) {
					fragment.setArguments(args);
				}
				if (addToBackStack) {
					ft.add(containerId, fragment, fragmentTag);
					ft.addToBackStack(fragmentTag);
					ft.commitAllowingStateLoss();
				} else {
					ft.replace(containerId, fragment, fragmentTag);
					ft.commitAllowingStateLoss();
				}
			} catch (Throwable t) {
				// Any failure while creating or adding the fragment, such as a class without an
				// accessible no-argument constructor, is rethrown as an unchecked exception.
				throw new RuntimeException(t);
			}

		} else {
			//update previous arguments
			if (args != null) {
				if (fragment.getArguments() == null) {
					// Fragment.setArguments throws once the fragment's state is saved, so in that
					// case the new arguments are dropped.
					if (!fragment.isStateSaved()) {
						fragment.setArguments(args);
					}
				} else if (fragment.getArguments() != args) {
					fragment.getArguments().clear();
					fragment.getArguments().putAll(args);
				}
			} else {
				// Null args clear any existing arguments, so the reused fragment does not keep
				// stale values.
				if (fragment.getArguments() != null) {
					fragment.getArguments().clear();
				}
			}
			if (addToBackStack) {
				// The reused fragment is removed and added back in one transaction, which puts it
				// into the container again and records a back-stack entry under its tag. The else
				// branch replaces the container's contents with it instead.
				ft.remove(fragment);
				ft.setTransition(0);
				ft.addToBackStack(fragmentTag);
				if (enterAnimation > 0 && exitAnimation > 0) {
					ft.setCustomAnimations(enterAnimation, exitAnimation, 0, 0);
				}
				ft.add(containerId, fragment, fragmentTag);
				ft.setTransition(4099);
				ft.commitAllowingStateLoss();
			} else {
				if (enterAnimation > 0 && exitAnimation > 0) {
					ft.setCustomAnimations(enterAnimation, exitAnimation, 0, 0);
				}
				ft.replace(containerId, fragment, fragmentTag);
				ft.setTransition(4099);
				ft.commitAllowingStateLoss();
			}
		}
	}

	public static <T extends Fragment> T findFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass) {
		// The cast is unchecked: the result is null when no fragment has the tag, and a wrong T
		// only fails with ClassCastException where the caller uses it.
		return (T) activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
	}
}
