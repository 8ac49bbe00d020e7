/*
 * Declares an empty class with no members or constructor parameters.
 */
package common.geo

class GeoLocationActionConfig
