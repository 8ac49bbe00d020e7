/*
 * Copies the tile image links from the images part and the two colour codes from the metadata part
 * into one flat asset object.
 */
package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.network.model.GameAssetsDto

fun GameAssetsDto.toGameAssets(): GameAssets =
    GameAssets(
        tile1x1MiniUrl = images.tile1x1MiniUrl,
        tile1x1Url = images.tile1x1Url,
        tile3x4Url = images.tile3x4Url,
        tile4x3Url = images.tile4x3Url,
        tile3x2Url = images.tile3x2Url,
        colorCode = metadata.colourCode,
        colorCode50 = metadata.colourCode50
    )
