package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.network.model.GameAssetsDto

/**
 * The mini 1x1 tile becomes answerImageUrl, not one of the sized images.
 */
fun GameAssetsDto.toGameAssets(): GameAssets =
    GameAssets(
        answerImageUrl = images.tile1x1MiniUrl,
        image1x1Url = images.tile1x1Url,
        image3x4Url = images.tile3x4Url,
        image4x3Url = images.tile4x3Url,
        image3x2Url = images.tile3x2Url,
        imageNewColourCode = metadata.colourCode,
        imageNewColourCode50 = metadata.colourCode50
    )
