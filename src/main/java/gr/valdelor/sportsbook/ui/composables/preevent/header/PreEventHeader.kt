/*
 * Builds the header stack shown above a pre-event market list as one vertical Column: the top
 * section, optional promo and bet builder onboarding banners, the bet copilot entry point, the bet
 * builder flavor section, a card holding main and secondary filters, and an optional tutorial
 * banner. Every input arrives as a ready-made UI model, so the composable only decides what to
 * show and in what order, and forwards clicks through the single PreEventHeaderCallbacks object.
 * The copilot state is the one value it collects itself, from a StateFlow; everything else comes
 * in as plain parameters.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.BetBuilderUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionRender
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PromoBannerUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.SecondaryFiltersUiModel
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBanner
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBannerView
import gr.valdelor.sportsbook.viewModels.OfferItem
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.removePadding
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotEntrypointContent

/**
 * Children appear top to bottom in the order written, so moving a block changes the on-screen
 * order. A null promo banner, onboarding banner, secondary filters model or offer leaves that
 * block out. The top section, copilot entry point, flavor section and main filters are always
 * composed.
 */
@Composable
fun PreEventHeader(
    topSection: PreEventTopSectionRender,
    palette: ColorPalette,
    promotionMarketRenderer: PromotionMarketListRenderer? = null,
    promoBanner: PromoBannerUiModel?,
    betBuilderModel: BetBuilderUiModel,
    mainFiltersModel: MainFiltersUiModel,
    secondaryFiltersModel: SecondaryFiltersUiModel?,
    offerItem: OfferItem?,
    isEnabled: Boolean,
    onboardingBanner: BetBuilderOnboardingBanner?,
    betCopilotEntrypointUiStateFlow: StateFlow<BetCopilotEntrypointState>,
    callbacks: PreEventHeaderCallbacks,
    modifier: Modifier = Modifier,
    headerSlot: (@Composable () -> Unit)? = null,
    filtersSlot: (@Composable () -> Unit)? = null,
    footerSlot: (@Composable () -> Unit)? = null,
    listState: LazyListState? = null,
) {
    // Theme palette from KdsTheme, used only for the filter card colour; the palette parameter is
    // a separate value that goes to the top section.
    val colors = KdsTheme.colorScheme.palette
    // Collected with lifecycle awareness, so the flow is gathered only while the owner is at least
    // started, and each new state recomposes the copilot entry point below.
    val betCopilotState by betCopilotEntrypointUiStateFlow.collectAsStateWithLifecycle()
    Column(
        modifier
    ) {
        // Gets the fields of topSection unpacked, plus a narrower callbacks object built from the
        // eight header handlers it uses; the three slots pass through unchanged and may be null,
        // and the content lambda renders the whole topSection again.
        PreEventTopSection(
            model = topSection.model,
            palette = palette,
            hasLeagueBackground = topSection.hasLeagueBackground,
            isBoosterBadgeVisible = topSection.isBoosterBadgeVisible,
            smartPickCards = topSection.smartPickCards,
            promoMarketsModel = topSection.promoMarketsModel,
            promotionMarketRenderer = promotionMarketRenderer,
            callbacks = PreEventTopSectionCallbacks(
                onBackClick = callbacks.onBackClick,
                onSearchClick = callbacks.onSearchClick,
                onFavoriteClick = callbacks.onFavoriteClick,
                onSponsorClick = callbacks.onSponsorClick,
                onEventNotificationBellClick = callbacks.onEventNotificationBellClick,
                onEventSettingsClick = callbacks.onEventSettingsClick,
                onSmartPickClick = callbacks.onSmartPickClick,
                onPromoMarketClick = callbacks.onPromoMarketClick
            ),
            headerSlot = headerSlot,
            filtersSlot = filtersSlot,
            footerSlot = footerSlot,
            content = { PreEventTopSectionContent(topSection) },
        )

        // Shown only when a promo banner model is given; whether it is present also decides the
        // copilot padding below.
        promoBanner?.let { banner ->
            HeaderItem(
                model = banner,
                onPromoBannerClick = callbacks.onPromoBannerClick,
                modifier = Modifier.padding(
                    horizontal = KdsTheme.semanticsLocal.screenPadding,
                    vertical = KdsTheme.semanticsLocal.itemSpacing,
                )
            )
        }

        // The test tag lets UI tests find the onboarding banner; like the promo banner, it feeds
        // the padding choice below.
        onboardingBanner?.let { banner ->
            BetBuilderOnboardingBannerView(
                banner = banner,
                modifier = Modifier.padding(
                    horizontal = KdsTheme.semanticsLocal.screenPadding,
                    vertical = KdsTheme.semanticsLocal.itemSpacing,
                ).testTag("pre_event_onboarding_banner")
            )
        }

        // Without a banner above, the copilot entry point gives up its top padding
        val promoReduce =
            if (promoBanner == null && onboardingBanner == null) KdsTheme.semanticsLocal.screenPadding else 0.dp
        // Worked case: with neither banner, promoReduce equals screenPadding and is passed as the
        // second value; if either banner is present, every value is 0.dp.
        val keepTopPaddingModifier =
            Modifier.removePadding(0.dp, promoReduce, 0.dp, 0.dp)
        // Always composed, in its non-compact form, whatever the copilot state holds.
        BetCopilotEntrypointContent(
            state = betCopilotState,
            modifier = keepTopPaddingModifier,
            isCompact = false,
        )

        // Flavor dependent section of the quick bet builder flow
        BetBuilderHeaderComponents.BetBuilderFlavorSection(
            model = betBuilderModel,
            onInlineSwitchCheckedChange = callbacks.onInlineSwitchCheckedChange,
            onInlineTitleClick = callbacks.onInlineTitleClick,
            quickBetBuilderModifier = Modifier.padding(
                horizontal = KdsTheme.semanticsLocal.screenPadding,
                vertical = KdsTheme.semanticsLocal.itemSpacing,
            )
        )

        // Card for the filters: full width inside the horizontal screen padding, with the theme
        // card radius, the primary surface colour and no shadow.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semanticsLocal.screenPadding)
                .testTag("pre_event_filter_card"),
            shape = RoundedCornerShape(KdsTheme.cornerRadii.card),
            color = colors.surface.primary.color,
            shadowElevation = 0.dp,
        ) {
            // animateContentSize animates height changes of the card, for example when the
            // secondary filters appear or disappear between recompositions.
            Column(
                modifier = Modifier.fillMaxWidth().animateContentSize(),
            ) {
                MainFiltersPage(
                    uiModel = mainFiltersModel,
                    modifier = Modifier.fillMaxWidth(),
                    onFilterClick = callbacks.onFilterClick,
                    onRemoveAllFiltersClick = callbacks.onRemoveAllFiltersClick,
                    onExpandToggle = callbacks.onExpandToggle,
                    onSingleFilterRemoved = callbacks.onSingleFilterRemoved
                )
                // Shown only with a model; animations are suppressed while the header is disabled,
                // and listState, which may be null, is passed on as the primary list state.
                secondaryFiltersModel?.let { filtersModel ->
                    SecondaryFiltersUI(
                        onSelectPreEvent = callbacks.onSelectPreEvent,
                        onSelectLiveEvent = callbacks.onSelectLiveEvent,
                        model = filtersModel,
                        onSelectOption = callbacks.onSelectOption,
                        onSingleFilterRemoved = callbacks.onSingleFilterRemoved,
                        primaryListState = listState,
                        suppressAnimations = !isEnabled,
                        betBuilderModel = betBuilderModel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = KdsTheme.semanticsLocal.sectionSpacing),
                    )
                }
            }
        }
            // Sits after the filter card as the last child of the outer Column.
            if (offerItem != null) {
                // Remembered per callbacks and offerItem, so the same click lambda is reused
                // across recompositions until either changes; offerItem is already smart-cast to
                // non-null here.
                val itemClick = remember(callbacks, offerItem) { { callbacks.onTutorialBannerCtaClick(offerItem) } }
                BetBuilderHeaderComponents.TutorialBanner(
                    offer = offerItem,
                    onTutorialBannerCtaClicked = itemClick,
                    modifier = Modifier.padding(
                        KdsTheme.semanticsLocal.screenPadding,
                    )
                )
            }
        }

}
