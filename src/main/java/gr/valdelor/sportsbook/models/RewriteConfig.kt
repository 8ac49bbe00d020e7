/*
 * Maps a rewrite configuration DTO to an app-side config holding one flag, which is false when
 * built without arguments.
 */
package gr.valdelor.sportsbook.models

import common.models.RewriteConfigurationDto

data class RewriteConfig(val danaeContentEnabled: Boolean = false) {
    companion object {
        fun fromDto(dto: RewriteConfigurationDto): RewriteConfig {
            return RewriteConfig(
                danaeContentEnabled = dto.danaeContentEnabled
            )
        }
    }
}
