/*
 * Numeric platform ids; IOS has id 3 and ANDROID has id 4, so the declaration order does not match
 * the ids.
 */
package com.selrinix.sportsbook.danae.model

enum class Platform(val platformId: Int) {
    DESKTOP(platformId = 1),
    MOBILE(platformId = 2),
    ANDROID(platformId = 4),
    IOS(platformId = 3)
}
