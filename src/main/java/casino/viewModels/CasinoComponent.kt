/*
 * Models each kind of block in the casino lobby as one sealed subtype, so a `when` over
 * `CasinoComponent` can cover every case. Each subtype answers `hasContent()` from its own fields,
 * so components that lack enough data to show can be told apart from those that can.
 * `GameProviders`, `MoreCategories` and `PlaySomething` can also be built straight from their
 * network DTOs through secondary constructors, which map nested items with the imported mapper
 * functions.
 */
package casino.viewModels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsLobbyUiModel
import com.selrinix.casino.data.mapper.toCasinoCategory
import com.selrinix.casino.data.mapper.toGameProvider
import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctEvent
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.casino.network.model.MoreCategoriesDto
import com.selrinix.casino.network.model.PlaySomethingDto
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.LoadState

/**
 * Types of components in the casino lobby.
 */
public sealed class CasinoComponent {
	/**
	 * Tells whether the component holds enough data to be shown; each subtype defines its own rule
	 * below.
	 */
	public abstract fun hasContent(): Boolean

	public data class BetanoJackpots(
		val id: Int,
		val title: String,
		val subtitle: String,
		val slug: String,
		val numberOfGames: Int,
		val showTags: Boolean,
		val excludedTags: List<String>,
		val status: BetanoJackpotsState,
		val pools: List<BetanoJackpotPool>,
		val participation: ContributionStatus,
		val games: List<CasinoGameViewModel>,
		val uiModel: BetanoJackpotsLobbyUiModel?
	) : CasinoComponent(), CasinoViewModelMarker {
		/**
		 * All three conditions must hold: a `Ready` state, at least one pool and a non-null
		 * `uiModel`. The `games` list is not checked, so a ready jackpot with pools but no games
		 * still counts as having content.
		 */
		override fun hasContent(): Boolean {
			return status is BetanoJackpotsState.Ready && 
			       pools.isNotEmpty() && uiModel != null
		}
	}

	public data class Category(
		val category: CasinoCategory,
		val gameUiModels: List<GameCardModel>
	) : CasinoComponent() {
		override fun hasContent(): Boolean {
			// This check runs first, so every category type below also needs at least one game.
			if (category.games.isEmpty()) return false
			// A top-ten list needs a full ten entries. For example, nine games returns false,
			// while ten or more passes.
			if (category.categoryType == CasinoCategoryType.TOP_10 && category.games.size < 10) return false
			// A video-themed category passes when it has either a video URL or a poster; it fails
			// only when both are blank.
			if (category.categoryType == CasinoCategoryType.VIDEO_THEMED && 
			    category.videoUrl.isBlank() && category.videoPoster.isBlank()) return false
			// Recently played needs both raw games, checked above, and at least one built card
			// model.
			if (category.categoryType == CasinoCategoryType.RECENTLY_PLAYED && gameUiModels.isEmpty()) return false
			return true
		}
	}

	public data class GameProviders(
		val id: Int,
		val title: String,
		val providers: List<GameProvider>
	) : CasinoComponent() {

		/**
		 * Maps every provider DTO with `toGameProvider()`, keeping the DTO's order.
		 */
		public constructor(gameProvidersDto: GameProvidersDto) : this(
			id = gameProvidersDto.id,
			title = gameProvidersDto.title,
			providers = gameProvidersDto.providers.map { it.toGameProvider() }
		)

		override fun hasContent(): Boolean = providers.isNotEmpty()
	}

	public data class HotColdCategoriesComponent(
		val id: Int,
		val categories: List<CasinoCategory>
	) : CasinoComponent() {
		override fun hasContent(): Boolean {
			// Only hot or cold categories count, and other types are ignored. For example, a hot
			// category with 0 games plus a cold one with 3 gives true.
			return categories.any {
				it.games.isNotEmpty() &&
				(it.categoryType == CasinoCategoryType.HOT_GAMES ||
				it.categoryType == CasinoCategoryType.COLD_GAMES)
			}
		}
	}

	public data class Jackpots(
		val id: Int,
		val title: String,
		val jackpotPools: List<BetanoJackpotPool>,
		val slug: String,
		val image: String,
		val numberOfGames: Int,
		val isJackpotLevelAnimationEnabled: Boolean
	) : CasinoComponent() {
		override fun hasContent(): Boolean = jackpotPools.isNotEmpty()
	}

	public data class MoreCategories(
		val id: Int,
		val title: String,
		val categories: List<CasinoCategory>
	) : CasinoComponent() {
		/**
		 * Maps every category DTO with `toCasinoCategory()`, keeping the DTO's order.
		 */
		public constructor(moreCategoriesDto: MoreCategoriesDto) : this(
			id = moreCategoriesDto.id,
			title = moreCategoriesDto.title,
			categories = moreCategoriesDto.categories.map { it.toCasinoCategory() }
		)
		override fun hasContent(): Boolean = categories.isNotEmpty()
	}


	public data class PersonalizationEnable(
		val id: Int,
		val state: LoadState
	) : CasinoComponent() {
		/**
		 * Always reports content, whatever its `LoadState` is.
		 */
		override fun hasContent(): Boolean = true
	}


	public data class PlaySomething(
		val id: Int
	) : CasinoComponent() {
		public constructor(playSomethingDto: PlaySomethingDto) : this(
			id = playSomethingDto.id
		)
		/**
		 * Has no data of its own beyond `id`, so it always reports content.
		 */
		override fun hasContent(): Boolean = true
	}

	public data class TopWinners(
		val id: Int,
		val category: CasinoCategory,
		val topWinners: List<TopWinner>
	) : CasinoComponent() {
		/**
		 * Only the winners list is checked; `category` is not inspected here.
		 */
		override fun hasContent(): Boolean {
			return topWinners.isNotEmpty()
		}
	}

	public data class Tournaments(
		val id: Int,
		val title: String,
		val events: List<CasinoLobbyUctEvent>,
		val uiEvents: List<UctEvent>
	) : CasinoComponent(), CasinoViewModelMarker {
		/**
		 * Only `events` is checked; an empty `uiEvents` does not hide the component.
		 */
		override fun hasContent(): Boolean {
			return events.isNotEmpty()
		}
	}

	/**
	 * A single shared instance that never has content.
	 */
	public object EmptyComponent : CasinoComponent() {
		override fun hasContent(): Boolean = false
	}

	public data class VideoThemedComponent(
		val id: Int,
		val title: String,
		val videoUrl: String,
		val videoPoster: String,
		val avatarImg: String,
		val game: CasinoGameViewModel,
		val slug: String
	) : CasinoComponent() {
		/**
		 * Needs some way to identify the game, either a code or an id, and some visual, either a
		 * video or a poster. For example, a blank code with id "42" and only a poster gives true.
		 */
		override fun hasContent(): Boolean {
			return (game.gameCode.isNotBlank() || game.gameId.isNotBlank()) && 
			       (videoUrl.isNotBlank() || videoPoster.isNotBlank())
		}
	}
}
