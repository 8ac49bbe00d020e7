/*
 * One-argument callback whose behaviour depends on kind. Kind 0 treats the value as a sport id for
 * a HomeFragment and posts a sport navigation action. Any other kind treats the value as a
 * visibility flag for a HomeFragmentRefactoring and, when it is true, passes the root view and a
 * HomeViewPostRunnable to a0.a.
 */
package gr.valdelor.sportsbook.homepage;

import android.view.View;

import androidx.core.view.a0;

import arch.navigation_actions.NavigationAction;

import gr.valdelor.sportsbook.fragments.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFragmentCallback implements Function1 {
    public final int kind;
    public final BaseFragment fragment;

    public HomeFragmentCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                // The fragment cast must match kind; the wrong pairing throws ClassCastException.
                HomeFragmentRefactoring refactoringFragment = (HomeFragmentRefactoring) this.fragment;
                // Unboxing assumes a non-null Boolean.
                boolean isVisible = (Boolean) value;

                if (isVisible) {
                    View rootView = refactoringFragment.getView();
                    // A fragment without a view yet does nothing.
                    if (rootView != null) {
                        a0.a(rootView, new HomeViewPostRunnable(rootView, refactoringFragment));
                    }
                }
                return Unit.INSTANCE;

            case 0:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                String sportId = (String) value;

                // A null sport id posts nothing.
                if (sportId != null) {
                    homeFragment.navigationActionsHelper.postNavigation(
                            new NavigationAction.Sport(sportId, null, null, 14)
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
