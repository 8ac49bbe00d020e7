/*
 * Declares CasinoGeoListener as a GeolocationObserver with no members of its own.
 */
package casino.activities

import common.geo.GeolocationObserver

class CasinoGeoListener : GeolocationObserver
