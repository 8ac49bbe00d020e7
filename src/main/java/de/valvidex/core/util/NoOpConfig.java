/*
 * Implementation of ConfigMarker with no fields or methods.
 */
package de.valvidex.core.util;

public final class NoOpConfig implements ConfigMarker {
}
