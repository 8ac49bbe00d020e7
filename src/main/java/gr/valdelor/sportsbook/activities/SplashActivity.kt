package gr.valdelor.sportsbook.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.CheckBox
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.selrinix.consent.CookieConsentHelper
import common.activities.SplashLocationRetry
import common.navigation.AppNavigator
import gr.valdelor.sportsbook.interfaces.NavigationListener
import gr.valdelor.sportsbook.splash.presentation.SplashIntent
import gr.valdelor.sportsbook.splash.presentation.SplashViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Launcher screen. Its presenter runs the start checks in order (connection, location, server
 * configuration, cookie consent) and calls back through [NavigationListener]; the main screen opens
 * only once every check has passed.
 */
class SplashActivity : Hilt_SplashActivity(), NavigationListener {

    val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var cookieConsentHelper: CookieConsentHelper

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The walkthrough's first page is the territory selection; it finishes with RESULT_CANCELED
     * when left without one.
     */
    private val walkThrough = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else {
            splashViewModel.splashHandler?.loadServerConfig()
        }
    }

    override val navigationController: AppNavigator? = null

    override fun initContentView() {
        setContent {
            val screen by splashViewModel.screenState.collectAsState()
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (screen.state.isLocationPromptVisible) {
                    Text(stringResource(R.string.splash___location_prompt))
                    Button(onClick = { splashViewModel.onEvent(SplashIntent.EnableLocationClicked.INSTANCE) }) {
                        Text(stringResource(R.string.splash___enable_location_button))
                    }
                } else {
                    CircularProgressIndicator()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.splashHandler = splashViewModel.splashHandlerFactory.create(
            Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true), this
        )
        splashViewModel.onSplashEntered()

        lifecycleScope.launch {
            cookieConsentHelper.state.collect { state ->
                // The start checks go on once consent has settled, and only when the helper has
                // left Uninitialized.
                if ((state is CookieConsentHelper.CookieConsentState.Initialized ||
                        state is CookieConsentHelper.CookieConsentState.FailedToInitialize ||
                        state is CookieConsentHelper.CookieConsentState.Disabled) &&
                    cookieConsentHelper.currentState !is CookieConsentHelper.CookieConsentState.Uninitialized
                ) {
                    splashViewModel.splashHandler?.runStartupChecks()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each return, e.g. from the location settings.
        splashViewModel.splashHandler?.checkConnectionAndLocation(false)
    }

    fun showHuaweiProtectedAppReminder() {
        val checkBox = CheckBox(this).apply { setText(R.string.splash___huawei_reminder_checkbox) }
        AlertDialog.Builder(this)
            .setMessage(R.string.splash___huawei_protected_app_message)
            .setView(checkBox)
            .setCancelable(false)
            .setPositiveButton(R.string.splash___huawei_protected_app_yes) { _, _ ->
                splashViewModel.onHuaweiProtectedAppResult(true, checkBox.isChecked)
            }
            .setNegativeButton(R.string.splash___huawei_protected_app_no, SplashDialogClickListener(this, checkBox))
            .show()
    }

    /** The app was marked protected: the checks go on. */
    override fun onPrevious() {
        splashViewModel.splashHandler?.checkConnectionAndLocation(true)
    }

    /** No destination territory is stored yet. */
    override fun onNext() {
        walkThrough.launch(Intent(this, WalkThroughActivity::class.java))
    }

    override fun onReload() {
        splashViewModel.splashHandler?.checkConnectionAndLocation(false)
    }

    override fun setEnabledState(enabled: Boolean) {
        window.decorView.isEnabled = enabled
    }

    /** All checks passed: the main screen opens with the link this screen was started with. */
    override fun onNextPage() {
        startActivity(Intent(this, SbActivity::class.java).setData(intent.data))
        finish()
    }

    /** The prompt's button: opens the system's location settings. */
    override fun onMore() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** Cookie consent is not initialised yet. */
    override fun onViewCreated() {
        cookieConsentHelper.initialize(this)
    }

    override fun onResume2() {
        splashViewModel.splashHandler?.checkConnectionAndLocation(false)
    }

    /** No location permission: asks for it, retrying while a location fetch runs. */
    override fun onPause2() {
        handler.post(SplashLocationRetry(this, handler))
    }

    /** The checks passed: the location prompt is hidden. */
    override fun onStart2() {
        splashViewModel.onEvent(SplashIntent.LocationPromptVisibilityChanged(false))
    }

    /** No connection. */
    override fun onStop2() {
        showError("No Internet Connection")
    }

    /** Consent is still pending: the banner is shown. */
    override fun onClose() {
        cookieConsentHelper.shouldShowConsentBanner(this)
    }
}
