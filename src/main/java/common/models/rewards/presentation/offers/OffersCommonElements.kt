/*
 * Shared Compose pieces for offer screens: three fixed-height spacers and one section heading.
 * Each takes an optional modifier, and the height is chained onto it, so callers can add padding
 * or width. Heights come from a dimension resource and from KdsTheme tokens rather than literal
 * values.
 */
package common.models.rewards.presentation.offers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel

@Suppress("ktlint:standard:function-naming")
@Composable
fun HeaderSpacing(modifier: Modifier = Modifier) {
    // The height is read from the header_height dimension resource, so it can change through
    // resource qualifiers.
    Spacer(
        modifier =
        modifier.height(dimensionResource(R.dimen.header_height)),
    )
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun FooterSpacing(modifier: Modifier = Modifier) {
    // The theme's icon size is used as the footer height.
    Spacer(
        modifier =
        modifier.height(KdsTheme.sizes.iconSize),
    )
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The level is always H4 and the colour is always the theme's action text colour; only the
    // text and the modifier vary.
    HeadingComponent(
        HeadingUiModel(
            level = KDSHeadingLevel.H4,
            text = text,
            textColorCompose = KdsTheme.colorScheme.getText().action.base,
        ),
        modifier = modifier,
    )
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun SectionSpacing(modifier: Modifier = Modifier) {
    // The height is the theme's semantic section spacing.
    Spacer(
        modifier =
        modifier.height(KdsTheme.semantics.sectionSpacing),
    )
}
