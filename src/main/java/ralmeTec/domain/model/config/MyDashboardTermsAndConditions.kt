/*
 * Pairs a terms-and-conditions link label with its target URL.
 */
package ralmeTec.domain.model.config

data class MyDashboardTermsAndConditions(
    val label: String,
    val url: String,
)
