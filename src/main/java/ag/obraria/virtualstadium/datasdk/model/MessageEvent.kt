/*
 * Data record of one message event: its identifiers, sport, type, icon, localized message lines
 * and two timing values in seconds.
 */
package ag.obraria.virtualstadium.datasdk.model

/**
 * The nullable fields have no default values, so every argument must be passed when constructing
 * an instance.
 */
data class MessageEvent(
    val messageId: String,
    val srEventId: String?,
    val externalId: String?,
    val metadata: Map<String, String>?,
    val tag: String?,
    val sport: Sport,
    val type: MessageEventType,
    val icon: EventIcon,
    val title: String,
    val translationKey: String?,
    val message: List<LocalizedText>,
    val boldEventInfoSection: List<String>?,
    val eventDurationSeconds: Int,
    val betStopTimeoutSeconds: Int
)
