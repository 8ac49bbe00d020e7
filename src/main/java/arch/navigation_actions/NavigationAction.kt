package arch.navigation_actions

import android.os.Parcel
import android.os.Parcelable
import arch.navigation_actions.utils.coupon.CouponTab
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.scripting.deeplink.model.NavigationModel
import com.selrinix.scripting.deeplink.model.NavigationType
import common.models.StatsUiModel
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import org.json.JSONArray
import org.json.JSONException
import java.io.Serializable
import social.helpers.deeplink.SocialDeeplink

/**
 * A place in the app to navigate to, posted to NavigationActionRouter and dispatched to one
 * NavigationActionVisitor callback per kind. [panelData] is the panel (drawer) to open on arrival.
 *
 * Every kind travels in a Parcel the same way: its class name, the values of its constructor
 * (componentN of the data class) and the panel; the one CREATOR below rebuilds any kind from that.
 */
sealed class NavigationAction : Parcelable {

    open val requiresLogin: Boolean
        get() = false

    open var panelData: PanelData? = null

    override fun describeContents(): Int = 0

    /** The object kinds are shared instances, so they carry no panel of their own. */
    private fun isSingleton(): Boolean = javaClass.declaredFields.any { it.name == "INSTANCE" }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        val components = javaClass.methods
            .filter { it.name.matches(COMPONENT) && it.parameterCount == 0 }
            .sortedBy { it.name.removePrefix("component").toInt() }
            .map { it.invoke(this) }
        dest.writeValue(components.toTypedArray())
        dest.writeValue(panelData)
    }

    data object NoAction : NavigationAction()

    data object QuickLogin : NavigationAction()

    data object Fantasy : NavigationAction()

    data object Register : NavigationAction()

    data object UnifiedOffers : NavigationAction()

    data object Trivia : NavigationAction()

    data object NextHours : NavigationAction()

    data object GameRTP : NavigationAction()

    data object OpenBetslip : NavigationAction()

    data object Arena : NavigationAction()

    data object VirtualLobbyGames : NavigationAction()

    data object MyBetsSavedBetslips : NavigationAction()

    data class ExternalUrl(val url: String = "", override val requiresLogin: Boolean = false) : NavigationAction()

    data class UnknownLinks(val url: String) : NavigationAction()

    data class Special(val sport: String? = null) : NavigationAction()

    data class CompetitionWinner(val sport: String? = null) : NavigationAction(), Serializable

    data class Coupon(
        val tab: CouponTab? = null,
        val sport: String? = null,
        val date: String? = null,
        val priceRange: String? = null,
    ) : NavigationAction()

    data class PandoraTournaments(override val requiresLogin: Boolean = false) : NavigationAction()

    data class Master(val id: String = "") : NavigationAction()

    data class Leagues(
        val sportTitle: String? = null,
        val leagueIDs: String? = null,
        val sportId: String = "",
        val url: String = "",
    ) : NavigationAction()

    /** [launchData] is the deep link's data object as JSON text, for the game launch handler. */
    data class LoadCasinoGame(val launchData: String = "") : NavigationAction()

    data class BookingCode(val code: String = "") : NavigationAction()

    data class VGamesInfo(val gameId: String = "", val title: String? = null) : NavigationAction()

    data class Missions(override val requiresLogin: Boolean = false) : NavigationAction()

    data object LiveIncidentsStatistics : NavigationAction()

    data class LiveEventStatistics(
        val statistics: StatsUiModel,
        val eventId: String? = null,
        val isLive: Boolean = true,
    ) : NavigationAction()

    data class Event(val eventId: String = "", val isLive: Boolean = false, val tabIndex: Int = 0) : NavigationAction()

    data class Social(val openFeature: Boolean = false, val deepLink: SocialDeeplink? = null) : NavigationAction()

    /**
     * [initialRoute] is the virtual games screen to open first (13 search by code, 28 a game, 29
     * the lobby); some callers name it subAction.
     */
    data class VirtualGames(
        val initialRoute: Int = 29,
        val gameCode: String = "",
        val gameId: String = "",
        override val requiresLogin: Boolean = false,
        val previousRouteId: String = "",
        val shouldNavigateBack: Boolean = false,
        val searchQuery: String = "",
    ) : NavigationAction() {
        constructor(subAction: Int, gameCode: String, requiresLogin: Boolean) :
            this(initialRoute = subAction, gameCode = gameCode, requiresLogin = requiresLogin)
    }

    data class Loyalty(val campaignId: Int = -1, override val requiresLogin: Boolean = false) : NavigationAction()

    data class LiveOverView(val sportId: String? = null) : NavigationAction()

    /** [nextAction] is handled once the virtual sport screen is open. */
    data class VirtualSports(
        val subscriptionKey: String = "",
        override val requiresLogin: Boolean = false,
        val nextAction: NavigationAction = NoAction,
    ) : NavigationAction() {
        val subKey: String
            get() = subscriptionKey
    }

    /**
     * [subAction] 8 opens the tournament of [leagueId], 9 the tournaments list.
     */
    data class CasinoTournaments(
        val subAction: Int = 9,
        val leagueId: String = "",
        val tournamentDetailsURL: String? = null,
        override val requiresLogin: Boolean = false,
    ) : NavigationAction()

    data class Lotto(override val requiresLogin: Boolean = false) : NavigationAction()

    /** A [tabId] of -1 means no tab: the router picks the first configured tab of the [isLive] kind. */
    data class CasinoLobby(
        val tabId: Int = -1,
        val isLive: Boolean = false,
        val path: String? = null,
        override val requiresLogin: Boolean = false,
        val panelInfo: PanelData? = null,
    ) : NavigationAction() {
        constructor(url: String?, requiresLogin: Boolean) : this(path = url, requiresLogin = requiresLogin)

        constructor(categoryId: Int, path: String?) : this(tabId = categoryId, path = path)
    }

    /** A [tabId] of -1 means no tab, as for [CasinoLobby]; [provider] is preselected on the page. */
    data class CasinoCategory(
        val tabId: Int = -1,
        val slug: String = "",
        val isLive: Boolean = false,
        val url: String? = null,
        val categoryType: CasinoCategoryType? = null,
        val provider: GameProvider? = null,
        override val requiresLogin: Boolean = false,
        val panelInfo: PanelData? = null,
    ) : NavigationAction() {
        val path: String?
            get() = url

        val preselectedGameProvider: GameProvider?
            get() = provider
    }

    data class Sport(val sportId: String = "", val segmentId: String? = null) : NavigationAction()

    data class MyBet(val selectionIds: String = "") : NavigationAction()

    data class ReliableFreeSpins(override val requiresLogin: Boolean = false) : NavigationAction()

    data class Article(val url: String = "") : NavigationAction()

    data class UnifiedOffersDetails(val offerId: String = "", override val requiresLogin: Boolean = false) : NavigationAction()

    data class ArticleDetails(val articleId: String = "", override val requiresLogin: Boolean = false) : NavigationAction()

    data class CasinoGame(
        val casinoGame: CasinoGameViewModel,
        val subPath: String? = null,
        override val requiresLogin: Boolean = false,
    ) : NavigationAction()

    data class ForgotPassword(val url: String = "") : NavigationAction()

    data class BetCopilot(val insightContext: InsightContext?, val prompt: String?) : NavigationAction()

    /** [betId] is the bet to load again, [selectionIds] its selections joined with commas. */
    data class MyBets(val betId: String = "", val selectionIds: String = "") : NavigationAction()

    data class MyAccount(val requestCode: String = "", override val requiresLogin: Boolean = false) : NavigationAction()

    data class SbDashboard(val tabIndex: Int = 0) : NavigationAction()

    data class RewardsDashboard(override var panelData: PanelData?) : NavigationAction()

    data class OffersShell(override var panelData: PanelData?, override val requiresLogin: Boolean = false) : NavigationAction()

    data class Region(val regionId: String = "") : NavigationAction()

    data class MelveNoDetails(
        val offersUiModel: PreEventOffersUIModel? = null,
        val marketId: String? = null,
    ) : NavigationAction()

    data class FreeToPlayGame(val url: String = "", override val requiresLogin: Boolean = false) : NavigationAction()

    /**
     * Builds the action for a deep link the navigation script resolved: [NavigationModel.type] picks
     * the kind, its data object gives the values ("id", "u", "articleId", "offerId", "sids",
     * "betIds"), and an optional drawer the panel to open. A type with no place here gives NoAction.
     */
    object Factory {

        @JvmStatic
        @Throws(JSONException::class)
        fun create(model: NavigationModel, url: String): NavigationAction {
            val data = model.data
            val action = when (model.type) {
                NavigationType.ARTICLEDETAILS -> ArticleDetails(data.getString("articleId"))
                NavigationType.BOOKINGCODE -> BookingCode(data.optString("id"))
                NavigationType.LOYALTY -> Loyalty(data.optInt("id", -1))
                NavigationType.CASINO -> CasinoLobby()
                NavigationType.VIRTUALS -> VirtualSports()
                NavigationType.CASINORTP -> GameRTP
                NavigationType.LIVEEVENT -> Event(data.getString("id"), isLive = true)
                NavigationType.EVENT -> Event(data.getString("id"), isLive = false)
                NavigationType.LIVEOVERVIEW -> LiveOverView()
                NavigationType.FANTASY -> Fantasy
                NavigationType.REGISTER -> Register
                NavigationType.UNIFIEDOFFERS -> UnifiedOffers
                NavigationType.UNIFIEDOFFERSDETAILS -> UnifiedOffersDetails(data.getString("offerId"))
                NavigationType.GREEKCOUPON -> Coupon(CouponTab.GREEK)
                NavigationType.FULLCOUPON -> Coupon(CouponTab.FULL)
                NavigationType.FRONTRUNNERSCOUPON -> Coupon(CouponTab.FAVOURITE)
                NavigationType.WINNERS -> CompetitionWinner()
                NavigationType.SPECIALS -> Special()
                NavigationType.MYBET -> MyBet(joinIds(data.getJSONArray("sids")))
                NavigationType.MYBETS -> MyBets(data.getString("sids"), joinIds(data.getJSONArray("betIds")))
                NavigationType.MYACCOUNT -> MyAccount(data.getString("u"))
                NavigationType.MISSIONS -> Missions()
                NavigationType.ARTICLE -> Article(data.getString("u"))
                NavigationType.FORGOTPASS -> ForgotPassword(data.optString("u"))
                NavigationType.LEAGUES -> Leagues()
                NavigationType.UNKNOWN -> UnknownLinks(url)
                NavigationType.NEXTHOURS -> NextHours
                NavigationType.SPORT -> Sport(data.optString("id"))
                NavigationType.REGION -> Region(data.optString("id"))
                NavigationType.CASINOGAME -> LoadCasinoGame(data.toString())
                NavigationType.LOTTO -> Lotto()
                NavigationType.CASINOTOURNAMENTS -> CasinoTournaments()
                NavigationType.SOCIAL -> Social(openFeature = true)
                NavigationType.TRIVIA -> Trivia
                NavigationType.EXTERNALURL -> ExternalUrl(data.optString("u").ifEmpty { url })
                NavigationType.MASTER -> Master(data.optString("id"))
                NavigationType.REVEAL, NavigationType.SERI, NavigationType.APPLAUNCH -> NoAction
            }
            // The drawer, when given, names the panel to open on arrival (same keys as an offer action).
            model.drawer?.let { drawer ->
                if (!action.isSingleton() && action.panelData == null) {
                    action.panelData = PanelData(PanelType.fromType(drawer.optString("p")), drawer.optString("id").ifEmpty { null })
                }
            }
            return action
        }

        private fun joinIds(items: JSONArray): String =
            (0 until items.length()).joinToString(",") { items.getString(it) }
    }

    companion object {
        private val COMPONENT = Regex("component\\d+")

        @JvmField
        val CREATOR: Parcelable.Creator<NavigationAction> = object : Parcelable.Creator<NavigationAction> {
            override fun createFromParcel(source: Parcel): NavigationAction {
                val type = Class.forName(source.readString()!!, true, NavigationAction::class.java.classLoader)
                val loader = NavigationAction::class.java.classLoader
                @Suppress("UNCHECKED_CAST")
                val values = source.readValue(loader) as Array<Any?>
                val panel = source.readValue(loader) as PanelData?
                val action = if (values.isEmpty()) {
                    type.getField("INSTANCE").get(null) as NavigationAction
                } else {
                    type.declaredConstructors
                        .first { !it.isSynthetic && it.parameterCount == values.size }
                        .newInstance(*values) as NavigationAction
                }
                if (panel != null && !action.isSingleton()) action.panelData = panel
                return action
            }

            override fun newArray(size: Int): Array<NavigationAction?> = arrayOfNulls(size)
        }
    }
}
