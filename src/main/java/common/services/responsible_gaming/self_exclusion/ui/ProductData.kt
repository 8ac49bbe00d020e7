/*
 * Display texts for one excluded product; endDate and excludedText may be null.
 */
package common.services.responsible_gaming.self_exclusion.ui

data class ProductData(
    val endDate: String?,
    val excludedText: String?,
    val title: String,
    val subtitle: String,
)
