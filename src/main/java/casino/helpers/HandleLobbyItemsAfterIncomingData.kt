/*
 * Turns a casino tab container from the backend into the manager's list of lobby components,
 * stores it in items, and publishes it through _itemsState. A null container is treated as a
 * failure and leaves items empty. Otherwise each lobby item DTO is mapped by type to one
 * CasinoComponent. Categories and jackpot pools are built from the DTO's own data. Tournaments,
 * top winners, Betano jackpots and video viewer settings are read from state the manager already
 * holds, so they reflect whatever those fields contain at the moment this runs. Observers receive
 * the finished list together with the caller's reset flag.
 */
package casino.helpers

import casino.helpers.CasinoLobbyItemsManager.ItemsState
import casino.mappers.pickImageUrl
import casino.viewModels.CasinoComponent
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.JackpotPoolLevel
import com.selrinix.casino.model.JackpotPoolMedia
import com.selrinix.casino.network.model.BetanoJackpotsCasinoLobbyDto
import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.casino.network.model.HotColdCategoriesDto
import com.selrinix.casino.network.model.JackpotsCasinoLobbyDto
import com.selrinix.casino.network.model.MoreCategoriesDto
import com.selrinix.casino.network.model.PersonalizationEnableDto
import com.selrinix.casino.network.model.PlaySomethingDto
import com.selrinix.casino.network.model.TopWinnersCasinoLobbyDto
import com.selrinix.casino.network.model.UctLobbyDto
import com.selrinix.casino.network.model.VideoThemedComponentDto
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.GameImages
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.casino.data.mapper.findFirstTagNotExcluded
import com.selrinix.casino.data.mapper.toCasinoCategory
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.data.mapper.toGameAssets
import com.selrinix.casino.data.mapper.toGameProvider
import com.selrinix.casino.data.mapper.toGameTag
import com.selrinix.casino.ui.mapper.toUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.utils.primitives.hasText

suspend fun CasinoLobbyItemsManager.handleLobbyItemsAfterIncomingData(
    casinoTabContainer: CasinoTabContainerDto?,
    reset: Boolean
) {
    // With no container there is nothing to render, so items is emptied and a failure with an
    // empty message is published instead of keeping components from an earlier load.
    if (casinoTabContainer == null) {
        items = emptyList()
        _itemsState.value = ItemsState.LobbyItemsFailure("")
    } else {
        // Exactly one component comes out per lobby item, in backend order. Unmatched types become
        // EmptyComponent rather than being dropped, so the list size always equals lobbyItems'
        // size.
        val filtered = casinoTabContainer.lobbyItems.map {
            when (it) {
                is CategoryDto -> {
                    // The games built here feed both each game's UI model and the component's
                    // category, so the tiles and the category describe the same game list.
                    val categoryGames = buildGames(it)
                    val gameViewModels = categoryGames.map { game ->
                        gameUiModelMapper.toUiModel(
                            model = game,
                            category = it.toCasinoCategory(categoryGames)
                        )
                    }
                    CasinoComponent.CategoryComponent(
                        category = it.toCasinoCategory(categoryGames),
                        games = gameViewModels
                    )
                }

                is PlaySomethingDto ->
                    CasinoComponent.PlaySomethingComponent(it)

                is MoreCategoriesDto ->
                    CasinoComponent.MoreCategoriesComponent(it)

                is GameProvidersDto ->
                    CasinoComponent.GameProvidersComponent(it)

                is JackpotsCasinoLobbyDto -> {
                    // Each pool becomes one JackpotPool. id is the enclosing lobby component's id,
                    // while jackpotId is the pool's own id. The maximum value and every level
                    // value go through the same amount mapper. Missing mediaAssets fall back to
                    // empty strings for each media field.
                    val pools = it.jackpotPools.map { pool ->
                        JackpotPool(
                            id = it.id,
                            jackpotId = pool.id,
                            name = pool.name,
                            code = pool.code,
                            key = pool.key,
                            numberOfGames = pool.numberOfGames,
                            logo = pool.image,
                            provider = pool.provider.toGameProvider(),
                            maxJackpotValue = gameUiMapperPair.amountMapper.toAmount(pool.maxJackpotValue),
                            description = pool.description,
                            levels = pool.levels.map { level ->
                                JackpotPoolLevel(
                                    name = level.name,
                                    code = level.code,
                                    key = level.key,
                                    value = gameUiMapperPair.amountMapper.toAmount(level.value),
                                )
                            },
                            games = pool.games.map { dto ->
                                val mapper = gameUiMapperPair.gameUiModelMapper
                                val rules = mapper.gameTileRules
                                // isNew is taken from the tile rules with a fixed argument, so
                                // every game in the pool gets the same value.
                                val isNew = rules.isVisible(true)
                                // With new images enabled, the thumbnail is the first non-blank of
                                // the backend tile1x1Url, miniImage, imageNew and image, otherwise
                                // "". For example, a blank tile1x1Url and a miniImage of "m.png"
                                // give "m.png". With new images off, pickImageUrl decides.
                                val thumb = when {
                                    rules.useNewImages -> {
                                        val backend = dto.assets.images.tile1x1Url
                                        when {
                                            backend.hasText() -> backend
                                            dto.miniImage.hasText() -> dto.miniImage
                                            dto.imageNew.hasText() -> dto.imageNew
                                            dto.image.hasText() -> dto.image
                                            else -> ""
                                        }
                                    }

                                    else -> pickImageUrl(dto)
                                }
                                // The main image for the Tile model swaps sources depending on
                                // useNewImages, whereas the mainImage field below is always
                                // dto.image.
                                val main = if (rules.useNewImages) pickImageUrl(dto) else dto.image
                                // The displayed tag is the first one the component's excludedTags
                                // and showTags allow. When none qualifies, a default GameTag is
                                // used, so gameTag is never null.
                                val firstTag = dto.tags.findFirstTagNotExcluded(
                                    excludedTags = it.excludedTags,
                                    showTags = it.showTags
                                )?.toGameTag() ?: GameTag()
                                val tags = dto.tags.map { t -> t.toGameTag() }
                                val assets = dto.assets.toGameAssets()

                                // A non-positive tableId is normalised to -1. For example, 0
                                // becomes -1 and 12 stays 12.
                                CasinoMiniGameUiModel(
                                    id = dto.id,
                                    provider = dto.provider.toGameProvider(),
                                    tableId = dto.tableId.takeIf { id -> id > 0 } ?: -1,
                                    gameCode = dto.gameCode,
                                    thumbnail = thumb,
                                    mainImage = dto.image,
                                    miniImage = dto.miniImage,
                                    largeImage = dto.largeImage,
                                    description = dto.description,
                                    gameUrl = dto.subPath,
                                    rtp = dto.rtp,
                                    images = GameImages.Tile.Remote(
                                        ImageSource.Url(value = thumb),
                                        ImageSource.Url(value = main)
                                    ),
                                    gameTag = firstTag,
                                    isNew = isNew,
                                    tags = tags,
                                    assets = assets,
                                    jackpotName = dto.jackpotName,
                                    isUsingNewImages = rules.useNewImages,
                                )
                            },
                            assets = JackpotPoolMedia(
                                pool.mediaAssets?.background ?: "",
                                pool.mediaAssets?.logo ?: "",
                                pool.mediaAssets?.main1 ?: "",
                                pool.mediaAssets?.main2 ?: "",
                                pool.mediaAssets?.supportive3 ?: "",
                                pool.mediaAssets?.supportive4 ?: ""
                            )
                        )
                    }

                    CasinoComponent.JackpotsComponent(
                        id = it.id,
                        title = it.title,
                        pools = pools,
                        slug = it.slug,
                        logo = it.image,
                        numberOfGames = it.numberOfGames,
                        isJackpotLevelAnimationEnabled = it.isJackpotLevelAnimationEnabled,
                    )
                }

                is VideoThemedComponentDto -> {
                    // The component is first built with a plain view model and then copied with
                    // this one, so the final game is the version carrying the manager's
                    // viewerSettings.
                    val viewModel = it.game.toCasinoGameViewModel()
                        .copyWith(viewerSettings = viewerSettings)
                    CasinoComponent.VideoThemedComponent(
                        id = it.id,
                        title = it.title,
                        videoUrl = it.videoUrl,
                        posterUrl = it.videoPoster,
                        avatarUrl = it.avatarImg,
                        game = it.game.toCasinoGameViewModel(),
                        gameCode = it.slug,
                    ).copy(game = viewModel)
                }

                is PersonalizationEnableDto ->
                    CasinoComponent.PersonalizationEnableComponent(
                        id = it.id,
                        status = LoadState.DefaultState.INSTANCE,
                    )

                is UctLobbyDto -> {
                    // Tournaments are a copy of uctEvents as they are at this moment, and no
                    // tournament starts out loading. Later changes to uctEvents reach the UI only
                    // through another update.
                    CasinoComponent.TournamentsComponent(
                        id = it.id,
                        title = it.title,
                        tournaments = uctEvents.toList(),
                        loadingIds = emptyList()
                    )
                }

                is TopWinnersCasinoLobbyDto -> {
                    val categoryDto = it.category
                    // Each current top winner is copied with its game view model stripped of tags
                    // according to this category's excludedTags and showTags. The winner objects
                    // held by the manager are left unchanged.
                    CasinoComponent.TopWinnersComponent(
                        id = it.id,
                        category = categoryDto.toCasinoCategory(),
                        topWinnerItems = topWinners.toList().map { winner ->
                            winner.copy(
                                gameViewModel = winner.gameViewModel.copyWithoutExcludedTags(
                                    excludedTags = categoryDto.excludedTags,
                                    showTags = categoryDto.showTags
                                )
                            )
                        },
                    )
                }

                is HotColdCategoriesDto ->
                    CasinoComponent.HotColdCategoriesComponent(
                        id = it.id,
                        categories = it.categories.mapNotNull(::toCategoryItem).distinct()
                    )

                is BetanoJackpotsCasinoLobbyDto -> {
                    // The snapshot is read once, so the active tab, pools, tab status and games
                    // all come from the same snapshot object. Its games are then filtered by this
                    // component's excluded and shown tags.
                    val s = betanoJackpotsSnapshot
                    CasinoComponent.BetanoJackpotsComponent(
                        id = it.id,
                        title = it.title,
                        subTitle = it.subTitle,
                        slug = it.slug,
                        numberOfGames = it.numberOfGames,
                        showTags = it.showTags,
                        excludedTags = it.excludedTags,
                        isActiveTab = s.isActiveTab,
                        pools = s.pools,
                        tabStatus = s.tabStatus,
                        games = s.games.filterGames(it.excludedTags, it.showTags),
                        promoMessage = null
                    )
                }

                else -> CasinoComponent.EmptyComponent

            }
        }
        // items is assigned before the state is emitted, and the state carries a copy of the list,
        // so replacing items later does not alter an already emitted Loaded value.
        items = filtered
        _itemsState.value = ItemsState.Loaded(items.toList(), reset)
    }
}
