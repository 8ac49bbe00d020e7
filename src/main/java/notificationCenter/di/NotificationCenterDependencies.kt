/*
 * Keeps the user helper and exposes its logged-in flow as casinoUserFlow.
 */
package notificationCenter.di

import common.helpers.SbCasinoUserHelper

class NotificationCenterDependencies(val userHelper: SbCasinoUserHelper) {
    val casinoUserFlow = userHelper.loggedInFlow
}
