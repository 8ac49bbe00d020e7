/*
 * Server-sent event line prefixes, each with its trailing space, which toString returns.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

internal enum class SSEEventPrefix(val prefix: String) {
    TYPE_MARKER("event: "),
    DATA("data: ");

    override fun toString() = prefix
}
