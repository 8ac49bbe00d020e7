/*
 * Turns one untyped argument into a result through a case picked by the index given at
 * construction, so one class can serve wherever a single-argument function is expected. Each case
 * first casts the argument to the type it needs, and a mismatched argument throws
 * ClassCastException. Some cases return an altered copy of a state object, and some set properties
 * on a receiver or builder and return Unit. Indices without a case, such as 5 to 7, fall to the
 * Int cast.
 */
package app.compose.holders

import renlaFen.presentation.RenlaFenContract.RenlaFenSheetType
import renlaFen.presentation.RenlaFenState
import android.graphics.Rect
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.b2
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.LinkAnnotation as p
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import evdeNex.ui.EvdeNexState
import evdeNex.ui.models.CancelButtonState
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewModels.reliablefreespins.ScreenState
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.bellera.sdk.internal.r0
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatUiModel
import io.github.aakira.napier.Napier

/**
 * Single function object that runs one of several small lambdas, selected by [index].
 */
class ResultMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> arg as Int
        1 -> {
            arg as String
            Napier.d("Success deleting reaction")
            Unit
        }
        // Closes the modal: showModal becomes false and modalType becomes NONE in the returned
        // copy.
        2 -> (arg as RenlaFenState).copy(showModal = false, modalType = RenlaFenSheetType.NONE)
        3 -> {
            (arg as GraphicsLayerScope).k(180f)
            Unit
        }
        // Widens the Int to Float, so 3 becomes an AnimationVector1D holding 3.0f.
        4 -> AnimationVector1D((arg as Int).toFloat())
        8 -> (arg as NavDestination).parent
        9 -> {
            val destination = arg as NavDestination
            // Yields the parent only when this destination is its start destination: id 5 with
            // parent start 5 gives the parent, and a parent start of 7 gives null.
            destination.parent?.takeIf { it.startDestinationId == destination.id }
        }
        10 -> Unit
        11 -> {
            (arg as SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
            Unit
        }
        12 -> {
            arg as SemanticsPropertyReceiver
            Unit
        }
        13 -> {
            val builder = arg as NavOptionsBuilder
            // Pops back to renbeToFragment, configuring the pop with the b2(10) lambda, and marks
            // the navigation as single-top on the same builder.
            builder.popUpTo(R.id.renbeToFragment) { b2(10).invoke(this) }
            builder.launchSingleTop = true
            Unit
        }
        14 -> (arg as EvdeNexState).copy(cancelButtonState = CancelButtonState.Loading)
        15 -> {
            arg as VolleyError
            // The error is only type-checked, and the case returns null rather than a value.
            null
        }
        16 -> (arg as ScreenState).copy(assignStatus = RfsAssignStatus.NOT_SELECTED)
        // Negates the value, so 4 becomes -4, while Int.MIN_VALUE overflows back to itself.
        17 -> -(arg as Int)
        18 -> {
            arg as String
            Unit
        }
        19 -> {
            arg as ThemeTokens
            // After the cast the theme tokens are not read, and the two gradient colours come from
            // ColorPalette.
            listOf(ColorPalette.gradientStartColor, ColorPalette.gradientEndColor)
        }
        20 -> r0.e(arg as PreviewView)
        21 -> {
            arg as AnimatedContentTransitionScope<*>
            ContentTransform(fadeIn(), fadeOut())
        }
        22 -> {
            arg as Long
            Unit
        }
        23 -> {
            arg as Rect
            Unit
        }
        24 -> (arg as TwoFactorAuthState).copy(isLoading = true)
        // Returns the selection's id converted with toString.
        25 -> (arg as AccaSelectionUIModel).selection.id.toString()
        26 -> (arg as ChatUiModel.ChatMessage2).copy(isLoading = true)
        27 -> {
            arg as p
            Unit
        }
        else -> arg as Int
    }
}
