/*
 * Builds the settings screen in onCreate by inflating one row per applicable option and appending
 * it to a vertical container, so the order of the blocks there is the order on screen. Whether a
 * row appears depends on the product type, login state, remote configuration, stored preferences
 * and territory data supplied by injected helpers, and each row's taps or toggles go to a listener
 * object constructed with this activity. The container and the optional update button view are
 * kept as fields so that setLoading can later animate the update button, which only takes effect
 * after onCreate has assigned both. The companion turns a language code into the label shown on
 * the language row, and both the theme row and an intent extra lead to openThemeSwitchFragment.
 */
package common.activities

import common.helpers.CasinoCallbacks
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentTransaction
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.betano.sportsbook.R
import com.betano.sportsbook.databinding.RowSettingClickableRowBinding
import com.betano.sportsbook.databinding.RowSettingLocaleBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.transition.MaterialFade
import com.raltefen.kds.ThemeModes
import com.selrinix.android_utils.BiometricAvailability
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.network.helpers.CookieHelper
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCountryCodeUseCase
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.territories.util.TerritoryNames
import com.selrinix.utils.primitives.hasLength
import casino.views.ActionClickListener
import casino.views.ActionClickListener2
import casino.fragments.ViewClickHandler
import casino.fragments.MultiActionClickListener
import casino.viewholders.CategoryClickListener
import common.enums.ThemeSwitchInstaller
import common.fragments.ThemeSwitchFragment
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.DebugBuildChecker
import common.helpers.PushPreferences
import common.helpers.ThemeDataStoreHelper
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.LocaleHelper
import common.helpers.analytics.kdsTheme.KdsThemeAnalytics
import common.helpers.analytics.kdsTheme.KdsThemeEventHandler
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.toolbar.ToolbarHeaderConfigReader
import common.dependencyinjection.ViewComponentFactory
import common.models.CommonSbCasinoConfiguration
import common.navigation.AppNavigator
import common.widgets.ClickableFrameLayout
import common.enums.AppType
import gr.valdelor.sportsbook.BuildConfig
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetslipContext
import java.util.Locale
import javax.inject.Inject

class SettingsActivity :
    Hilt_SettingsActivity() {

        companion object {
            /**
             * Builds the language row's label. With default locale English, "pt-BR" splits into
             * "pt" and "BR" and gives "Portuguese (Brazil)", "es-MX" gives just "Spanish", "el"
             * gives "Greek", and a code without length falls back to the default locale's own
             * language name; all names come out in the device's default locale.
             */
            @JvmStatic
            fun getLanguageDisplayName(languageCode: String): String =
                if (languageCode.hasLength()) {
                    // Only the first hyphen splits the code, so everything after it, including
                    // further hyphens, becomes the country part.
                    if ("-" in languageCode) {
                        val indexOf = languageCode.indexOf("-")
                        val languagePart = languageCode.substring(0, indexOf)
                        val countryPart = languageCode.substring(indexOf + 1)
                        val locale = Locale(languagePart, countryPart)
                        // Only a "br" country, in any case, adds the country in parentheses; every
                        // other country is dropped from the label.
                        val territory = if (countryPart.equals("br", ignoreCase = true)) " (${locale.displayCountry})" else ""
                        "${locale.displayLanguage}$territory"
                    } else {
                        Locale(languageCode).displayLanguage
                    }
                } else {
                    Locale.getDefault().displayLanguage
                }
        }

    @Inject
    lateinit var themeFlags: ThemeDataStoreHelper

    @Inject
    lateinit var themeAnalytics: KdsThemeAnalytics

    @Inject
    lateinit var getLastSavedTerritoryCountryCodeUseCase: GetLastSavedTerritoryCountryCodeUseCase

    @Inject
    lateinit var biometricAvailability: BiometricAvailability

    /**
     * Set once in onCreate from biometric availability and used as one of the conditions for
     * adding the fingerprint row.
     */
    @JvmField
    var fingerprintSupported: Boolean = false

    @Inject
    lateinit var cookieConsentHelper: CookieConsentHelper

    @Inject
    lateinit var headerConfig: ToolbarHeaderConfigReader

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var betslipContext: BetslipContext

    @Inject
    lateinit var pushPreferences: PushPreferences

    @Inject
    lateinit var defaultDataStoreHelper: DefaultDataStoreHelper

    @Inject
    lateinit var debugBuildChecker: DebugBuildChecker

    @Inject
    lateinit var viewComponentFactory: ViewComponentFactory

    @Inject
    lateinit var cookieHelper: CookieHelper

    /**
     * Size of the destination territory's subdomainPerLocaleWithCountry; it stays 0 when there is
     * no destination territory, and the language row needs it above 1.
     */
    @JvmField
    var territoryCount: Int = 0

    @Inject
    lateinit var territoriesRepository: TerritoriesRepository

    @Inject
    lateinit var territoryNames: TerritoryNames

    /**
     * Number of configured odds types, counting ones without a label; stays 0 when no odds format
     * config exists, and the odds row needs it above 1.
     */
    @JvmField
    var oddsFormatCount: Int = 0

    /**
     * Assigned in onCreate before any row is added; setUpdateButtonVisibility checks isInitialized
     * because reading an unassigned lateinit throws.
     */
    lateinit var settingsContainer: LinearLayout
    /**
     * Assigned only when the fingerprint row is built, so reading it when that row was skipped
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fingerprintSwitch: SwitchCompat
    /**
     * Stays null unless the unified header is enabled, in which case setUpdateButtonVisibility has
     * nothing to change.
     */
    var updateButtonView: View? = null
    lateinit var casinoConfiguration: CommonSbCasinoConfiguration

    override fun onNotificationAction(notification: NotificationUiModel, action: String) {
        super.onNotificationAction(notification, action)
        finish()
    }

    /**
     * Stores the flag on the header config, which onCreate reads for the update button's first
     * visibility, then animates the button to match: true shows it, false hides it.
     */
    override fun setLoading(loading: Boolean?) {
        headerConfig.visible = loading

        if (loading!!) setUpdateButtonVisibility(View.VISIBLE)
        else setUpdateButtonVisibility(View.GONE)
    }

    /**
     * The layout is set inside the theme installer's callback, with ThemeModes.Light and the theme
     * flags passed to it.
     */
    override fun initContentView() {
        ThemeSwitchInstaller.applyTheme(
            this,
            ThemeModes.Light,
            themeFlags
        ) { setContentView(R.layout.activity_settings) }
    }

    override val navigationController: AppNavigator? = null

    /**
     * The exit animation pair is applied right after super.finish, which is when
     * overridePendingTransition affects this closing activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override fun isCasinoActivity(): Boolean = true

    override fun onProviderMessage(message: String) {
        forgetPasswordAndLogin(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a field and read later in onCreate for the auto-login switch flag.
        casinoConfiguration = appConfigHelper.getConfiguration()
        setContentView(R.layout.activity_settings)
        initLimitsInterface(findViewById<View>(R.id.incl_limits), viewComponentFactory)
        initLimitsViewModel()
        setupToolbar(true, true)

        settingsContainer = findViewById(R.id.ll_settings_container)

        // Availability is read here and again in the fingerprint block's condition, so both must
        // be true for that row.
        fingerprintSupported = biometricAvailability.isBiometricAvailable
        val destinationTerritory = territoriesRepository.getDestinationTerritory()
        if (destinationTerritory != null) {
            // Without a destination territory the count keeps its default of 0 and the language
            // row is not added.
            territoryCount = destinationTerritory.subdomainPerLocaleWithCountry.size
        }
        val oddsFormatConfig = appConfigHelper.getConfiguration().oddsFormatConfig
        if (oddsFormatConfig != null) {
            oddsFormatCount = oddsFormatConfig.availableTypes.size
        }

        // The notification row appears only for logged-in users and only when the product is not
        // casino.
        if (sbCasinoUserHelper.isLoggedIn && BuildConfig.PRODUCT != AppType.CASINO) {
            val pushView = layoutInflater.inflate(R.layout.row_setting_switch, settingsContainer, false)
            val pushTitle = pushView.findViewById<TextView>(R.id.tv_explanation)
            val pushSwitch = pushView.findViewById<SwitchCompat>(R.id.switch_setting)
            pushSwitch.contentDescription = getString(R.string.settings___enable_notifications)
            pushSwitch.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            val pushButton = pushView.findViewById<AppCompatButton>(R.id.btn_enable_setting)

            pushTitle.text = getString(R.string.settings___notification_explanation)

            val hasPermission = notificationPermissionHelper.hasPermission()
            val pushListener = PushToggleListener(this, 1)
            // Without the permission a button replaces the switch; with it the switch shows the
            // stored push preference. Both listeners are attached whichever one is visible.
            if (!hasPermission) {
                pushSwitch.visibility = View.GONE
                pushButton.visibility = View.VISIBLE
                pushButton.text = getString(R.string.settings___enable_notifications)
            } else {
                // The checked state is restored before the listener is attached below, so
                // restoring it does not fire PushToggleListener; the same order is kept for every
                // switch in this method.
                pushSwitch.isChecked = pushPreferences.isPushNotificationsEnabled()
                pushSwitch.visibility = View.VISIBLE
                pushSwitch.text = getString(R.string.settings___enable_notifications)
                pushButton.visibility = View.GONE
            }
            pushButton.setOnClickListener(ActionClickListener2(this, 4))
            pushSwitch.setOnCheckedChangeListener(pushListener)
            settingsContainer.addView(pushView)
        }

        if (BuildConfig.PRODUCT != AppType.CASINO) {
            val soundsView = layoutInflater.inflate(R.layout.row_setting_switch, settingsContainer, false)
            val tv_explanation2 = soundsView.findViewById<TextView>(R.id.tv_explanation)
            val switch_setting2 = soundsView.findViewById<SwitchCompat>(R.id.switch_setting)
            switch_setting2.text = getString(R.string.settings___enable_sounds)
            switch_setting2.contentDescription = getString(R.string.settings___enable_sounds)
            switch_setting2.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            tv_explanation2.text = getString(R.string.settings___sounds_explanation)
            // Sounds stay off until the user enables them, because the stored key defaults to
            // false.
            switch_setting2.isChecked =
                pushPreferences.defaultDataStoreHelper
                    .getBoolean("USER_ENABLED_SOUND_SETTINGS",
                        false
                    )
            switch_setting2.setOnCheckedChangeListener(SoundSettingsCheckedListener(this))
            settingsContainer.addView(soundsView)
        }

        // The login options section needs a logged-in user and a configured flag equal to the
        // string "1"; any other value leaves out both the header and the switch.
        if (sbCasinoUserHelper.isLoggedIn && casinoConfiguration.nativeAutoLoginSwitch == "1") {
            addSectionHeader(getString(R.string.settings___login_options_title))
            val permanentView = layoutInflater.inflate(
                R.layout.row_setting_switch,
                settingsContainer,
                false
            )
            val permanentExplanation = permanentView.findViewById<TextView>(R.id.tv_explanation)
            val permanentSwitch = permanentView.findViewById<SwitchCompat>(R.id.switch_setting)
            permanentExplanation.text = getString(R.string.settings___permanent_explanation)
            permanentSwitch.text = getString(R.string.settings___enable_permanent_connection)
            permanentSwitch.contentDescription = getString(R.string.settings___enable_permanent_connection)
            permanentSwitch.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            val listener = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.s(this, permanentSwitch, 1)

            permanentSwitch.isChecked = settingsHelper.isKeepLoggedIn()
            permanentSwitch.setOnCheckedChangeListener(listener)
            settingsContainer.addView(permanentView)
        }


        if (fingerprintSupported && sbCasinoUserHelper.isLoggedIn && biometricAvailability.isBiometricAvailable) {
            val fingerprintView = layoutInflater.inflate(
                R.layout.row_setting_switch,
                settingsContainer,
                false
            )
            val fingerprintTextView = fingerprintView.findViewById<TextView>(R.id.tv_explanation)
            fingerprintSwitch = fingerprintView.findViewById(R.id.switch_setting)
            fingerprintTextView.text = getString(R.string.settings___fingerprint_explanation)
            fingerprintSwitch.text = getString(R.string.settings___enable_fingerprint)

            // When the stored flag is off, the off state is also written back through
            // updateFingerprintState(false) before the listener is attached.
            fingerprintSwitch.isChecked = settingsHelper.isFingerprintEnabled
            if (!settingsHelper.isFingerprintEnabled) {
                settingsHelper.updateFingerprintState(false)
            }

            val fingerprintListener = FingerprintToggleListener(this)
            fingerprintSwitch.setOnCheckedChangeListener(fingerprintListener)
            settingsContainer.addView(fingerprintView)
        }

        // The cookie consent row is added only when the consent state's current value is
        // Initialized; any other state omits it.
        if (cookieConsentHelper.state.status.value is CookieConsentHelper.CookieConsentState.Initialized) {
            val cookieConsentView = layoutInflater.inflate(R.layout.row_setting_clickable_row, null)
            val clc = RowSettingClickableRowBinding.bind(cookieConsentView)
            val clRoot = clc.root
            clc.tvSettingTitle.text = getString(R.string.settings___change_cookie_consent)
            clRoot.setOnClickListener(ActionClickListener(this, 4))
            settingsContainer.addView(clRoot)
        }

        // The view options header and the popular switch are shown for non-casino products, and
        // the switch reads as on until turned off because SHOW_BET_OF_DAY defaults to true.
        if (BuildConfig.PRODUCT != AppType.CASINO) {
            addSectionHeader(getString(R.string.settings___view_options_title))
            val popularView = layoutInflater.inflate(
                R.layout.row_setting_switch,
                settingsContainer,
                false
            )
            val popularDescription = popularView.findViewById<TextView>(R.id.tv_explanation)
            val popularSwitch = popularView.findViewById<SwitchCompat>(R.id.switch_setting)
            popularDescription.text = getString(R.string.settings___popular_visibility_text)
            popularSwitch.text = getString(R.string.settings___popular_visibility_title)
            popularSwitch.contentDescription = getString(R.string.settings___popular_visibility_title)
            popularSwitch.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            popularSwitch.isChecked =
                settingsHelper.dataStoreHelper.getBoolean("SHOW_BET_OF_DAY", true)
            popularSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this))
            settingsContainer.addView(popularView)
        }

        // The region row is offered only when several saved territories share the destination's country
        if (packageName != "com.selrinix.betano" || ("AR" == getLastSavedTerritoryCountryCodeUseCase.invokeBlocking())) {
            // For every package other than the one compared above the block runs; for that package
            // it runs only when the last saved territory's country code is "AR".
            val savedTerritories = territoriesRepository.getSavedTerritories()
                if (savedTerritories.isNotEmpty()) {
                    val destinationTerritory = territoriesRepository.getDestinationTerritory()
                    val destinationCountryTerritories = territoryNames.sameCountryAs(savedTerritories, destinationTerritory)
                    // With one or no matching territory there is nothing to switch to, so the row
                    // needs at least two.
                    if (destinationCountryTerritories.size > 1) {
                        val localeView = layoutInflater.inflate(R.layout.row_setting_locale, null)
                        val localeRowLayoutBinding = RowSettingLocaleBinding.bind(localeView)
                        val llLocaleRoot = localeRowLayoutBinding.root
                        val tvDescription = localeRowLayoutBinding.tvExplanation
                        val tvLocale = localeRowLayoutBinding.tvLanguage
                        localeRowLayoutBinding.tvSettingTitle.text = getString(R.string.settings___change_region)
                        // A null company name leaves the value text empty.
                        tvLocale.text = destinationTerritory?.companyName
                        tvLocale.setOnClickListener(RegionClickListener(this, 0, destinationCountryTerritories, destinationTerritory))
                        // The explanation line stays hidden unless the last saved country is "AR"
                        // and the user is logged in.
                        if ("AR" == getLastSavedTerritoryCountryCodeUseCase.invokeBlocking() && sbCasinoUserHelper.isLoggedIn) {
                            tvDescription.visibility = View.VISIBLE
                            tvDescription.text = getString(R.string.settings___change_region_explanation)
                        }
                        settingsContainer.addView(llLocaleRoot)
                    }
                }
        }

        // With a territory count of 2 or more the language row is added; 0 or 1 leaves it out.
        if (territoryCount > 1) {
            val languageString = getString(R.string.settings___language_title)
            val localeCell = layoutInflater.inflate(R.layout.row_setting_locale, settingsContainer, false)
            val tvLocale = localeCell.findViewById<TextView>(R.id.tv_language)
            val tvLanguage = localeCell.findViewById<TextView>(R.id.tv_setting_title)
            tvLanguage.text = languageString
            tvLanguage.contentDescription = languageString
            tvLanguage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            val selectedLanguage = localeHelper.selectedLanguage
            // An empty stored selection falls back to the device's language code, so with a German
            // default, "de" is shown as "German".
            val language = if (!selectedLanguage.hasLength()) Locale.getDefault().language else selectedLanguage
            tvLocale.text = getLanguageDisplayName(language)
            tvLocale.setOnClickListener(MultiActionClickListener(this, languageString, 1))

            settingsContainer.addView(localeCell)
        }

        if (headerConfig.isUnifiedHeaderEnabled()) {
            // Reads the value written by setLoading, so the first visibility matches the latest
            // loading state without animation; later changes go through setUpdateButtonVisibility.
            val visible = headerConfig.visible!!
            val updateView = layoutInflater.inflate(R.layout.item_settings_update, settingsContainer, false)
            updateButtonView = updateView
            updateView.findViewById<MaterialButton>(R.id.update_button)?.setOnClickListener(CategoryClickListener(this, 2))
            updateButtonView?.apply {
                if (!visible) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
                settingsContainer.addView(this)
            }
        }

        // The odds row needs a logged-out user plus a config that exists, is editable and lists
        // more than one type.
        if (!sbCasinoUserHelper.isLoggedIn && (oddsFormatConfig != null && oddsFormatConfig.editable && oddsFormatCount > 1)) {
            val oddsView = layoutInflater.inflate(R.layout.row_setting_odds_format, settingsContainer, false)
            val oddsvalue = oddsView.findViewById<TextView>(R.id.tv_odds_format)
            val oddsKey = oddsView.findViewById<TextView>(R.id.tv_setting_title)
            val formatsList: MutableList<String> = ArrayList()

            // Only "decimal" and "american" get labels. For types ["fractional", "decimal",
            // "american"] the list holds two labels, and a stored "american" gives index 1 in the
            // filtered types, so the American label is shown.
            for (format in oddsFormatConfig.availableTypes) {
                when (format) {
                    "decimal" -> formatsList.add(getString(R.string.odds_format___decimal))
                    "american" -> formatsList.add(getString(R.string.odds_format___american))
                }
            }
            // The index comes from the labelled types only, so it lines up with formatsList. The
            // stored value defaults to the configured default type.
            val positionInArray = oddsFormatConfig.availableTypes.filter { it == "decimal" || it == "american" }.indexOf(
                settingsHelper.dataStoreHelper
                    .getString(
                        "Locale.Helper.Selected.Odds.Format",
                        oddsFormatConfig.defaultType
                    )
            )
            val title = getString(R.string.settings___odds_format_title)
            oddsKey.text = title
            // If the stored format has no label, indexOf returns -1 and the value is left empty.
            oddsvalue.text = formatsList.getOrNull(positionInArray) ?: ""
            // The listener receives the config, the row title and the label list so it can offer
            // the same choices shown here.
            oddsvalue.setOnClickListener(OddsFormatClickListener(this, oddsFormatConfig, title, formatsList))

            settingsContainer.addView(oddsView)
        }

        // The version row is always added, after every optional row above it.
        val infoView = layoutInflater.inflate(
            R.layout.row_info,
            settingsContainer,
            false
        )
        val infoTextView = infoView.findViewById<TextView>(R.id.tv_info_title)
        val infoValue = infoView.findViewById<TextView>(R.id.tv_info_value)
        infoTextView.visibility = View.VISIBLE
        infoValue.visibility = View.VISIBLE
        infoTextView.text = getString(R.string.settings___version)
        // Shows the version name followed by the version code in parentheses, so name "X" and code
        // 7 read "X (7)".
        infoValue.text = AppUtils.getPackageInfo().versionName +
            " (" +
            AppUtils.getPackageInfo().versionCode + ")"

        infoView.findViewById<Group>(R.id.gitDetailsGroup)?.apply {
                // In debuggable builds the group becomes visible only when the value view is
                // found; in other builds it is hidden.
                if (debugBuildChecker.isDebuggable) {
                    val gitDetailsTitleTextView = infoView.findViewById<TextView>(R.id.gitDetailsTitle)
                    gitDetailsTitleTextView.setText(R.string.settings___git_details_title)
                    val gitDetailsValueTextView = infoView.findViewById<TextView>(
                        R.id.gitDetailsValue
                    )
                    if (gitDetailsValueTextView != null) {
                        visibility = View.VISIBLE
                        gitDetailsValueTextView.text = getString(R.string.jira_ticket) + " (" + getString(R.string.git_hash) + ")"
                    }
                } else {
                    visibility = View.GONE
                }
            }
        settingsContainer.addView(infoView)

        // The erase-all row is always added, below the version row.
        val cacheClearView = layoutInflater.inflate(
            R.layout.row_setting_button,
            settingsContainer,
            false
        )
        val cacheClearExplanationTextView = cacheClearView.findViewById<TextView>(R.id.tv_explanation)
        val cacheClearButtonHolder = cacheClearView.findViewById<ClickableFrameLayout>(R.id.btn_enable_setting)

        val clearData: View.OnClickListener = ViewClickHandler(this, 2)
        val cacheClearButtonTextView = cacheClearView.findViewById<TextView>(R.id.tv_button_text)

        cacheClearButtonHolder.setOnClickListener(clearData)

        cacheClearExplanationTextView.visibility = View.VISIBLE
        cacheClearExplanationTextView.setText(R.string.settings___erase_all_description)

        cacheClearButtonTextView.setText(R.string.settings___erase_all_button_text)

        settingsContainer.addView(cacheClearView)

        if (themeFlags.isThemeSwitchEnabled) {
            val composeView = ComposeView(this)
            composeView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The new flag is computed once here and captured by the composable content.
            val isThemeSwitchNew = themeFlags.isThemeSwitchNew && themeFlags.isThemeSwitchEnabled
            // Tapping the composed row opens the theme switch fragment.
            composeView.setContent {
                ThemeSwitchSettingRow(
                    isThemeSwitchNew,
                ) { openThemeSwitchFragment() }
            }
            settingsContainer.addView(composeView)
        }

        // The extra key is read as spelled; when it is true the theme fragment opens straight
        // away, after every row has been built.
        if (intent.extras != null) {
            if (intent.getBooleanExtra("appearence_flag", false)) {
                openThemeSwitchFragment()
            }
        }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through the back dispatcher, so it follows the same
            // path as the system back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The screen name is assigned before super.onResume runs, then a
        // LiveAvailabilitiesUnsubscription built with this activity is executed on each resume.
        this.analyticsEngine = "Settings"
        super.onResume()
        updateHelper.execute(LiveAvailabilitiesUnsubscription(this))
    }

    override fun onStart() {
        super.onStart()
        // A screen view event is sent on each start unless the restarting flag is set.
        if (!this.restarting) {
            analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(ScreenPage.AltExtraPage("Settings Screen")))
        }
    }

    /**
     * Starts a delayed transition on the container just before the visibility changes, so the
     * change is animated for 125 ms with the AutoTransition parts and an added MaterialFade
     * running together. Nothing happens before the container is assigned or when there is no
     * update button view.
     */
    fun setUpdateButtonVisibility(visibility: Int) {
        if (::settingsContainer.isInitialized) {
            val root = settingsContainer
            updateButtonView?.let { buttonView ->
                TransitionManager.beginDelayedTransition(
                    root,
                    AutoTransition().apply {
                        setOrdering(TransitionSet.ORDERING_TOGETHER)
                        setDuration(125)
                        addTransition(MaterialFade())
                    }
                )
                buttonView.visibility = visibility
            }
        }
    }

    /**
     * Appends a header at the current end of the container, so where it appears depends on when
     * onCreate calls it. A title without length gives empty text, and the icon is always cleared.
     */
    fun addSectionHeader(title: String) {
        val settingsHeader = layoutInflater.inflate(R.layout.row_setting_header, settingsContainer, false)
        val tv_setting_header_title = settingsHeader.findViewById<TextView>(R.id.tv_setting_header_title)
        val iv_setting_header_icon = settingsHeader.findViewById<ImageView>(R.id.iv_setting)
        if (title.hasLength()) {
                tv_setting_header_title.text = title
            } else {
                tv_setting_header_title.text = ""
            }
        iv_setting_header_icon.setImageDrawable(null)
        settingsContainer.addView(settingsHeader)
    }

    /**
     * Sends the theme analytics event built for the settings page name first, then creates a new
     * ThemeSwitchFragment and begins a transaction that targets fragment_container with the tag
     * "config_tree_fragment". It runs on each call, whether from the theme row or the intent
     * extra.
     */
    fun openThemeSwitchFragment() {
        val fragmentName = AnalyticsPageType.SETTINGS.fragmentName
        themeAnalytics.sendEvent(
            AnalyticsTrackerBuilder.buildAnalyticsTracker(null, KdsThemeEventHandler(fragmentName, 0) as CasinoCallbacks.() -> Unit).model
        )
            val fragment: ThemeSwitchFragment = ThemeSwitchFragment()
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.h(R.id.fragment_container, fragment, "config_tree_fragment", 1)
            transaction.d(null)
            transaction.e()
        }

}
