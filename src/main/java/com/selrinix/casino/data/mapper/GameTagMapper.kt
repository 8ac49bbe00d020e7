/*
 * Picks a game's display tag and turns network tags into app tags, typing each one by its type
 * key.
 */
package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.casino.network.model.GameTagDto

fun List<GameTagDto>.findFirstTagNotExcluded(
    excludedTags: List<String>,
    showTags: Boolean
): GameTagDto? {
    // With tags hidden, no tag is chosen, whatever the list holds.
    if (!showTags) return null

    for (tag in this) {
        if (tag.id !in excludedTags) {
            return tag
        }
    }

    return null
}

fun GameTagDto.toGameTag(): GameTag =
    GameTag(
        (GameTagType.map[type] ?: GameTagType.UNDEFINED),
        label,
        id
    )
