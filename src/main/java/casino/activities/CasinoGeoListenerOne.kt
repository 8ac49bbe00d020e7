/*
 * Declares an empty GeolocationObserver, so every callback keeps the interface's default
 * behaviour.
 */
package casino.activities

import common.geo.GeolocationObserver

class CasinoGeoListenerOne : GeolocationObserver
