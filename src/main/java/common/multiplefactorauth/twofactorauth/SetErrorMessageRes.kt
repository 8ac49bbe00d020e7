/*
 * Reducer that returns a copy of the 2FA state with loading cleared and the given error resource
 * id set.
 */
package common.multiplefactorauth.twofactorauth

internal class SetErrorMessageRes(private val errorMessageRes: Int) : (TwoFactorAuthState) -> TwoFactorAuthState {

    override fun invoke(state: TwoFactorAuthState): TwoFactorAuthState = state.copy(
        isLoading = false,
        errorMessageRes = errorMessageRes
    )
}
