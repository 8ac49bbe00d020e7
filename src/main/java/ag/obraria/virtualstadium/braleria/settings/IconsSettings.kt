/*
 * Collects the drawable resource ids the UI draws, grouped by area into nested data classes whose
 * fields all carry defaults, so a caller changes only the ids it names, through named arguments or
 * copy. Sport icons work differently: they come from a function of the sport name rather than a
 * fixed id, and the default function delegates to SportIcons.getSportIcon through
 * matchSportNameToIconId. @DrawableRes lets lint check that each Int passed in is a drawable id.
 */
package ag.obraria.virtualstadium.braleria.settings

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.sport.SportIcons

/**
 * Because sportIcons is a function, the generated equals and hashCode include that function
 * object, so two instances with otherwise equal icons compare equal only when their functions also
 * compare equal.
 */
data class IconsSettings(
    val chatIcons: ChatIcons = ChatIcons(),
    val errorIcons: ErrorIcons = ErrorIcons(),
    val eventIcons: EventIcons = EventIcons(),
    val insightIcons: InsightsIcons = InsightsIcons(),
    val sportIcons: (name: String) -> Int = { matchSportNameToIconId(it) },
    val dismiss: DismissIcon = DismissIcon(),
) {
    // Five of these ids are typed Int? and default to null; reportIcon is also nullable but has a
    // drawable by default. betSlipIcon and copyBetIcon share R.drawable.union, so replacing one
    // leaves the other on the shared default.
    data class ChatIcons(
        @DrawableRes val betLegCircleIcon: Int = R.drawable.dot,
        @DrawableRes val betSlipIcon: Int = R.drawable.union,
        @DrawableRes val copyBetIcon: Int = R.drawable.union,
        @DrawableRes val moreIcon: Int? = null,
        @DrawableRes val replyIcon: Int? = null,
        @DrawableRes val reportIcon: Int? = R.drawable.report_icon,
        @DrawableRes val reportedIcon: Int? = null,
        @DrawableRes val startOfChatIcon: Int? = null,
        @DrawableRes val sendMessageIcon: Int = R.drawable.icon_send,
        @DrawableRes val scrollToBottomIcon: Int? = null,
        @DrawableRes val outlinedEventMarketIcon: Int = R.drawable.ic_outlined_flashbet,
        @DrawableRes val eventMarketIcon: Int = R.drawable.ic_flashbet,
    )

    // Several fields share a default drawable: icon_block for the banner and input-field errors,
    // and icon_warning for the general and profile warnings. Each is still its own field and must
    // be overridden separately.
    data class ErrorIcons(
        @DrawableRes val errorBannerErrorIcon: Int = R.drawable.icon_block,
        @DrawableRes val inputFiledErrorIcon: Int = R.drawable.icon_block,
        @DrawableRes val warningIcon: Int = R.drawable.icon_warning,
        @DrawableRes val inputFiledSuspendedIcon: Int = R.drawable.timeout_icon,
        @DrawableRes val noMessagesYetIcon: Int = R.drawable.empty_chat,
        @DrawableRes val noBetSlipsSharedIcon: Int = R.drawable.no_shared_bets,
        @DrawableRes val networkErrorIcon: Int = R.drawable.network_error,
        @DrawableRes val profileNoSharedBetsWarningIcon: Int = R.drawable.icon_warning,
    )

    // Some events share artwork by default: yellow-red and red card both use event_red_card, and
    // free kick and penalty kick both use event_penalty. Basketball timeouts have one field per
    // quarter plus one for overtime.
    data class EventIcons(
        //Soccer
        @DrawableRes val soccerGoalIcon: Int = R.drawable.event_goal,
        @DrawableRes val soccerYellowCardIcon: Int = R.drawable.event_yellow_card,
        @DrawableRes val soccerYellowRedCardIcon: Int = R.drawable.event_red_card,
        @DrawableRes val soccerRedCardIcon: Int = R.drawable.event_red_card,
        @DrawableRes val soccerFreeKickIcon: Int = R.drawable.event_penalty,
        @DrawableRes val soccerCornerIcon: Int = R.drawable.event_corner,
        @DrawableRes val soccerPenaltyKickIcon: Int = R.drawable.event_penalty,
        @DrawableRes val soccerPenaltyShootoutIcon: Int = R.drawable.event_penalty_shootout,
        @DrawableRes val soccerThrowInIcon: Int = R.drawable.event_throw_in,
        @DrawableRes val soccerShotOnTargetIcon: Int = R.drawable.event_shot_on_target,
        @DrawableRes val soccerOffsideIcon: Int = R.drawable.event_offside,
        //Basketball
        @DrawableRes val basketballTimeoutFirstQuarterIcon: Int = R.drawable.event_1st_quarter,
        @DrawableRes val basketballTimeoutSecondQuarterIcon: Int = R.drawable.event_2nd_quarter,
        @DrawableRes val basketballTimeoutThirdQuarterIcon: Int = R.drawable.event_3rd_quarter,
        @DrawableRes val basketballTimeoutFourthQuarterIcon: Int = R.drawable.event_4th_quarter,
        @DrawableRes val basketballTimeoutOvertimeIcon: Int = R.drawable.event_overtime,
        @DrawableRes val basketballPlayerDisqualifiedIcon: Int = R.drawable.event_player_ejected,
        @DrawableRes val basketballFreeThrowIcon: Int = R.drawable.event_free_throw,
        @DrawableRes val basketballTwoPtScoredIcon: Int = R.drawable.event_2_points,
        @DrawableRes val basketballThreePtScoredIcon: Int = R.drawable.event_3_points,
        //Tennis
        @DrawableRes val tennisGameWonIcon: Int = R.drawable.event_game_won,
        @DrawableRes val tennisBreakPointIcon: Int = R.drawable.event_break_point,
        @DrawableRes val tennisSetPointIcon: Int = R.drawable.event_set_point,
        @DrawableRes val tennisFirstSetStartedIcon: Int = R.drawable.event_first_set_started,
    )

    // The close icon of dismissable cards and banners; read with ImageVector.vectorResource, so it
    // must be a vector drawable.
    data class DismissIcon(@DrawableRes val icon: Int = R.drawable.dismiss)

    // IconsSettings stores this under the property insightIcons.
    data class InsightsIcons(
        @DrawableRes val insightsButtonIcon: Int = R.drawable.ic_insight
    )
}

/** The default sport lookup: the app's icon for the sport (the generic sport icon for one it does not list). */
internal fun matchSportNameToIconId(name: String): Int = SportIcons.getSportIcon(name)
