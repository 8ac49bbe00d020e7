/*
 * Builds the Compose UI for the face-capture instruction screens: a card banner that pairs a
 * pictogram with one instruction line, and ConfigScreen, which fills the window with a scrolling,
 * padded ConstraintLayout hosting InstructionsContent. The previews render ConfigScreen inside
 * BelleraTheme at fixed window sizes. Each preview builds a SessionState from a DpSize and the
 * WindowSizeClass computed from that same size, so theme layout decisions can be checked per
 * device shape without a running activity.
 */
package com.bellera.sdk.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bellera.sdk.R
import com.bellera.sdk.model.UiConfig

/**
 * Renders the banner outside any BelleraTheme wrapper, so it shows MaterialTheme's default color
 * scheme and typography.
 */
@Preview
@Composable
fun PlainExpressionPreview() {
    InstructionBanner(
        stringResource(R.string.bellera_instruction_plain_expression),
        R.drawable.bellera_face_expression_picto,
    )
}

@Composable
internal fun InstructionBanner(instruction: String, iconRes: Int) {
    // widthIn before fillMaxWidth caps the card width. On an 800 dp wide window the card spans all
    // 800 dp, while on a 1280 dp window it stops at 1000 dp.
    Card(
        modifier = Modifier.widthIn(max = 1000.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Row(modifier = Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the pictogram as decorative, so accessibility
            // services announce only the instruction text.
            Image(painter = painterResource(iconRes), contentDescription = null)
            Spacer(Modifier.width(16.dp))
            // onSurfaceVariant pairs with the card's surfaceVariant container so the text keeps
            // contrast against it.
            Text(
                text = instruction,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * calculateFromSize buckets each axis separately. For 360x640 the width class is compact (under
 * 600 dp) and the height class is medium (480 to 900 dp).
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Preview
@Composable
fun PhoneCompactPreview() {
    val size = DpSize(360.dp, 640.dp)
    BelleraTheme(SessionState(size, WindowSizeClass.calculateFromSize(size))) {
        ConfigScreen(onConfigInvalid = {})
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Preview
@Composable
fun PhonePortraitPreview() {
    val size = DpSize(360.dp, 640.dp)
    BelleraTheme(SessionState(size, WindowSizeClass.calculateFromSize(size))) {
        ConfigScreen(onConfigInvalid = {})
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Preview
@Composable
fun TabletLandscapePreview() {
    // At 1280 dp the width class is expanded (840 dp or more) and at 800 dp the height class is
    // medium, which gives the landscape tablet layout.
    val size = DpSize(1280.dp, 800.dp)
    BelleraTheme(SessionState(size, WindowSizeClass.calculateFromSize(size))) {
        ConfigScreen(onConfigInvalid = {})
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Preview
@Composable
fun TabletPortraitPreview() {
    // Swapping the axes gives a medium width class (600 to 840 dp) and an expanded height class
    // (900 dp or more).
    val size = DpSize(800.dp, 1280.dp)
    BelleraTheme(SessionState(size, WindowSizeClass.calculateFromSize(size))) {
        ConfigScreen(onConfigInvalid = {})
    }
}

/**
 * The caller's modifier reaches only the Surface. The Surface always fills the available size and
 * paints the theme background behind the content.
 */
@Composable
fun ConfigScreen(
    modifier: Modifier = Modifier,
    config: UiConfig? = null,
    onConfigInvalid: () -> Unit,
    onBack: () -> Unit = {},
) {
    LaunchedEffect(Unit) {
        onBack()
    }
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // verticalScroll comes before padding, so the 24 dp inset sits inside the scrolling
        // content and scrolls away with it instead of staying fixed at the edges.
        ConstraintLayout(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .padding(24.dp),
        ) {
            // A null config is passed through unchanged; the instructions' continue button calls
            // onConfigInvalid.
            InstructionsContent(onContinue = onConfigInvalid, uiConfig = config)
        }
    }
}
