package social.network.presentation

// Forwards every screen event to the view model as an action
internal fun socialNetworkCallback(
    viewModel: SocialNetworkViewModel
): (SocialNetworkEvent) -> Unit = { event ->
    viewModel.onEvent(SocialNetworkAction.OnSocialNetworkEvent(event))
}
