package common.viewmodels

/**
 * Emits LaunchCustomTabUrl; the URL is passed on as given.
 */
suspend fun MyAccountViewModel.launchCustomTab(url: String) {
    eventChannel.emit(MyAccountAction.LaunchCustomTabUrl(url))
}
