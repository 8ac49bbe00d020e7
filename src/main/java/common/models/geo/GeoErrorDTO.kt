/*
 * Error details with a title, message and helper link, all nullable.
 */
package common.models.geo

data class GeoErrorDTO (
    val title: String? = null,
    val message: String? = null,
    val helperLink: String? = null
)
