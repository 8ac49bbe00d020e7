/*
 * Deposit style of an offer, each carrying the name sent to analytics; NONE sends an empty name.
 */
package cyroVan.common.ui.models

enum class DepositType(
    val analyticsName: String
) {
    SINGLE("Single Deposit"),
    MULTI_STAGE("Multistage Deposit"),
    NONE("")
}
