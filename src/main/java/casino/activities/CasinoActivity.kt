package casino.activities

import android.content.Context
import android.content.Intent
import casino.navigation.CasinoNavigator
import com.betano.sportsbook.R
import com.raltefen.kds.ThemeModes
import common.enums.applyTheme
import common.navigation.AppNavigator
import common.services.responsible_gaming.player_area_change.PlayerAreaChangeController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The casino's main screen: the host of the casino navigator's stacks. No file of
 * the tree declared it; written from its callers (the listeners of this package, Hilt_CasinoActivity,
 * the fragments that cast their activity to it) and its sister screen TournamentActivity.
 */
@AndroidEntryPoint
class CasinoActivity : Hilt_CasinoActivity() {

    /**
     * The casino's fragment navigator: the listeners of this package pop its pages.
     */
    @Inject
    lateinit var casinoNavigator: CasinoNavigator

    /**
     * The player-area change notice; CasinoDeferredAction clears it.
     */
    @Inject
    lateinit var playerAreaChangeService: PlayerAreaChangeController

    override val navigationController: AppNavigator
        get() = casinoNavigator

    override fun isCasinoActivity(): Boolean = true

    /**
     * The theme follows the user's stored choice; the retro choice is drawn dark, as in
     * TournamentActivity.
     */
    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper, ::setTheme)
        setContentView(R.layout.activity_casino)
    }

    /**
     * The host of the casino top wins sheet.
     */
    interface Listener

    interface TournamentNavigationListener {
        fun openTournament(tournamentId: String)
    }

    companion object {
        /**
         * The request code under which the casino is started for a result (MaintenanceActivity).
         */
        const val REQUEST_CODE = 12

        /** The intent that opens the casino (the maintenance rule's redirect when sportsbook is down). */
        @JvmStatic
        fun create(context: Context): Intent = Intent(context, CasinoActivity::class.java)

        /**
         * The Compose compiler's stability flags of the class ($stable): unstable, it holds mutable
         * state. R8's merged lambdas read it under the names below.
         */
        @JvmField
        val stability: Int = 8

        @JvmField
        val stableFlags: Int = stability

        @JvmField
        val sharedValue: Int = stability

        @JvmField
        val loadingLobby: Int = stability
    }
}
