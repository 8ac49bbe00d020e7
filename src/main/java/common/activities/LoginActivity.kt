/*
 * Runs the login screen, which offers password form login, biometric login with stored
 * credentials, social login and a Compose one-time-code panel for mobile numbers. onCreate binds
 * the views, wires the listeners, then loads the login configuration. That configuration decides
 * several things: whether a login-id field replaces the username field, whether a terms checkbox
 * and an HTML footer appear, and whether the OTP panel opens at once. Each login path first calls
 * switchLoginType, which shows the loader and records loginType, and then hands callbacks to
 * userHelper. Success ends in onLoginSuccess, which reads loginType to choose what to persist and
 * where to go next. setLoadingState swaps the loader with either the OTP panel or the form,
 * depending on otpVisible.
 */
package common.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.BiometricAvailability
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.logging.AppLogger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.login.common.model.MobileNumber
import com.selrinix.login.common.ui.UseOneTimeCodeButton
import com.selrinix.login.otp.presentation.LoginOtpActions
import com.selrinix.login.otp.presentation.LoginOtpArgs
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.login.otp.presentation.LoginOtpRoute
import com.selrinix.login.otp.presentation.LoginOtpViewModel
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.ui.errorMessage.ErrorMessage
import com.selrinix.utils.enums.LoginType
import com.selrinix.utils.enums.Product
import com.selrinix.utils.primitives.StringUtils
import com.selrinix.utils.tracking.ProductTracker
import common.composables.utils.alertdialog.AlertDialogType
import com.google.android.material.color.MaterialColors
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.BackNavigationState
import common.helpers.LoginHelper
import common.helpers.ResponseCallback
import common.helpers.SessionHandler
import common.helpers.SocialProvidersHandler
import common.helpers.UserPreferences
import common.helpers.analytics.login.LoginAnalytics
import common.helpers.extensions.clearFocusSafely
import common.login.models.LoginIdData
import common.login.otp.setLoginOtpComposeContentEffect
import common.login.otp.toCountryCodeItem
import common.login.utils.toValidationRules
import common.models.BaseResponse
import common.models.CommonSbCasinoConfiguration
import common.models.CountryCodesConfiguration
import common.models.LoginConfigurationData
import common.models.LoginIdMethod
import common.models.LoginMethodsConfiguration
import common.models.LoginSupportConfiguration
import common.models.UserDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthData
import common.multiplefactorauth.twofactorauth.TwoFactorAuthFragment
import common.navigation.NavigationController
import common.widgets.ClickableFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.espresso.idling.IdlingResources
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import java.lang.ref.WeakReference
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginHelper.LoginEventListener {

    @Inject
    lateinit var productProvider: ProductTracker

    @Inject
    lateinit var analyticsTracker2: AnalyticsEventListener

    @Inject
    lateinit var territoriesRepository: TerritoriesRepository

    @Inject
    lateinit var socialProvidersHandler: SocialProvidersHandler

    @Inject
    lateinit var loginPreferences: UserPreferences

    @Inject
    lateinit var sessionHandler: SessionHandler

    @Inject
    lateinit var backNavigationState: BackNavigationState

    @Inject
    lateinit var biometricsHelper: BiometricAvailability

    @Inject
    lateinit var appRestarter2: AppRestarter

    /**
     * Set by the OTP panel's ready callback when its Compose content creates the view model, and
     * cleared by closeOtpView; showErrorToast sends failures here while the panel is open.
     */
    var otpViewModel: LoginOtpViewModel? = null

    /**
     * True while the OTP panel replaces the form; setLoadingState reads it to pick which of the
     * two views the loader hides.
     */
    var otpVisible = false

    /**
     * Stays null until the user toggles the terms checkbox or the OTP panel reports its terms
     * state; while null, the checkbox is shown checked by default.
     */
    var termsAccepted: Boolean? = null

    /**
     * Read from the "redirect_type" extra; the value 1 makes a plain successful login open the
     * account area at redirectUrl.
     */
    @JvmField
    var redirectType: Int = 0

    @JvmField
    var redirectUrl: String? = ""

    /**
     * Read from the "can_close" extra and passed on to openMyAccount after a redirecting login.
     */
    @JvmField
    var canClose = false

    /**
     * Written only by switchLoginType; onLoginSuccess and saveLoginIdentifiers compare it with the
     * LoginType values to decide what to save and which exit path to take.
     */
    @JvmField
    var loginType = ""

    /**
     * Assigned only when the new login is enabled, with its default method taken from saved
     * preferences or else from userHelper; the getters and setupLoginIdView that dereference it
     * run only on that path.
     */
    var loginMethodsConfiguration: LoginMethodsConfiguration? = null

    var selectedLoginIdMethod: LoginIdMethod? = null

    /**
     * Login id without its country prefix; the login-id field's third callback and the OTP code
     * request update it.
     */
    var loginId: String? = ""

    var savedLoginId: String? = ""

    /**
     * Country prefix chosen in the OTP panel; prefixedLoginId puts it in front of loginId when the
     * default method uses prefixes.
     */
    var loginIdPrefix: String? = ""

    /**
     * True when the loaded configuration has a valid login-methods section; it switches between
     * the plain username field and the login-id Compose field.
     */
    var newLoginEnabled = false

    /**
     * Set by the login-id field's callbacks; while true, validateAndLogin refuses to log in.
     */
    var requiresPrefix = false

    var countryCodesConfiguration: CountryCodesConfiguration? = null

    /**
     * Null until the configuration arrives; openSupport then falls back to the in-app contact
     * page.
     */
    var supportConfiguration: LoginSupportConfiguration? = null

    /**
     * Kept so that setupOtpView can build the panel's arguments later, for example from the
     * one-time-code button; setupOtpView does nothing while it is null.
     */
    var loginConfigurationData: LoginConfigurationData? = null

    override fun initContentView() {
        setTheme(R.style.AppTheme_NoActionBar_KDS_Light)
    }

    override val navigationController: NavigationController? = null

    /**
     * On Android 15 and later the window background is painted with the root drawable.
     */
    override fun applyImmersiveWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && window != null) {
            window.decorView.setBackgroundResource(R.drawable.root_primary)
        }
    }

    /**
     * The close animation runs after super.finish, so every exit path, including the dialogs'
     * callbacks, slides the screen down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    /**
     * Same entry point as the login button, without remember-me.
     */
    fun attemptLogin2() {
        validateAndLogin(false)
    }

    /**
     * Clears the loader before the informational toast so the form is usable again.
     */
    override fun onProviderMessage(message: String) {
        setLoadingState(false)
        ToastPresenter.show(this, ToastInfo(message, ToastType.INFO, 1))
    }

    override fun onDismissed() {
        handleDismiss()
    }

    /**
     * Persists what the successful login used and then leaves the screen along one of four paths,
     * chosen by rememberMe and loginType.
     */
    fun onLoginSuccess(username: String?, password: String?, rememberMe: Boolean) {
        saveLoginIdentifiers(username, password)

        // The last OTP mobile is kept only after a form login made with mobile OTP as the default
        // method and a non-empty id; setupOtpView prefills from these keys, so any other login
        // removes both to avoid prefilling an old number.
        if (loginType == LoginType.FORM.type && isMobileOtpLoginActive && StringUtils.isNotEmpty(loginId)) {
            loginPreferences.saveLastOtpMobile(loginId!!, loginIdPrefix!!)
        } else {
            loginPreferences.dataStoreHelper.apply {
                remove("ENCRYPTED_LAST_OTP_MOBILE")
                remove("LAST_OTP_MOBILE_PREFIX")
            }
        }

        // Only form logins store the keep-logged-in switch and the configured default login
        // method, in preferences and in userHelper.
        if (loginType == LoginType.FORM.type) {
            saveKeepLoggedIn()
            loginMethodsConfiguration?.let { config ->
                loginPreferences.saveLoginIdMethod(config.defaultLoginIdMethod)
                userHelper.setLoginIdMethod(loginMethodsConfiguration?.defaultLoginIdMethod)
            }
        }

        // The notification subscription is refreshed for every product except casino.
        if (productProvider.getCurrentProduct() != Product.CASINO) {
            notificationPermissionHelper.refreshSubscription()
        }

        setLoadingState(false)

        // The third argument is false only for biometric logins.
        geoLocationManager.start("Manual", localClassName,
            loginType != LoginType.BIOMETRICS.type, true)

        // With rememberMe, the main activity restarts as a fresh task in place of this screen.
        if (rememberMe) {
            val intent = Intent(this, SbActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (loginType === LoginType.FORM.type && !isMobileOtpLoginActive && biometricsHelper.isBiometricAvailable &&
            !loginPreferences.dataStoreHelper.getBoolean("ASKED_FOR_FINGERPRINT", false)) {
            setResult(1, intent)

            if (!loginPreferences.dataStoreHelper.getBoolean("ASKED_FOR_FINGERPRINT", false) &&
                biometricsHelper.isBiometricAvailable) {
                // Consent enables fingerprint login; every button of the dialog ends in finish.
                common.composables.utils.alertdialog.showAlertDialog(composeView, AlertDialogType.BIOMETRICS_ENABLEMENT_PROMPT,
                    onConsent = {
                        loginPreferences.setFingerprintEnabled(true, false)
                        finish()
                    }, onDismissClicked = { finish() }, onReject = { finish() })
            } else {
                finish()
            }
        } else if (loginType === LoginType.SOCIAL.type && (commonConfiguration.hasMitIdEnabled() ||
                    commonConfiguration.hasSocialLoginProvidersEnabled())) {
            if (composeView != null) {
                socialLoginHelper.startMitIdVerification(WeakReference(composeView)) {
                    finish()
                }
            }
        } else {
            // Otherwise result 1 is returned and, when redirectType is 1, the account page opens
            // after finishing.
            setResult(1, intent)
            finish()
            if (redirectType == 1) {
                openMyAccount(redirectUrl, canClose)
            }
        }
    }

    /**
     * Uses the configured native support URL when present and non-empty; otherwise it opens the
     * in-app "contact" path.
     */
    fun openSupport() {
        if (supportConfiguration == null) {
            openUrlInApp("contact", true, false)
            return
        }

        val supportUrl = supportConfiguration!!.urlNativesEnabled

        if (!supportUrl.isNullOrEmpty()) {
            openWebView(supportUrl, "")
        } else {
            openUrlInApp("contact", true, false)
        }
    }

    /**
     * Opens the URL with an external ACTION_VIEW intent; failures such as no matching app are
     * logged to the crash and console targets instead of thrown.
     */
    fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            AppLogger.logException(e, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
        }
    }

    /**
     * Shows the loader via switchLoginType and starts the password login through userHelper.
     * Success goes to onLoginSuccess, the retry lambda re-runs the same credentials without
     * remember-me, and error and provider messages reach the toast handlers. Any exception thrown
     * while starting the call is only logged.
     */
    fun loginWithForm(username: String, password: String, rememberMe: Boolean) {
        switchLoginType(LoginType.FORM.type)
        try {
            userHelper.showLoginDialog(this, username, password, loginType, defaultLoginMethodCode, false, null, false, null,
                ResponseCallback { _ ->
                    onLoginSuccess(username, password, rememberMe)
                },
                LoginFailureHandler(this),
                { loginWithForm(username, password, false) },
                null,
                LoginValidationCallback(this),
                null,
                ResponseCallback { message -> showErrorToast(message) },
                null,
                TwoFactorAuthCallback(this, null),
                null,
                null,
                ResponseCallback { message -> onProviderMessage(message) },
                null,
                null)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Social login needs the token kept by socialLoginHelper; without one, the loader is hidden
     * and nothing is sent.
     */
    fun loginWithSocial(rememberMe: Boolean) {
        switchLoginType(LoginType.SOCIAL.type)
        try {
            val socialToken = socialLoginHelper.socialToken ?: run {
                setLoadingState(false)
                return
            }
            userHelper.socialLogin(this, socialToken,
                {
                    // The username is read back from userHelper after success; no password exists
                    // for this path, so only the username is saved.
                    val username = userHelper.user?.userName

                    onLoginSuccess(username, null, rememberMe)
                },
                { setLoadingState(false) },
                ResponseCallback { message -> showErrorToast(message) },
                TwoFactorAuthCallback(this, socialToken),
                ResponseCallback { message -> onProviderMessage(message) },
                null)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * The "or" divider follows the biometrics button's visibility, and the bottom spacer takes the
     * button's place when it is hidden; clicks on the visible button start biometric login.
     */
    fun updateBiometricsVisibility(visible: Boolean) {
        if (visible) {
            biometricsContainer.visibility = View.VISIBLE
            biometricsContainer.setOnClickListener { loginWithBiometrics(false) }
            findViewById<View>(R.id.sv_bottom_space_view).visibility = View.GONE
        } else {
            biometricsContainer.visibility = View.GONE
            biometricsContainer.setOnClickListener(null)
            findViewById<View>(R.id.sv_bottom_space_view).visibility = View.VISIBLE
        }

        if (biometricsContainer.visibility == View.VISIBLE) {
            orGroup.visibility = View.VISIBLE
        } else {
            orGroup.visibility = View.GONE
        }

        // The OTP panel is told the new visibility so it can mirror the form's biometrics option.
        otpViewModel?.onEvent(LoginOtpEvent.BiometricsVisibilityChanged(
            biometricsContainer != null && biometricsContainer.visibility == View.VISIBLE
        ))
    }

    /**
     * Shared by the system back callback and the toolbar home item; when BackNavigationState says
     * to navigate on back, registration opens instead of closing.
     */
    fun handleBackNavigation() {
        if (currentFocus != null) {
            currentFocus!!.clearFocusSafely()
        }

        if (backNavigationState.navigateOnBack) {
            startRegistration()
        } else {
            finish()
        }
    }

    /**
     * The espresso idling resource is idle exactly when nothing is loading; while loading, the
     * loader replaces the OTP panel if it is open, or the form otherwise.
     */
    fun setLoadingState(loading: Boolean) {
        IdlingResources.login.setIdle(!loading)
        animateViewsVisibility(loading, if (otpVisible) otpComposeView else contentContainer)
        animateViewsVisibility(!loading, loaderView)
    }

    /**
     * Every login path calls this before starting, so the loader shows and the previous error
     * disappears before loginType changes.
     */
    fun switchLoginType(type: String) {
        if (currentFocus != null) {
            currentFocus!!.clearFocusSafely()
        }

        if (errorMessageComposeView != null) {
            errorMessageComposeView.visibility = View.GONE
        }

        setLoadingState(true)
        loginType = type
    }

    /**
     * Visibility is set at once, then alpha fades to 0 or 1 over the platform's short animation
     * time; the listener applies the final visibility again when the fade ends or is cancelled.
     */
    fun animateViewsVisibility(hidden: Boolean, vararg views: View) {
        val animTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        for (view in views) {
            view.visibility = if (hidden) View.GONE else View.VISIBLE
            view.animate().setDuration(animTime.toLong())
                .alpha((if (hidden) 0.0f else 1.0f))
                .setListener(VisibilityAnimatorListener(view, hidden))
        }
    }

    /**
     * These view fields are bound by findViewById in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var usernameEditText: TextInputEditText

    lateinit var passwordEditText: TextInputEditText

    lateinit var usernameLayout: TextInputLayout

    lateinit var passwordLayout: TextInputLayout

    lateinit var loginIdComposeView: ComposeView

    lateinit var errorMessageComposeView: ComposeView

    lateinit var keepLoggedInSwitch: SwitchCompat

    lateinit var loaderView: View

    lateinit var orGroup: Group

    lateinit var biometricsContainer: ViewGroup

    lateinit var contentContainer: ViewGroup

    lateinit var loginButton: ClickableFrameLayout

    lateinit var loginButtonText: TextView

    lateinit var registerContainer: FrameLayout

    lateinit var footerWebView: WebView

    lateinit var checkboxGroup: Group

    lateinit var termsCheckBox: AppCompatCheckBox

    lateinit var termsTextView: TextView

    lateinit var forgotPasswordView: TextView

    lateinit var socialLoginProvidersView: ComposeView

    lateinit var composeView: ComposeView

    lateinit var otpComposeView: ComposeView

    lateinit var useOneTimeCodeView: ComposeView

    lateinit var responsibleGamingText: TextView

    lateinit var loginViewClickDisabler: View

    /**
     * The fake username and password placeholders are hidden and the real fields shown when
     * fit-to-play is enabled.
     */
    lateinit var tilUsernameFake: View

    lateinit var tilPasswordFake: View

    /**
     * Loaded at the start of onCreate; setupAutoLoginSwitch and the later visibility decisions
     * read it.
     */
    lateinit var commonConfiguration: CommonSbCasinoConfiguration

    var backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back gesture goes through the same handling as the toolbar home button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })

        // The configuration must be loaded before setupAutoLoginSwitch and the feature checks
        // below.
        commonConfiguration = appConfigHelper.getConfiguration()!!

        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        initEdgeToEdge()
        // The content view must be set before the findViewById calls that follow.
        setContentView(R.layout.activity_login)

        setupToolbar(false, true)
        supportActionBar?.apply {
            n(false)
            r(false)
        }

        usernameEditText = findViewById(R.id.et_username)
        passwordEditText = findViewById(R.id.et_password)

        usernameLayout = findViewById(R.id.til_username)
        passwordLayout = findViewById(R.id.til_password)
        loginIdComposeView = findViewById(R.id.cv_login_id)
        errorMessageComposeView = findViewById(R.id.cv_error_message)

        keepLoggedInSwitch = findViewById(R.id.switch_keep_logged_in)
        loaderView = findViewById(R.id.loader)
        orGroup = findViewById(R.id.or_group)
        biometricsContainer = findViewById(R.id.cv_biometrics_container)
        contentContainer = findViewById(R.id.rl_content_container)
        loginButton = findViewById(R.id.btn_login)
        loginButtonText = findViewById(R.id.text_view_login)
        registerContainer = findViewById(R.id.register_container)
        footerWebView = findViewById(R.id.footer_html_text)
        checkboxGroup = findViewById(R.id.checkbox_group)
        termsCheckBox = findViewById(R.id.checkbox_terms)
        termsTextView = findViewById(R.id.terms_text_view)
        forgotPasswordView = findViewById(R.id.tv_forgot_password)
        composeView = findViewById(R.id.compose_view)
        otpComposeView = findViewById(R.id.cv_login_otp)
        useOneTimeCodeView = findViewById(R.id.cv_use_one_time_code)
        socialLoginProvidersView = findViewById(R.id.compose_social_login_providers)
        responsibleGamingText = findViewById(R.id.rgText)
        loginViewClickDisabler = findViewById(R.id.login_view_click_disabler)
        tilUsernameFake = findViewById(R.id.til_username_fake)
        tilPasswordFake = findViewById(R.id.til_password_fake)

        // Prefills the plain username field with the last login name, if there is one.
        if (usernameEditText != null && StringUtils.isNotEmpty(userHelper.getLoginName())) {
            usernameEditText.setText(userHelper.getLoginName())
        }

        setupAutoLoginSwitch()

        if (passwordEditText != null) {
            passwordEditText.setOnFocusChangeListener { _, _ -> }

            // The keyboard's Done action on the password field submits the form, consuming the
            // event only for that action.
            passwordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndLogin(false)
                    true
                } else {
                    false
                }
            }
        }

        val closeButton = findViewById<ImageButton>(R.id.ib_close)
        closeButton.setOnClickListener { finish() }

        val supportButton = findViewById<ImageButton>(R.id.ib_support)
        supportButton.setOnClickListener { openSupport() }

        if (loginButton != null) {
            loginButton.setOnClickListener { validateAndLogin(false) }
        }

        if (registerContainer != null) {
            registerContainer.setOnClickListener { startRegistration() }
        }

        if (forgotPasswordView != null) {
            forgotPasswordView.setOnClickListener {
                openUrlInApp("user/forgotpassword#!/email", true, false)
            }
        }

        if (loaderView != null) {
            loaderView = findViewById(R.id.loader)
        }

        // Biometrics show only when available and enabled; if a social login is in progress,
        // fingerprint login is switched off in preferences and the button stays hidden.
        var biometricsVisible = false
        if (biometricsHelper.isBiometricAvailable && loginPreferences.isFingerprintEnabled) {
            if (socialLoginHelper.isSocialLoginInProgress()) {
                loginPreferences.setFingerprintEnabled(false, false)
                loginPreferences.updateFingerprintState(false)
            }
            biometricsVisible = !socialLoginHelper.isSocialLoginInProgress()
        }

        updateBiometricsVisibility(biometricsVisible)

        // With fit-to-play enabled, a consent dialog is shown (its second callback schedules an
        // app restart from the login source), and the real inputs, full-opacity controls and round
        // login button replace the disabled placeholder look.
        if (commonConfiguration.isFitToPlayEnabled) {
            composeView.visibility = View.VISIBLE
            common.composables.utils.alertdialog.showConsentDialog(composeView, AlertDialogType.FIT_FOR_PLAY, {
            }, {
                appRestarter2.scheduleRestart(AppRestarter.Source.LOGIN)
            })

            tilUsernameFake.visibility = View.GONE
            tilPasswordFake.visibility = View.GONE
            passwordLayout.visibility = View.VISIBLE
            usernameLayout.visibility = View.VISIBLE
            forgotPasswordView.alpha = 1f
            keepLoggedInSwitch.alpha = 1f
            loginButton.background = FS.Resources_getDrawable(this, R.drawable.action_button_round)
            loginViewClickDisabler.visibility = View.GONE
        } else {
            composeView.visibility = View.GONE
            responsibleGamingText.visibility = View.GONE
        }

        // The responsible-gaming text is shown whenever its configuration is enabled, even in the
        // branch above that hid it.
        if (commonConfiguration.responsibleGamingText != null && commonConfiguration.responsibleGamingText!!.enabled) {
            responsibleGamingText.visibility = View.VISIBLE

            // Masking with 0xFFFFFF drops the alpha byte before formatting: 0xFF112233 becomes
            // "#00112233", which the HTML font tags then use.
            val color = String.format(
                "#%08X",
                MaterialColors.getColor(responsibleGamingText, R.attr.textGrayEmphasis) and 0xFFFFFF
            )
            val link =
                String.format(
                    "#%08X",
                    0xFFFFFF and MaterialColors.getColor(responsibleGamingText, R.attr.textSky)
                )

            responsibleGamingText.text = AppUtils.fromHtml(
                ("<font color=$color>" + getString(R.string.play_responsibly_ontario) + " </font>"
                        + "<font color=$link>" + getString(R.string.responsible_gambling_page_ontario) + "</font>")
            )

            responsibleGamingText.setOnClickListener {
                openUrlInApp("responsible-gaming", true, false)
            }
        }

        // The providers observer is attached before the fetch starts, so the fetched list has a
        // subscriber when it is emitted.
        if (commonConfiguration.hasMitIdEnabled() || commonConfiguration.hasSocialLoginProvidersEnabled()) {
            socialProvidersHandler.providersSharedFlow.asLiveData().observe(this, ActionButtonsObserver(this))

            socialProvidersHandler.fetchSocialLoginProviders()
        }

        // Redirect settings come from the launching intent; they are used only after a plain
        // successful login.
        val extras = intent.extras
        if (extras != null) {
            redirectType = extras.getInt("redirect_type")
            redirectUrl = extras.getString("redirect_url")
            canClose = extras.getBoolean("can_close")
        }

        initDataDome()

        // Sends a "Login Started" analytics event, labelled with the saved login-id method when
        // there is one.
        val loginIdMethod = loginPreferences.getLoginIdMethod()
        val loginEvent: AnalyticsEvent = LoginAnalytics()
        loginEvent.eventName = "Login"
        val parameters = loginEvent.properties
        parameters.putString("event_action", "Started")
        parameters.putString("event_category", "Login")
        if (loginIdMethod != null) {
            parameters.putString("event_label", loginIdMethod.label)
        }
        analyticsTracker2.onEvent(loginEvent)

        // A "socialLogin" extra starts the social flow with this activity as listener; its
        // confirmation comes back through onConfirmed.
        val socialToken = intent.getStringExtra("socialLogin")
        if (socialToken != null) {
            socialLoginHelper.startSocialLogin(socialToken, this)
        }

        // Any logged-in state emission hides the loader.
        userHelper.loggedInFlow.asLiveData().observe(this) {
            setLoadingState(false)
        }

        // The loader stays up until the configuration callback below finishes, whether it succeeds
        // or fails.
        setLoadingState(true)

        userHelper.getLoginConfiguration(
            ResponseCallback<LoginConfigurationData?> { data ->
                if (data != null) {
                    loginConfigurationData = data

                    supportConfiguration = data.supportConfiguration

                    val footerConfig = data.footerConfiguration
                    // The footer HTML loads into the WebView only when its configuration is valid
                    // and has a body.
                    if (footerConfig != null && footerConfig.isValid && footerConfig.body != null) {
                        val footerText = footerConfig.body
                        FS.trackWebView(footerWebView)
                        footerWebView.loadDataWithBaseURL(null, footerText!!, "text/html", "UTF-8", null)
                        footerWebView.visibility = View.VISIBLE
                    }

                    val checkboxConfig = data.checkBoxConfiguration
                    // A valid terms configuration adds the checkbox with clickable HTML links and
                    // changes the login button label.
                    if (checkboxConfig != null && checkboxConfig.isValid && checkboxConfig.htmlText != null) {
                        val checkboxText = checkboxConfig.htmlText
                        termsTextView.text = Html.fromHtml(checkboxText, 63)
                        termsTextView.movementMethod = LinkMovementMethod.getInstance()
                        termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            termsAccepted = isChecked
                        }
                        loginButtonText.text = getString(R.string.login___and_accept)
                        // Setting the box checked fires the listener, which writes true; restoring
                        // the saved value keeps null meaning "not chosen yet". Example: null → box
                        // checked → listener writes true → reset to null.
                        val accepted = termsAccepted
                        termsCheckBox.isChecked = accepted ?: true
                        termsAccepted = accepted
                        checkboxGroup.visibility = View.VISIBLE
                    }

                    val loginMethodsConfig = data.loginMethodsConfiguration
                    val countryCodesConfig = data.countryCodesConfiguration

                    // The flag is also stored under NEW_LOGIN_ENABLED; it decides which of the two
                    // id inputs is visible.
                    newLoginEnabled = loginMethodsConfig != null &&
                            loginMethodsConfig.isValid()
                    loginPreferences.setBoolean("NEW_LOGIN_ENABLED", newLoginEnabled, false)
                    loginIdComposeView.visibility = if (newLoginEnabled) View.VISIBLE else View.GONE
                    usernameEditText.visibility = if (newLoginEnabled) View.GONE else View.VISIBLE

                    if (newLoginEnabled) {
                        // The default login method comes from saved preferences first and from
                        // userHelper second.
                        loginMethodsConfiguration = loginMethodsConfig!!.withDefaultLoginMethod(
                            loginPreferences.getLoginIdMethod() ?: userHelper.getLoginIdMethod())
                        if (countryCodesConfig!!.isValid) {
                            countryCodesConfiguration = countryCodesConfig
                        }

                        // The prefill must run after loginMethodsConfiguration is assigned,
                        // because storedLoginId reads it.
                        loginId = storedLoginId
                        setupLoginIdView(loginId, false)
                    }

                    // The one-time-code button appears only under the new login and when
                    // MOBILE_OTP is among the configured methods.
                    if (useOneTimeCodeView != null) {
                        if (newLoginEnabled &&
                            loginMethodsConfiguration?.hasLoginMethod(LoginIdMethod.MOBILE_OTP) == true) {
                            val onClick = { setupOtpView() }
                            useOneTimeCodeView.setContent {
                                UseOneTimeCodeButton(onClick)
                            }

                            useOneTimeCodeView.visibility = View.VISIBLE
                        } else {
                            useOneTimeCodeView.visibility = View.GONE
                        }
                    }

                    // OTP as the default method opens the panel at once; otherwise an open panel
                    // is closed and the form restored at full opacity, with any pending fade
                    // cancelled.
                    if (isMobileOtpLoginActive) {
                        setupOtpView()
                    } else if (otpVisible) {
                        otpVisible = false
                        otpComposeView.visibility = View.GONE
                        contentContainer.animate().cancel()
                        contentContainer.alpha = 1f
                        contentContainer.visibility = View.VISIBLE
                    }
                }

                setLoadingState(false)
            },
            { setLoadingState(false) },
        )
    }

    /**
     * The switch is shown only when nativeAutoLoginSwitch is exactly "1"; a null or any other
     * value hides it.
     */
    fun setupAutoLoginSwitch() {
        if (keepLoggedInSwitch != null) {
            val value = commonConfiguration.nativeAutoLoginSwitch
            if (value != null && value == "1") {
                keepLoggedInSwitch.visibility = View.VISIBLE
                keepLoggedInSwitch.setOnCheckedChangeListener { _, _ -> }
                return
            }
            keepLoggedInSwitch.visibility = View.GONE
        }
    }

    /**
     * Stores the switch state as KEEP_LOGGED_IN. For a password login with the switch on,
     * fingerprint login is turned off when the stored fingerprint user differs from the current
     * login name. Example: fingerprint saved for user A, login as user B → disabled.
     */
    fun saveKeepLoggedIn() {
        val isChecked = keepLoggedInSwitch.isChecked
        loginPreferences.dataStoreHelper.addPreference(isChecked, "KEEP_LOGGED_IN")

        if (isChecked && !isMobileOtpLoginActive && loginPreferences.isFingerprintEnabled &&
            !Objects.equals(userHelper.getLoginName(), loginPreferences.fingerprintUsername)) {
            loginPreferences.setFingerprintEnabled(false, false)
            loginPreferences.updateFingerprintState(false)
        }
    }

    override fun onConfirmed() {
        loginWithSocial(false)
    }

    /**
     * A selected provider opens the account URL formed as the base URL plus "social?param=" and
     * the provider.
     */
    override fun onSelected(provider: String) {
        openMyAccountUrl(appConfigHelper.getBaseUrl() + "social?param=" + provider)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                handleBackNavigation()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The screen name is assigned before the base resume runs.
     */
    override fun onResume() {
        screenName = "Login"
        super.onResume()
    }

    /**
     * The session handler is unregistered, and after super.onDestroy the footer WebView is
     * destroyed.
     */
    override fun onDestroy() {
        sessionHandler.unregister()
        super.onDestroy()
        if (footerWebView != null) {
            footerWebView.destroy()
        }
    }

    /**
     * Deep links arriving while the screen is open are handled unless deep-link handling is
     * disabled or the link cannot be handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!deepLinkHandlingDisabled && canHandleDeepLink(intent.data)) {
            handleDeepLink(intent.data)
        }
    }

    /**
     * Reapplies the target visibility when a fade from animateViewsVisibility ends.
     */
    class VisibilityAnimatorListener(private val view: View, private val hidden: Boolean) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = if (hidden) View.GONE else View.VISIBLE
        }
    }

    override fun getLoginTitle(): String {
        return "login"
    }

    /**
     * Numeric code of the configured default method, or null before the configuration arrives;
     * form login passes it to userHelper.
     */
    val defaultLoginMethodCode: Int?
        get() = if (loginMethodsConfiguration?.defaultLoginIdMethod != null)
            loginMethodsConfiguration!!.defaultLoginIdMethod!!.method
        else null

    /**
     * A saved name is prefilled only when a method was saved and it is not MOBILE_OTP, unless OTP
     * is also the configured default. When the default method uses prefixes, a stored prefix at
     * the start is removed: name "+301234" with prefix "+30" gives "1234".
     */
    val storedLoginId: String?
        get() {
            val loginIdMethod = loginPreferences.getLoginIdMethod()
            val shouldPrefillLoginId = (
                    loginIdMethod != null &&
                            (loginIdMethod != LoginIdMethod.MOBILE_OTP ||
                                    loginMethodsConfiguration!!.defaultLoginIdMethod == LoginIdMethod.MOBILE_OTP)
                    )
            val storedLoginId = if (shouldPrefillLoginId) userHelper.getLoginName() else ""
            val storedLoginPrefix = if (shouldPrefillLoginId) loginPreferences.loginIdPrefix else ""

            return if (LoginIdMethod.hasPrefix(loginMethodsConfiguration!!.defaultLoginIdMethod) &&
                storedLoginId != null && storedLoginPrefix != null && storedLoginId.startsWith(storedLoginPrefix)
            ) {
                // Literal replacement: prefixes such as "+30" are not valid regular expressions
                storedLoginId.replaceFirst(loginPreferences.loginIdPrefix!!, "")
            } else {
                storedLoginId
            }
        }

    /**
     * Example: prefix "+30" and loginId "1234" give "+301234" when the default method uses
     * prefixes; otherwise only "1234".
     */
    val prefixedLoginId: String
        get() = if (LoginIdMethod.hasPrefix(loginMethodsConfiguration!!.defaultLoginIdMethod)) {
            loginIdPrefix + loginId
        } else {
            loginId!!
        }

    /**
     * Logs in with the username and password saved for fingerprint login; the method code comes
     * from the saved method's password variant. Success feeds the same credentials to
     * onLoginSuccess, which stores them again.
     */
    fun loginWithBiometrics(rememberMe: Boolean) {
        switchLoginType(LoginType.BIOMETRICS.type)
        try {
            userHelper.loginWithCredentials(
                this, loginPreferences.fingerprintUsername,
                loginPreferences.fingerprintPassword,
                loginType, loginPreferences.getLoginIdMethod()?.passwordLoginIdMethod?.method,
                null,
                ResponseCallback { _ ->
                    onLoginSuccess(loginPreferences.fingerprintUsername, loginPreferences.fingerprintPassword,
                        rememberMe)
                },
                LoginFailureHandler(this),
                { loginWithBiometrics(false) },
                null,
                LoginValidationCallback(this),
                null,
                ResponseCallback { message -> showErrorToast(message) },
                null,
                TwoFactorAuthCallback(this, null),
                ResponseCallback { message -> onProviderMessage(message) },
                null
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Saves the username and the prefix rule. Form logins store the prefix only when the method
     * uses one and the username starts with it. Social logins clear the prefix and move a saved
     * MOBILE_OTP method to the configured default once OTP is removed.
     */
    fun saveLoginIdentifiers(username: String?, password: String?) {
        username?.let {
            loginPreferences.setUsername(it)

            userHelper.sharedPreferences.logEvent("LAST_USERNAME", it, 0L, false)

            if (loginType == LoginType.FORM.type) {
                val shouldPrefix = loginMethodsConfiguration != null &&
                        LoginIdMethod.hasPrefix(loginMethodsConfiguration!!.defaultLoginIdMethod)
                val prefixToStore = if (shouldPrefix && it.startsWith(loginIdPrefix!!)) loginIdPrefix else ""

                loginPreferences.saveLoginIdPrefix(prefixToStore)
            } else if (loginType == LoginType.SOCIAL.type) {
                loginPreferences.saveLoginIdPrefix("")
                if (loginMethodsConfiguration != null) {
                    val currentLoginMethod = LoginIdMethod.MOBILE_OTP
                    val currentMethod = if (loginPreferences.getLoginIdMethod() != null) {
                        loginPreferences.getLoginIdMethod()
                    } else {
                        userHelper.getLoginIdMethod()
                    }

                    if (currentMethod == currentLoginMethod) {
                        val fallback = loginMethodsConfiguration!!
                            .withoutLoginMethod(currentLoginMethod)
                        val next = fallback.defaultLoginIdMethod

                        loginPreferences.saveLoginIdMethod(next)

                        userHelper.setLoginIdMethod(next)
                    }
                }
            }
        }

        // The password is stored only when the path supplies one; social logins pass null.
        if (password != null) {
            loginPreferences.setPassword(password)
        }

        // On Android 8 and later, committing the autofill session lets the system offer to save
        // the entered credentials.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val afm = getSystemService(AutofillManager::class.java)
                if (afm != null && afm.isEnabled) {
                    afm.commit()
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    /**
     * Null messages are ignored. While the OTP panel is open with a view model, the failure goes
     * to the panel; otherwise the HTML error is rendered above the form, and its links open
     * through openUrl.
     */
    fun showErrorToast(message: String?) {
        if (message == null) return
        if (otpVisible) {
            otpViewModel?.let {
                it.onEvent(LoginOtpEvent.LoginFailed(message))
                return
            }
        }
        errorMessageComposeView.visibility = View.VISIBLE

        val openLink = { url: String -> openUrl(url) }
        errorMessageComposeView.apply {
            // The old composition is disposed so that only the newest message remains.
            disposeComposition()
            setContent {
                ErrorMessage(Modifier, htmlText = message, onClick = openLink)
            }
        }
    }

    /**
     * Validates the form before loginWithForm runs. Password checks come first and username checks
     * second, so when both fail, the username field gets focus. The OTP panel calls loginWithForm
     * directly and skips this check.
     */
    fun validateAndLogin(rememberMe: Boolean) {
        usernameLayout.error = null
        passwordLayout.error = null

        val username = if (newLoginEnabled)
            prefixedLoginId
        else
            usernameEditText.text.toString()
        val password = passwordEditText.text.toString()
        // A pending prefix requirement on the login-id field counts as an error from the start.
        var anyError = newLoginEnabled && requiresPrefix
        var viewToFocus: View? = null

        // Passwords of three or fewer characters are refused: "abc" fails, "abcd" passes.
        if (TextUtils.isEmpty(password) || password.length <= 3) {
            passwordLayout.error = getString(R.string.login___error_short_password)
            anyError = true
            viewToFocus = passwordEditText
        } else {
            passwordLayout.error = null
        }

        // Username length rules apply only to the plain username field.
        if (!newLoginEnabled) {
            if (username.isEmpty()) {
                usernameLayout.error = getString(R.string.login___error_username_required)
                anyError = true
                viewToFocus = usernameEditText
            } else if (username.length <= 3) {
                usernameLayout.error = getString(R.string.login___error_username_invalid)
                anyError = true
                viewToFocus = usernameEditText
            } else {
                usernameLayout.error = null
            }
        }

        // An empty id under the new login re-renders the login-id field marked as required.
        if (newLoginEnabled && username.isEmpty()) {
            setupLoginIdView(loginId, true)
            anyError = true
        }

        if (anyError) {
            viewToFocus?.requestFocus()
            return
        }
        loginWithForm(username, password, rememberMe)
    }

    /**
     * Rebuilds the login-id field with every configured method except MOBILE_OTP, which has its
     * own panel, plus the country codes. Its callbacks store the typed id or change
     * requiresPrefix. When requiresPrefix changes, the field is rebuilt with it as the required
     * flag, and the first callback also clears the id.
     */
    fun setupLoginIdView(loginId: String?, required: Boolean) {
        val loginIdData = LoginIdData(
            loginId,
            loginMethodsConfiguration!!
                .withoutLoginMethod(LoginIdMethod.MOBILE_OTP)
                .loginMethodsList,
            countryCodesConfiguration!!.countryCodesList,
            {
                requiresPrefix = it
                this@LoginActivity.loginId = ""
                setupLoginIdView(this@LoginActivity.loginId, requiresPrefix)
            },
            {
                requiresPrefix = false
                setupLoginIdView(this@LoginActivity.loginId, requiresPrefix)
            },
            {
                this@LoginActivity.loginId = it
            }
        )
        loginIdComposeView.apply {
            disposeComposition()
            setContent {
                LoginId(loginIdData, required)
            }
        }
    }

    /**
     * Builds the OTP panel's arguments from the saved configuration and preferences: last mobile
     * and prefix, registration and biometrics visibility, and the terms and footer only when
     * valid. It also builds callbacks that route back into this activity, then swaps the panel in
     * for the form.
     */
    fun setupOtpView() {
        val data = loginConfigurationData ?: return

        val registrationVisible =
            registerContainer != null && registerContainer.visibility == View.VISIBLE
        val lastMobile = loginPreferences.lastOtpMobile
        val lastPrefix = loginPreferences.dataStoreHelper.getString("LAST_OTP_MOBILE_PREFIX", null)
        val biometricsVisible =
            biometricsContainer != null && biometricsContainer.visibility == View.VISIBLE

        val termsConfiguration = data.checkBoxConfiguration?.takeIf { it.isValid }
        val footerConfiguration = data.footerConfiguration?.takeIf { it.isValid }
        // Only the first MOBILE_OTP entry supplies the validations, helper text, chip text and
        // placeholder; without one, these stay null and the validations are empty.
        val mobileMethodData =
            data.loginMethodsConfiguration?.loginMethodsList?.firstOrNull {
                it.method == LoginIdMethod.MOBILE_OTP
            }
        // Country entries that toCountryCodeItem cannot map are dropped, not sent through as
        // nulls.
        val countries =
            data.countryCodesConfiguration?.countryCodesList.orEmpty()
                .mapNotNull { countryCodeData ->
                    countryCodeData?.toCountryCodeItem()
                }

        val loginOtpArgs = LoginOtpArgs(
            countries,
            termsConfiguration?.htmlText.orEmpty(),
            footerConfiguration?.body,
            registrationVisible,
            mobileMethodData?.validations?.let {
                it.filterNotNull().toValidationRules()
            }.orEmpty(),
            mobileMethodData?.helpingText,
            mobileMethodData?.chipItem?.text,
            mobileMethodData?.placeholder,
            MobileNumber(lastMobile.orEmpty()),
            lastPrefix,
            biometricsVisible,
        )

        val actions = LoginOtpActions(
            { prefix, mobile ->
                // The code is requested by a form login with the mobile as the id: its method is
                // the mobile OTP one, so no password goes with it.
                loginIdPrefix = prefix
                loginId = mobile.value
                loginWithForm(prefixedLoginId, "", false)
            },
            { url ->
                if (url.isNotBlank()) openUrl(url)
            },
            {
                // The terms callback copies the panel's checkbox state into termsAccepted.
                termsAccepted = otpViewModel?.getState()?.isTermsChecked
            },
            {
                openSupport()
            },
            {
                startRegistration()
            },
            {
                closeOtpView()
            },
            {
                loginWithBiometrics(false)
            },
            {
                closeOtpView()
            },
        )
        val product = productProvider.getCurrentProduct()
        val onViewModelReady = { viewModel: LoginOtpViewModel -> otpViewModel = viewModel }

        // The insets listener returns insets unchanged, and the old composition is disposed so
        // each call builds a fresh panel.
        otpComposeView.apply {
            fitsSystemWindows = true
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
            disposeComposition()
            setContent {
                val viewModel = viewModel { OtpViewModelFactory().create(loginOtpArgs) }
                // The effect hands the created view model back, which sets otpViewModel for
                // showErrorToast and the biometrics updates.
                LaunchedEffect(viewModel) { setLoginOtpComposeContentEffect(onViewModelReady, viewModel) }
                LoginOtpRoute(viewModel, actions)
            }
        }

        otpVisible = true

        contentContainer.visibility = View.GONE

        // Cancelling first stops a fade left from the loader swap; alpha and visibility are set
        // after the cancel, so they are the final values.
        otpComposeView.animate().cancel()
        otpComposeView.alpha = 1f
        otpComposeView.visibility = View.VISIBLE
    }

    /**
     * The OTP panel's close and "try another way" both go back to the form.
     */
    fun closeOtpView() {
        // Dropping the view model reference makes later errors appear above the form again.
        otpViewModel = null
        otpVisible = false
        otpComposeView.visibility = View.GONE

        contentContainer.animate().cancel()
        contentContainer.alpha = 1f
        contentContainer.visibility = View.VISIBLE
    }

    val isMobileOtpLoginActive: Boolean
        get() {
            // True only under the new login with MOBILE_OTP as the configured default method;
            // false before the configuration arrives.
            return newLoginEnabled && loginMethodsConfiguration?.defaultLoginIdMethod == LoginIdMethod.MOBILE_OTP
        }

    companion object {

        /**
         * A commit after the state is saved would throw IllegalStateException, so the 2FA screen
         * is skipped in that case. The fragment's listener completes the login or closes the screen.
         */
        fun showTwoFactorAuth(activity: LoginActivity, data: TwoFactorAuthData?) {
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved) {
                return
            }

            val fragment = TwoFactorAuthFragment()
            fragment.listener = LoginMfaCallbacks(activity)

            // The data goes in under the "args" key, and the fragment is added over the whole
            // content view with a fade.
            fragment.setArguments(Bundle().apply {
                putParcelable("args", data)
            })

            fm.beginTransaction()
                .add(android.R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

}
