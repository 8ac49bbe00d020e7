/*
 * Records the user's logged-in flag in shared preferences under IS_LOGGED_IN.
 */
package common.helpers

fun SbCasinoUserHelper.saveLoggedInState(isUserLoggedIn: Boolean) {
    sharedPreferences.putBoolean("IS_LOGGED_IN", isUserLoggedIn)
}
