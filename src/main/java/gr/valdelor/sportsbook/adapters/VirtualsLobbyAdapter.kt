/*
 * Builds the rows of a virtual games lobby list, where the view type number chooses one of five
 * view holder kinds and binding casts the item at a position to the list item subclass that kind
 * expects. Clicks inside rows land in private listener objects that reshape their arguments and
 * forward them to the single VirtualsLobbyCallbacks given by the owner. The adapter shows only
 * what lobbyItemList held at the last refreshItems call, so the owner must assign that list before
 * refreshing. Video rows start their player when attached to the window and cancel playback when
 * detached, all reading one shared player action stream.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import casino.enums.PlayersAction
import casino.helpers.PlayerPool
import casino.viewModels.CasinoComponent
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.adapters.DiffRecyclerAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.databinding.RowStartingSoonLobbyBinding
import gr.valdelor.sportsbook.databinding.VirtualGamesLobbyRowBinding
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.VirtualResultListHelper
import gr.valdelor.sportsbook.viewholders.virtuals.CasinoGridViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.RecentlyPlayedViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.RecommendedViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VideoThemedComponentViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsStartingSoonViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * lobbyCallbacks is public so the owner can read back the same callbacks the rows report to; the
 * other collaborators are only handed on to the view holders built in onCreateViewHolder.
 */
class VirtualsLobbyAdapter(
    private val analyticsEngine: AnalyticsEventListener,
    private val imageUtils: ImageUtilsIf,
    private val viewFactory: ViewComponentFactory,
    val lobbyCallbacks: VirtualsLobbyCallbacks,
    private val localConfiguration: TerritoryManager,
    private val betslip: BetSlip,
    virtualsAdapterHelper: VirtualResultListHelper,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val videoPlayerPool: PlayerPool,
    playerActions: SharedFlow<PlayersAction>,
    private val themeDataStoreHelper: ThemeDataStoreHelper
): DiffRecyclerAdapter<VirtualsLobbyListItem>() {
    /**
     * Every click from every row kind ends in one of these methods; onGameLaunched is shared by
     * the games grid and the recommended rows, so its nullable provider, category and virtual flag
     * let each caller fill in what it has.
     */
    interface VirtualsLobbyCallbacks {
        fun onVideoGameClicked(gameName: String, gameCode: String, gameProvider: String, imgUrl: String, videoUrl: String)
        fun onSeeAllClicked(categoryId: Int)
        fun onRecentlyPlayedClicked(slug: String, gameProvider: String)
        fun onGameLaunched(gameName: String, slug: String, gameProvider: String?, categoryId: Int?, imageUrl: String, isVirtual: Boolean?)
        fun onStartingSoonClicked(categoryId: Int, gameName: String, gameCode: String, gameProvider: String, position: Int?, tournamentId: String?)
    }

    /**
     * The constructor's playerActions is kept as a plain Flow and passed to every video holder,
     * so all of them read the same stream.
     */
    private val playerActions: Flow<PlayersAction> = playerActions

    /**
     * Assigning this list changes nothing on screen by itself; refreshItems copies it into the
     * backing list.
     */
    var lobbyItemList: List<VirtualsLobbyListItem> = emptyList()

    /**
     * Grid clicks go to onGameLaunched with isVirtual fixed to false, while customPosition, isLive
     * and providerImage are not passed on.
     */
    private val gamesCallback = object : VirtualsAdapterHelper.VirtualEventIf {

        override fun newGame(
            customPosition: Int,
            title: String,
            imageUrl: String,
            slug: String,
            isLive: Boolean,
            providerName: String,
            providerImage: String,
            categoryId: Int
        ) {
            lobbyCallbacks.onGameLaunched(title, slug, providerName, categoryId, imageUrl, false)
        }
    }

    /**
     * Only slug and provider reach the owner; categoryId, title, isLive and imageUrl are dropped.
     */
    private val recentlyPlayedCallback = object : VirtualsRecentlyPlayedListener {
        override fun onRecentlyPlayedItemClicked(
            categoryId: Int,
            slug: String,
            title: String,
            isLive: Boolean,
            provider: String,
            imageUrl: String,
        ) {
            lobbyCallbacks.onRecentlyPlayedClicked(slug, provider)
        }
    }

    /**
     * Forwards all six values by name; the non-null Int position is widened to the callback's Int?
     * parameter.
     */
    private val startingSoonCallback = object : VirtualsGameListener {
        override fun onStartingSoonGameClicked(
            categoryId: Int,
            gameName: String,
            gameCode: String,
            gameProvider: String,
            position: Int,
            tournamentId: String?
        ) {
            lobbyCallbacks.onStartingSoonClicked(
                categoryId = categoryId,
                gameName = gameName,
                gameCode = gameCode,
                gameProvider = gameProvider,
                position = position,
                tournamentId = tournamentId
            )
        }
    }

    /**
     * gameCode is passed on as the slug, and a null imgUrl becomes an empty string because
     * onGameLaunched takes a non-null imageUrl; position, categoryName and isLobby are not
     * forwarded.
     */
    private val recommendedCallback = object : RecommendedCallback {
        override fun onRecommendedItemClicked(
            position: Int,
            categoryId: Int,
            categoryName: String,
            gameName: String,
            gameCode: String,
            providerName: String,
            imgUrl: String?,
            isVirtual: Boolean,
            isLobby: Boolean
        ) {
            lobbyCallbacks.onGameLaunched(
                gameName = gameName,
                slug = gameCode,
                gameProvider = providerName,
                categoryId = categoryId,
                imageUrl = imgUrl ?: "",
                isVirtual = isVirtual
            )
        }
    }

    // Replaces the adapter's backing list with the current lobby items
    override fun refreshItems() {
        // Clearing before adding keeps the backing list an exact copy of lobbyItemList; an empty
        // lobbyItemList leaves the adapter empty.
        items.clear()
        items.addAll(lobbyItemList)
    }

    /**
     * Each attach starts player actions and binds a player again, so a video row scrolled off and
     * back on resumes getting a player; other holder kinds fall through the safe cast untouched.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? VideoThemedComponentViewHolder)?.apply {
            startPlayerActions()
            bindPlayer()
        }
    }

    /**
     * Pairs with the attach step above, so video rows out of view stop playing.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? VideoThemedComponentViewHolder)?.cancelPlayback()
    }

    /**
     * viewType is matched against VirtualsLobbyWidgetType numbers; any number not listed creates a
     * grid holder with a null callback, so clicks in such a row reach no lobby callback through
     * this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The video holder receives the shared playerActions flow and a function reference to
            // onVideoGameClicked instead of a listener object.
            VirtualsLobbyWidgetType.VIDEO.number -> {
                VideoThemedComponentViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_video_themed_component_altered, parent, false),
                    imageUtils,
                    lifecycleScope,
                    dispatcherProvider,
                    videoPlayerPool,
                    playerActions,
                    lobbyCallbacks::onVideoGameClicked
                )
            }

            VirtualsLobbyWidgetType.VIRTUAL_GAMES.number -> {
                CasinoGridViewHolder(
                    VirtualGamesLobbyRowBinding.inflate(LayoutInflater.from(parent.context), parent),
                    imageUtils,
                    gamesCallback
                )
            }

            VirtualsLobbyWidgetType.RECENTLY_PLAYED.number -> {
                RecentlyPlayedViewHolder(
                    GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    recentlyPlayedCallback
                )
            }

            // The starting soon row gets the most collaborators (view factory, analytics,
            // territory settings, bet slip and theme store) next to its click listener.
            VirtualsLobbyWidgetType.STARTING_SOON.number -> {
                VirtualsStartingSoonViewHolder(
                    RowStartingSoonLobbyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageUtils,
                    viewFactory,
                    analyticsEngine,
                    localConfiguration,
                    betslip,
                    startingSoonCallback,
                    themeDataStoreHelper
                )
            }

            VirtualsLobbyWidgetType.RECOMMENDED.number -> {
                RecommendedViewHolder(
                    GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageUtils,
                    recommendedCallback
                )
            }

            else -> {
                CasinoGridViewHolder(
                    VirtualGamesLobbyRowBinding.inflate(LayoutInflater.from(parent.context), parent),
                    imageUtils,
                    null
                )
            }
        }
    }

    /**
     * The branch is chosen by the holder's class, and each branch then casts the item at position
     * to one subclass; if the item there does not match the holder's view type, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoThemedComponentViewHolder -> {
                holder.itemView.setViewTag("virtuals-lobby-video")
                // A video holder is only created for the VIDEO view type, so the item here is
                // expected to be a VirtualVideoItem.
                val listItem = getItem(position) as VirtualsLobbyListItem.VirtualVideoItem
                val item = listItem.game
                val videoUrlModel = listItem.videoUIModel
                // The component is rebuilt on every bind with id 0, a provider whose id is 0 and
                // whose name is the item's gameType, and an empty fallBackUrl; title and image
                // come from the game, while the video URL, poster and avatar come from
                // videoUIModel.
                val videoComponent = CasinoComponent.VideoThemedComponent(
                    id = 0,
                    title = item.title,
                    videoUrl = videoUrlModel.videoUrl,
                    videoPoster = videoUrlModel.posterUrl,
                    avatarImg = videoUrlModel.avatarImageUrl,
                    game = CasinoGameViewModel(
                        _gameProvider = GameProvider(0, name = item.gameType),
                        _title = item.title,
                        _id = item.gameCode,
                        _imageUrl = item.imageUrl
                    ),
                    fallBackUrl = ""
                )
                with(holder) {
                    set(videoComponent)
                }
            }
            is CasinoGridViewHolder -> {
                // Grid holders created by the else branch for unknown view types also reach this
                // cast, so their items must be VirtualGamesItem as well.
                val listItem = getItem(position) as VirtualsLobbyListItem.VirtualGamesItem
                val slug = listItem.slug
                // Tags by slug so grid rows can be told apart: a slug of "" or "  " gives
                // "virtuals-lobby-games", while a slug of "keno" gives
                // "virtuals-lobby-games-keno".
                holder.itemView.setViewTag(
                    if (slug.isBlank()) {
                        "virtuals-lobby-games"
                    } else {
                        "virtuals-lobby-games-$slug"
                    }
                )
                holder.set(listItem)
            }
            is RecentlyPlayedViewHolder -> {
                val listItem = getItem(position) as VirtualsLobbyListItem.VirtualRecentlyPlayedItem
                holder.itemView.setViewTag("virtuals-lobby-recently-played")
                holder.set(listItem)
            }
            is VirtualsStartingSoonViewHolder -> {
                val listItem = getItem(position) as VirtualsLobbyListItem.VirtualStartingSoonItem
                holder.itemView.setViewTag("virtuals-lobby-starting-soon")
                holder.set(listItem)
            }
            is RecommendedViewHolder -> {
                val listItem = getItem(position) as VirtualsLobbyListItem.VirtualRecommendedItem
                // Recommended rows carry the "top-picks" tag rather than one named after the
                // holder.
                holder.itemView.setViewTag("virtuals-lobby-top-picks")
                holder.set(listItem)
            }
        }
    }
}
