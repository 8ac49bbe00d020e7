/*
 * Callback with one method that receives a LiveEventIncidentsFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface LiveEventIncidentsCallback {
    void onLiveEventIncidents(LiveEventIncidentsFragment liveEventIncidentsFragment);
}
