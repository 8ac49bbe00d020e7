/*
 * Runs one of two fragment actions by kind: 0 navigates to a new AccountSettingsScreen, and any
 * other value calls socialUserHelper.handleUserAction.
 */
package social.host

import social.accountSettings.navigation.AccountSettingsScreen

class SocialHostSettingsAction(
    val fragment: SocialHostFragment,
    val kind: Int,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        when (kind) {
            0 -> fragment.navigator.navigateToRoute(AccountSettingsScreen(), true)
            else -> fragment.socialUserHelper.handleUserAction()
        }
    }
}
