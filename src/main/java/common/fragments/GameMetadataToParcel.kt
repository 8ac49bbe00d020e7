package common.fragments

import casino.viewModels.GenericGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import common.models.GenericGameParcel

internal class GameMetadataToParcel(
    private val gameMetadata: GenericGameViewModel.GameMetadata
) {
    /**
     * Maps each metadata kind to its parcel. Casino games go through the mapper; virtuals copy
     * title into gameCtr. None yields null, which callers must handle.
     */
    fun run(): GenericGameParcel? = when (val gameMetadata = gameMetadata) {
        is GenericGameViewModel.GameMetadata.CasinoGame -> GenericGameParcel.CasinoGameParcel(CasinoGameMapper.toViewModel(gameMetadata.game))

        is GenericGameViewModel.GameMetadata.VirtualsGame ->
            GenericGameParcel.VirtualsGameParcel(
                gameCtr = gameMetadata.title,
                gameCode = gameMetadata.gameCode,
                gameId = gameMetadata.gameId,
                gameImage = gameMetadata.gameImage
            )
        GenericGameViewModel.GameMetadata.None -> null
    }
}
