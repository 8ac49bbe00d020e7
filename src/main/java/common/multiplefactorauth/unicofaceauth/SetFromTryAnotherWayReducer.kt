/*
 * Returns a copy of the given state with only fromTryAnotherWay set to value.
 */
package common.multiplefactorauth.unicofaceauth

class SetFromTryAnotherWayReducer(val value: Boolean) :
    (UnicoFaceAuthState) -> UnicoFaceAuthState {
    override fun invoke(state: UnicoFaceAuthState): UnicoFaceAuthState =
        state.copy(fromTryAnotherWay = value)
}
