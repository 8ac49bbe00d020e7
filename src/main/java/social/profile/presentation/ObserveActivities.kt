/*
 * Suspends while collecting activity effects, routing each one through an ActivityEventCollector.
 */
package social.profile.presentation

private suspend fun ProfileViewModel.observeActivities() {
    userActivityDelegate.actionEvents.collect(ActivityEventCollector(this))
}
