/*
 * Base fragment that inflates a subclass's view binding through a themed inflater and shows its
 * ViewModel's error events. onCreateView builds the binding, then calls initViews. onViewCreated
 * calls initObservers, then collects errors and unauthorized while the fragment is at least
 * STARTED. onDestroyView drops the binding. A null error shows a connectivity toast, a
 * RewardsError shows an OK dialog, and unauthorized logs out.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import common.helpers.ThemeDataStoreHelper
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.repeatWithLifecycle
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class SeriBaseFragment<VM : SeriAbstractViewModel, VB : ViewBinding> : Fragment() {
    @Inject
    lateinit var toastDisplayer: ToastManager

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    @Inject
    lateinit var scrollHelper: ScrollDirectionHolder

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun initViews()

    abstract fun initObservers()

    abstract val viewModel: VM?

    open val seriViewModel: SeriViewModel? = null

    private var _binding: VB? = null
    /**
     * Holds a value only between onCreateView and onDestroyView, so it must not be read outside
     * that span.
     */
    val binding: VB
        get() = _binding as VB

    /**
     * Final, so every subclass gets the same themed inflation; a subclass supplies bindingInflater
     * instead.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // TODO: adjust based on light / dark
        _binding = bindingInflater(layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false), container, false)
        initViews() // Initialize views with the binding object
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Each collector gets its own coroutine because collecting a SharedFlow never
            // completes, so a second collect in the same coroutine would never start.
            launch {
                viewModel?.errors?.collect { error ->
                    if (error != null) {
                        // No dialog is shown while the fragment has no activity.
                        activity?.let {
                            // The confirm dialog in this version's form: OK only, not cancelled by an outside touch.
                            AlertDialogs.showDialogWithCallbacks(it, title = null, message = error.message, buttonPositive = getString(R.string.generic___ok_caps), buttonNegative = null,
                                cancelOnTouchOutside = false, onPositiveButtonClick = {}, onNegativeButtonClick = null, negativeButtonVisible = false, cancelable = true)
                        }
                    } else {
                        toastDisplayer.showIfForeground(getString(R.string.generic___error_connectivity))
                    }
                }
            }

            launch {
                viewModel?.unauthorized?.collect {
                    // seriViewModel is null unless a subclass overrides it; if it is null, the
                    // event is consumed without logging out.
                    seriViewModel?.logOut()
                }
            }
        }
    }
}
