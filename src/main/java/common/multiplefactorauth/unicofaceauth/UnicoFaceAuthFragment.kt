/*
 * Hosts the face-verification step of multi-factor login: it copies its arguments into a ViewModel
 * built by an injected factory, renders a Compose screen and turns the ViewModel's effect channel
 * into navigation and login callbacks. onCreateView must create the ViewModel before other
 * callbacks use it. onViewCreated either loads the provider URL and starts verification or shows
 * the error screen. onResume restarts verification on the webview screen when no face data is
 * held, onPause and onDestroy stop it, and onDestroy also clears the session's foreground flag.
 */
package common.multiplefactorauth.unicofaceauth

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selrinix.logging.Logger3
import com.selrinix.mvi.collectEffects
import com.selrinix.utils.enums.LoginType
import common.activities.LoginActivity
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.models.LoginFacialRecognitionDto
import common.multiplefactorauth.common.BaseMfaFragment
import common.multiplefactorauth.twofactorauth.TwoFactorAuthData
import common.multiplefactorauth.unicofaceauth.uimodels.UnicoFaceAuthScreenType
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.TwoFactorAuthFragmentBinding
import BranoLio.ui.DualRoleCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class UnicoFaceAuthFragment : Hilt_UnicoFaceAuthFragment() {
    /**
     * Assigned in onCreateView; onResume and onPause read it directly, and only onDestroy checks
     * isInitialized.
     */
    lateinit var viewModel: UnicoFaceAuthViewModel

    /**
     * Its alternativeMethods is set just before the ViewModel is requested; ViewModelProvider
     * calls the factory only when this fragment has no stored ViewModel yet.
     */
    @Inject
    lateinit var factory: UnicoFaceAuthViewModel.Factory
    lateinit var viewBinding: TwoFactorAuthFragmentBinding

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Restarts verification only on the webview screen with no face data held; when data
            // is present, onViewCreated starts it instead.
            if (stateFlow.value.screenType == UnicoFaceAuthScreenType.Webview) {
                if (faceAuthData == null) {
                    startFaceAuth()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopFaceAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where onCreateView never ran and the lateinit field is still unset.
        if (::viewModel.isInitialized) {
            viewModel.apply {
                stopFaceAuth()
                faceAuthSession.isInForeground = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inside LoginActivity on API 35 and later, the decor view gets an insets listener; any
        // other host gets the white background instead.
        if (activity is LoginActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                activity?.window?.decorView?.let { view ->
                    ViewCompat.setOnApplyWindowInsetsListener(view, DualRoleCallback(24))
                }
            }
        } else {
            applyWhiteSnowBackground()
        }

        val alternativeMethods =
            arguments?.let {
                // The typed getParcelable exists from API 33; older versions need the deprecated
                // untyped call. A missing bundle or key leaves alternativeMethods null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("two_factor_auth_data", TwoFactorAuthData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<TwoFactorAuthData>("two_factor_auth_data")
                }
            }?.alternativeMethods

        factory.apply {
            this.alternativeMethods = alternativeMethods
        }

        // Local name for the injected factory, the same object the apply block above configured.
        val factory: UnicoFaceAuthViewModel.Factory = factory
        viewModel = ViewModelProvider(this, factory).get(UnicoFaceAuthViewModel::class.java)

        // Missing string keys become empty strings, and a missing from_try_another_way flag
        // becomes false.
        arguments?.let {
            viewModel.username = it.getString("username", "")
            viewModel.password = it.getString("password", "")
            viewModel.socialToken = it.getString("social_token", "")
            viewModel.updateState(SetFromTryAnotherWayReducer(it.getBoolean("from_try_another_way", false)))
        }

        // Any IllegalArgumentException here, from a missing key or from fromType, is logged, shows
        // an error dialog and closes through the listener, but the method keeps going and still
        // builds the view.
        try {
            val loginTypeString = arguments?.getString("login_type")
                ?: throw IllegalArgumentException("Login type must be provided")
            viewModel.loginType = LoginType.fromType(loginTypeString)
        } catch (e: IllegalArgumentException) {
            Logger3.logException(e)
            showErrorDialog()
            listener?.onClose()
        }

        arguments?.let {
            // getInt yields 0 when the key is absent.
            viewModel.loginIdType = it.getInt("login_id_type")
        }

        arguments?.let {
            val faceAuthData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("face_auth_data", LoginFacialRecognitionDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<LoginFacialRecognitionDto>("face_auth_data")
            }
            // Absent face data leaves whatever the ViewModel already holds unchanged.
            faceAuthData?.let { unicoAuthData -> viewModel.faceAuthData = unicoAuthData }
        }

        TwoFactorAuthFragmentBinding.inflate(LayoutInflater.from(requireContext())).apply {
            composeView.setContent {
                UnicoFaceAuthScreen()
            }
            viewBinding = this
        }

        // Collection is tied to the fragment lifecycle; because the channel is read through
        // receiveAsFlow, each effect reaches only one collector.
        viewModel.effectChannel.receiveAsFlow().collectEffects(lifecycle, lifecycleScope) { effect ->
            when (effect) {
                UnicoFaceAuthEvent.KillLastFragment -> {
                    listener?.onClose()
                }

                UnicoFaceAuthEvent.OnFaceAuthSuccess -> {
                    onLoginSuccess()
                }

                is UnicoFaceAuthEvent.InitiateFaceAuth -> {
                    // A response without a provider URL shows the error screen instead of loading
                    // a page.
                    val providerUrl = effect.unicoFaceAuthData.result?.providerUrl
                    if (providerUrl != null) {
                        viewModel.updateState(UnicoFaceAuthReducer.SetProviderUrl(providerUrl))
                    } else {
                        viewModel.updateState(UnicoFaceAuthReducer.ShowErrorScreen)
                    }
                }

                is UnicoFaceAuthEvent.LoginSuccess -> {
                    // Credentials from the effect replace those read from arguments before client
                    // info is fetched.
                    viewModel.run {
                        username = effect.username
                        password = effect.password
                        getClientInfoFromApi()
                    }
                }

                is UnicoFaceAuthEvent.NavigateToNextMethod -> {
                    // Only the first next method is used; a null or empty list, or a type
                    // getMappedMethod returns null for, navigates nowhere.
                    effect.data.nextMethods?.firstOrNull()?.let { nextMethod ->
                        baseViewModel.getMappedMethod(nextMethod.type)?.let { tfaMethod ->
                            navigateToScreen(
                                twoFactorAuthData = effect.data,
                                currentScreen = tfaMethod,
                                alternativeMethods = effect.data.alternativeMethods
                            )
                        }
                    }
                }

                UnicoFaceAuthEvent.SafeDismissFragment -> {
                    safeDismiss()
                }

                is UnicoFaceAuthEvent.OpenTryAnotherWay -> {
                    openTryAnotherWay(effect.errorMessage)
                }

                is UnicoFaceAuthEvent.NavigateToSupport -> {
                    navigateToSupport()
                }
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set true here and false in onDestroy.
        viewModel.faceAuthSession.isInForeground = true

        viewModel.apply {
            val faceAuthData = this.faceAuthData
            val providerUrl = faceAuthData?.result?.providerUrl
            // Both face data and its provider URL are required: data whose result is null gives a
            // null URL and the error screen. processId falls back to an empty string.
            if (faceAuthData != null && providerUrl != null) {
                processId = faceAuthData.result?.processId ?: ""
                customerId = faceAuthData.customerId
                updateState(UnicoFaceAuthReducer.SetProviderUrl(providerUrl))
                startFaceAuth()
            } else {
                updateState(UnicoFaceAuthReducer.ShowErrorScreen)
            }
        }

        // Sends a Login event with action Face Verification Loaded and method Face each time the
        // view is created.
        CasinoLobbyAnalytics()
            .apply {
                eventName = "Login"
                properties.putString("event_category", "Login")
                properties.putString("event_action", "Face Verification Loaded")
                properties.putString("method", "Face")
            }
            .also { viewModel.analyticsTracker.track(it) }
    }
}
