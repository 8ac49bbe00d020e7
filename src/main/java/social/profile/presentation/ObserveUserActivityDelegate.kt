/*
 * Runs the user-activity delegate's own observation, suspending for as long as it does.
 */
package social.profile.presentation

private suspend fun ProfileViewModel.observeUserActivityDelegate() {
    userActivityDelegate.observe()
}
