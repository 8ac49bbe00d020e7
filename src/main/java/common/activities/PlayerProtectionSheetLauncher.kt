/*
 * Shows the player protection bottom sheet when a PlayerProtectionActivityData result arrives. It
 * first removes any earlier sheet from the activity's content root. It then adds a full-screen
 * ComposeView that renders PlayerProtectionContent with a palette chosen by sport name and
 * callbacks that forward to the activity. Finally it switches a shared state to true.
 */
package common.activities

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import common.helpers.AppUtils
import common.helpers.ResultCallbackTask
import common.login.playerprotection.activity.PlayerProtectionContent
import common.models.PlayerProtectionActivityData

class PlayerProtectionSheetLauncher(val activity: CommonActivity) :
	ResultCallbackTask<PlayerProtectionActivityData>() {
	@Suppress("LongMethod")
	override fun onResult(data: PlayerProtectionActivityData) {
		val onLetsPlayClicked = { activity.onPlayerProtectionLetsPlayClicked() }
		val onVisitPlayerProtectionClicked = { activity.openPlayerProtectionPage() }
		val onResponsibleGamingPageLinkClicked = { activity.openResponsibleGamingPage() }
		// Each result gets a fresh state that starts false; it is passed to the composable and set
		// true only after the view is attached.
		val isShowingPlayerProtection = mutableStateOf(false)
		val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
		// Disposing the old composition before removing its view releases it, so repeated results
		// do not stack sheets with the same id.
		rootView.findViewById<ComposeView?>(R.id.player_protection_activity_bottom_sheet)?.let {
			it.disposeComposition()
			rootView.removeView(it)
		}
		if (rootView.findViewById<ComposeView?>(R.id.player_protection_activity_bottom_sheet) == null) {
			val composeView = ComposeView(activity).apply {
				id = R.id.player_protection_activity_bottom_sheet
				// The composition is disposed when the view tree's lifecycle owner is destroyed,
				// not when the view is detached.
				setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
				// Only the exact sport name "sportsbook" gets sportsbook colors; any other value,
				// including null, gets casino colors.
				val appColors = when {
					AppUtils.getSportName() == "sportsbook" -> {
						ColorPalette.SportsbookColors()
					}
					else -> {
						ColorPalette.CasinoColors()
					}
				}
				setContent {
					PlayerProtectionContent(
						appColors,
						isShowingPlayerProtection,
						data,
						onResponsibleGamingPageLinkClicked,
						onLetsPlayClicked,
						onVisitPlayerProtectionClicked
					)
				}
				layoutParams = FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT
				)
			}
			rootView.addView(composeView)
		}
		// Set last, after the view is in the hierarchy, so the composable sees the change from
		// false to true.
		isShowingPlayerProtection.value = true
	}
}
