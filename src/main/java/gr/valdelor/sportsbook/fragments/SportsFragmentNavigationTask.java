/*
 * Deferred navigation for the sports fragment: it captures a sport id, league id, date filter and
 * in-running flag, and when run passes them with the fragment's navigation component to
 * navigateToWithoutSubtitle.
 */
package gr.valdelor.sportsbook.fragments;

public final class SportsFragmentNavigationTask implements Runnable {
    public final SportsFragment fragment;
    public final String sportId;
    public final String leagueId;
    public final String dateFilter;
    public final boolean isInRunning;

    public SportsFragmentNavigationTask(SportsFragment f, String sportId, String leagueId, String dateFilter, boolean isInRunning) {
        this.fragment = f;
        this.sportId = sportId;
        this.leagueId = leagueId;
        this.dateFilter = dateFilter;
        this.isInRunning = isInRunning;
    }

    @Override
    public final void run() {
        // The navigation component is read when the task runs, not when it is built.
        this.fragment.navigateToWithoutSubtitle(this.sportId,
                this.leagueId,
                this.dateFilter,
                this.isInRunning,
                this.fragment.navigationComponent);
    }
}
