/*
 * Groups the helpers and selection callback that RenbeToDialogAction reads to build its dialog and
 * then pass the tapped selectionId on.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow

import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.ThemeDataStore
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper

data class BBBoostClick(
    val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    val themeDataStoreHelper: ThemeDataStore,
    val deepLinkJavascript: DeepLinkBridge,
    val onClick: (selectionId: String) -> Unit
)
