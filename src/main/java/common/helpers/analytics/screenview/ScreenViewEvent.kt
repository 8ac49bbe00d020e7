/*
 * Turns a ScreenPage into a "screenView" analytics event: ScreenViewFactory.create makes the
 * event, writes the page's pageType, then checks the page's runtime type to add that page's own
 * properties such as screenName, sportType or casino fields. The branches are tried top to bottom
 * and the first match wins, so a parent type such as CategoryPage or LiveOverviewPage handles all
 * of its subclasses. PageConstants keeps shared onboarding page instances that callers can pass to
 * create.
 */
package common.helpers.analytics.screenview

import casino.enums.CasinoTabType
import com.selrinix.analytics.model.AnalyticsEvent

public class ScreenViewEvent : AnalyticsEvent() {

    public object ScreenViewFactory {
        /**
         * Example: LobbyPage(CasinoTabType.VEGAS) yields pageType "Lobby" and casinoType "Vegas";
         * a CategoryListPage for "Slots" yields pageType "Category" and casinoCategory "Slots".
         */
        @JvmStatic
        public fun create(page: ScreenPage): ScreenViewEvent = ScreenViewEvent().apply {
            eventName = "screenView"
            properties.run {
                // Written for every page before any branch runs, so even pages that take the no-op
                // branch are sent with their pageType.
                putString("pageType", page.pageType)
                // Besides the branches that write properties, UnknownPage makes create throw
                // NullPointerException, and the long list of fallback, onboarding and Java view
                // types adds nothing beyond pageType.
                when (page) {
                    is ScreenPage.LobbyPage -> {
                        // Each tab type maps to a fixed name; UNDEFINED becomes an empty string
                        // rather than being left out.
                        val casinoType = when (page.casinoTabType) {
                            CasinoTabType.CASINO -> "Casino"
                            CasinoTabType.LIVE_CASINO -> "LiveCasino"
                            CasinoTabType.VEGAS -> "Vegas"
                            CasinoTabType.LIVE_VEGAS -> "LiveVegas"
                            CasinoTabType.LOTTO -> "Lotto"
                            CasinoTabType.HUB -> "Hub"
                            CasinoTabType.TABLE_GAMES -> "TableGames"
                            CasinoTabType.BINGO -> "Bingo"
                            CasinoTabType.SLOTS -> "Slots"
                            CasinoTabType.PLAY -> "Play"
                            CasinoTabType.GAMING -> "Gaming"
                            CasinoTabType.CRASH_GAMES -> "CrashGames"
                            CasinoTabType.COPILOT -> "Copilot"
                            CasinoTabType.SOCIAL -> "Social"
                            CasinoTabType.DICE -> "Dice"
                            CasinoTabType.VIRTUALS -> "Virtuals"
                            CasinoTabType.UNDEFINED -> ""
                        }
                        putString("casinoType", casinoType)
                    }

                    is ScreenPage.CasinoProviderPage -> putString("casinoProvider", page.name)

                    is ScreenPage.CasinoGamePage -> {
                        // title and gameId are sent as they are; TableID is clamped so a negative
                        // tableId, e.g. -1, is sent as 0. putInteger takes the value first and the
                        // key second, unlike putString.
                        putString("casinoGame", page.game.title)
                        putString("GameID", page.game.gameId)
                        putInteger(page.game.tableId.coerceAtLeast(0), "TableID")
                        // Reuses the casinoType key, but for a game it holds "casino" or
                        // "casino/live" rather than a lobby tab name.
                        putString("casinoType", page.casinoPath)
                    }

                    is ScreenPage.CategoryPage -> putString("casinoCategory", page.categoryName)

                    is ScreenPage.BaseOfferPage -> putString("offerPageType", null)
                    is ScreenPage.BaseOfferTypePage -> putString("offerPageType", null)

                    is ScreenPage.LiveEventPage -> {
                        // matchType and sportType default to null, as they are from
                        // PageFactory.create, and are passed to putString as they are.
                        putString("screenName", page.name)
                        putString("matchType", page.matchType)
                        putString("sportType", page.sportType)
                    }

                    is ScreenPage.BaseHiddenPage -> putString("screenName", null)
                    is ScreenPage.HiddenPage -> putString("screenName", null)

                    is ScreenPage.LiveOverviewPage -> {
                        putString("screenName", page.overviewName)
                        // Only the sport subclass also sends sportType, taken from the same value
                        // already sent as screenName.
                        if (page is ScreenPage.LiveOverviewPage.LiveOverviewSportPage) {
                            putString("sportType", page.sportId)
                        }
                    }

                    is ScreenPage.SportsHomePage -> putString("screenName", page.sportId)
                    is ScreenPage.CouponTabPage -> putString("screenName", page.tabName)
                    is ScreenPage.HomePage.HomeBasePage -> putString("screenName", page.homeName)
                    is ScreenPage.HomePage.HomeSectionPage -> {
                        // screenName here equals pageType; sectionName may be null and goes under
                        // the snake_case key sport_selected, unlike the other keys.
                        putString("screenName", page.homeName)
                        putString("sport_selected", page.sectionName)
                    }

                    is ScreenPage.HomePage.HomeEmptyPage -> {
                        // homeName is empty, so screenName is sent as an empty string and
                        // sportType as null.
                        putString("screenName", page.homeName)
                        putString("sportType", null)
                    }

                    is ScreenPage.PreEventPage -> {
                        // eventName may be null; matchType and sportType are always sent as null
                        // for a pre-event page.
                        putString("screenName", page.eventName)
                        putString("matchType", null)
                        putString("sportType", null)
                    }

                    is ScreenPage.IncidentsPage -> putString("screenName", page.name)
                    is ScreenPage.EventPickerPage -> putString("screenName", page.name)
                    is ScreenPage.ArticlePage -> putString("screenName", page.articleId)
                    is ScreenPage.LeaguePage -> putString("screenName", page.screenName)

                    is ScreenPage.UnknownPage -> throw NullPointerException()
                    is ScreenPage.OtherPage,
                    is ScreenPage.SecondaryPage,
                    is ScreenPage.TertiaryPage,
                    is ScreenPage.FallbackPage,
                    is ScreenPage.ThirdExtraPage,
                    is ScreenPage.FourthExtraPage,
                    is ScreenPage.ExtraOtherPage,
                    is ScreenPage.GenericPage,
                    is ScreenPage.CustomPage,
                    is ScreenPage.TerritoryPage,
                    is ScreenPage.CasinoPage,
                    is ScreenPage.MyLivePage,
                    is ScreenPage.SpeedBetPage,
                    is ScreenPage.MorePage,
                    is ScreenPage.AltExtraPage,
                    is TitledScreenView,
                    is VirtualSportsScreenView,
                    is VirtualLobbyScreenView,
                    is NamedScreenView,
                    is ScreenPage.SecondaryExtraPage,
                    is ScreenPage.ExtraPage,
                    is ScreenPage.ExtraLivePage,
                    is ScreenPage.AltPage -> Unit

                    is ScreenPage.UpcomingSportsPage -> putString("screenName", page.sportId)
                    is ScreenPage.SportsHighlightsPage -> putString("screenName", page.sportId)
                    is ScreenPage.ForYouPage -> putString("screenName", "For You")
                    is ScreenPage.FavouritesPage -> putString("screenName", page.screenName)
                }
            }
        }
    }
    public object PageConstants {
        @JvmField
        public val TerritorySelectionPage: ScreenPage.TerritoryPage =
            ScreenPage.TerritoryPage("Onboarding Territory Selection Screen")
        @JvmField
        public val CasinoOnboardingPage: ScreenPage.CasinoPage =
            ScreenPage.CasinoPage("Onboarding Casino Screen")
        @JvmField
        public val MyLiveOnboardingPage: ScreenPage.MyLivePage =
            ScreenPage.MyLivePage("Onboarding My Live Screen")
        @JvmField
        public val SpeedBetOnboardingPage: ScreenPage.SpeedBetPage =
            ScreenPage.SpeedBetPage("Onboarding Speed Bet Screen")
        @JvmField
        public val MoreOnboardingPage: ScreenPage.MorePage =
            ScreenPage.MorePage("Onboarding More Screen")
    }
}
