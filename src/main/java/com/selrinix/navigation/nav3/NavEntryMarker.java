/*
 * Member-less marker interface for navigation entries; it declares nothing to implement.
 */
package com.selrinix.navigation.nav3;

public interface NavEntryMarker {
}
