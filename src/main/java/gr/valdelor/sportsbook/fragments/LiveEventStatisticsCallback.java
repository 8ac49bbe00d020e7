/*
 * Callback with one method that receives a LiveEventStatisticsFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface LiveEventStatisticsCallback {
    void onLiveEventStatistics(LiveEventStatisticsFragment liveEventStatisticsFragment);
}
