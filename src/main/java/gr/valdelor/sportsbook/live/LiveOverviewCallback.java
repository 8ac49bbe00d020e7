/*
 * Callback that receives the overview fragment once it is ready.
 */
package gr.valdelor.sportsbook.live;

public interface LiveOverviewCallback {

    void onOverviewReady(LiveOverviewFragmentRefactoring liveOverviewFragment);
}
