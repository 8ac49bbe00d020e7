/*
 * Models the casino top-banner cards as a closed set of six variants. Each variant pairs shared
 * display parts (images, header, label and click action) with its own content, such as one game, a
 * game list, tournament details or jackpot data. Every variant, and the Label, BannerImages,
 * Header and action classes, writes out equals, hashCode and toString by hand over its constructor
 * properties, so two instances with the same values compare and hash alike. A click is described
 * by CasinoTopBannerClick, which carries the configured BannerAction, the tapped region, the card
 * position and analytics data. AnalyticsDataMapper builds that analytics data from a banner by
 * branching on its variant.
 */
package com.selrinix.sportsbook.betofday.presentation.models

import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

/**
 * Because the class is sealed, the six nested variants are its only subclasses. That lets
 * AnalyticsDataMapper branch over them with a when that needs no else branch. Values are read
 * through the abstract properties below, which each variant overrides with its own constructor
 * property.
 */
sealed class CasinoTopBannerUiModel(
    id: Long,
    bannerImages: BannerImages,
    header: Header,
    label: Label,
    bannerClickAction: BannerAction,
) {
    /**
     * Every variant overrides these five properties, so code holding the base type can read them
     * without first checking which variant it has.
     */
    abstract val id: Long
    abstract val bannerImages: BannerImages
    abstract val header: Header
    abstract val label: Label
    /**
     * Each variant narrows this to one action type, except Tournament, which accepts any
     * BannerAction. For example, a SingleGame can only be built with a LaunchGame and a
     * MultipleGames only with an OpenUrl.
     */
    abstract val bannerClickAction: BannerAction

    /**
     * Single Game type: shows one game.
     */
    class SingleGame(
        override val id: Long,
        val requiresLogin: Boolean,
        override val bannerImages: BannerImages,
        override val header: Header,
        override val label: Label,
        override val bannerClickAction: BannerAction.LaunchGame,
        val game: CasinoMiniGameUiModel,
    ) : CasinoTopBannerUiModel(id, bannerImages, header, label, bannerClickAction) {

        /**
         * Equal only to another SingleGame with equal values in all seven properties. The identity
         * check returns early without comparing fields. Since the class is final, the is check
         * rejects every other variant even when their shared fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleGame) return false
            return id == other.id &&
                requiresLogin == other.requiresLogin &&
                bannerImages == other.bannerImages &&
                header == other.header &&
                label == other.label &&
                bannerClickAction == other.bannerClickAction &&
                game == other.game
        }

        /**
         * Folds the same seven properties, in the same order as equals, multiplying the running
         * value by 31 before each addition, which keeps equal banners at equal hashes. For id 5
         * and requiresLogin true the first two steps give 5, then 31 times 5 plus 1231 (the JVM
         * hash of true), which is 1386. Overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + requiresLogin.hashCode()
            result = 31 * result + bannerImages.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bannerClickAction.hashCode()
            result = 31 * result + game.hashCode()
            return result
        }

        /**
         * Lists every property in declaration order, using each nested object's own toString.
         */
        override fun toString(): String {
            return "SingleGame(id=$id, requiresLogin=$requiresLogin, bannerImages=$bannerImages, header=$header, label=$label, bannerClickAction=$bannerClickAction, game=$game)"
        }
    }

    /**
     * Multiple Games type: shows a selection of games.
     */
    class MultipleGames(
        override val id: Long,
        val requiresLogin: Boolean,
        override val bannerImages: BannerImages,
        override val header: Header,
        override val label: Label,
        override val bannerClickAction: BannerAction.OpenUrl,
        val redirectLink: String,
        val games: List<CasinoMiniGameUiModel>,
    ) : CasinoTopBannerUiModel(id, bannerImages, header, label, bannerClickAction) {

        /**
         * games uses List equality, so two banners match only if their lists hold equal games in
         * the same order. The same games in another order make the banners unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultipleGames) return false
            return id == other.id &&
                requiresLogin == other.requiresLogin &&
                bannerImages == other.bannerImages &&
                header == other.header &&
                label == other.label &&
                bannerClickAction == other.bannerClickAction &&
                redirectLink == other.redirectLink &&
                games == other.games
        }

        /**
         * Hashes the same eight properties as equals. The list hash depends on element order,
         * which is consistent with the ordered comparison above.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + requiresLogin.hashCode()
            result = 31 * result + bannerImages.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bannerClickAction.hashCode()
            result = 31 * result + redirectLink.hashCode()
            result = 31 * result + games.hashCode()
            return result
        }

        override fun toString(): String {
            return "MultipleGames(id=$id, requiresLogin=$requiresLogin, bannerImages=$bannerImages, header=$header, label=$label, bannerClickAction=$bannerClickAction, redirectLink=$redirectLink, games=$games)"
        }
    }

    /**
     * Tournament type: shows a tournament banner.
     */
    class Tournament(
        override val id: Long,
        val requiresLogin: Boolean,
        override val bannerImages: BannerImages,
        override val header: Header,
        override val label: Label,
        override val bannerClickAction: BannerAction,
        val tournamentId: Long?,
        val redirectLink: String,
    ) : CasinoTopBannerUiModel(id, bannerImages, header, label, bannerClickAction) {

        /**
         * tournamentId is nullable, so two tournaments without an id are equal on that field and
         * the remaining fields decide.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tournament) return false
            return id == other.id &&
                requiresLogin == other.requiresLogin &&
                bannerImages == other.bannerImages &&
                header == other.header &&
                label == other.label &&
                bannerClickAction == other.bannerClickAction &&
                tournamentId == other.tournamentId &&
                redirectLink == other.redirectLink
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + requiresLogin.hashCode()
            result = 31 * result + bannerImages.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bannerClickAction.hashCode()
            // A null tournamentId hashes to 0 through Kotlin's nullable hashCode extension, so
            // this call does not throw.
            result = 31 * result + tournamentId.hashCode()
            result = 31 * result + redirectLink.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tournament(id=$id, requiresLogin=$requiresLogin, bannerImages=$bannerImages, header=$header, label=$label, bannerClickAction=$bannerClickAction, tournamentId=$tournamentId, redirectLink=$redirectLink)"
        }
    }

    /**
     * Tournament with Games type: shows a tournament banner together with a row of games.
     */
    class TournamentWithGames(
        override val id: Long,
        val requiresLogin: Boolean,
        override val bannerImages: BannerImages,
        override val header: Header,
        override val label: Label,
        override val bannerClickAction: BannerAction.OpenTournament,
        val tournamentId: Long?,
        val redirectLink: String,
        val games: ArrayList<CasinoMiniGameUiModel>,
    ) : CasinoTopBannerUiModel(id, bannerImages, header, label, bannerClickAction) {

        /**
         * games is a mutable ArrayList, so equality follows the list contents at the moment of the
         * call. An ArrayList and any other List with the same elements in the same order compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TournamentWithGames) return false
            return id == other.id &&
                requiresLogin == other.requiresLogin &&
                bannerImages == other.bannerImages &&
                header == other.header &&
                label == other.label &&
                bannerClickAction == other.bannerClickAction &&
                tournamentId == other.tournamentId &&
                redirectLink == other.redirectLink &&
                games == other.games
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + requiresLogin.hashCode()
            result = 31 * result + bannerImages.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bannerClickAction.hashCode()
            result = 31 * result + tournamentId.hashCode()
            result = 31 * result + redirectLink.hashCode()
            // The list hash is recomputed from the current elements on every call. Adding a game
            // to a banner already stored in a hash-based set or map therefore changes the hash it
            // was stored under.
            result = 31 * result + games.hashCode()
            return result
        }

        override fun toString(): String {
            return "TournamentWithGames(id=$id, requiresLogin=$requiresLogin, bannerImages=$bannerImages, header=$header, label=$label, bannerClickAction=$bannerClickAction, tournamentId=$tournamentId, redirectLink=$redirectLink, games=$games)"
        }
    }

    /**
     * As a data class, its equals and hashCode are generated from all nine properties,
     * formatAmount included. A function value is compared with its own equals, which for a
     * separately created lambda is generally identity. So two JackpotData built with different
     * lambdas are unequal even when every other field matches.
     */
    data class JackpotData(
        val jackpotValue: JackpotPoolAmount?,
        val jackpotTitle: String?,
        val jackpotLevelName: String?,
        val jackpotCode: String?,
        val lobbyCode: String?,
        val providerId: Int?,
        val providerSlug: String?,
        val categorySlug: String?,
        val formatAmount: (Double) -> String,
    )

    /**
     * Jackpot Pool type: shows a jackpot pool banner with its jackpot value.
     */
    class JackpotPool(
        override val id: Long,
        val requiresLogin: Boolean,
        override val bannerImages: BannerImages,
        override val header: Header,
        override val label: Label,
        override val bannerClickAction: BannerAction.OpenJackpotPool,
        val jackpot: JackpotData,
    ) : CasinoTopBannerUiModel(id, bannerImages, header, label, bannerClickAction) {

        /**
         * Compares jackpot with JackpotData's generated equals, so the formatAmount function takes
         * part in deciding whether two jackpot banners are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JackpotPool) return false
            return id == other.id &&
                requiresLogin == other.requiresLogin &&
                bannerImages == other.bannerImages &&
                header == other.header &&
                label == other.label &&
                bannerClickAction == other.bannerClickAction &&
                jackpot == other.jackpot
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + requiresLogin.hashCode()
            result = 31 * result + bannerImages.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bannerClickAction.hashCode()
            // The jackpot hash includes the hash of the formatAmount function value, so it follows
            // the same identity rule as the equality check.
            result = 31 * result + jackpot.hashCode()
            return result
        }

        override fun toString(): String {
            return "JackpotPool(id=$id, requiresLogin=$requiresLogin, bannerImages=$bannerImages, header=$header, label=$label, bannerClickAction=$bannerClickAction, jackpot=$jackpot)"
        }
    }

    /**
     * Jackpot Pool with Games type: shows a jackpot pool banner with its jackpot value
     * together with a row of games.
     */
    class JackpotPoolWithGames(
        override val id: Long,
        val requiresLogin: Boolean,
        override val bannerImages: BannerImages,
        override val header: Header,
        override val label: Label,
        override val bannerClickAction: BannerAction.OpenJackpotPool,
        val jackpot: JackpotData,
        val games: ArrayList<CasinoMiniGameUiModel>,
    ) : CasinoTopBannerUiModel(id, bannerImages, header, label, bannerClickAction) {

        /**
         * Differs from JackpotPool only by the games list. Because the is check is exact, a
         * JackpotPool and a JackpotPoolWithGames holding the same shared fields are never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JackpotPoolWithGames) return false
            return id == other.id &&
                requiresLogin == other.requiresLogin &&
                bannerImages == other.bannerImages &&
                header == other.header &&
                label == other.label &&
                bannerClickAction == other.bannerClickAction &&
                jackpot == other.jackpot &&
                games == other.games
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + requiresLogin.hashCode()
            result = 31 * result + bannerImages.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bannerClickAction.hashCode()
            result = 31 * result + jackpot.hashCode()
            // Order of games matters here as in the other list-holding variants. Two banners with
            // the same games in a different order hash differently.
            result = 31 * result + games.hashCode()
            return result
        }

        override fun toString(): String {
            return "JackpotPoolWithGames(id=$id, requiresLogin=$requiresLogin, bannerImages=$bannerImages, header=$header, label=$label, bannerClickAction=$bannerClickAction, jackpot=$jackpot, games=$games)"
        }
    }

    /**
     * Pairs text with an optional icon. A null icon equals only another null icon and adds 0 to
     * the hash.
     */
    class Label(
        val text: UiText,
        val icon: ImageSource?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false
            return text == other.text &&
                icon == other.icon
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + icon.hashCode()
            return result
        }

        override fun toString(): String {
            return "Label(text=$text, icon=$icon)"
        }
    }

    /**
     * Holds three optional image strings, x1, x2 and x3, compared field by field. Any of them may
     * be null.
     */
    class BannerImages(
        val x1: String?,
        val x2: String?,
        val x3: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerImages) return false
            return x1 == other.x1 && x2 == other.x2 && x3 == other.x3
        }

        override fun hashCode(): Int {
            // Starting from 0 gives 31 times 0 plus the hash of x1 on the first step, the same as
            // starting from x1's hash. With all three fields null, every step adds 0 and the hash
            // is 0.
            var result = 0
            result = 31 * result + x1.hashCode()
            result = 31 * result + x2.hashCode()
            result = 31 * result + x3.hashCode()
            return result
        }

        override fun toString(): String {
            return "BannerImages(x1=$x1, x2=$x2, x3=$x3)"
        }
    }

    /**
     * title is required and becomes offerName in AnalyticsDataMapper. subtitle may be null.
     */
    class Header(
        val title: String,
        val subtitle: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Header) return false
            return title == other.title &&
                subtitle == other.subtitle
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "Header(title=$title, subtitle=$subtitle)"
        }
    }

    /**
     * Actions triggered by interactions with the banner.
     */
    sealed interface BannerAction {
        /**
         * Each action carries its own login flag, alongside the requiresLogin property on the
         * banner variant that holds it.
         */
        val requiresLogin: Boolean

        /**
         * Action to open a URL.
         *
         * @property url The destination URL to be opened.
         */
        class OpenUrl(
            val url: String,
            override val requiresLogin: Boolean,
        ) : BannerAction {
            override fun toString(): String {
                return "OpenUrl(url=$url, requiresLogin=$requiresLogin)"
            }

            /**
             * Equal when both url and the login flag match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenUrl) return false
                return url == other.url &&
                    requiresLogin == other.requiresLogin
            }

            override fun hashCode(): Int {
                var result = url.hashCode()
                result = 31 * result + requiresLogin.hashCode()
                return result
            }
        }

        /**
         * Action to launch a specific casino game.
         *
         * @property game The game to launch.
         * @property gamePosition The position of the clicked game inside the group.
         */
        class LaunchGame(
            val game: CasinoMiniGameUiModel,
            val gamePosition: Int,
            override val requiresLogin: Boolean,
        ) : BannerAction {
            /**
             * gamePosition takes part in hashing and equality, so the same game at two positions
             * gives two distinct actions.
             */
            override fun hashCode(): Int {
                var result = game.hashCode()
                result = 31 * result + gamePosition.hashCode()
                result = 31 * result + requiresLogin.hashCode()
                return result
            }

            override fun toString(): String {
                return "LaunchGame(game=$game, gamePosition=$gamePosition, requiresLogin=$requiresLogin)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LaunchGame) return false
                return game == other.game &&
                    gamePosition == other.gamePosition &&
                    requiresLogin == other.requiresLogin
            }
        }

        /**
         * Action to open a tournament.
         *
         * @property tournamentId The tournament ID.
         * @property url The tournament URL.
         * @property requiresLogin Whether the tournament requires user login.
         */
        class OpenTournament(
            val tournamentId: Long?,
            val url: String?,
            override val requiresLogin: Boolean,
        ) : BannerAction {
            override fun toString(): String {
                return "OpenTournament(tournamentId=$tournamentId, url=$url, requiresLogin=$requiresLogin)"
            }

            /**
             * Both tournamentId and url may be null. A null compares equal only to another null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenTournament) return false
                return tournamentId == other.tournamentId &&
                    url == other.url &&
                    requiresLogin == other.requiresLogin
            }

            override fun hashCode(): Int {
                // The elvis to 0 gives null fields the same contribution as Kotlin's nullable
                // hashCode. With both fields null and requiresLogin false, the steps give 0, then
                // 0, then 1237.
                var result = tournamentId?.hashCode() ?: 0
                result = 31 * result + (url?.hashCode() ?: 0)
                result = 31 * result + requiresLogin.hashCode()
                return result
            }
        }

        /**
         * Action to open a jackpot pool.
         *
         * @property jackpotCode The jackpot code.
         * @property lobbyCode The lobby code.
         * @property providerId The game provider ID.
         * @property providerSlug The provider slug.
         * @property categorySlug The category slug.
         * @property requiresLogin Whether the jackpot requires user login.
         */
        class OpenJackpotPool(
            val jackpotCode: String?,
            val providerId: Int?,
            val lobbyCode: String?,
            val providerSlug: String?,
            val categorySlug: String?,
            override val requiresLogin: Boolean,
        ) : BannerAction {
            /**
             * Builds an action with every identifier null and requiresLogin false. Since each null
             * adds 0, its hash is 1237 times 31 to the fifth power, wrapped to Int, which is
             * 1054521419.
             */
            constructor() : this(null, null, null, null, null, false)

            override fun hashCode(): Int {
                // Starts from requiresLogin, then goes jackpotCode, lobbyCode, providerId. This
                // differs from the constructor order, where providerId comes second. The order
                // changes only the resulting number, not the agreement with equals.
                var result = requiresLogin.hashCode()
                result = 31 * result + (jackpotCode?.hashCode() ?: 0)
                result = 31 * result + (lobbyCode?.hashCode() ?: 0)
                result = 31 * result + (providerId?.hashCode() ?: 0)
                result = 31 * result + (providerSlug?.hashCode() ?: 0)
                result = 31 * result + (categorySlug?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                // Builds the text with a StringBuilder in the same field order as hashCode and
                // equals.
                return buildString {
                    append("OpenJackpotPool(")
                    append("requiresLogin=$requiresLogin")
                    append(", jackpotCode=$jackpotCode")
                    append(", lobbyCode=$lobbyCode")
                    append(", providerId=$providerId")
                    append(", providerSlug=$providerSlug")
                    append(", categorySlug=$categorySlug")
                    append(")")
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenJackpotPool) return false
                // Compares all six properties, so two actions differing only in login flag are
                // unequal.
                return requiresLogin == other.requiresLogin &&
                    jackpotCode == other.jackpotCode &&
                    lobbyCode == other.lobbyCode &&
                    providerId == other.providerId &&
                    providerSlug == other.providerSlug &&
                    categorySlug == other.categorySlug
            }
        }
    }

    /**
     * Dataclass used for analytics reporting of a casino top banner click
     *
     * @property action The action configured for the clicked element.
     * @property source Defines which card region triggered the tap interaction.
     * @property cardPosition The position of the clicked card.
     * @property analyticsData Extra data for analytics reporting.
     */
    data class CasinoTopBannerClick(
        val action: BannerAction,
        val source: Source,
        val cardPosition: Int,
        val analyticsData: AnalyticsData,
    ) {
        /**
         * Identifies which region of the card was tapped.
         */
        enum class Source {
            /** Click on the main card. */
            Card,

            /** Click on the call-to-action button. */
            CtaButton,

            /** Click on a game tile. */
            GameTile,
        }

        /**
         * Has one entry per banner variant, with matching names. AnalyticsDataMapper maps each
         * variant to the entry of the same name.
         */
        enum class CardType {
            /** Card that show a single casino game */
            SingleGame,

            /** Card that shows multiple casino games */
            MultipleGames,

            /** Tournament card type */
            Tournament,

            /** Tournament with games card type */
            TournamentWithGames,

            /** Jackpot pool card type */
            JackpotPool,

            /** Jackpot pool with games card type */
            JackpotPoolWithGames,
        }

        /**
         * Built by AnalyticsDataMapper.toAnalyticsData. Each nullable field is null for variants
         * that have no such value.
         */
        data class AnalyticsData(
            /** CardType enum for analytics reporting */
            val cardType: CardType,
            /** Offer name (header title) */
            val offerName: String?,
            /** Jackpot level name for jackpot tracking */
            val jackpotLevelName: String?,
            /** Casino category if available */
            val casinoCategory: String?,
            /** Number of games shown. */
            val numberOfGames: Int,
        )
    }

    /**
     * Maps a banner to the analytics data reported for its clicks.
     */
    object AnalyticsDataMapper {
        /**
         * JvmStatic lets Java call this as a static method on AnalyticsDataMapper instead of
         * through its INSTANCE field.
         */
        @JvmStatic
        fun toAnalyticsData(banner: CasinoTopBannerUiModel): CasinoTopBannerClick.AnalyticsData {
            // This when lists every variant and has no else, so adding a variant to the sealed
            // class stops compilation here until a CardType is chosen for it. The later when
            // expressions have else branches and would quietly give null or 0 for a new variant.
            val cardType = when (banner) {
                is SingleGame -> CasinoTopBannerClick.CardType.SingleGame
                is MultipleGames -> CasinoTopBannerClick.CardType.MultipleGames
                is Tournament -> CasinoTopBannerClick.CardType.Tournament
                is TournamentWithGames -> CasinoTopBannerClick.CardType.TournamentWithGames
                is JackpotPool -> CasinoTopBannerClick.CardType.JackpotPool
                is JackpotPoolWithGames -> CasinoTopBannerClick.CardType.JackpotPoolWithGames
            }
            // Every variant has a non-null header title, so offerName is never null here even
            // though the field type allows it.
            val offerName = banner.header.title
            // Only the two jackpot variants provide a level name. It can still be null when their
            // JackpotData holds none.
            val jackpotLevelName = when (banner) {
                is JackpotPool -> banner.jackpot.jackpotLevelName
                is JackpotPoolWithGames -> banner.jackpot.jackpotLevelName
                else -> null
            }
            // The category reported is the redirectLink string of a MultipleGames, taken as it
            // stands. Every other variant reports null.
            val casinoCategory = when (banner) {
                is MultipleGames -> banner.redirectLink
                else -> null
            }
            // Counts games only for the three variants holding a list; for example, a
            // MultipleGames with four games reports 4. SingleGame, Tournament and JackpotPool
            // report 0.
            val numberOfGames = when (banner) {
                is MultipleGames -> banner.games.size
                is TournamentWithGames -> banner.games.size
                is JackpotPoolWithGames -> banner.games.size
                else -> 0
            }

            // Assembles the five derived values. Every call builds a new object, and the banner is
            // not changed.
            return CasinoTopBannerClick.AnalyticsData(
                cardType = cardType,
                offerName = offerName,
                jackpotLevelName = jackpotLevelName,
                casinoCategory = casinoCategory,
                numberOfGames = numberOfGames,
            )
        }
    }
}
