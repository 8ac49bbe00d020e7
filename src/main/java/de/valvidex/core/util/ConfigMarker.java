/*
 * Interface with no methods; NoOpConfig implements it.
 */
package de.valvidex.core.util;

public interface ConfigMarker {}
