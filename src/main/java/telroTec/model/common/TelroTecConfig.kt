/*
 * Holds a token and a channel id together as one immutable value with data-class equality.
 */
package telroTec.model.common

internal data class TelroTecConfig(val token: String, val channelId: String)
