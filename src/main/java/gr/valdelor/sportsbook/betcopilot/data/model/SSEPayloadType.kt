/*
 * Wire names of the server-sent event types, ending with end; toString returns that name
 * unchanged.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

internal enum class SSEPayloadType(val type: String) {
    METADATA("metadata"),
    DATA("data"),
    RECOMMENDATIONS("recommendations"),
    COMPONENT_RECOMMENDATIONS("component-recommendations"),
    END("end");

    override fun toString() = type
}
