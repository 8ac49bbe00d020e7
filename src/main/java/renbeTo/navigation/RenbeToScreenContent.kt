/*
 * Composes the RenbeTo screen for one key. It builds a view model from the key's offerId, then
 * gives RenbeToRoute that view model and callbacks that send dismiss, back, place, login and URL
 * requests to the back stack and show messages as toasts.
 */
package renbeTo.navigation

import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import renbeTo.presentation.RenbeToActions
import renbeTo.presentation.RenbeToRoute
import renbeTo.presentation.RenbeToViewModel

import com.selrinix.navigation.nav3.NavBackStack

class RenbeToScreenContent(
    private val navigator: NavBackStack,
) {
    @Composable
    operator fun invoke(
        key: RenbeToScreenKey,
    ) {
        // Read during composition so the toast callback can use it later.
        val context = LocalContext.current
        // The creation callback runs the assisted factory, so the view model is created with this
        // key's offerId.
        val viewModel: RenbeToViewModel = hiltViewModel(
            creationCallback = { factory: RenbeToViewModel.Factory ->

                factory.create(key.offerId)
            })


        // Back is shown only when the stack holds more than one entry; place leaves the screen by
        // going up.
        RenbeToRoute(
            viewModel = viewModel,
            showBack = navigator.hasMultipleEntries(),
            actions = RenbeToActions(
                onDismiss = navigator::exit,
                onNavigateBack = navigator::navigateUp,
                onPlace = { navigator.navigateUp() },
                onLogin = navigator::requireLogin,
                onNavigateToUrl = navigator::openUrl,
            ) { message: String, duration: Int ->
                Toast.makeText(context, message, duration).show()
            }
        )
    }
}
