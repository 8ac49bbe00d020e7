/*
 * Hosts the feature's navigation inside a full-size Scaffold and picks the first screen from the
 * launch parcel: a non-blank campaign id starts on DetailsScreen, otherwise on CampaignsScreen.
 * One navController is shared by every callback built in the graph block. sharedViewModel,
 * obtained from Hilt by default, is passed to the home and details screens, so both see the same
 * instance. The MasterV2LaunchParcel nav type map is supplied both to the host and to the
 * DetailsScreen destination. Back actions on the winners and tutorial screens pop the controller's
 * back stack.
 */
@file:JvmName("MasterV2NavGraphScreen")

package master.common.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.n
import androidx.navigation.compose.z
import androidx.navigation.NavHostController
import com.raltefen.kds.KdsTheme
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import common.services.responsible_gaming.self_exclusion.service.MappingFunction
import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1
import gr.valdelor.sportsbook.fragments.FragmentActionSupplier
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import kotlin.reflect.typeOf
import master.common.MasterCommonViewModel
import master.common.models.MasterV2LaunchParcel
import master.common.navigation.destinations.CampaignsScreen
import master.common.navigation.destinations.DetailsScreen
import master.common.navigation.destinations.TutorialScreen
import master.common.navigation.destinations.WinnersScreen
import master.common.navigation.navtype.MasterV2LaunchParcelNavTypes
import master.details.ui.navigation.MasterV2DetailsScreenContent
import master.home.ui.navigation.MasterV2HomeScreenComposable
import master.howToPlay.ui.navigation.HowToPlayScreenContent
import master.winners.ui.navigation.MasterV2WinnersScreen
import renlaFen.presentation.screens.DeferredAction
import social.navigation.NavTransitions
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding

@Composable
fun MasterV2NavGraph(
    navController: NavHostController,
    onExitFeature: () -> Unit,
    onLogin: (String?) -> Unit,
    onRegister: () -> Unit,
    modifier: Modifier = Modifier,
    parcel: MasterV2LaunchParcel?,
    sharedViewModel: MasterCommonViewModel = hiltViewModel()
) {
    // Blank ids count as absent: a parcel whose campaignId is "  " yields null and so starts on
    // CampaignsScreen. Keying remember on parcel means this is recomputed only when the parcel
    // changes.
    val validCampaignId: String? = remember(parcel) { parcel?.campaignId?.takeIf { it.isNotBlank() } }
    // A launch parcel with a campaign id opens its details screen directly.
    val startDestination =
        remember(validCampaignId) { validCampaignId?.let { DetailsScreen(parcel ?: MasterV2LaunchParcel(it)) } ?: CampaignsScreen }
    Scaffold(
        modifier = modifier.then(Modifier.fillMaxSize()),
        containerColor = (KdsTheme.getColorScheme().getBackground().container)
    ) { contentPadding ->
        val popEnterTransition = remember { SwitchFunction1(16) }
        val popExitTransition = remember { MappingFunction(17) }
        z.b(
            navController,
            startDestination,
            Modifier.padding(contentPadding),
            null,
            mapOf(typeOf<MasterV2LaunchParcel>() to MasterV2LaunchParcelNavTypes.navType),
            NavTransitions.enterTransition,
            NavTransitions.exitTransition,
            popEnterTransition,
            popExitTransition
        ) {
            // These callbacks hold navController and are passed to the home screen composable,
            // together with the shared view model and the exit and login callbacks.
            val onNavigateToDetails = SwitchableLambda(navController, 15)
            val onNavigateToTutorial = FragmentActionSupplier(navController, 14)
            n.a(this, CampaignsScreen::class, emptyMap(), emptyList(), null, null, null, null) {
                MasterV2HomeScreenComposable(onNavigateToDetails, onNavigateToTutorial, sharedViewModel, onExitFeature, onLogin)
            }
            // It receives startDestination as well as onExitFeature and navController, which ties
            // the details back action to the start screen chosen above.
            val onNavigateBackFromDetails = DeferredAction(startDestination, 5, onExitFeature, navController)
            val onNavigateToWinners = TwoFactorAuthActionLambda(navController, 17)
            // DetailsScreen carries a MasterV2LaunchParcel, so this destination gets the same
            // parcel type map as the host.
            n.a(
                this,
                DetailsScreen::class,
                mapOf(typeOf<MasterV2LaunchParcel>() to MasterV2LaunchParcelNavTypes.navType),
                emptyList(),
                null,
                null,
                null,
                null
            ) {
                MasterV2DetailsScreenContent(
                    onNavigateBackFromDetails,
                    onNavigateToWinners,
                    onLogin,
                    onRegister,
                    sharedViewModel
                )
            }
            // Bound to navController with no arguments; invoking it calls popBackStack and drops
            // its Boolean result.
            val popBackStackAction = MasterV2NavGraphPopBackStack5(0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8)
            n.a(this, WinnersScreen::class, emptyMap(), emptyList(), null, null, null, null) {
                MasterV2WinnersScreen(popBackStackAction)
            }
            // A separate instance with the same pop behaviour serves the tutorial screen.
            val popBackStackAction2 = MasterV2NavGraphPopBackStack6(0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8)
            n.a(this, TutorialScreen::class, emptyMap(), emptyList(), null, null, null, null) {
                HowToPlayScreenContent(popBackStackAction2)
            }
        }
    }
}
