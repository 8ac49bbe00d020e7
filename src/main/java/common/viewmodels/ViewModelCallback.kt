/*
 * Implements GeolocationObserver with no class body and no members of its own.
 */
package common.viewmodels

import common.geo.GeolocationObserver

class ViewModelCallback : GeolocationObserver
