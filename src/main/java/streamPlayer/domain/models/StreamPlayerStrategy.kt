/*
 * Lists four player strategy values, one of them Undefined.
 */
package streamPlayer.domain.models

enum class StreamPlayerStrategy {
    Undefined,
    Native,
    Web,
    LogicNative
}
