/*
 * Hosts the two-factor authentication screen. onCreateView reads a TwoFactorAuthData parcelable
 * under the key "args" and builds the view model from it and the injected creator. It then starts
 * collecting the view model's effects and sets a Compose screen that renders stateFlow and sends
 * user events to handleEvent. handleEvent turns those events into fragment removal, support
 * navigation, listener callbacks, navigation to facial verification or an error dialog.
 * handleEffect forwards snackbar errors to the view model as messages. viewModel is assigned only
 * when the arguments are read successfully.
 */
package common.multiplefactorauth.twofactorauth

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrinix.logging.Logger3
import com.selrinix.mvi.collectEffects
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.TwoFactorAuthFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class TwoFactorAuthFragment : Hilt_TwoFactorAuthFragment() {

    companion object {
        /**
         * Removes the fragment with a fade transition, but only while the manager's state is not
         * saved; otherwise nothing happens. Any exception, such as requireActivity failing on a
         * detached fragment, is logged rather than rethrown.
         */
        @JvmStatic
        fun removeFragment(fragment: TwoFactorAuthFragment) {
            try {
                val fm = fragment.requireActivity().supportFragmentManager
                if (!fm.isStateSaved) {
                    val ft = fm.beginTransaction()
                    ft.remove(fragment)
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    ft.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                Logger3.logException(e)
            }
        }
    }

    lateinit var viewBinding: TwoFactorAuthFragmentBinding
    lateinit var viewModel: TwoFactorAuthViewModel

    /**
     * Only a creator is injected; it is combined with the runtime arguments in
     * TwoFactorAuthViewModelFactory, because TwoFactorAuthData is known only after the Bundle is
     * read.
     */
    @Inject
    lateinit var viewModelFactory: TwoFactorAuthViewModel.TwoFactorAuthViewModelCreator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onCreate(savedInstanceState)
        applyWhiteSnowBackground()

        // Only IllegalArgumentException is caught. When it is, viewBinding is inflated without
        // content so the return still has a view.
        try {
            // Get the argument manually
            val args = arguments?.let {
                // The typed getParcelable overload exists only from API 33 (TIRAMISU); older
                // devices use the deprecated untyped form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("args", TwoFactorAuthData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<TwoFactorAuthData>("args")
                }
            } ?: throw IllegalArgumentException("TwoFactorAuthData must be provided")

            val factory = TwoFactorAuthViewModel.TwoFactorAuthViewModelFactory(viewModelFactory, args)

            // Keyed on the fragment's viewModelStore, so the factory runs only when no instance is
            // stored yet; otherwise the existing view model is returned.
            viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[TwoFactorAuthViewModel::class.java]

            // receiveAsFlow delivers each effect sent on the channel to a single collector, so an
            // effect is handled only once.
            viewModel.effectChannel.receiveAsFlow().collectEffects(
                lifecycle = lifecycle,
                lifecycleScope = lifecycleScope,
                block = ::handleEffect,
            )

            // The Compose content reads stateFlow through collectAsState, so every new state
            // recomposes TwoFactorAuthScreen.
            viewBinding = TwoFactorAuthFragmentBinding.inflate(LayoutInflater.from(requireContext())).apply {
                composeView.apply {
                    setContent {
                        TwoFactorAuthScreen(
                            state = viewModel.stateFlow.collectAsState().value,
                            onEvent = ::handleEvent,
                        )
                    }
                }
            }

        } catch (e: IllegalArgumentException) {
            // An empty binding is inflated so that viewBinding.root can still be returned below.
            viewBinding = TwoFactorAuthFragmentBinding.inflate(LayoutInflater.from(requireContext()))
            Logger3.logException(e)
            showErrorDialog()
            listener?.onClose()
        }

        return viewBinding.root
    }

    private fun handleEvent(event: TwoFactorAuthEvent) {
        when (event) {
            // Only removes the fragment; CloseTwoFactorAuth also tells the listener.
            TwoFactorAuthEvent.SafeDismissFragment -> removeFragment(this)
            is TwoFactorAuthEvent.NavigateToSupport -> {
                // Replaces the fragmentContainer content with the support screen and adds it to
                // the back stack, so pressing back returns here. The !! throws if getInstance
                // returns null.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentContainer,
                        SupportFragment.getInstance()!!,
                        SupportFragment.TAG
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
            is TwoFactorAuthEvent.CloseTwoFactorAuth -> {
                removeFragment(this)
                listener?.onClose()
            }
            is TwoFactorAuthEvent.LoginSuccess -> {
                // Null credentials are passed as empty strings because onSuccess takes non-null
                // values.
                listener?.onSuccess(event.username ?: "", event.password ?: "")
            }
            is TwoFactorAuthEvent.UnicoFaceAuth -> {
                findNavController().navigate(
                    TwoFactorAuthFragmentDirections.actionToFacialVoiceAuthFragment(
                        UnicoFacialVoiceNavArgs(
                            username = event.username,
                            password = event.password,
                            socialToken = event.socialToken,
                            loginType = event.loginType,
                            loginIdType = event.loginIdType,
                            faceAuthData = event.faceAuthData
                        )
                    )
                )
            }
            is TwoFactorAuthEvent.OnErrorFaceAuth -> {
                // Shows the failure message from the event under a localized title, with a
                // localized OK button.
                SimpleDialog.show(
                    context = requireContext(),
                    data = SimpleDialogData(
                        title = KMemCacher.localize(Strings.LOGIN_FACE_RECOGNITION_FAILED_TITLE),
                        message = event.message,
                        positiveLabel = KMemCacher.localize(Strings.GENERAL_OK),
                    )
                )
            }
            else -> Unit
        }
    }

    private fun handleEffect(effect: TwoFactorAuthEffect) {
        when (effect) {
            // The voice MFA confirmation needs no fragment-level action.
            TwoFactorAuthEffect.OnVoiceMfaSent -> Unit
            is TwoFactorAuthEffect.SnackbarError -> {
                // Turns the effect text into an ERROR-type Message handed back to the view model.
                viewModel.setMessage(
                    com.gr.mvi.scaffold.model.Message(
                        message = effect.text,
                        type = com.gr.mvi.scaffold.model.Message.Type.ERROR
                    )
                )
            }
        }
    }
}
