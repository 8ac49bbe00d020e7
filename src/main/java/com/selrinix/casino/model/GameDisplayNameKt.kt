/*
 * Picks the first of the mini image, image URL or fallback image URL that has text, and returns
 * null when none of them does.
 */
package com.selrinix.casino.model

import com.selrinix.utils.primitives.hasText

fun CasinoGameViewModel.getDisplayName(): String? {
    return when {
        getMiniImage().hasText() -> getMiniImage()
        getImageUrl().hasText() -> getImageUrl()
        getFallbackImageUrl().hasText() -> getFallbackImageUrl()
        else -> null
    }
}
