/*
 * Base activity that the app's screens extend. Before creation it wraps the base context with the
 * stored locale and, when enabled, over-the-air translations. It turns the secure-window flag on
 * and off around the resumed state and routes blocking flows such as country bans, fatal errors
 * and update prompts. Dependencies arrive through injected setters, except in attachBaseContext,
 * which runs earlier and so pulls the locale helpers and translations manager through application
 * entry points. The hasOpenedBlocking flag is shared state: once a blocking screen is up, later
 * ban dialogs, update UI and the onResume location and tracker setup are skipped, while onCreate
 * registers foreground and fragment hooks that onDestroy removes.
 */
package common.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.Toast
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.betano.sportsbook.R
import com.velvetec.client.CancelReason
import com.jaltalin.navigation.ActivityTransitionAnimation
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.gson.Gson
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.logging.Logger
import com.selrinix.otatranslations.data.model.TranslationsConfigDto
import com.selrinix.otatranslations.utils.TranslationsContextWrapper
import com.selrinix.otatranslations.utils.TranslationsManager
import com.selrinix.otatranslations.viewpump.TranslationsInterceptors
import com.selrinix.otatranslations.viewpump.interceptors.EditHintInterceptor
import com.selrinix.otatranslations.viewpump.interceptors.TextAttributeInterceptor
import com.selrinix.territories.domain.model.Territory
import com.selrinix.updatemanager.helpers.UpdateUi
import com.selrinix.updatemanager.models.UpdateResources
import com.selrinix.updatemanager.models.UpdateUiType
import com.selrinix.utils.format.odds.OddsFormatHolder
import com.selrinix.utils.primitives.hasLength
import common.geo.GeoLocationActionConfig
import common.geo.GeolocationController
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.AppUtils
import common.helpers.DeepLinkHelper
import common.helpers.ForegroundDetector
import common.helpers.LocaleHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.SharedConfigHolder
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import common.helpers.ActivityHolder
import common.helpers.PushPreferences
import common.helpers.dialogs.AlertDialogs
import common.helpers.location.LocationHelper
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.models.BaseResponse
import common.models.LoginRedirectionAction
import common.navigation.AppNavigator
import common.network.ResponseDecoder
import common.receivers.LocationBroadcastReceiver
import common.scroll.WindowScrollTracker
import common.di.entry_points.HelpersEntryPoint
import common.di.entry_points.TranslationsEntryPoint
import common.views.bottom_nav_bar.BottomNavClickTelemetry
import dagger.hilt.android.EntryPointAccessors
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

abstract class BaseCommonActivity : Hilt_BaseCommonActivity(), ActivityHost {

    /**
     * Created in onCreate and removed from ForegroundDetector in onDestroy; stays null until
     * onCreate reaches that step.
     */
    var lifecycleListener: ForegroundDetector.ForegroundListener? = null

    /**
     * Read once when the instance is constructed, before attachBaseContext runs; a missing
     * territory configuration or disabled translations keeps the activity on the plain base
     * context.
     */
    val translationsConfig: TranslationsConfigDto? = TerritoryManager.instance.configuration?.translationsConfigDto
    /**
     * Non-null only when attachBaseContext took the translations branch; getBaseContext and
     * getResources then serve from it instead of the framework context.
     */
    var localizedContext: TranslationsContextWrapper? = null
    /**
     * Weak handle to the same wrapper, set in onCreate, so holding it does not by itself keep the
     * wrapper alive.
     */
    var localizedContextRef: WeakReference<TranslationsContextWrapper>? = null

    var toolbar: Toolbar? = null
    /**
     * True once a blocking screen is up (ban screen or link, EXIT intent, update UI with
     * show=true); showDialog, setLoading and most of onResume return early while it holds, and
     * showError and setLoading(show=false) reset it.
     */
    var hasOpenedBlocking: Boolean = false
    /**
     * onResume starts analytics only when this holds a message with length.
     */
    var pendingMessage: String? = null
    /**
     * Set from the deep-link helper in onCreate and onNewIntent; in onCreate a true value finishes
     * the activity before any other setup.
     */
    var launchRedirected: Boolean = false
    // The screen's name, set by each screen as it resumes (LoginActivity, WebViewActivity, UpdateActivity, SbActivity).
    @JvmField
    var screenName: String? = null
    /**
     * Replaced with a new receiver on each onResume that passes the blocking check and
     * unregistered in onPause.
     */
    var locationReceiver: LocationBroadcastReceiver? = null

    lateinit var eventListener: SportsbookApi

    lateinit var geoLocationManager: GeolocationController
        @Inject set
    lateinit var velveTecHelper: VelveTecPreCheckHelper
        @Inject set
    /**
     * Stays null unless a subclass supplies it; while null, isCollapsedBetslipEnabled is false and
     * the touch and fragment hooks do nothing.
     */
    var collapsedBetslipController: WindowScrollTracker? = null
    lateinit var notificationPermissionHelper: PushNotificationManager
        @Inject set
    lateinit var networkHelper: ResponseDecoder
        @Inject set
    lateinit var appConfigHelper: TerritoryManager
        @Inject set
    lateinit var customerHubHelper: MySignalRCustomerHubHelper
        @Inject set
    lateinit var locationHelper: LocationHelper
        @Inject set
    lateinit var updateHelper: UpdateUi
        @Inject set
    lateinit var alertDialogHelper: SharedConfigHolder
        @Inject set
    lateinit var translationsManager: TranslationsManager
        @Inject set
    lateinit var settingsHelper: UserPreferences
        @Inject set
    lateinit var oddsFormatter: OddsFormatHolder
        @Inject set
    lateinit var userHelper: SbCasinoUserHelper
        @Inject set
    lateinit var localeHelper: LocaleHelper
        @Inject set
    lateinit var notificationPermissionChecker: PushPreferences
        @Inject set
    lateinit var activityTracker: ActivityHolder
        @Inject set
    lateinit var appRestarter: AppRestarter
        @Inject set
    lateinit var deviceHelper: ThemeDataStoreHelper
        @Inject set
    lateinit var bottomNavTelemetry: BottomNavClickTelemetry
        @Inject set

    final override fun getActivity(): BaseCommonActivity = this

    abstract val navigationController: AppNavigator?

    final override fun getNavigator(): DialogCallback = DialogCallback(this, null)

    /**
     * Each started fragment that is not a dialog resets the collapsed betslip tracking when the
     * feature is on, so dialogs opening over a screen leave the tracking as it was.
     */
    val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment && isCollapsedBetslipEnabled()) {
                collapsedBetslipController?.reset()
            }
        }
    }

    companion object {
        const val DEFAULT_INT_VALUE = 0
        /**
         * Request codes matched in onRequestPermissionsResult; the app-settings code is only
         * passed to startActivityForResult.
         */
        private const val REQUEST_CODE_LOCATION: Int = 17
        private const val REQUEST_CODE_NOTIFICATION: Int = 18
        private const val REQUEST_CODE_APP_SETTINGS = 2
    }

    /**
     * No-op here; subclasses that show a loader override it.
     */
    override fun hideLoader() = Unit

    // CommonActivity's toast, for the screens that extend this class directly.
    override fun showToast(text: String?, longToast: Boolean) {
        Toast.makeText(this, text, if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns without action when the geolocation service is disabled; otherwise asks the location
     * service for a location on behalf of this activity.
     */
    fun onBack() {
        if (!GeolocationService.isEnabled) return
        locationHelper.locationService.requestLocation(this, 2)
    }

    open fun onLoginRedirection(action: LoginRedirectionAction?) { }

    override fun isLoggedIn(): Boolean = this is SplashActivity

    /**
     * The default forwards to onLoginRedirection, whose body here is empty, so nothing happens
     * unless a subclass overrides one of them.
     */
    open fun onRedirectAction(action: LoginRedirectionAction?) {
        onLoginRedirection(action)
    }

    /**
     * Starts activityClass with a bare intent and then applies the slide-right pair;
     * overridePendingTransition has to follow startActivity to affect that transition.
     */
    open fun startActivityWithSlideAnimation(
        activityClass: Class<*>,
        animationRes: Int,
        closeActivityRes: Int
    ) {
        val intent = Intent(this, activityClass)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * The extras are copied into the intent and requestCode comes back in this activity's
     * onActivityResult; the new screen slides up while this one holds still.
     */
    open fun startActivityForResultWithBundle(
        activityClass: Class<*>,
        requestCode: Int,
        extras: Bundle
    ) {
        val intent = Intent(this, activityClass)
        intent.putExtras(extras)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold)
    }

    /**
     * Clears the stack down to FinishActivity with EXIT=true and the message, then finishes every
     * activity in this affinity. The blocked flags are reset because the screens they guarded are
     * gone; an activity built on this class that receives EXIT marks itself blocking in onCreate.
     */
    override fun showError(message: String?) {
        val intent = Intent(this, FinishActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("EXIT", true)
        intent.putExtra("message", message)
        startActivity(intent)
        finishAffinity()
        activityTracker.setBlocked(false)
        hasOpenedBlocking = false

    }

    override fun showDialog(
        countryBanNotificationTitle: String?,
        countryBanNotificationBody: String?,
        countryBanNotificationLink: String?
    ) {

        // A second call while a blocking screen is open returns here, so at most one ban screen is
        // shown.
        if (this.hasOpenedBlocking) {
            return
        }
        // A link with length goes to openUrlInApp, which is empty in this class; otherwise title
        // and body reach CountryBanActivity as param1 and param2.
        if (countryBanNotificationLink.hasLength()) {
            openUrlInApp(countryBanNotificationLink, false, false)
        } else {
            val intent = Intent(this, CountryBanActivity::class.java)
            intent.putExtra("param1", countryBanNotificationTitle)
            intent.putExtra("param2", countryBanNotificationBody)
            startActivity(intent)
        }
        // Set on both branches, so the link path also counts as blocking.
        this.hasOpenedBlocking = true
    }

    /**
     * The insets listener is installed on the decor view only on Android 15 (VANILLA_ICE_CREAM)
     * and later; older versions are left unchanged.
     */
    fun initEdgeToEdge() {
        // Initialize Edge-to-Edge if supported
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && window != null) {
            window.decorView.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener())
            }
        }
    }

    /**
     * Runs before injection, so the helpers and translations manager come from application entry
     * points. MyAccountActivity and missing or disabled translation configs take the else branch,
     * which applies the stored locale through setLocale and attaches base as given.
     */
    public final override fun attachBaseContext(base: Context) {
        if (this !is MyAccountActivity && translationsConfig?.enabled == true) {
            // Assigning the lateinit here makes the manager usable before the injected setters
            // run.
            translationsManager = EntryPointAccessors.fromApplication(base, TranslationsEntryPoint::class.java)
                .getTranslationsManager()
            val helpers = EntryPointAccessors.fromApplication(base, HelpersEntryPoint::class.java).helpers()
            val language = helpers.selectedLanguage
            val country = helpers.selectedCountry
            // setLocale returns the locale-adjusted context that the wrapper is built on; the !!
            // below throws if it returns null.
            val localizedBase = helpers.setLocale(
                base,
                language,
                helpers.getStoredString("Locale.Helper.Selected.Timezone", ""),
                country
            )

            // Wraps the localized context with view interceptors for text attributes and edit
            // hints, then waits for the stored load and replaces the wrapper's singular and plural
            // maps with the stored translations.
            localizedContext = TranslationsContextWrapper(
                localizedBase!!,
                TranslationsInterceptors.Builder()
                    .addInterceptor(TextAttributeInterceptor())
                    .addInterceptor(EditHintInterceptor())
                    .build()
            ).apply {
                translationsManager.awaitStoredLoad()
                translations.clear()
                translations.putAll(translationsManager.storedSingularTranslations)
                translationsManager.awaitStoredLoad()
                translationsPlurals.clear()
                translationsPlurals.putAll(translationsManager.storedPluralTranslations)
            }
            // The wrapper becomes the activity's base, and the getBaseContext and getResources
            // overrides keep returning it.
            super.attachBaseContext(localizedContext)
        } else {
            val helpers = EntryPointAccessors.fromApplication(base, HelpersEntryPoint::class.java).helpers()
            val language = helpers.selectedLanguage
            val country = helpers.selectedCountry
            helpers.setLocale(
                base,
                language,
                helpers.getStoredString("Locale.Helper.Selected.Timezone", ""),
                country
            )
            super.attachBaseContext(base)
        }
    }

    /**
     * Prefers the translation wrapper so callers see localized resources; the framework value is
     * null until attachBaseContext has run.
     */
    final override fun getBaseContext(): Context? {
        return localizedContext ?: super.getBaseContext()
    }

    final override fun getResources(): Resources {
        return if (localizedContext != null) {
            localizedContext!!.getResources()
        } else {
            super.getResources()
        }
    }

    /**
     * Shows title and message with a button labelled by the exit-app string whose runnable
     * finishes every activity in this affinity.
     */
    final override fun showMessage(
        title: String?,
        message: String?
    ) {
        AlertDialogs.showDialogWithCallbacks(
            this,
            title,
            message,
            getString(R.string.main___dialog_exit_app_title),
            "",
            false,
            Runnable { finishAffinity() },
            null,
            false,
            false
        )
    }

    /**
     * Asks with the generic restart text; on confirmation, message is saved as the odds-format
     * preference, applied to the formatter, and a restart is scheduled 200 ms later. The message
     * parameter is the odds format value, not dialog text.
     */
    fun showRestartApp(message: String, cancellable: Boolean) {
        AlertDialogs.showDialogWithCallbacks(this, null, getString(R.string.settings___restart_device_generic), getString(R.string.generic___yes_caps), getString(R.string.generic___no_caps), false, Runnable {
            settingsHelper.putValue("Locale.Helper.Selected.Odds.Format", message)
                        oddsFormatter.setFormat(message)
                        appRestarter.scheduleRestart(source = AppRestarter.Source.BASE_COMMON_ACTIVITY, delay = AppRestarter.RestartDelay.After(200L.milliseconds))
        }, null, cancellable, false)
    }

    /**
     * The confirm dialog hands this activity, the cancellable flag, message and newTerritory to
     * TerritoryLanguageChangeRunnable.
     */
    final override fun showTerritoryDialog(newTerritory: Territory?, message: String?, cancellable: Boolean) {
        val activity = this
        AlertDialogs.showConfirmDialog(
            this,
            null,
            getString(R.string.settings___restart_device_generic),
            getString(R.string.generic___yes_caps),
            getString(R.string.generic___no_caps),
            TerritoryLanguageChangeRunnable(activity, cancellable, message, newTerritory),
            null,
            true
        )
    }

    /**
     * Called in onCreate right after super.onCreate, so the layout exists before the intent
     * handling there looks up android.R.id.content.
     */
    abstract fun initContentView()

    /**
     * Does nothing if the layout has no R.id.toolbar. Sport screens get the header background and
     * transparent bars drawn by the app; showBack drives both the home icon and the up affordance,
     * and the title is hidden.
     */
    fun setupToolbar(isSportActivity: Boolean, showBack: Boolean) {
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            window.navigationBarColor = Color.TRANSPARENT
            if (isSportActivity) {
                it.setBackgroundResource(R.drawable.bg_header)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = Color.TRANSPARENT
            }
            val ivLogo = findViewById<ImageView>(R.id.iv_logo)
            // The logo switches to the negative variant only when the view exists and the settings
            // check returns true.
            if (ivLogo != null && settingsHelper.isRaltefen()) {
                ivLogo.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_raltefenbet_logo_negative))
            }
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowHomeEnabled(showBack)
            supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayShowCustomEnabled(false)
        }
    }

    /**
     * Empty here, so the ban link in showDialog only opens in subclasses that override it.
     */
    open fun openUrlInApp(url: String?, externalBrowser: Boolean, newClearTask: Boolean) { }

    /**
     * Feeds each touch to the betslip tracker before normal dispatch when the feature is enabled;
     * the return value still comes from the framework, so the tracker cannot consume events.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isCollapsedBetslipEnabled()) {
            collapsedBetslipController?.handleTouchEvent(event, this)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Called on every onResume, so a subclass override replaces it there. The layout flags let
     * content extend behind the navigation bar with stable insets, and the decor background fills
     * the area under the transparent bars.
     */
    open fun applyImmersiveWindow() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            decorView.setBackgroundResource(R.drawable.root_primary)
        }
    }

    /**
     * Copies the new orientation into the shared app resources and reapplies the stored language
     * with no country. It then stamps Locale.getDefault() onto newConfig before the translation
     * wrapper's resources take it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppUtils.getResources().configuration.orientation = newConfig.orientation
        localeHelper.setLocale(
            this,
            localeHelper.selectedLanguage,
            localeHelper.getStoredString("Locale.Helper.Selected.Timezone", ""),
            null
        )
        val defaultLocale = Locale.getDefault()
        newConfig.setLocale(defaultLocale)
        // Only the wrapper's resources are updated here; without a wrapper the framework has
        // already applied newConfig.
        localizedContext?.let {
            if (it.resources != null) {
                localizedContext!!.resources.updateConfiguration(
                    newConfig,
                    localizedContext!!.resources.displayMetrics
                )
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logError("Creating Activity P1 (BaseCommonActivity): $localClassName" + " hasOpenedBlocking: $hasOpenedBlocking" )
        // requestFeature has to come before super.onCreate and initContentView, because it fails
        // once content has been added.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        // Android 13+ hides the recents thumbnail natively; older versions use FLAG_SECURE, which
        // onResume clears again.
        if (SDK_INT >= TIRAMISU) {
            setRecentsScreenshotEnabled(false)
        } else {
            setSecureFlag(true)
        }
        super.onCreate(savedInstanceState)

        initContentView()
        Logger.logError("Creating Activity P2 (BaseCommonActivity): $localClassName" + " hasOpenedBlocking: $hasOpenedBlocking" )

        val intent = intent

        // A handled deep link finishes this activity at once, skipping the foreground listener,
        // socket start and fragment callbacks below.
        launchRedirected = DeepLinkHelper.handleVeridasDeepLink(this, intent)
        if (launchRedirected) {
            finish()
            return
        }

        // EXIT=true, as sent by showError, marks this instance as blocking so onResume skips
        // location and tracker setup.
        intent.extras?.let {
            if (it.getBoolean("EXIT", false)) {
                hasOpenedBlocking = true
            }

            // When a transition spec is passed, the content root takes its transition name and
            // container transforms morph from its enter target and back to its return target.
            val args = it.getSerializable("ActivityTransitionAnimation") as ActivityTransitionAnimation?
            args?.let {
                findViewById<View>(android.R.id.content).transitionName = args.getTransitionName()
                setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
                window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                    addTarget(args.getTransitionEnterTarget())
                }
                window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                    addTarget(args.getTransitionReturnTarget())
                }
            }

        }

        Logger.logError("Creating Activity P3 (BaseCommonActivity): $localClassName" + " hasOpenedBlocking: $hasOpenedBlocking" )
        // Setup foreground listener to start/stop the customer socket when the app enters foreground/background
        lifecycleListener = object : ForegroundDetector.ForegroundListener {
            override fun onEnterBackground() {
                geoLocationManager.handleCancel(CancelReason.APP_ENTER_BACKGROUND)
                customerHubHelper.stopCustomerSocket()
            }

            override fun onEnterForeground() {
                geoLocationManager.checkPermissions()
                customerHubHelper.startCustomerSocket()
            }
        }
        ForegroundDetector.getInstance().addListener(lifecycleListener!!)

        customerHubHelper.startCustomerSocket()
        // With a translation wrapper, the first locale of its configuration, for example en_GB, is
        // sent to request an over-the-air update; the result callback ignores both values.
        localizedContext?.let {
            localizedContextRef = WeakReference(it)
            translationsConfig?.let { config ->
                val locale = it.resources.configuration.locales[0].toString()
                translationsManager.updateOtaTranslationsIfNeeded(config,
                    locale = locale,
                    otaTranslationsResult = { _, _ -> })
            }
        }

        // recursive=true makes nested child fragments reach fragmentLifecycleCallbacks too;
        // onDestroy unregisters it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    /**
     * Same as showAlertDialog; the created dialog is returned unchanged.
     */
    open fun showAlert(
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        onPositiveClick: CommonActivity.PositiveClickCallback?,
        onCancel: CommonActivity.CancelClickCallback?
    ) = showAlertDialog(message, positiveButton, negativeButton, onPositiveClick, onCancel)

    /**
     * Returns null without showing anything when the shared config forbids dialogs; any exception
     * while building or showing is logged and also yields null.
     */
    open fun showAlertDialog(
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        onPositiveClick: CommonActivity.PositiveClickCallback?,
        onCancel: CommonActivity.CancelClickCallback?
    ): AlertDialog? {
        try {
            if (!alertDialogHelper.canShowDialogs) {
                return null
            }
            val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
            if (message != null) {
                // The message is parsed as legacy HTML, so tags in it render as formatting.
                builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            }
            builder.setPositiveButton(positiveButton) { _, _ -> onPositiveClick?.run() }
            builder.setNegativeButton(negativeButton) { _, _ -> onCancel?.run() }
            builder.setOnCancelListener { onCancel?.run() }
            val dialog = builder.create()
            dialog.show()
            // getButton returns the button views only after show, so the visibility change must
            // follow it.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility = View.VISIBLE
            // Outside taps and back are ignored from here on, so the user has to pick a button.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        } catch (e: Exception) {
            AppUtils.logException(e)
            return null
        }
    }

    public override fun onResume() {
        super.onResume()
        // The immersive window and secure-flag clearing run before the blocking check, so blocked
        // screens get them too.
        applyImmersiveWindow()

        setSecureFlag(false)

        if (hasOpenedBlocking) return

        // check location
        val filter = IntentFilter("com.jaltalin.locationfoundintent")
        // A fresh receiver is registered on each resume and unregistered in onPause, keeping one
        // registration per visible period.
        locationReceiver = LocationBroadcastReceiver(this, locationHelper)
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver!!, filter)

        // Weak reference so the tracker does not keep this activity alive.
        activityTracker.currentActivityRef = WeakReference(this)

        if (this.pendingMessage.hasLength()) {
            AppUtils.initAnalytics()
        }

    }

    public override fun onPause() {
        super.onPause()

        // Below Android 13 this sets FLAG_SECURE, so content is hidden while the activity is not
        // in the foreground.
        setSecureFlag(true)

        locationReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    public override fun onStop() {
        super.onStop()
        setSecureFlag(true)
    }

    public override fun onDestroy() {
        // Removes the foreground listener and fragment callbacks before super.onDestroy, so
        // neither reaches this destroyed instance.
        ForegroundDetector.getInstance().removeListener(lifecycleListener)

        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)

        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        // Unlike onCreate, a redirect here only records launchRedirected; the activity stays open.
        launchRedirected = DeepLinkHelper.handleVeridasDeepLink(this, intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, since each request asks for one permission. A granted
        // location permission resets the licence list to one default config and retries; a granted
        // notification permission refreshes the push subscription. Denials and other codes do
        // nothing.
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    geoLocationManager.setLicenceList(arrayListOf(GeoLocationActionConfig()))
                    geoLocationManager.retry()
                }
            }
            REQUEST_CODE_NOTIFICATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    notificationPermissionHelper.refreshSubscription()
                }
            }
        }
    }

    /**
     * Has no effect on Android 13+, where onCreate disables recents screenshots instead. Setting
     * the flag is skipped while the activity is being recreated for a configuration change;
     * clearing it is not.
     */
    fun setSecureFlag(isSecure: Boolean) {
        // On android 13+ use the native screenshot flag
        if (SDK_INT < TIRAMISU) {
            if (isSecure) {
                if (!isChangingConfigurations) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * Opens this app's system details page; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that settings
     * screen out of the back stack and recents once the user leaves it.
     */
    fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS)
    }

    /**
     * The request goes out only on Android 13+, only while the permission is not granted, and only
     * when the push preference is on; otherwise it returns silently. The answer arrives in
     * onRequestPermissionsResult under the notification code.
     */
    fun requestNotificationPermission() {
        if (SDK_INT >= TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Requesting permission if it's already enabled in settings
                if (notificationPermissionChecker.isPushNotificationsEnabled()) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_CODE_NOTIFICATION
                    )
                }
            }
        }
    }

    /**
     * Null JSON does nothing. A parsed body marks the tracker blocked at once on the caller's
     * thread, then shows the ban on the UI thread; malformed JSON makes Gson throw to the caller.
     */
    fun handleCountryBanJson(countryBanJson: String?) {
        countryBanJson?.let {
            val response = Gson().fromJson(it, BaseResponse::class.java)
            response?.let {
                val countryBan = it.countryBan
                activityTracker.setBlocked(true)
                this.runOnUiThread {
                    showDialog(countryBan.title, countryBan.body, countryBan.url)
                }
            }
        }
    }

    /**
     * Shows the update-notification UI with this brand's resources unless a blocking screen is
     * open. Afterwards hasOpenedBlocking equals show, so show=false clears a block set by any
     * earlier path.
     */
    override fun setLoading(localizedMessage: String?, show: Boolean) {
        if (this.hasOpenedBlocking) return
        updateHelper.showUi(this, UpdateUiType.UPDATE_NOTIFICATION, UpdateResources(
            brandImageRes = R.drawable.ic_vector_logo_light,
            updateTitleRes = R.string.update___whats_new_title,
            updateButtonRes = R.string.update___update_button,
            skipButtonRes = R.string.generic___skip_action,
            downloadingDialogMessageRes = R.string.seamless_update___download_progress,
            newUpdateAvailableRes = R.string.update___new_version_available,
            updateCurrentVersionRes = R.string.update___current_version,
            minSdkWarningRes = R.string.minsdk___warning_message,
            appUpToDateRes = R.string.update___app_up_to_date,
            downloadUpdateDialogMessageRes = R.string.seamless_update___update_browser_message,
            downloadUpdateDialogDownloadBtnRes = R.string.generic___download_action,
            downloadUpdateDialogDismissBtnRes = R.string.generic___cancel,
            unknownSourcesDialogTitleRes = R.string.seamless_update___uknown_sources_title,
            unknownSourcesDialogMessageRes = R.string.seamless_update___enable_uknown_sources_message,
            unknownSourcesDialogSettingsBtnRes = R.string.generic___settings_button,
            unknownSourcesDialogCancelBtnRes = R.string.generic___cancel,
            restartDialogTitleRes = R.string.generic__warning,
            restartDialogMessageRes = R.string.update___restart_update_message,
            restartDialogOkBtnRes = R.string.generic___ok_caps
        ))
        this.hasOpenedBlocking = show
    }

    /**
     * Both runnables passed to the dialog call startSplashActivity with true, so either outcome
     * goes back to the splash screen after a geolocation provider change.
     */
    final override fun onRetry() {
        AlertDialogs.showDialogWithCallbacks(
            this,
            null,
            getString(R.string.geolocation_provider_changed),
            getString(R.string.generic___ok_caps),
            null,
            false,
            Runnable {
                AppUtils.startSplashActivity(this, true)
            },
            Runnable {
                AppUtils.startSplashActivity(this, true)
            },
            false,
            false
        )
    }

    /**
     * Requires a tracker instance and a cached rewrite configuration whose flag is true; a missing
     * configuration counts as disabled.
     */
    fun isCollapsedBetslipEnabled(): Boolean {
        return collapsedBetslipController != null &&
                appConfigHelper.getCachedConfiguration()?.rewriteConfiguration?.isCollapsedBetslipEnabled == true
    }
}
