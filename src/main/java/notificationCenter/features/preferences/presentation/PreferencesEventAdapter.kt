package notificationCenter.features.preferences.presentation

import kotlin.jvm.internal.AdaptedFunctionReference

// Forwards each preferences action to the view model held as the reference's receiver.
internal class PreferencesEventAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (PreferencesAction2) -> Unit {
    /**
     * The receiver must be a NotificationCenterPreferencesViewModel; any other receiver makes this
     * cast throw ClassCastException when the first action is sent.
     */
    override fun invoke(p0: PreferencesAction2) {
        (receiver as NotificationCenterPreferencesViewModel).onEvent(p0)
    }
}
