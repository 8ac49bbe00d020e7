/*
 * Request body pairing a data string with an integer provider code.
 */
package common.models.geo

data class GeoDecryptBodyRequest(val data: String, val provider: Int)
