/*
 * Describes which screen an analytics screen view belongs to: each subclass fixes or receives its
 * pageType and may carry extra fields such as a game, sport id or screen name.
 * ScreenViewEvent.ScreenViewFactory.create sends pageType first, then checks the concrete subclass
 * to choose extra properties, so new data on a subclass is only sent once a branch there reads it.
 * Many constructors are internal, so only this module creates those pages, and a few prebuilt
 * instances are kept as static fields.
 */
package common.helpers.analytics.screenview

import casino.enums.CasinoTabType
import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType

/**
 * pageType is sent as the "pageType" property of every screen view. Abstract, not sealed: four of its
 * screen views are Java classes (NamedScreenView ...), which may not extend a sealed Kotlin class.
 */
public abstract class ScreenPage protected constructor(public val pageType: String) {
    /**
     * Carries nothing beyond pageType; create sends no other property for it, and the same holds
     * for CustomPage and the five types after PageFactory.
     */
    public class GenericPage internal constructor(pageType: String) : ScreenPage(pageType)
    public class CustomPage internal constructor(pageType: String) : ScreenPage(pageType)

    public object PageFactory {
        /**
         * Picks the page by live state: create("Team A - Team B", true) gives a LiveEventPage with
         * null sportType and matchType, false gives a PreEventPage; either way the name becomes
         * screenName.
         */
        @JvmStatic
        public fun create(eventName: String, isLive: Boolean): ScreenPage =
            if (isLive) LiveEventPage(eventName) else PreEventPage(eventName)
    }

    public class TerritoryPage internal constructor(pageType: String) : ScreenPage(pageType)
    public class CasinoPage internal constructor(pageType: String) : ScreenPage(pageType)
    public class MyLivePage internal constructor(pageType: String) : ScreenPage(pageType)
    public class SpeedBetPage internal constructor(pageType: String) : ScreenPage(pageType)
    public class MorePage internal constructor(pageType: String) : ScreenPage(pageType)

    //region Casino
    public class LobbyPage(public val casinoTabType: CasinoTabType) : ScreenPage("Lobby")
    public class CasinoGamePage(public val game: CasinoGameViewModel) : ScreenPage("GamePage") {
        /**
         * Worked out once when the page is built, from game.isLive(): a live game gives
         * "casino/live", any other "casino"; create sends it under the casinoType key.
         */
        public val casinoPath: String = if (game.isLive()) "casino/live" else "casino"
    }

    /**
     * All subclasses share pageType "Category" and differ only by type; create sends categoryName
     * as casinoCategory for each of them.
     */
    public sealed class CategoryPage(public val categoryName: String) : ScreenPage("Category") {
        public class CategoryFilterPage internal constructor(categoryName: String) :
            CategoryPage(categoryName)

        public class CategoryListPage internal constructor(categoryName: String) :
            CategoryPage(categoryName)

        public class CategoryDetailPage internal constructor(categoryName: String) :
            CategoryPage(categoryName)
    }

    public class CasinoProviderPage(public val name: String) :
        ScreenPage("Casino Provider Page")
    //endregion

    //region Sportsbook
    public class HiddenPage internal constructor() : ScreenPage("")

    //region SportsHome
    public class ArticlePage(public val articleId: String?) : ScreenPage("Article Screen")

    /**
     * pageType is always "Sports Home"; create sends sportId as screenName for every subclass.
     */
    public sealed class SportsHomePage(public val sportId: String) : ScreenPage("Sports Home") {
        /**
         * Its constructor argument becomes sportId, so HOT has sportId "Hot" and is sent with
         * screenName "Hot".
         */
        public class HotSportsPage internal constructor(pageType: String) : SportsHomePage(pageType) {
            // Every instance counts as the same page
            override fun equals(other: Any?): Boolean {
                // Any two HotSportsPage objects are equal whatever their sportId, and hashCode
                // below is a constant so equal objects also hash alike.
                if (this === other) return true
                if (other !is HotSportsPage) return false
                return true
            }

            override fun hashCode(): Int = -1879747390

            override fun toString(): String = "Hot"
            public companion object {
                @JvmField
                public val HOT: HotSportsPage =
                    HotSportsPage("Hot")
            }
        }

        public class SportsHomeSectionPage(sportId: String) :
            SportsHomePage(sportId)
    }

    public class IncidentsPage(public val name: String) :
        ScreenPage("Live Event Incidents Screen")

    public class LeaguePage(public val screenName: String) : ScreenPage("League Screen")

    public sealed class LiveOverviewPage(public val overviewName: String) :
        ScreenPage("Live Overview") {
        public class LiveOverviewBasePage internal constructor(overviewName: String) :
            LiveOverviewPage(overviewName)

        public class LiveOverviewSectionPage internal constructor(overviewName: String) :
            LiveOverviewPage(overviewName)

        /**
         * Passes sportId up as overviewName, so create sends the same value as both screenName and
         * sportType.
         */
        public class LiveOverviewSportPage internal constructor(public val sportId: String) :
            LiveOverviewPage(sportId)
    }

    public class PreEventPage(public val eventName: String?) :
        ScreenPage("Pre Event Screen")

    public class EventPickerPage(public val name: String) :
        ScreenPage("Extra Live Event Picker Screen")

    public class LiveEventPage(
        public val name: String,
        public val sportType: String? = null,
        public val matchType: String? = null,
    ) : ScreenPage("Live Event Screen")
    //endregion

    public class CouponTabPage(public val tabName: String) : ScreenPage("Coupon Tab Screen")

    //region Homepage
    public sealed class HomePage(public val homeName: String) :
        ScreenPage(AnalyticsPageType.HOME.fragmentName) {
        /**
         * homeName is set to the HOME fragment name, the same string as pageType, so screenName
         * repeats pageType; sectionName is sent as sport_selected.
         */
        public class HomeSectionPage internal constructor(public val sectionName: String?) :
            HomePage(AnalyticsPageType.HOME.fragmentName)

        /**
         * homeName is empty here and for HomeEmptyPage, so both are sent with an empty screenName.
         */
        public class HomeBasePage internal constructor() : HomePage("")
        public class HomeEmptyPage internal constructor() : HomePage("")
    }
    //endregion

    public class ForYouPage(pageType: String) : ScreenPage(pageType) {
        // Every instance counts as the same page
        override fun equals(other: Any?): Boolean {
            // As with HotSportsPage, every ForYouPage equals every other whatever its pageType;
            // create sends screenName "For You" for all of them.
            if (this === other) return true
            if (other !is ForYouPage) return false
            return true
        }

        override fun hashCode(): Int = 1287366939

        override fun toString(): String = "ForYou"

        public companion object {
            /**
             * Static field for Java; its pageType is "Sports For You".
             */
            @JvmField
            public val SPORTS_FOR_YOU: ForYouPage =
                ForYouPage("Sports For You")
        }
    }

    public class FavouritesPage : ScreenPage(AnalyticsPageType.FOR_YOU_FAVOURITES.fragmentName) {
        /**
         * A constant, so every FavouritesPage is sent with screenName "Sports Favourites".
         */
        public val screenName: String = "Sports Favourites"
    }

    public class UpcomingSportsPage(public val sportId: String) :
        ScreenPage(AnalyticsPageType.SPORTS_UPCOMING.fragmentName)

    public class SportsHighlightsPage(public val sportId: String) :
        ScreenPage(AnalyticsPageType.SPORTS_HIGHLIGHTS.fragmentName)

    /**
     * These four types all use an empty pageType; create sends a null screenName for
     * BaseHiddenPage, a null offerPageType for both offer types, and throws NullPointerException
     * for UnknownPage.
     */
    public class BaseHiddenPage protected constructor() : ScreenPage("")
    public sealed class BaseOfferPage protected constructor() : ScreenPage("")
    public sealed class BaseOfferTypePage protected constructor() : ScreenPage("")
    public class UnknownPage protected constructor() : ScreenPage("")
    //endregion

    //region Fallback
    public class OtherPage(pageType: String) : ScreenPage(pageType)
    /**
     * Like OtherPage above, each of these fallback types only passes its pageType through, and
     * create adds no other property for them.
     */
    public class FallbackPage(pageType: String) : ScreenPage(pageType)
    public class SecondaryPage(pageType: String) : ScreenPage(pageType)
    public class SecondaryExtraPage(pageType: String) : ScreenPage(pageType)
    public class TertiaryPage(pageType: String) : ScreenPage(pageType)
    public class ThirdExtraPage(pageType: String) : ScreenPage(pageType)
    public class FourthExtraPage(pageType: String) : ScreenPage(pageType)
    public class ExtraOtherPage(pageType: String) : ScreenPage(pageType)
    public class ExtraPage(pageType: String) : ScreenPage(pageType)
    public class ExtraLivePage(pageType: String) : ScreenPage(pageType)
    public class AltPage(pageType: String) : ScreenPage(pageType)
    public class AltExtraPage(pageType: String) : ScreenPage(pageType)
    //endregion
}
