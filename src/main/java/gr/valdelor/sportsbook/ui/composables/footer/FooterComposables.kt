/*
 * Draws the self-exclusion footer, which is either a banner for a product that is already excluded
 * or a hold-to-confirm panic button. SelfExclusionFooter picks one from the state and
 * configuration, and it turns taps and completed holds into events passed to onEvent. The panic
 * row keeps a progress value from 0 to 1 and draws it as a fill behind its text. Holding the row
 * animates the progress to 1 and then asks to confirm exclusion of the current product. Releasing
 * early cancels the fill and resets it.
 */
package gr.valdelor.sportsbook.ui.composables.footer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.helpers.AppUtils
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun PanicButtonRow(
    text: String,
    holdMillis: Long,
    onCompleted: () -> Unit,
) {
    // The progress value is remembered across recompositions. Because drawBehind reads it during
    // drawing, each animation frame only redraws the fill.
    val progress = remember { Animatable(0f) }

    val backgroundColor = colorResource(id = R.color.panic_button_bg)
    val fillColor = colorResource(id = R.color.danger)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8))
            .drawBehind {
                drawRect(color = backgroundColor)
                // The fill starts at the left edge with a width of row width × progress, so a 300
                // px row at progress 0.4 gets a 120 px bar.
                drawRect(color = fillColor, size = size.copy(width = size.width * progress.value))
            }
            .pointerInput(holdMillis) {
                // Fills the row while it is held and fires once the hold has lasted holdMillis
                coroutineScope {
                    // launch uses the outer coroutineScope, so the fill runs while onPress waits
                    // in tryAwaitRelease. Keying pointerInput on holdMillis restarts detection
                    // when the duration changes.
                    detectTapGestures(
                        onPress = {
                            val fill = launch {
                                // With linear easing, progress grows in step with hold time; a
                                // holdMillis of 1000 reaches 0.5 after 500 ms. The snapTo(0f)
                                // after each press makes the next press start from empty.
                                progress.animateTo(
                                    targetValue = 1f,
                                    animationSpec = tween(durationMillis = holdMillis.toInt(), easing = LinearEasing),
                                )
                                // This runs only if animateTo finishes. A release cancels the job
                                // first, which stops the animation and skips the callback, so it
                                // fires at most once per press.
                                onCompleted()
                            }
                            tryAwaitRelease()
                            fill.cancel()
                            progress.snapTo(0f)
                        },
                    )
                }
            }
            .padding(KdsTheme.spacing.value),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the remaining width, so long messages wrap and stay
        // centred.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.value),
            text = text,
            color = KdsTheme.colorScheme.text.contrast.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.regular.copy(fontSize = 12.sp),
        )
    }
}

/**
 * This banner has no progress state. Only its trailing icon reacts to taps.
 */
@Composable
fun SelfExcludedBanner(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8))
            .background(colorResource(id = R.color.panic_button_bg))
            .padding(KdsTheme.spacing.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription makes accessibility services skip this decorative icon.
        Image(
            painter = painterResource(id = R.drawable.ic_self_exclusion_lock),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.value),
            text = text,
            color = KdsTheme.colorScheme.text.contrast.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.typography.body.regular.copy(fontSize = 12.sp),
        )
        // clickable comes before padding, so the padded area is part of the touch target.
        Image(
            painter = painterResource(id = R.drawable.ic_panic_button_support),
            contentDescription = null,
            modifier = Modifier
                .clickable { onClick() }
                .padding(
                    start = dimensionResource(id = R.dimen.generic_margin_xxlarge),
                    end = KdsTheme.spacing.value,
                ),
        )
    }
}

@Composable
fun SelfExclusionFooter(
    state: SelfExclusionState,
    configuration: SelfExclusionConfiguration,
    currentProduct: SelfExclusionContract.Product,
    onEvent: (SelfExclusionContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // The context resolves string resources, including the formatted fallback message.
    val context = LocalContext.current

    // The banner shows only when exclusion is Enabled and currentProduct is a key in
    // excludedProducts. Any other status, or an exclusion of a different product, shows the panic
    // button instead.
    if (
        state.selfExclusionStatus == SelfExclusionContract.Status.Enabled &&
        state.excludedProducts.containsKey(key = currentProduct)
    ) {
        // A configured non-empty message wins. A null or empty one falls back to the resource
        // string.
        val text =
            configuration.panicButtonMessage?.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.law___self_excluded)

        SelfExcludedBanner(
            text = text,
            onClick = {
                onEvent(SelfExclusionContract.Event.SelfExcludedFooterClicked)
            }
        )
    } else {
        // The fallback message is formatted with the app name and exclusionDurationInHours.
        val text =
            configuration.panicButtonMessage?.takeIf { it.isNotEmpty() }
                ?: context.getString(
                    R.string.law___self_exclusion_with_product_name,
                    context.getString(R.string.app_name),
                    configuration.exclusionDurationInHours
                )

        // When getSportName returns "sportsbook", the hold is fixed at 1000 ms and the configured
        // delay is ignored.
        val longPressDelay =
            if (AppUtils.getSportName() == "sportsbook") 1000L else configuration.longPressDelayInMillis

        // A completed hold sends Confirm.Click for the product this footer is shown on.
        PanicButtonRow(
            text = text,
            holdMillis = longPressDelay,
            onCompleted = { onEvent(SelfExclusionContract.Event.Confirm.Click(product = currentProduct)) }
        )
    }
}
