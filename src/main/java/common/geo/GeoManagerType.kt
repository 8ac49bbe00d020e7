/*
 * Lists the four geo manager kinds as enum constants, including NOT_SET.
 */
package common.geo

enum class GeoManagerType {
    GEO_LOCS,
    GEO_COMPLY,
    SENTINEL,
    NOT_SET
}
