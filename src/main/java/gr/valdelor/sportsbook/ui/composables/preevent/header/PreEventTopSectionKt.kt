/*
 * Lays out the pre-event top section under a caller-chosen palette and chooses which carousel, if
 * any, appears in it. PreEventTopSection reads a theme value for the container, then hands
 * everything, including the optional tab, filter, search and twin-switch slots, to
 * PreEventTopSectionContent inside a KdsThemeProvider. PreEventTopSectionCarousel switches on
 * model.carousel to render smart picks, promotion markets or an empty spacer.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel

/**
 * The promotion model and renderer are nullable and are forwarded unchanged, so handling of
 * missing values is up to PromotionMarketsCarousel.
 */
@Composable
fun PreEventTopSectionCarousel(
  model: PreEventTopSectionUiModel,
  smartPickCards: List<*>,
  promotionMarketsModel: PromotionMarketsListUiModel?,
  promotionRenderer: PromotionMarketListRenderer?,
  callbacks: PreEventTopSectionCallbacks,
  modifier: Modifier,
) {
  when (model.carousel) {
    // NONE still emits a Spacer carrying the modifier, so any size or spacing the caller put on it
    // is kept.
    PreEventTopSectionUiModel.Carousel.NONE -> Spacer(modifier)
    PreEventTopSectionUiModel.Carousel.SMART_PICKS ->
      Box(modifier = modifier.testTag("pre_event_smart_picks_carousel")) {
        // Each carousel gets its own provider with a fixed standard palette instead of the one
        // supplied to PreEventTopSection.
        KdsThemeProvider(retroPalette = ColorPalette.Standard(0)) {
          SmartPicksCarousel(cards = smartPickCards, callbacks = callbacks)
        }
      }
    PreEventTopSectionUiModel.Carousel.PROMO_MARKETS ->
      Box(modifier = modifier.testTag("pre_event_promo_markets_carousel")) {
        KdsThemeProvider(retroPalette = ColorPalette.Standard(0)) {
          PromotionMarketsCarousel(
            renderer = promotionRenderer,
            model = promotionMarketsModel,
            callbacks = callbacks,
          )
        }
      }
  }
}

/**
 * The content slots default to null and are passed through as-is, so a caller supplies only the
 * parts it needs.
 */
@Composable
fun PreEventTopSection(
  model: PreEventTopSectionUiModel,
  palette: ColorPalette,
  isDark: Boolean,
  showPromoBanners: Boolean,
  smartPickCards: List<*>,
  promotionMarketsModel: PromotionMarketsListUiModel?,
  promotionRenderer: PromotionMarketListRenderer?,
  callbacks: PreEventTopSectionCallbacks,
  modifier: Modifier = Modifier,
  tabsContent: (@Composable () -> Unit)? = null,
  filtersContent: (@Composable () -> Unit)? = null,
  searchContent: (@Composable () -> Unit)? = null,
  twinSwitchContent: (@Composable (Modifier) -> Unit)? = null,
) {
  // This is read before the KdsThemeProvider below, so it comes from the enclosing theme, not from
  // palette; isDark picks the medium or small semantic value.
  val containerBackgroundColor =
    if (isDark) KdsTheme.semantics.spacingMedium else KdsTheme.semantics.spacingSmall

  KdsThemeProvider(retroPalette = palette) {
    PreEventTopSectionContent(
      model = model,
      isDark = isDark,
      showPromoBanners = showPromoBanners,
      smartPickCards = smartPickCards,
      promotionMarketsModel = promotionMarketsModel,
      promotionRenderer = promotionRenderer,
      callbacks = callbacks,
      containerBackgroundColor = containerBackgroundColor,
      tabsContent = tabsContent,
      filtersContent = filtersContent,
      searchContent = searchContent,
      twinSwitchContent = twinSwitchContent,
    )
  }
}
