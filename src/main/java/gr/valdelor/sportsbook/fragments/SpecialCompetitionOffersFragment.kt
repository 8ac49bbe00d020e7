/*
 * Lists a special competition's offers through OffersViewModel and sends each tap either to login
 * or to the offer's promotion page. onViewCreated creates the view model and observes offers and
 * errors. onResume then sets the URLs from the fragment arguments and fetches, so every return to
 * the screen reloads. Each offers emission installs a new OffersAdapter and stops the refresh
 * spinner, and each error goes to errorListener when one is set.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import common.adapters.OffersAdapter
import common.helpers.SessionManager
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.OfferDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionOffersHolderDto
import gr.valdelor.sportsbook.viewModels.OffersViewModel
import gr.valdelor.sportsbook.viewModels.factories.OffersViewModelFactory

class SpecialCompetitionOffersFragment : BaseFragment() {

    /**
     * Read in onViewCreated for the view model factory, so it must be assigned before then.
     */
    lateinit var networkServiceController: NetworkServiceController

    lateinit var imageUtils: ImageUtilsIf

    private lateinit var offersViewModel: OffersViewModel

    private lateinit var offersRecyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * When this is null, errors from the view model are dropped.
     */
    var errorListener: ErrorListener? = null

    private fun openLogin() {
        (context as? BaseActivity)?.loginWithoutRedirection()
    }

    /**
     * Opens the promotion by offer id with an empty URL; the third argument is true unless
     * offer.navigateToMyAccount() returns true.
     */
    private fun openOfferDetails(offer: OfferDto) {
        getFlowProvider().getCommonFlow().openPromotion(
            "",
            offer.id,
            !offer.navigateToMyAccount()
        )
    }

    private fun showOffers(offers: SpecialCompetitionOffersHolderDto) {
        // Skips emissions that arrive while the fragment is not attached.
        if (!isAdded || context == null)
            return

        val adapter = OffersAdapter(imageUtils, object: OffersAdapter.OfferClickListener {
            override fun onOfferClicked(offer: OfferDto, loginRequired: Boolean) {
                // Login is shown only when the offer needs it and no session is logged in;
                // otherwise the details open directly.
                if (loginRequired && !SessionManager.getInstance().isLoggedIn) {
                    openLogin()
                } else {
                    openOfferDetails(offer)
                }
            }
        })
        offersRecyclerView.adapter = adapter
        // Stops the pull-to-refresh spinner on every delivered offers list.
        swipeRefreshLayout.isRefreshing = false
        adapter.setOffers(offers)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection is skipped when the activity is not a DiActivityComponent or returns no
        // subcomponent.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).fragmentSubcomponent()?.inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_special_competition_offers, container, false)

        setScreenName("SpecialCompetitionOffers")

        offersRecyclerView = view.findViewById(R.id.rv_offers)
        offersRecyclerView.layoutManager = LinearLayoutManager(context)

        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        // offersViewModel is assigned later, in onViewCreated; the lambda reads it only on a
        // swipe. Refresh passes false, while onResume uses the default argument.
        swipeRefreshLayout.setOnRefreshListener {
            offersViewModel.fetchOffers(false)
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after onViewCreated has set offersViewModel. Missing keys become
        // empty strings, and missing arguments skip the fetch.
        arguments?.let {
            offersViewModel.setUrls(
                it.getString(SPECIAL_COMPETITION_SUBDOMAIN, ""),
                it.getString(RELATIVE_URL, "")
            )

            offersViewModel.fetchOffers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, even though
        // the fragment itself may remain.
        offersViewModel = ViewModelProvider(this, OffersViewModelFactory(networkServiceController))[OffersViewModel::class.java]
        offersViewModel.getOffers().observe(viewLifecycleOwner) {
            showOffers(it)
        }
        offersViewModel.getError().observe(viewLifecycleOwner) {
            errorListener?.onError(it)
        }
    }

    /**
     * Receives the VolleyError values emitted by the view model's error LiveData.
     */
    interface ErrorListener {
        fun onError(error: VolleyError)
    }

    companion object {
        // The argument keys the other special-competition pages use.
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"

        /**
         * Stores both strings in the arguments that onResume reads back on each resume.
         */
        fun newInstance(subDomain: String, relativeUrl: String): SpecialCompetitionOffersFragment {
            return SpecialCompetitionOffersFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                    bundle.putString(RELATIVE_URL, relativeUrl)
                }
            }
        }
    }
}
