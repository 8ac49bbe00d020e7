/*
 * Forwards a change notification to the given listener by calling onChanged.
 */
package gr.valdelor.sportsbook.live.danae

private fun notifyListenerChanged(l: LiteEventsAvailabilityReader.Listener) {
    l.onChanged()
}
