/*
 * Shows a maintenance screen in Compose and handles what the user does from it. onCreate registers
 * a back handler, then reads the title, status-page URL and casino flag from the extras that
 * create builds. onStart starts a maintenance status check when the app's sport name matches the
 * product string. The CasinoLauncher.CasinoNavigatorActions callbacks then open a themed URL in an
 * external browser, start CasinoActivity for a native game, or show a generic failure dialog
 * through onCancelled, which also handles the case where no browser can be found.
 */
package common.fragments

import ag.obraria.virtualstadium.datasdk.services.insights.d
import ag.obraria.virtualstadium.datasdk.services.m1
import renlaFen.presentation.helpers.ActionFunction
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import casino.activities.CasinoActivity
import casino.composables.betanoJackpots.ComposableActionAdapter
import com.betano.sportsbook.R
import com.raltefen.kds.ThemeModes
import common.enums.applyTheme
import common.helpers.AppUtils
import common.helpers.CasinoLauncher
import common.helpers.ExternalBrowserLauncher
import common.helpers.LayoutChangeListener
import common.helpers.WebThemingStrategy
import common.helpers.dialogs.AlertDialogs
import common.models.CasinoLaunchParcel
import common.models.MaintenanceDto
import common.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MaintenanceActivity :
    Hilt_MaintenanceActivity(),
    CasinoLauncher.CasinoNavigatorActions {

    /**
     * Filled from the "title" extra in onCreate; stays empty when that extra is missing or the
     * intent has no extras at all.
     */
    var title = ""
    /**
     * True only for a non-null, non-empty status page URL, so "" gives false; the URL itself is
     * not stored.
     */
    var hasStatusPage = false
    var isCasinoAvailable = false

    @Inject
    lateinit var casinoLauncher: CasinoLauncher

    @Inject
    lateinit var webViewURLThemingDelegate: LayoutChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the extras check, so back handling works even when onCreate returns
        // early.
        onBackPressedDispatcher.addCallback(
            this@MaintenanceActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the web view holder is active, back calls redirectWithCode2 instead of
                    // closing the activity.
                    if (webViewHolder.isActive) {
                        redirectWithCode2()
                    } else {
                        finish()
                    }
                }
            },
        )

        // Without extras, the three fields keep their defaults and no Compose content is set.
        if (intent.extras == null) return

        title = intent.extras?.getString("title") ?: ""
        val statusPageUrl = intent.extras?.getString("statusPageUrl")
        hasStatusPage = !statusPageUrl.isNullOrEmpty()
        isCasinoAvailable = intent.extras?.getBoolean("isCasinoAvailable") ?: false

        setContent {
            ComposableActionAdapter()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on a first start but not on a restart, and only when the sport name equals the
        // product string; the holder is marked inactive before the check, so back presses finish
        // the activity from then on unless it is made active again.
        if (!restarting && AppUtils.getSportName() == getString(R.string.product)) {
            webViewHolder.setActive(false)

            eventListener.checkMaintenanceStatus(
                d(this, 23),
                ActionFunction(this, 16),
            )
        }
    }

    /**
     * Shows the generic fail title and message in an OK/Cancel dialog; onUrlReady also calls it
     * when no activity can open the URL.
     */
    override fun onCancelled() {
        AlertDialogs.showOkCancelDialog(
            this,
            getString(R.string.generic__fail_title),
            getString(R.string.generic__failed_request),
        )
    }

    override fun initContentView() {
        applyTheme(
            this,
            ThemeModes.Dark,
            themeDataStoreHelper,
            m1(this, 20),
        )
    }

    override fun onUrlReady(url: String?) {
        // A null URL is passed on as an empty string.
        val value = webViewURLThemingDelegate.a(
            url = url.orEmpty(),
            webThemingStrategy = WebThemingStrategy.FollowTheme,
            valueProvider = this,
        )

        try {
            ExternalBrowserLauncher.openUrlInExternalBrowser(this, value)
        } catch (e: ActivityNotFoundException) {
            onCancelled()
        }
    }

    override fun onOpenNative(launchGame: CasinoLaunchParcel?) {
        // If there is no active screen, no loader is hidden and the launch still goes ahead.
        webViewHolder.getActiveScreen()?.hideLoader()

        val casinoBundle = Bundle().apply {
            // A null game leaves the bundle empty, so CasinoActivity starts with no launch parcel
            // extra.
            if (launchGame != null) {
                putParcelable("casino_launch_parcel", launchGame)
            }
        }

        val intent = Intent(this, CasinoActivity::class.java).apply {
            putExtras(casinoBundle)
        }
        // Request code 12 marks this launch when its result comes back.
        startActivityForResult(intent, 12)
    }

    /**
     * This activity supplies no navigator and opts out of data-change observation.
     */
    override val navigationController: AppNavigator? = null

    override val shouldObserveDataChanges: Boolean
        get() = false

    companion object {
        /** The intent that opens the maintenance page with the server's title, status page and casino flag (the extras onCreate reads). */
        @JvmStatic
        fun create(context: Context, maintenanceDto: MaintenanceDto): Intent =
            Intent(context, MaintenanceActivity::class.java)
                .putExtra("title", maintenanceDto.title)
                .putExtra("statusPageUrl", maintenanceDto.statusPageUrl)
                .putExtra("isCasinoAvailable", maintenanceDto.isCasinoAvailable)
    }
}
