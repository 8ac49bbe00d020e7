/*
 * Renders a reward banner whose body is an expiration-date row. The banner composable passes the
 * model's title, image, label and label icon to RewardCards.RewardBanner and hands the model's
 * text to showExpirationDate as the content slot. The JvmName annotation names the JVM class that
 * holds these top-level functions CyroVanBannerView.
 */
@file:JvmName("CyroVanBannerView")

package cyroVan.common.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.RewardCards
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.ui.utils.stringResource
import cyroVan.common.ui.models.CyroVanBanner

/**
 * Shows a localized expiration-date prefix followed by the given text in one row, both in
 * secondary text colour and medium body style. No separator is added between the two texts, so any
 * spacing must come from the resource string or the text itself.
 */
@Composable
fun showExpirationDate(text: String) {
    Row {
        Text(
            stringResource(id = R.string.welcome_offer___expiration_date),
            color = KdsTheme.getColorScheme().text.secondary.main,
            style = KdsTheme.getSemanticsLocalB().bodyStyles.medium
        )
        Text(
            text,
            color = KdsTheme.getColorScheme().text.secondary.main,
            style = KdsTheme.getSemanticsLocalB().bodyStyles.medium
        )
    }
}

/**
 * Wraps a CyroVanBanner in a RewardBanner and shows its text as the expiration date. The size
 * and type parameters are accepted but never passed on, so changing them has no effect here.
 */
@Composable
fun cyroVanBanner(
    cyroVanBanner: CyroVanBanner,
    modifier: Modifier = Modifier.Companion,
    size: TimerSize = TimerSize.SMALL,
    type: TimerType = TimerType.ENDS_IN
){
    // The label is resolved from its resource id during composition through the stringResource
    // extension, while the icon resource is passed on unchanged.
    RewardCards.RewardBanner(
        title = cyroVanBanner.title,
        imageUrl = cyroVanBanner.imageUrl,
        label = cyroVanBanner.labelResId.stringResource(),
        labelIcon = cyroVanBanner.labelIconRes,
        modifier = modifier,
        content = { showExpirationDate(cyroVanBanner.text) }
    )
}
