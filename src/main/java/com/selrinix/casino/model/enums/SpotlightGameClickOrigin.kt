/*
 * Lists the three places a spotlight game click can come from.
 */
package com.selrinix.casino.model.enums

enum class SpotlightGameClickOrigin {
    GAME_TILE,
    CTA_BUTTON,
    BANNER
}
