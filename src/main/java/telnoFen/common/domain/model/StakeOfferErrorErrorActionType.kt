/*
 * Lists the two kinds of error action: retry and login.
 */
package telnoFen.common.domain.model

enum class StakeOfferErrorErrorActionType {
    RETRY,
    LOGIN,
}
