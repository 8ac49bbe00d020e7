package telnoFen.common.domain.model

/**
 * What the stake offer footer shows: the opt-in action, a loading state, the participating state or the play action.
 */
enum class StakeOfferFooterState {
    NOT_OPTED_IN,
    LOADING,
    PARTICIPATING,
    PLAY,
}
