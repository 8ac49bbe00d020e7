/*
 * Serializable wrapper that keeps the stake as one string field, value.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
public data class Stake(val value: String)
