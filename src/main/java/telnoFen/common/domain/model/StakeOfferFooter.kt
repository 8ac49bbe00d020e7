/*
 * Holds footer visibility, an optional play URL and the footer state, which is not opted in by
 * default.
 */
package telnoFen.common.domain.model

data class StakeOfferFooter(
    val isVisible: Boolean = false,
    val playUrl: String? = null,
    val footerState: StakeOfferFooterState = StakeOfferFooterState.NOT_OPTED_IN,
)
