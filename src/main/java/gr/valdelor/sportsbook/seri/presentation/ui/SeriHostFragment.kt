package gr.valdelor.sportsbook.seri.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.betano.sportsbook.R
import com.selrinix.android_utils.toast.ToastManager
import common.helpers.TerritoryManager
import common.helpers.extensions.repeatWithLifecycle
import common.models.SeriRedirectionParcel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the seri screens: a navigation host over the seri graph, whose shared [SeriViewModel]
 * hands its login, register and dismiss requests to the [listener] of whoever opened the screen.
 * While the view stands, a seri availability loss shows a message and dismisses the screen.
 * Opened on a campaign (its arguments' campaign id and tab, or a login's redirection parcel), it
 * looks up the campaign's type and shows its details.
 */
class SeriHostFragment : Hilt_SeriHostFragment() {

    @Inject
    lateinit var toaster: ToastManager

    @Inject
    lateinit var territoryManager: TerritoryManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var listener: HostListener? = null

    private val availabilityListener = SeriAvailabilityListener(this)

    interface HostListener {
        fun onRegisterRequested()

        fun onDismissRequested()

        fun onLoginRequested(param: SeriRedirectionParcel?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.seri_host_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored host keeps its navigation host and back stack.
        val navHost = childFragmentManager.findFragmentById(R.id.seri_host_container) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.seri_navigation).also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.seri_host_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // The same graph-scoped instance the seri screens get through navGraphViewModels.
        val seriViewModel = ViewModelProvider(
            navHost.navController.getViewModelStoreOwner(R.id.seri_navigation),
            viewModelFactory,
        )[SeriViewModel::class.java]
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch { seriViewModel.loginNavigationFlow.collect { listener?.onLoginRequested(it) } }
            launch { seriViewModel.registerNavigationFlow.collect { listener?.onRegisterRequested() } }
            launch { seriViewModel.dismissEventsFlow.collect { listener?.onDismissRequested() } }
            // A campaign opened by id: seri campaigns show their campaign page, the others their
            // master details, each reading the campaign from the host's arguments.
            launch { seriViewModel.seriNavigationFlow.collect { navHost.navController.navigate(R.id.campaignDetailsFragment, arguments) } }
            launch { seriViewModel.otherNavigationFlow.collect { navHost.navController.navigate(R.id.masterDetailsFragment, arguments) } }
        }
        if (savedInstanceState == null) {
            // A login redirection reopens its campaign and hands the parcel to the screens that
            // collect the redirection channel.
            val redirectionParcel = arguments?.getParcelable<SeriRedirectionParcel>("redirection_parcel")
            if (redirectionParcel != null) {
                if (arguments?.getString("campaign_id").isNullOrEmpty()) {
                    arguments?.putString("campaign_id", redirectionParcel.campaignId)
                    arguments?.putString("campaign_tab", redirectionParcel.campaignTab)
                }
                seriViewModel.updateScreen(redirectionParcel)
            }
            val campaignId = arguments?.getString("campaign_id").orEmpty()
            if (campaignId.isNotEmpty()) seriViewModel.proceedWithDetailsNavigation(campaignId)
        }
        territoryManager.territoryStateListeners.add(availabilityListener)
    }

    override fun onDestroyView() {
        territoryManager.territoryStateListeners.remove(availabilityListener)
        super.onDestroyView()
    }
}
