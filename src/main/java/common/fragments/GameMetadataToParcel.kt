package common.fragments

import casino.viewModels.GenericGameViewModel
import com.selrinix.casino.ui.mapper.toViewModel
import common.models.GenericGameParcel

internal class GameMetadataToParcel(
    private val gameMetadata: GenericGameViewModel.GameMetadata
) {
    /**
     * Maps each metadata kind to its parcel. Casino games go through the mapper; virtuals copy
     * title into gameTitle. None yields null, which callers must handle.
     */
    fun run(): GenericGameParcel? = when (val gameMetadata = gameMetadata) {
        is GenericGameViewModel.GameMetadata.CasinoGame -> GenericGameParcel.CasinoGameParcel(gameMetadata.game.toViewModel())

        is GenericGameViewModel.GameMetadata.VirtualsGame ->
            GenericGameParcel.VirtualsGameParcel(
                gameTitle = gameMetadata.title,
                gameCode = gameMetadata.gameCode,
                gameId = gameMetadata.gameId,
                gameImageUrl = gameMetadata.gameImage
            )
        GenericGameViewModel.GameMetadata.None -> null
    }
}
