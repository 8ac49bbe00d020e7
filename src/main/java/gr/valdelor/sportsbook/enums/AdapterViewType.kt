/*
 * Enumerates row kinds, each tagged with a fixed integer id, and offers boolean shortcuts that
 * each test for exactly one entry.
 */
package gr.valdelor.sportsbook.enums

/**
 * Every id is distinct, but ids do not follow the ordinal: 23 to 25 and 27 are unused, so
 * TYPE_LEAGUE_BLOCK_TITLE has ordinal 23 but id 26, and from TYPE_LEAGUE_STANDINGS_HEADER (ordinal
 * 24, id 28) on each id is the ordinal plus four. Use id, not ordinal, where a stable number is
 * needed, and keep new ids unique.
 */
enum class AdapterViewType(val id: Int) {
    HEADER(0),
    TYPE_MARKET_NORMAL(1),
    FOOTER(2),
    TABLE_MARKET_MAIN_TITLE(3),
    TABLE_MARKET_COLUMN_HEADERS(4),
    TABLE_MARKET_SELECTIONS(5),
    TABLE_MARKET_SHOW_ALL(6),
    FILTERS(7),
    LEGAL_FOOTER(8),
    CASHOUT_BET(9),
    NO_MARKETS(10),
    NO_MC_MARKETS(11),
    TYPE_REGULAR_TITLE(12),
    TYPE_OUTRIGHT_TITLE(13),
    TYPE_REGULAR_EVENT(14),
    TYPE_OUTRIGHT_EVENT(15),
    TYPE_SIXPACK_EVENT(16),
    TYPE_MARKET_OUTRIGHT_SELECTIONS(17),
    TYPE_OUTRIGHT_MARKET(18),
    TYPE_LEAGUE_BLOCK_HEADER_TABS(19),
    TYPE_ENHANCED_EVENT(20),
    TYPE_ENHANCED_EVENT_HEADER(21),
    TYPE_ENHANCED_SELECTION(22),
    TYPE_LEAGUE_BLOCK_TITLE(26),
    TYPE_LEAGUE_STANDINGS_HEADER(28),
    TYPE_LEAGUE_STANDINGS_ROW(29),
    TYPE_LEAGUE_STANDINGS_LEGEND(30),
    TYPE_LEAGUE_SKELETON_TITLE(31),
    TYPE_LEAGUE_SKELETON_ROW(32),
    TYPE_KNOCKOUTS_VIEW(33),
    TYPE_LEAGUE_SKELETON_KNOCKOUTS_VIEW(34),
    TYPE_DIVIDER(35),
    TYPE_PLAYER_STATS_GROUP_HEADER(36),
    TYPE_BETBUILDER(37),
    TYPE_REGULAR_TITLE_WITH_VIEW_ALL(38),
    TYPE_BET_MENTOR(39),
    TYPE_PHASES_DROPDOWN(40),
    TYPE_MATCHES_SKELETON(41),
    TYPE_MARKET_BET_PROMPTS(42),
    TYPE_PRE_EVENT_TUTORIAL(43),
    TYPE_LINEUPS(44),
    TABLE_MARKET_TUTORIAL(45),
    TEAMS_HEADER_COMPONENT(46),
    TEAMS_COMPONENT_TAB(47),
    TEAMS_SKELETON_COMPONENT_VIEW(48),
    TYPE_PLAYER_MARKET_HEADER(49),
    TYPE_PLAYER_MARKET_FILTERS(50),
    TYPE_MARKET_ROW(51),
    TYPE_PLAYER_MARKET_STATS_PRE(52),
    LEAGUE_MATCHES_FILTERS(53),
    BET_BUILDER_PLUS_EVENT_HEADER(54),
    BET_BUILDER_PLUS_MARKET_TAB_FILTERS(55),
    /**
     * The Compose variants have ids of their own, so isTableColumnHeaders and isTableShowAll are
     * false for TABLE_MARKET_COLUMN_HEADERS_COMPOSE and TABLE_MARKET_SHOW_ALL_COMPOSE.
     */
    TABLE_MARKET_COLUMN_HEADERS_COMPOSE(56),
    TABLE_MARKET_SHOW_ALL_COMPOSE(57),
    BET_BUILDER_PLUS_EVENT_SKELETON(58),
    BET_BUILDER_PLUS_EVENT_ERROR(59),
    TABLE_MARKET_TUTORIAL_COMPOSE(60),
    TYPE_PLAYER_MARKET_STATS_LIVE(61),
    OFFER_BANNERS_COMPONENT_TAB(62),
    OFFER_BANNERS_SKELETON_COMPONENT_VIEW(63),
    TYPE_PRE_EVENT_SMART_PICKS(64),
    TABLE_MARKET_TRIGGER_OFFER_ROW(65),
    TYPE_AI_INSIGHTS(66),
    TYPE_INSIGHTS_DRIVER_MARKET_CARDS(67),
    TYPE_PRE_EVENT_BET_COPILOT_ENTRY_POINT(68),
    PLAYER_MARKETS_LINEUPS_BANNER(69),
    CASHOUT_TABS(70),
    LAST_DIGIT_MARKET(71),
    /**
     * This semicolon ends the entry list; Kotlin requires it before the members that follow.
     */
    ;

    /**
     * Each of these properties is a plain equality test against one entry, so it is true for that
     * entry alone; isStepperMarket, for example, is true only for LAST_DIGIT_MARKET.
     */
    val isSixPack: Boolean
        get() = this == TYPE_SIXPACK_EVENT

    val isHeader: Boolean
        get() = this == HEADER

    val isFooter: Boolean
        get() = this == FOOTER

    val isNormalMarket: Boolean
        get() = this == TYPE_MARKET_NORMAL

    val isTableMainTitle: Boolean
        get() = this == TABLE_MARKET_MAIN_TITLE

    val isTableColumnHeaders: Boolean
        get() = this == TABLE_MARKET_COLUMN_HEADERS

    val isTableSelections: Boolean
        get() = this == TABLE_MARKET_SELECTIONS

    val isTableShowAll: Boolean
        get() = this == TABLE_MARKET_SHOW_ALL

    val isBetPrompts: Boolean
        get() = this == TYPE_MARKET_BET_PROMPTS

    val isInsightsDriverMarketCards: Boolean
        get() = this == TYPE_INSIGHTS_DRIVER_MARKET_CARDS

    val isStepperMarket: Boolean
        get() = this == LAST_DIGIT_MARKET
}
