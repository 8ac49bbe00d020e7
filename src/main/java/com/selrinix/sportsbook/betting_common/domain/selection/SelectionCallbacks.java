/*
 * Joins selection state queries and selection event handling into a single interface.
 */
package com.selrinix.sportsbook.betting_common.domain.selection;

public interface SelectionCallbacks extends SelectionStateSource, SelectionEventSink {
}
