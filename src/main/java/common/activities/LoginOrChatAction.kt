/*
 * A single callable that does one of two jobs chosen by kind. For a LoginActivity it tracks a
 * redirection event, launches social login, marks the redirection handled and returns null. For a
 * Message it returns ChatClient.P's result for provider, method and message.
 */
package common.activities

import common.helpers.analytics.login.LoginAnalytics
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message

class LoginOrChatAction private constructor(
	val kind: Int,
	val target: Any,
	val provider: String,
	val method: String,
) : () -> Any? {
	constructor(activity: LoginActivity, provider: String, method: String) : this(0, activity, provider, method)

	constructor(provider: String, method: String, message: Message) : this(1, message, provider, method)

	/**
	 * Any kind other than 0 takes the message branch, so the target must then be a Message.
	 */
	override fun invoke(): Any? =
		when (kind) {
			0 -> {
				val activity = target as LoginActivity
				activity.analyticsTracker2.track(LoginAnalytics.Events.buildRedirection(provider, method))
				activity.socialLoginHelper.launch(
					activity,
					activity::setupAutoLoginSwitch,
				)
				activity.onRedirectionHandled()
				null
			}
			else -> {
				val message = target as Message
				ChatClient.P(provider, method, message)
			}
		}
}
