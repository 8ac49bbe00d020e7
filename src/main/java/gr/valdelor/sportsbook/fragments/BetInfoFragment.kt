/*
 * Shows the details of a single bet: newInstance stores the BetDto as JSON under the "model"
 * argument, and onCreateView parses it back, fills the bet id header and inflates the open-bet or
 * settled-bet layout depending on the view model's isOpen result. The chosen view holder is bound
 * to a BetInfoViewModel before its item view is added to the container frame. If parsing throws
 * either caught JSON exception, the fragment navigates back but still returns the inflated root.
 * The close button also navigates back.
 */
package gr.valdelor.sportsbook.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.betano.sportsbook.R
import com.google.gson.Gson
import com.google.gson.JsonParseException

import common.interfaces.DiActivityComponent
import com.betano.sportsbook.R.id as ViewIds
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.viewModels.BetInfoViewModel
import gr.valdelor.sportsbook.viewholders.bets.BetViewHolder
import gr.valdelor.sportsbook.viewholders.bets.OpenBetViewHolder
import gr.valdelor.sportsbook.viewholders.bets.SettledBetViewHolder

import javax.inject.Inject

import org.json.JSONException

class BetInfoFragment : BaseFragment() {

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.getActivitySubcomponent()?.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        trackScreenView("BetInfoFragment")
        val root = inflater.inflate(
            R.layout.bet_info_fragment,
            container, false
        )

        root.findViewById<FrameLayout>(ViewIds.bet_info_close).setOnClickListener {
            getNavigationProvider().getNavigator()?.goBack()
        }

        try {
            // Gson reports malformed JSON as JsonSyntaxException, a subclass of
            // JsonParseException, so it is caught below.
            val model: BetDto =
                Gson().fromJson(arguments?.getString("model"), BetDto::class.java)
            val infoViewModel = BetInfoViewModel(model)

            val betDetails = root.findViewById<TextView>(ViewIds.bet_info_bet_id)
            // Joins the localized label and the bet id with a single space.
            betDetails.text =
                String.format("%s %s", getString(R.string.mission_details___betid), model.betId)

            val holder: BetViewHolder
            if (infoViewModel.isOpen()) {
                // Inflated with attachToRoot false, so the container only supplies layout params
                // and the view is added explicitly after binding.
                val betView = inflater.inflate(
                    R.layout.bets_open_container,
                    root.findViewById<FrameLayout>(ViewIds.bet_info_container),
                    false
                )

                holder = OpenBetViewHolder(betView, null, false, pushNotificationHelper)
                // Only the open-bet holder gets this extra configuration; the settled holder is
                // used as constructed.
                holder.configureForBetInfo()
            } else {
                val betView = inflater.inflate(
                    R.layout.bets_settled_container,
                    root.findViewById<FrameLayout>(ViewIds.bet_info_container),
                    false
                )

                holder = SettledBetViewHolder(betView, null)

            }
            // Binding before addView means the view enters the hierarchy already filled with bet
            // data.
            holder.bind(infoViewModel)
            root.findViewById<FrameLayout>(ViewIds.bet_info_container).addView(holder.itemView)

        } catch (je: JSONException) {
            this.getNavigationProvider().getNavigator()?.goBack()
        } catch (je: JsonParseException) {
            this.getNavigationProvider().getNavigator()?.goBack()
        }
        return root
    }

    companion object {

        /**
         *
         * @param betsModel: BetDto that contains bet information
         * @return A new instance of fragment BetInfoFragment.
         */
        fun newInstance(betsModel: BetDto): BetInfoFragment {
            return BetInfoFragment().apply {
                val arg = Bundle()
                // The key "model" must match the one read in onCreateView; storing JSON keeps the
                // bet in the arguments Bundle, which is restored with the fragment.
                arg.putString("model", Gson().toJson(betsModel).toString())
                this.arguments = arg
            }
        }
    }
}
