/*
 * Shows a login and a register button side by side in one rounded row, animating the row in and
 * out as the visibility condition changes; each button only forwards its click to the callback
 * passed in.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.R

@Composable
fun LoginRegisterVisibility(
    isLoggedIn: Boolean,
    canRegister: Boolean,
    loginAction: () -> Unit,
    registerAction: () -> Unit
) {

    // Both conditions must hold: a logged-out user with canRegister false sees nothing, and a
    // logged-in user never sees the buttons.
    val isVisible = !isLoggedIn && canRegister

    // The entering row starts offset -40 pixels on the x axis (the lambda ignores the full width
    // it receives), grows downward from its top edge and fades in; exit uses the library's default
    // slide, shrink and fade.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInHorizontally(
            initialOffsetX = { -40 }
        ) + expandVertically(
            expandFrom = Alignment.Top
        ) + fadeIn(),
        exit = slideOutHorizontally() + shrinkVertically() + fadeOut()
    ) {

        // Padding comes before background, so the fill stops 8dp short of the row's end edge and
        // that strip stays unpainted.
        Row(
            modifier = Modifier
                .height(36.dp)
                .padding(end = 8.dp)
                .background(
                    color = ColorStyle.Primary,
                    shape = SeriTheme.shape.medium
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {

            SeriButton(
                onClick = loginAction,
                type = SeriButtonType.PRIMARY,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                text = stringResource(R.string.login)
            )

            Spacer(modifier = Modifier.width(4.dp))

            SeriButton(
                onClick = registerAction,
                type = SeriButtonType.PRIMARY,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                text = stringResource(R.string.register)
            )

        }

    }
}
