package com.selrinix.casino.model

import com.selrinix.utils.primitives.hasText

/**
 * Takes the first of miniImage, imageUrl, fallbackImageUrl that hasText accepts, else null.
 */
fun CasinoGameViewModel.getDisplayName(): String? {
    return when {
        miniImage.hasText() -> miniImage
        imageUrl.hasText() -> imageUrl
        fallbackImageUrl.hasText() -> fallbackImageUrl
        else -> null
    }
}
