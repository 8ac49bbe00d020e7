/*
 * Wraps one string argument and an integer selector into a one-parameter function, so a single
 * class stands in for several lambdas. invoke casts its parameter to whatever the selector
 * expects, then builds a view model from the argument, tests a game code against it, writes it
 * into semantics properties, or returns a state copy holding it.
 */
package casino.fragments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import com.selrinix.sportsbook.network.model.InstantGameCasinoDto
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState
import common.multiplefactorauth.unicofaceauth.uimodels.UnicoFaceAuthScreenType
import social.onboarding.presentation.createAlias.AliasScreenState
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle

class ArgumentLambda(
    val argument: String,
    val type: Int,
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any type other than 0 to 4 reaches the else branch, and a parameter of the wrong class
        // for the chosen branch throws ClassCastException at its cast.
        when (type) {
            0 -> return (p1 as BetanoJackpotsOptedOutViewModel.Factory).create(argument)
            1 -> return (p1 as InstantGameCasinoDto).gameCode == argument
            2 -> {
                p1 as SemanticsPropertyReceiver
                p1.contentDescription = argument
                return Unit
            }
            3 -> {
                val state = p1 as UnicoFaceAuthState
                // The copy moves to the Info screen with loading off and the message shown, using
                // argument as its error text.
                return state.copy(
                    screenType = UnicoFaceAuthScreenType.Info,
                    isLoading = false,
                    isMessageVisible = true,
                    errorMessage = argument,
                    fromTryAnotherWay = state.fromTryAnotherWay,
                )
            }
            4 -> return (p1 as AliasScreenState).copy(
                alias = argument,
            )
            else -> {
                p1 as SemanticsPropertyReceiver
                p1.paneTitle = argument
                w.s(p1)
                return Unit
            }
        }
    }
}
