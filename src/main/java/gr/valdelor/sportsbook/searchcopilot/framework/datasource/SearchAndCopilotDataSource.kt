/*
 * Forwards the logged-in subscription request straight to the broadcast it wraps.
 */
package gr.valdelor.sportsbook.searchcopilot.framework.datasource

class SearchAndCopilotDataSource(val broadcast: SearchAndCopilotBroadcast) {

    fun subscribeToLoggedInStatus() {
        broadcast.subscribeToLoggedInStatus()
    }
}
