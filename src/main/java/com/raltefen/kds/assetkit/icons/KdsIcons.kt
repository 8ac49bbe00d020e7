/*
 * Maps each icon entry to a hand-set integer id, an Android drawable resource and a mirrored flag,
 * and lets callers turn a stored id back into an entry through the companion's byId map. The flag
 * defaults to false and is set to true only on the five back and forward arrow and chevron
 * entries. The map is built once from all entries, so an id has to be unique for its lookup to
 * find the intended icon.
 */
package com.raltefen.kds.assetkit.icons

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * Each entry carries its own id separate from ordinal, and drawableRes is annotated so lint checks
 * that only drawable resource ids are passed.
 */
enum class KdsIcons(
    val id: Int,
    @DrawableRes val drawableRes: Int,
    val mirrored: Boolean = false,
) {
    /**
     * Ids here equal each entry's position, 0 through 101, but byId reads the id field and not
     * ordinal, so reordering entries leaves lookups unchanged while a new entry must be given its
     * own id.
     */
    ArrowDown(0, R.drawable.ic_kds_arrow_down),
    ArrowUp(1, R.drawable.ic_kds_arrow_up),
    Add(2, R.drawable.ic_kds_add),
    AlarmBellOff(3, R.drawable.ic_kds_alarm_bell_off),
    /**
     * mirrored is set only here and on ArrowForwardFill, ArrowForward, ChevronBack and
     * ChevronForward; every other entry keeps the default false.
     */
    ArrowBack(4, R.drawable.ic_kds_arrow_back, mirrored = true),
    ArrowForwardFill(5, R.drawable.ic_kds_arrow_forward_fill, mirrored = true),
    ArrowForward(6, R.drawable.ic_kds_arrow_forward, mirrored = true),
    Bet(7, R.drawable.ic_kds_bet),
    Blackjack(8, R.drawable.ic_kds_blackjack),
    Book(9, R.drawable.ic_kds_book),
    CalendarClock(10, R.drawable.ic_kds_calendar_clock),
    Calendar(11, R.drawable.ic_kds_calendar),
    Cards(12, R.drawable.ic_kds_cards),
    Casino(13, R.drawable.ic_kds_casino),
    ChartCircleDownLoss(14, R.drawable.ic_kds_chart_circle_down_loss),
    CheckCircleOpen(15, R.drawable.ic_kds_check_circle_open),
    CheckCircle(16, R.drawable.ic_kds_check_circle),
    Check(17, R.drawable.ic_kds_check),
    Chest(18, R.drawable.ic_kds_chest),
    ChevronBack(19, R.drawable.ic_kds_chevron_back, mirrored = true),
    ChevronDown(20, R.drawable.ic_kds_chevron_down),
    ChevronForward(21, R.drawable.ic_kds_chevron_forward, mirrored = true),
    ChevronUp(22, R.drawable.ic_kds_chevron_up),
    ClockArrow(23, R.drawable.ic_kds_clock_arrow),
    Clock(24, R.drawable.ic_kds_clock),
    Close(25, R.drawable.ic_kds_close),
    Copy(26, R.drawable.ic_kds_copy),
    CrossingArrows(27, R.drawable.ic_kds_crossing_arrows),
    Dice1(28, R.drawable.ic_kds_dice_1),
    Dice2(29, R.drawable.ic_kds_dice_2),
    Die(30, R.drawable.ic_kds_die),
    Document(31, R.drawable.ic_kds_document),
    Edit(32, R.drawable.ic_kds_edit),
    ErrorCircle(33, R.drawable.ic_kds_error_circle),
    ExclamationTriangle(34, R.drawable.ic_kds_exclamation_triangle),
    Facebook(35, R.drawable.ic_kds_facebook),
    Filter(36, R.drawable.ic_kds_filter),
    Fire(37, R.drawable.ic_kds_fire),
    Gift(38, R.drawable.ic_kds_gift),
    GraphArrowDown(39, R.drawable.ic_kds_graph_arrow_down),
    GraphArrowUp(40, R.drawable.ic_kds_graph_arrow_up),
    Heart(41, R.drawable.ic_kds_heart),
    Home(42, R.drawable.ic_kds_home),
    Hub(43, R.drawable.ic_kds_hub),
    Info(44, R.drawable.ic_kds_info),
    LightBulb(45, R.drawable.ic_kds_light_bulb),
    Loading(46, R.drawable.ic_kds_loading),
    Lock(47, R.drawable.ic_kds_lock),
    Lotto(48, R.drawable.ic_kds_lotto),
    Message(49, R.drawable.ic_kds_message),
    Money(50, R.drawable.ic_kds_money),
    MoreCategories(51, R.drawable.ic_kds_more_categories),
    MoreHorizontal(52, R.drawable.ic_kds_more_horizontal),
    MoreVertical(53, R.drawable.ic_kds_more_vertical),
    NotificationRead(54, R.drawable.ic_kds_notification_read),
    NotificationUnread(55, R.drawable.ic_kds_notification_unread),
    PlayArrow(56, R.drawable.ic_kds_play_arrow),
    Play(57, R.drawable.ic_kds_play),
    Plus(58, R.drawable.ic_kds_plus),
    Profile(59, R.drawable.ic_kds_profile),
    ProgressFlags(60, R.drawable.ic_kds_progress_flags),
    QuestionCircle(61, R.drawable.ic_kds_question_circle),
    ReceiptWithCheck(62, R.drawable.ic_kds_receipt_with_check),
    Receipt(63, R.drawable.ic_kds_receipt),
    Refresh(64, R.drawable.ic_kds_refresh),
    ResponsiveDesign(65, R.drawable.ic_kds_responsive_design),
    Rosette(66, R.drawable.ic_kds_rosette),
    Roulette(67, R.drawable.ic_kds_roulette),
    Search(68, R.drawable.ic_kds_search),
    Settings(69, R.drawable.ic_kds_settings),
    ShareIos(70, R.drawable.ic_kds_share_ios),
    Share(71, R.drawable.ic_kds_share),
    Snowflake(72, R.drawable.ic_kds_snowflake),
    SoccerBall(73, R.drawable.ic_kds_soccer_ball),
    SpaceRocket(74, R.drawable.ic_kds_space_rocket),
    Spade(75, R.drawable.ic_kds_spade),
    StarSparkle(76, R.drawable.ic_kds_star_sparkle),
    Stars(77, R.drawable.ic_kds_stars),
    TShirt(78, R.drawable.ic_kds_t_shirt),
    TableGames(79, R.drawable.ic_kds_table_games),
    ThumbDown(80, R.drawable.ic_kds_thumb_down),
    ThumbUp(81, R.drawable.ic_kds_thumb_up),
    ThunderCircle(82, R.drawable.ic_kds_thunder_circle),
    ThunderFill(83, R.drawable.ic_kds_thunder_fill),
    Thunder(84, R.drawable.ic_kds_thunder),
    TimeLapse(85, R.drawable.ic_kds_time_lapse),
    Tournament(86, R.drawable.ic_kds_tournament),
    Trash(87, R.drawable.ic_kds_trash),
    TreeChartOrganize(88, R.drawable.ic_kds_tree_chart_organize),
    TwoReceipts(89, R.drawable.ic_kds_two_receipts),
    Unlock(90, R.drawable.ic_kds_unlock),
    UserMinus(91, R.drawable.ic_kds_user_minus),
    UserPlus(92, R.drawable.ic_kds_user_plus),
    UserSimple(93, R.drawable.ic_kds_user_simple),
    UserX(94, R.drawable.ic_kds_user_x),
    User(95, R.drawable.ic_kds_user),
    VoidCircle(96, R.drawable.ic_kds_void_circle),
    Wallet(97, R.drawable.ic_kds_wallet),
    Whatsapp(98, R.drawable.ic_kds_whatsapp),
    WindingArrow(99, R.drawable.ic_kds_winding_arrow),
    X(100, R.drawable.ic_kds_x),
    /**
     * Picture is last with id 101, so appending an entry after it with id 102 keeps the ids
     * contiguous.
     */
    Picture(101, R.drawable.ic_kds_picture),
    /**
     * The semicolon ends the entry list so the enum can declare a body with the companion object.
     */
    ;

    companion object {
        /**
         * Built eagerly when the companion is initialised, so values() copies the entry array only
         * once; associateBy keeps the last entry for a repeated key, so two entries sharing an id
         * would leave the earlier one unreachable, and get returns null for an id with no entry.
         */
        val byId: Map<Int, KdsIcons> = KdsIcons.values().associateBy { it.id }
    }
}
