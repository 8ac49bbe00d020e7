/*
 * Draws a full-screen, vertically scrollable maintenance page as one centered column. The column
 * holds a tinted logo with the title, an optional details caption and button, a maintenance
 * illustration, and an optional casino prompt with its button. The public composable only arranges
 * the private pieces in that order and passes each click lambda straight to its button. The only
 * state is the remembered scroll position. The test tags let UI tests find the screen and the
 * casino button.
 */
@file:JvmName("MaintenanceScreenKt")

package common.composables.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights

@Composable
internal fun maintenanceScreen(
    modifier: Modifier = Modifier,
    title: String,
    showViewDetails: Boolean,
    showCasinoButton: Boolean,
    onViewDetailsClick: () -> Unit,
    onCasinoClick: () -> Unit,
) {
    // Order matters here. The background comes before verticalScroll, so it fills the viewport and
    // does not scroll away. The padding comes after verticalScroll, so it sits inside the scrolled
    // content and adds to the scrollable height instead of being a fixed inset.
    val screenModifier =
        modifier
            .testTag("maintenance_screen")
            .fillMaxSize()
            .background(color = KdsTheme.colorScheme.background.layout)
            .verticalScroll(rememberScrollState())
            .padding(start = 32.dp, top = 64.dp, end = 32.dp, bottom = 48.dp)
    Column(
        modifier = screenModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        maintenanceHeader(title)
        // When false, the details caption, its button and both of its 16dp spacers are left out.
        // The illustration then sits right below the header's trailing spacer.
        if (showViewDetails) {
            viewDetailsButton(onViewDetailsClick)
        }
        Image(
            painter =
                painterResource(
                    R.drawable.ic_maintenance,
                ),
            contentDescription = "Image",
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When false, nothing follows the illustration except its 16dp spacer.
        if (showCasinoButton) {
            maintenanceCasinoButton(onCasinoClick)
        }
    }
}

@Composable
private fun viewDetailsButton(onClick: () -> Unit) {
    // One string is used twice: as the centered bold caption in link color and as the outlined
    // button's label.
    val title = stringResource(R.string.maintenance___full_details_here)
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        style =
            TextStyle(
                color = KdsTheme.colorScheme.text.link.defaultColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
    )
    Spacer(modifier = Modifier.height(16.dp))
    // A transparent container with an explicit neutral border gives an outline-only button. The
    // 14dp top and bottom padding sets its height, and the 4dp side padding keeps it close to the
    // label's width.
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, KdsTheme.colorScheme.border.neutral.color),
        contentPadding = PaddingValues(start = 4.dp, top = 14.dp, end = 4.dp, bottom = 14.dp),
    ) {
        Text(title)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun maintenanceHeader(title: String) {
    // The tint redraws the dark logo in the theme's standard icon color, so the logo follows the
    // active color scheme instead of its drawn colors.
    Image(
        painter = painterResource(R.drawable.ic_vector_logo_dark),
        contentDescription = "Logo Image",
        modifier = Modifier.height(54.dp),
        colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.standard.color),
    )
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        style =
            TextStyle(
                color = KdsTheme.colorScheme.text.primaryNeutral,
                fontSize = 16.sp,
                fontFamily = KdsFontFamilies.regularFont,
                fontWeight = KdsFontWeights.regularFontWeight,
                textAlign = TextAlign.Center,
            ),
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun maintenanceCasinoButton(onClick: () -> Unit) {
    // As with the details button, the prompt text is reused as the button label.
    val title = stringResource(R.string.maintenance___while_you_are_waiting)
    Text(
        text = title,
        style =
            TextStyle(
                color = KdsTheme.colorScheme.text.primaryNeutral,
                fontSize = 16.sp,
                fontFamily = KdsFontFamilies.regularFont,
                fontWeight = KdsFontWeights.regularFontWeight,
                textAlign = TextAlign.Center,
            ),
    )
    Spacer(modifier = Modifier.height(16.dp))
    Button(
        onClick,
        modifier = Modifier.testTag("maintenance_casino_button"),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(KdsTheme.colorScheme.background.primary.defaultValue.toULong())),
        contentPadding = PaddingValues(start = 4.dp, end = 18.dp),
    ) {
        Text(text = title)
    }
}
