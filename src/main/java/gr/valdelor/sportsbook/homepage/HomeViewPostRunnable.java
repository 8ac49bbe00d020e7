package gr.valdelor.sportsbook.homepage;

import android.view.View;

/**
 * Posts a {@link HomePerformanceRunnable} for the fragment onto the view's
 * message queue instead of running it inline.
 */
public final class HomeViewPostRunnable implements Runnable {
    public final View view;
    public final HomeFragmentRefactoring fragment;

    /**
     * Running this only enqueues the performance work; it executes on a later pass of the view's
     * message queue, not during this call.
     */
    @Override
    public final void run() {
        HomePerformanceRunnable performanceRunnable = new HomePerformanceRunnable(fragment);
        view.post(performanceRunnable);
    }

    public HomeViewPostRunnable(View view, HomeFragmentRefactoring fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
