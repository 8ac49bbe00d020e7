package com.selrinix.navigation.nav3;

/**
 * A destination key of a Navigation 3 graph; keys are the entries a {@link NavBackStack} holds.
 */
public interface NavKey extends NavEntryMarker {
}
