/*
 * Bridges the MFA listener callbacks to the 2FA fragment and its view model. Entered credentials
 * and resend both remove the fragment and then finish its host activity. A failure sends the
 * try-another-way event and may add an error event.
 */
package common.multiplefactorauth.twofactorauth

import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import common.multiplefactorauth.common.BaseMfaFragment

class TwoFactorAuthFragmentCallbacks(
    private val fragment: TwoFactorAuthFragment,
) : BaseMfaFragment.MfaListener {
    override fun onCredentialsEntered(username: String?, password: String?) {
        TwoFactorAuthFragment.removeFragment(fragment)

        // requireActivity throws when the fragment is no longer attached, so that failure is
        // logged rather than crashing after removal.
        try {
            fragment.requireActivity().finish()
        } catch (e : Throwable) {
            Logger3.logException(e)
        }
    }
    override fun onResend() {
        TwoFactorAuthFragment.removeFragment(fragment)
        try {
            fragment.requireActivity().finish()
        } catch (e : Throwable) {
            Logger3.logException(e)
        }
    }

    override fun onFailure(errorMessage: String?) {
        fragment.viewModel.onEvent(TwoFactorAuthEvent2.OnTryAnotherWayClicked)
        // A null message sends no error event, while an empty one falls back to the generic error
        // string.
        errorMessage?.let {
            val error = errorMessage.ifEmpty { fragment.resources.getString(R.string.generic___error) }
            fragment.viewModel.onEvent(TwoFactorAuthEvent2.OnErrorFaceAuth(error))
        }

    }

    override fun onClose() {

    }
}
