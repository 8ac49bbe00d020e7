/*
 * Adds no members to GeolocationObserver, so it relies on whatever default behaviour that
 * interface provides.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.geo.GeolocationObserver

class GeoListener : GeolocationObserver
