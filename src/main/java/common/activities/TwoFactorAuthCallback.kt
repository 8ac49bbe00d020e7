/*
 * After login answers with a second-factor requirement, gathers credentials and options from
 * LoginActivity into one TwoFactorAuthData. A Face method shows UnicoFaceAuthFragment over the
 * content view with that data and a matching bundle. Any other method goes to
 * LoginActivity.showTwoFactorAuth. Loading is turned off first on every path, including the early
 * return.
 */
package common.activities

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.selrinix.utils.enums.LoginType
import common.helpers.ResultCallbackTask
import common.mappers.login.TwoFactorAuthPreference
import common.models.TwoFactorAuthCallbackData
import common.multiplefactorauth.twofactorauth.TwoFactorAuthData
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthFragment

class TwoFactorAuthCallback(
    val activity: LoginActivity,
    val socialToken: String?
) : ResultCallbackTask<TwoFactorAuthCallbackData>() {
    override fun onResult(input: TwoFactorAuthCallbackData) {
        // Stop loading state
        activity.setLoadingState(false)

        val twoFactorAuthCallbackData = input

        // With the new login flow, the prefixed login id is used instead of the typed username.
        val username = if (activity.newLoginEnabled) {
            activity.prefixedLoginId
        } else {
            activity.usernameEditText.text.toString()
        }

        // Mobile OTP login carries an empty password rather than the typed one.
        val password = if (twoFactorAuthCallbackData.isMobileOtp) {
            ""
        } else {
            activity.passwordEditText.text.toString()
        }

        // Handle mobile OTP specific logic
        val mobileOtpLoginConfiguration = if (twoFactorAuthCallbackData.isMobileOtp) {
            // This is null when the login is not mobile OTP or when no login configuration is
            // loaded.
            activity.loginConfigurationData?.mobileOtpLoginConfiguration
        } else null
        val contactInfo = twoFactorAuthCallbackData.contactInfo
        val showVoiceCall = twoFactorAuthCallbackData.isVoiceCallEnabled
        val loginType = activity.loginType

        // Biometric login takes the stored password login id method, which may be null; other
        // logins use the activity's default code.
        val loginIdMethod = if (loginType == LoginType.BIOMETRICS.type) {
            activity.loginPreferences.getLoginIdMethod()?.passwordLoginIdMethod?.method
        } else {
            activity.defaultLoginMethodCode
        }

        val twoFactorData = TwoFactorAuthData(
            username = username,
            password = password,
            contactInfo = contactInfo,
            isVoiceCallEnabled = showVoiceCall,
            socialToken = socialToken,
            loginType = loginType,
            loginIdType = loginIdMethod,
            alternativeMethods = twoFactorAuthCallbackData.alternativeMethods,
            method = twoFactorAuthCallbackData.currentMethod,
            displayTrustThisDevice = twoFactorAuthCallbackData.displayTrustThisDevice,
            faceAuthData = twoFactorAuthCallbackData.faceAuthData,
            isMobileOtp = twoFactorAuthCallbackData.isMobileOtp,
            mobileOtpLoginConfiguration = mobileOtpLoginConfiguration
        )

        // Check if Face auth is needed
        val twoFactorAuthPreference =
            TwoFactorAuthPreference.fromCode(twoFactorAuthCallbackData.currentMethod)
        if (twoFactorAuthPreference == TwoFactorAuthPreference.Face) {
            // Navigate to Unico Face Auth
            if (activity.supportFragmentManager.isStateSaved) {
                // FragmentManager throws IllegalStateException on a commit after state is saved,
                // so nothing is shown in that case.
                return
            }
            val unicoFaceAuthFragment = UnicoFaceAuthFragment()
            unicoFaceAuthFragment.listener = TwoFactorAuthCallbacks(activity, twoFactorData)

            // The bundle repeats fields already inside two_factor_auth_data; from_try_another_way
            // is always true on this path.
            val arguments = bundleOf("username" to username, "password" to password).apply {
                putString("social_token", socialToken)
                putString("login_type", loginType)
                putBoolean("from_try_another_way", true)
                putParcelable("two_factor_auth_data", twoFactorData)

                // login_id_type and face_auth_data are left out of the bundle when null.
                loginIdMethod?.let {
                    putInt("login_id_type", it)
                }

                twoFactorData.faceAuthData?.let {
                    putParcelable("face_auth_data", it)
                }
            }

            unicoFaceAuthFragment.arguments = arguments
            // The fragment is added without a back stack entry.
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, unicoFaceAuthFragment, null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
            // Returning here keeps the regular two-factor screen from opening as well.
            return
        }

        // Continue with the regular two-factor authentication flow
        LoginActivity.showTwoFactorAuth(activity, twoFactorData)
    }
}
