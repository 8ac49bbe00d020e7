/*
 * Shows the details of one unified offer: a recycler of offer items, an optional action button,
 * swipe-to-refresh and a loading state. DetailedOfferPresenter loads the offer and calls back
 * through the DetailedOfferView methods. The fragment renders the results, forwards adapter and
 * presenter events to the Listener set by its host, and relays login changes from SessionManager
 * to the presenter. onCreateView fixes the setup order: click listeners, then the adapter, then
 * the presenter (which starts the first load), then the recycler and observer registration. The
 * offer id comes from the arguments bundle written by newInstance.
 */
package common.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import casino.fragments.BaseFragment
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import com.betano.sportsbook.R
import common.adapters.OfferAdapter
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.OffersRecyclerSetup
import common.helpers.SessionManager
import common.image_processing.ImageUtilsIf
import common.interfaces.DetailedOfferView
import common.interfaces.DiActivityComponent
import common.interfaces.OfferPresenter
import common.models.offerdetails.RecyclerDetailedOfferItem
import common.presenters.DetailedOfferPresenter
import gr.valdelor.sportsbook.databinding.FragmentDetailedOfferBinding
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

class DetailedOfferFragment : BaseFragment(), DetailedOfferView, Observer {
    /**
     * Assigned in onCreateView; every view callback below assumes that has already run.
     */
    private lateinit var binding: FragmentDetailedOfferBinding

    /**
     * setListener must be called before any adapter or presenter callback fires; otherwise reading
     * this throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    private lateinit var offerPresenter: OfferPresenter

    /**
     * The injected fields are filled in onAttach through the activity's fragment subcomponent. If
     * the activity is not a DiActivityComponent nothing is injected, and the first use throws.
     */
    @Inject
    lateinit var networkServiceController: NetworkServiceController

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    @Inject
    lateinit var settingsHelper: LocalConfiguration

    @Inject
    lateinit var sbCasinoUserHelper: SessionManager

    /**
     * Stays empty until onCreate reads the "offer_id" argument; the presenter receives whatever
     * value is here when onCreateView runs.
     */
    private var offerId: String = ""
    private var offerAdapter: OfferAdapter? = null

    /**
     * Runs after the adapter has been attached, handing the recycler, the root view and the second
     * entry of AppUtils.getScreenSize to OffersRecyclerSetup.
     */
    private fun initOffersRecycler(view: View) {
        OffersRecyclerSetup(
            binding.offersRecycler,
            view as ViewGroup,
            AppUtils.getScreenSize(activity)[1],
            null,
            null
        )
    }

    /**
     * The presenter gets this fragment as its view and is handed to lifecycle.a before the first
     * load, which passes true; swipe-to-refresh later loads with false.
     */
    private fun initOfferPresenter() {
        offerPresenter = DetailedOfferPresenter(
            offerId,
            networkServiceController,
            casinoFavouritesHelper,
            sbCasinoUserHelper,
            this)
        lifecycle.a(offerPresenter)
        offerPresenter.loadOffer(true)
    }

    private fun initOfferAdapter() {
        // When the activity is gone or finishing this is skipped and offerAdapter stays null, so
        // setItems and clear later do nothing through their ?. calls.
        if (activity != null && !activity!!.isFinishing) {
            offerAdapter = OfferAdapter(imageUtils, casinoFavouritesHelper)
            // Each adapter event is forwarded unchanged to the host Listener.
            offerAdapter?.setListener(object : OfferAdapter.Listener {
                override fun onOfferAction(action: UnifiedOfferActionDto, offerId: String) {
                    listener.onOfferAction(action, offerId)
                }

                override fun onGamesSelected(games: List<CasinoGameViewModel>) {
                    listener.onGamesSelected(games)
                }

                override fun onUrlSelected(url: String) {
                    listener.onUrlSelected(url)
                }

                override fun onGameSelected(game: CasinoGameViewModel) {
                    listener.onGameSelected(game)
                }

                override fun onGameOpened(game: CasinoGameViewModel) {
                    listener.onGameOpened(game)
                }
            })
            binding.offersRecycler.adapter = offerAdapter
        }
    }

    private fun setupClickListeners() {
        // Whether a tap reaches the presenter depends on buttonLayout.isClickable, which
        // showOfferAction sets.
        binding.offerButton.buttonLayout.setOnClickListener {
            offerPresenter.onActionClicked()
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is turned off by setLoading(false) when the presenter finishes loading.
            binding.swipeRefresh.isRefreshing = true
            offerPresenter.loadOffer(false)
        }
    }

    /**
     * Called from update with the Boolean that SessionManager sends as its notification argument.
     */
    private fun onLoginStateChanged(loggedIn: Boolean) {
        offerPresenter.refreshOffer(loggedIn)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun showOfferAction(offerAction: UnifiedOfferActionDto?) {
        // A null or invisible action hides both the container and the button. Otherwise both are
        // shown and the button is styled according to isEnabled.
        if (offerAction != null && offerAction.isVisible()) {
            binding.offerContainer.visibility = View.VISIBLE
            binding.offerButton.buttonLayout.visibility = View.VISIBLE

            if (!offerAction.isEnabled) {
                binding.offerButton.apply {
                    buttonText.text =
                        offerAction.buttonName.uppercase(Locale.getDefault())
                    buttonText.setTextColor(AppUtils.getColor(R.color.white))
                    buttonLayout.setBackgroundColor(AppUtils.getColor(R.color.actionButtonColor))
                    buttonLayout.isClickable = true
                    buttonIcon.visibility = View.GONE
                }
            } else {
                binding.offerContainer.isClickable = true
                binding.offerButton.apply {
                    buttonText.text =
                        offerAction.disabledButtonName.uppercase(Locale.getDefault())
                    buttonIcon.setImageResource(R.drawable.checkmark)
                    buttonIcon.visibility = View.VISIBLE
                    buttonText.setTextColor(AppUtils.getColor(R.color.zeus))
                    buttonLayout.isClickable = false
                    // The checkmark icon is tinted with the same zeus colour used for the button
                    // text.
                    val drawableColor = ColorStateList.valueOf(AppUtils.getColor(R.color.zeus))
                    ImageViewCompat.setImageTintList(buttonIcon, drawableColor)
                    buttonLayout.setBackgroundColor(AppUtils.getColor(R.color.zeusa18))
                }
            }
        } else {
            binding.offerContainer.visibility = View.GONE
            binding.offerButton.buttonLayout.visibility = View.GONE
        }
    }

    /**
     * The swipe spinner is cleared only when loading ends. The indicator and the content are
     * swapped so that exactly one is visible: true shows the indicator, and false shows the
     * content.
     */
    override fun setLoading(isLoading: Boolean) {
        if (!isLoading && binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.offersContent.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun clearOffers() {
        offerAdapter?.clear()
    }

    /**
     * An empty message falls back to the generic participation-error string.
     */
    override fun showError(errorMessage: String) {
        AppUtils.showToast(
            if (errorMessage.isEmpty()) AppUtils.getString(R.string.unified_offers___participation_error) else errorMessage
        )
    }

    override fun setOfferItems(list: List<RecyclerDetailedOfferItem>) {
        offerAdapter?.setItems(list)
    }

    override fun onOfferAction(offerActionDto: UnifiedOfferActionDto, offerId: String) {
        listener.onOfferAction(offerActionDto, offerId)
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * The presenter requests dismissal, and the host decides how to close through
     * Listener.onClosed.
     */
    override fun onDismissRequested() {
        listener.onClosed()
    }

    /**
     * Injection happens here, before onCreate and onCreateView read the injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.fragmentSubcomponent()?.inject(this)
    }

    companion object Factory {
        /**
         * The id is stored in the arguments bundle so that onCreate can read it back, including
         * after the system recreates the fragment.
         */
        fun newInstance(offerId: String): DetailedOfferFragment {
            val bundle = Bundle()
            bundle.putString("offer_id", offerId)
            val fragment = DetailedOfferFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey("offer_id")) {
                // A key that is present but holds null still yields an empty id.
                offerId = it.getString("offer_id") ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailedOfferBinding.inflate(inflater, container, false)
        val view = binding.root
        setupClickListeners()
        initOfferAdapter()
        initOfferPresenter()
        initOffersRecycler(view)
        // The fragment is registered here and removed in onDestroyView. onHiddenChanged also adds
        // and removes it as the fragment is shown or hidden.
        sbCasinoUserHelper.addObserver(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sbCasinoUserHelper.deleteObserver(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Login updates reach the presenter only while the fragment is visible; hiding it
        // deregisters the observer.
        if (!isHidden)
            sbCasinoUserHelper.addObserver(this)
        else
            sbCasinoUserHelper.deleteObserver(this)
    }

    /**
     * Implemented by the host to receive offer actions, game and URL selections, and the close
     * request.
     */
    interface Listener {
        fun onOfferAction(offerAction: UnifiedOfferActionDto, offerId: String)

        fun onGamesSelected(games: List<CasinoGameViewModel>)

        fun onUrlSelected(url: String)

        fun onGameSelected(game: CasinoGameViewModel)

        fun onGameOpened(game: CasinoGameViewModel)

        fun onClosed()
    }

    /**
     * Reacts only to SessionManager notifications that carry a Boolean, which is passed on as the
     * new logged-in state. Any other source or argument is ignored.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (observable is SessionManager) {
            if (arg is Boolean) onLoginStateChanged(arg)
        }
    }
}
