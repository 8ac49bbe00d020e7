/*
 * Binds a UctEvent to a casino tournament card: the base TournamentCardHolder binds first, then
 * this holder fills in the type icon and name, minimum bet, player count, top-pick badge and the
 * join area. The constructor looks up the child views once. The button container, its text and
 * icon, and the user status holder are nullable, so every use of them goes through a safe call.
 * When compact is true, init restyles the card once. bind then runs for each item and overwrites
 * the same views, with the join area depending on the event's opt-in status.
 */
package casino.views

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.m
import casino.viewModels.UctEvent
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.image_processing.ImageUtilsIf
import common.viewholders.ForwardingEventClickListener
import common.viewholders.ForwardingOptionalEventClickListener

class CasinoTournamentViewHolder(
    view: View,
    imageUtils: ImageUtilsIf,
    compact: Boolean,
    val listener: ForwardingEventClickListener?,
    val secondaryListener: ForwardingOptionalEventClickListener?
) : TournamentCardHolder(view, imageUtils) {

    val typeImage = view.findViewById<ImageView>(R.id.iv_tournament_type_img)
    val typeValue = view.findViewById<TextView>(R.id.tv_tournament_type_value)
    val minBetHolder = view.findViewById<ViewGroup>(R.id.ll_tournament_min_bet_holder)
    val minBetValue = view.findViewById<TextView>(R.id.ll_tournament_min_bet_value)
    val playerCountValue = view.findViewById<TextView>(R.id.ll_tournament_player_count_value)
    /**
     * These four lookups are typed nullable so the holder also works with layouts that omit the
     * join button or status rows; later code reaches them only through ?. calls.
     */
    val buttonContainer = view.findViewById<ViewGroup?>(R.id.cfl_button)
    val buttonText = view.findViewById<TextView?>(R.id.tv_button)
    val buttonIcon = view.findViewById<ImageView?>(R.id.iv_button_drawable)
    val userStatusHolder = view.findViewById<ViewGroup?>(R.id.ll_user_status_holder)
    /**
     * A UserStatusHolder exists only when the status holder view was found; otherwise userStatus
     * is null and the opted-in branch skips binding the status rows.
     */
    val userStatus = userStatusHolder?.let { UserStatusHolder(it) }
    val topPickBadge2 = view.findViewById<View>(R.id.top_pick_badge)

    init {

        val cardParent = view.findViewById<CardView>(R.id.cv_current_event_parent)

        // compact is fixed at construction, so these style changes are applied once per holder and
        // bind never reverts them.
        if (compact) {

            // Compact cards take the lowest-container background from the theme attribute. The
            // margin cast below throws if the card's layout params are not MarginLayoutParams.
            cardParent.setCardBackgroundColor(
                getColorFromView(
                    colorId = R.attr.bgContainerLowestDefault,
                    view = cardParent
                )
            )

            (cardParent.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                AppUtils.dpToPx(0),
                AppUtils.dpToPx(0),
                AppUtils.dpToPx(0),
                AppUtils.dpToPx(0)
            )
            // One dimension sets both the card's minimum height and the inner ConstraintLayout's
            // fixed height. The inner lookup uses as? and ?., so a missing or differently typed
            // child is simply skipped.
            cardParent.minimumHeight =
                AppUtils.getDimension(R.dimen.casino_uct_in_lobby_min_height).toInt()

            (cardParent.findViewById<View>(R.id.cv_current_event_cl) as? ConstraintLayout)?.layoutParams?.height =
                AppUtils.getDimension(R.dimen.casino_uct_in_lobby_min_height).toInt()

            // Long type names wrap to at most two lines and end in an ellipsis instead of
            // stretching the shortened card.
            typeValue.maxLines = 2
            typeValue.ellipsize = TextUtils.TruncateAt.END
        }

        // A tap anywhere on the card goes to ActionClickListener2 with this holder and action 0.
        view.setOnClickListener(ActionClickListener2(this, 0))
    }

    /**
     * super.bind runs first, so any of these views that the base also sets end up with the values
     * written here.
     */
    override fun bind(currentEvent: UctEvent) {
        super.bind(currentEvent)
        with(currentEvent) {
            val tId = tournamentType
            val tNm = tournamentTypeName
            val minBet = minBet
            // -1 stands for an unknown count when optInStatus is null, and it is shown as a dash
            // further down.
            val noOfPlayers = optInStatus?.getNumberOfOptInCustomers() ?: -1
            val topPick = isTopPick

            // Type ids 1 to 5 each get their own icon. Any other id, such as 0 or 6, falls back to
            // the round-counter icon, the same one type 1 uses.
            val drawable: Drawable = when (tId) {
                1 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_round_counter)
                2 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_stake_counter)
                3 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_win_multiplier)
                4 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_events_in_a_row)
                5 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_best_score)
                else -> AppUtils.getDrawable(R.drawable.icon_tournament_type_round_counter)

            }
            typeImage.setImageDrawable(drawable)

            typeValue.text = tNm

            // Only a negative minBet hides the row. A minBet of 0 is still shown, formatted as an
            // amount.
            if (minBet < 0) {
                minBetHolder.visibility = View.GONE
            } else {
                minBetHolder.visibility = View.VISIBLE
                val formattedAmount = CurrencyFormatter.formatFloatDefaults(minBet)
                minBetValue.text = formattedAmount
            }

            // Example: with optInStatus null, noOfPlayers is -1 and the text becomes the generic
            // dash string. With 12 opted-in customers it reads "12".
            when (noOfPlayers < 0) {
                true -> playerCountValue.text = rootView.context.getString(R.string.generic_dash)
                false -> playerCountValue.text = noOfPlayers.toString()
            }

            if (topPick) {
                topPickBadge2.visibility = View.VISIBLE
            } else {
                topPickBadge2.visibility = View.GONE
            }

            // The join area is updated only when optInStatus is present. With a null status, the
            // button, icon and status holder keep what an earlier bind set on them.
            optInStatus?.let { status ->
                val userStatus = this@CasinoTournamentViewHolder.userStatus

                // There are three states. An opted-in user sees the status rows and no button. A
                // user who can join gets an enabled join button. Anyone else gets a disabled,
                // red-toned button with an error icon.
                if (status.getHasOptedIn()) {
                    buttonContainer?.visibility = View.GONE
                    userStatusHolder?.visibility = View.VISIBLE
                    userStatus?.bindUserStatus(playerInfo, false)
                } else {
                    if (status.getCanOptIn()) {
                        buttonContainer?.apply {
                            visibility = View.VISIBLE
                            setBackgroundColor(MaterialColors.getColor(buttonContainer, R.attr.bgSecondaryDefault))
                            isEnabled = true
                            setOnClickListener(m(this@CasinoTournamentViewHolder, 2))
                        }

                        buttonText?.apply {
                            text = context.getString(R.string.casino_tournament___button_join_caps)
                            setTextColor(MaterialColors.getColor(buttonText, R.attr.textPrimaryNeutral))
                        }

                        userStatusHolder?.visibility = View.GONE
                        // The icon has to be hidden here because the cannot-join branch makes it
                        // visible; a reused holder would otherwise show the error icon on a join
                        // button.
                        buttonIcon?.visibility = View.GONE
                    } else {
                        buttonContainer?.apply {
                            visibility = View.VISIBLE
                            setBackgroundColor(MaterialColors.getColor(buttonContainer, R.attr.bgRedPale))
                            // Disabling the container stops it from handling taps, so a click
                            // listener attached in the join branch on an earlier bind does not
                            // fire.
                            isEnabled = false
                        }
                        userStatusHolder?.visibility = View.GONE

                        buttonIcon?.apply {
                            visibility = View.VISIBLE
                            FS.Resources_setImageResource(
                                buttonIcon,
                                R.drawable.icon_error_with_padding
                            )
                            // The error icon is tinted with the theme's red emphasis colour, which
                            // matches the red text set below.
                            imageTintList = ColorStateList.valueOf(
                                MaterialColors.getColor(
                                    buttonIcon,
                                    R.attr.fgRedEmphasis
                                )
                            )
                        }

                        buttonText?.apply {
                            setTextColor(MaterialColors.getColor(this, R.attr.textRed))
                            setText(R.string.casino_tournament___button_cannot_join_caps)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both are single-method callbacks that take a tournament code string.
     */
    interface TournamentSelectListener {
        fun onSelected(tournamentCode: String)
    }

    interface TournamentActionListener {
        fun onAction(tournamentCode: String)
    }
}
