package common.viewmodels

/**
 * Emits CustomTabIntentLaunchUrl; the URL is passed on as given.
 */
suspend fun MyAccountViewModel.launchCustomTab(url: String) {
    eventChannel.emit(MyAccountAction.CustomTabIntentLaunchUrl(url))
}
