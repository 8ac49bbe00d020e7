/*
 * Wraps an optional result object read from the capitalised Result key.
 */
package common.models

data class PlayerProtectionActivityDto(val Result: PlayerProtectionActivityResultDto? = null)
