/*
 * Draws a guest banner: a Surface filled with the given background colour that wraps
 * GuestViewItemContent and passes the icon, content colour, title style and both actions through
 * unchanged.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.betano.sportsbook.R

@Composable
fun GuestBanner(
    modifier: Modifier = Modifier,
    titleStyle: TextStyle,
    contentColor: Color,
    icon: Int = R.drawable.user,
    guestBannerBackground: Color,
    loginAction: () -> Unit,
    registerAction: () -> Unit
) {
    Surface(
        modifier,
        color = guestBannerBackground,
    ) {
        // The register action becomes the registration-dialog opener and the login action the
        // login-dialog opener; the icon is R.drawable.user unless the caller supplies another.
        GuestViewItemContent(
            icon,
            contentColor,
            titleStyle,
            openRegistrationDialog = registerAction,
            openLoginDialog = loginAction
        )
    }
}
