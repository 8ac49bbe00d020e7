package social.profileSettings.presentation

// Forwards UI events to the view model.
class ProfileSettingsRouteHandler(
    private val viewModel: ProfileSettingsViewModel
) : (ProfileSettingsEvent) -> Unit {
    override fun invoke(
        event: ProfileSettingsEvent
    ) {
        // Each event goes through as is, with no filtering or mapping.
        viewModel.onEvent(event)
    }
}
