/*
 * Marker interface with no methods; addObserver accepts instances of it.
 */
package common.geo;

public interface GeolocationObserver {}
