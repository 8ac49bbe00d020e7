/*
 * Shows the seri menu as a bottom sheet dialog, with a push-notification switch and rows for past
 * campaigns, terms and FAQ. onCreateView reads the initial switch state and article strings from
 * the arguments, and onViewCreated then sets what is visible and enabled from login state and push
 * preferences. While the fragment is at least STARTED, it collects both event flows of the menu
 * view model and either opens past campaigns or sends the user to login through the
 * nav-graph-scoped SeriViewModel. On dismissal, the switch's final state is passed to that shared
 * view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import casino.fragments.BottomSheetShowListener
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.PushPreferences
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.databinding.FragmentSeriMenuBinding
import gr.valdelor.sportsbook.fragments.SwitchFunction1
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SeriMenuBottomsheetFragment : Hilt_SeriMenuBottomsheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the destroyed
     * view hierarchy is not kept alive.
     */
    private var binding: FragmentSeriMenuBinding? = null

    /**
     * Initial switch state from the arguments, applied in onViewCreated only when push
     * notifications are enabled in userSettings.
     */
    private var notificationsEnabled: Boolean = false

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userSettings: PushPreferences

    /**
     * Filled from the arguments in onCreateView; an empty termsArticle hides the terms row.
     */
    private var howToPlayArticles: String = ""
    var termsArticle: String = ""

    /**
     * Built on first access, which comes after injection has set viewModelFactory, and scoped to
     * this fragment.
     */
    val seriMenuViewModelLazy: Lazy<SeriMenuViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[SeriMenuViewModel::class.java]
    }

    // Scoped to the seri navigation graph, so it is shared with the other seri screens
    private val seriViewModelLazy: Lazy<SeriViewModel> =
        navGraphViewModels<SeriViewModel>(R.id.seri_navigation) { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(2))
        // Throws ClassCastException if the superclass returns a dialog of another type.
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeriMenuBinding.inflate(inflater, container, false)
        // Missing arguments fall back to false and empty strings.
        notificationsEnabled = arguments?.getBoolean("notificationsEnabled") ?: false
        howToPlayArticles = arguments?.getString("howToPlayArticles") ?: ""
        termsArticle = arguments?.getString("termsArticle") ?: ""
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reads the switch at dismiss time, whether or not the user touched it, and hands the
        // value to SeriViewModel before the dialog's own dismissal handling.
        this.seriViewModelLazy.value.updateNotifications(binding!!.switchNotifications.isChecked)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guests get no notification controls.
        if(!this.sbCasinoUserHelper.isLoggedIn){
            binding!!.pushNotificationLayout.makeGone()
        }

        // When push is off in the app's preferences, the switch stays disabled and unchecked, and
        // the notificationsEnabled argument is ignored.
        if(!userSettings.isPushNotificationsEnabled()) {
            binding!!.switchNotifications.isEnabled = false
        } else {
            binding!!.switchNotifications.isChecked = notificationsEnabled
        }

        binding!!.header.root.elevation = 0f
        binding!!.header.bottomSheetHeaderTitleText.makeGone()

        if (this.termsArticle.isEmpty()) {
            binding!!.termsConditions.root.visibility = View.GONE
        }

        // Menu Items Settings
        binding!!.pastCampaigns.menuText.text = getString(R.string.seri_past_campaigns)
        binding!!.pastCampaigns.root.setOnSafeClickListener(SeriMenuClickListener(this))
        binding!!.termsConditions.menuText.text = getString(R.string.mission___terms_and_conditions)
        binding!!.termsConditions.root.setOnSafeClickListener(DispatchingFunction1(this, 14)::invoke)
        binding!!.faq.menuText.text = getString(R.string.seri_faq)
        binding!!.faq.root.setOnSafeClickListener(SwitchFunction1(this, 8)::invoke)

        // Both collectors are cancelled when the fragment drops below STARTED and are restarted
        // when it returns.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // Events here come from checkForNavigationNextStep when the user is logged out,
                // and each one opens login.
                this@SeriMenuBottomsheetFragment.seriMenuViewModelLazy.value.notificationEvents.collect {
                    this@SeriMenuBottomsheetFragment.seriViewModelLazy.value.navigateToLogin(null)
                }
            }

            launch {
                this@SeriMenuBottomsheetFragment.seriMenuViewModelLazy.value.navigationEvents.collect {
                    // Login is checked again at collection time, so a logged-in user goes to past
                    // campaigns and anyone else goes to login.
                    if (this@SeriMenuBottomsheetFragment.sbCasinoUserHelper.isLoggedIn) {
                        val nav = SeriNavigationDirections.navigateToPastCampaigns()
                        findNavController().navigate(nav)
                    } else {
                        this@SeriMenuBottomsheetFragment.seriViewModelLazy.value.navigateToLogin(null)
                    }
                    // Dismissing in both branches triggers onDismiss, which saves the switch
                    // state.
                    this@SeriMenuBottomsheetFragment.dismiss()
                }
            }
        }
    }
}
