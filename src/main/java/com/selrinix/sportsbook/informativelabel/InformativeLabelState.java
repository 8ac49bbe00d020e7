/*
 * Marker type with no members, implemented by LiveState and PreState.
 */
package com.selrinix.sportsbook.informativelabel;

public interface InformativeLabelState {
}
