/*
 * Renders a vertically scrolling reward screen from one RenbeToUiModel: a banner, an optional HTML
 * description, a titled list of boost accordions or an empty placeholder, a how-it-works block,
 * terms, and a similar-offers section at the bottom. The only state it owns is the scroll state,
 * whose offset is streamed to the caller. Every user interaction is handed to a caller lambda, and
 * each per-item callback is wrapped so the caller also learns which RenbeToItem raised it.
 */
package renbeTo.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import renbeTo.presentation.components.bbboostSection.RenbeToAccordion
import renbeTo.presentation.components.bbboostSection.EmptyState
import renbeTo.presentation.components.bbboostSection.renderHowItWorks
import renbeTo.presentation.models.RenbeToItem
import renbeTo.presentation.models.RenbeToUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import com.selrinix.rewards.common.ui.cards.RewardBanner
import com.selrinix.ui.utils.uiText
import common.composables.rewards.SimilarOfferSection
import common.models.rewards.presentation.SimilarOfferUiModel
import common.models.rewards.presentation.offers.HeaderSpacing
import cyroVan.common.ui.components.RewardsTermsSection

@Composable
fun RenbeToScreenContent(
    renbeToUiModel: RenbeToUiModel,
    onSbEventClick: (RenbeToItem, String, String, String) -> Unit,
    onSimilarOfferClicked: (SimilarOfferUiModel, Int) -> Unit,
    onAccordionClicked: (RenbeToItem, Boolean) -> Unit,
    onOfferView: (SimilarOfferUiModel, Int) -> Unit,
    setScrollOffset: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered across recompositions, and the LaunchedEffect is keyed on it,
    // so one collector starts when the screen enters composition and is cancelled when it leaves.
    val scrollState = rememberScrollState()

    // Reports the current scroll position to the caller
    LaunchedEffect(scrollState) {
        // snapshotFlow emits the pixel offset each time it changes, so setScrollOffset runs on
        // every scroll step rather than once.
        snapshotFlow { scrollState.value }.collect { setScrollOffset(it) }
    }

    // verticalScroll comes before padding, so the vertical padding sits inside the scrolled
    // content and moves with it. The outer column has no horizontal padding, which lets the
    // similar-offers section span the full width.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(vertical = kdsSpacing.screenPadding)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = kdsSpacing.screenPadding)
        ) {
            HeaderSpacing()

            // The label's text and icon both come from labelModelV2. The text resource id is
            // resolved to a string here through uiText, and the banner's own content slot is left
            // empty.
            val label = renbeToUiModel.label
            RewardBanner(
                title = renbeToUiModel.title,
                imageUrl = renbeToUiModel.imageUrl,
                labelText = uiText(label.labelModelV2.textResId).asString(),
                labelIconResId = label.labelModelV2.iconResId,
                content = {}
            )

            // An empty description string skips the Text entirely. Otherwise the string is parsed
            // as HTML, so its markup becomes styling instead of showing as literal tags.
            if (renbeToUiModel.description.isNotEmpty()) {
                Text(
                    text = AnnotatedString.fromHtml(renbeToUiModel.description),
                    modifier = Modifier.padding(top = kdsSpacing.sectionSpacing),
                    color = kdsColors.text.content.secondary,
                    style = kdsTypography.body.medium
                )
            }

            val offersTitle = stringResource(R.string.bbboost__offer_title)
            Text(
                text = offersTitle,
                modifier = Modifier.padding(
                    top = kdsSpacing.sectionSpacing,
                    bottom = kdsSpacing.titleSpacing
                ),
                color = kdsColors.text.content.primary,
                style = kdsTypography.heading.small
            )

            // With no boosts, the placeholder takes the list's place and keeps the same bottom
            // spacing an item would have.
            if (renbeToUiModel.bbboosts.isEmpty()) {
                EmptyState(modifier = Modifier.padding(bottom = kdsSpacing.itemSpacing))
            } else {
                // Each lambda captures its renbeToItem. The accordion's three-string event
                // callback (eventId, eventName, eventUrl) therefore reaches the caller with the
                // item prepended, and the expanded flag is forwarded with its item in the same
                // way.
                renbeToUiModel.bbboosts.forEach { renbeToItem ->
                    RenbeToAccordion(
                        onSbEventClick = { eventId, eventName, eventUrl ->
                            onSbEventClick(renbeToItem, eventId, eventName, eventUrl)
                        },
                        boostItem = renbeToItem,
                        modifier = Modifier.padding(bottom = kdsSpacing.itemSpacing),
                        onAccordionClicked = { expanded ->
                            onAccordionClicked(renbeToItem, expanded)
                        }
                    )
                }
            }

            // The how-it-works block sits inside the padded column and receives the model's
            // howItWork data unchanged.
            renderHowItWorks(
                modifier = Modifier.padding(top = kdsSpacing.itemSpacing),
                howItWorkInfo = renbeToUiModel.howItWork
            )

            // The terms text is taken from the model's terms field, and the container is tagged so
            // tests can locate it.
            RewardsTermsSection(
                termsAndConditionsFromCms = renbeToUiModel.terms,
                onTermsAndConditionsLinkClick = { },
                modifier = Modifier.padding(top = kdsSpacing.sectionSpacing),
                testTagRewardsTermsAndConditionsContainer = "bbboost_terms_content"
            )
        }

        // This section sits outside the inner column, so it gets no horizontal screen padding. The
        // click and view callbacks are passed through unchanged with the offer and its Int
        // argument.
        SimilarOfferSection(
            modifier = Modifier.testTag("bbboost_similar_offers"),
            similar = renbeToUiModel.similarOffer,
            onOfferClick = onSimilarOfferClicked,
            onOfferView = onOfferView
        )
    }
}
