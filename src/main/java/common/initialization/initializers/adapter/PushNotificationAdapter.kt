package common.initialization.initializers.adapter

import gr.valdelor.sportsbook.helpers.PushNotificationManager

/**
 * Adapter exposing the push notification helper
 */
class PushNotificationAdapter(val pushNotificationHelper: PushNotificationManager)
