/*
 * Builds a swipeable hero card carousel with bullet navigation. The constructor creates a bullet
 * helper over the bullets container, a hero card adapter fed with the constructor's dependencies,
 * and an infinite carousel that wraps the pager, the adapter and a page listener. Initialisation
 * runs in declaration order. The first init block attaches the adapter before the carousel
 * controller is created. The second configures the controller's pager and registers a page-change
 * callback that keeps the bullets in step.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards

import common.views.carousel.CarouselPageListener
import androidx.recyclerview.widget.RecyclerView
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import common.views.carousel.BulletCarousel
import common.views.carousel.DepthPageTransformer
import common.views.carousel.InfiniteCarousel
import gr.valdelor.sportsbook.adapters.betbuilderherocards.BetBuilderHeroCardAdapter
import gr.valdelor.sportsbook.databinding.SwipeListBinding
import com.selrinix.utils.recyclerview.RecyclerItemDiff

class BetBuilderHeroCarouselViewHolder(
    val binding: SwipeListBinding,
    sportId: Int,
    val analyticsEngine: common.helpers.AnalyticsEventListener,
    viewFactory: common.dependencyinjection.ViewComponentFactory,
    val imageUtilsIf: ImageUtilsIf,
    onSelectionToggle: common.activities.SwitchingComposeLambda,
    onEventClick: BranoLio.ui.EventClickAction,
    betBuilderBoosterHelper: gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
) : RecyclerView.ViewHolder(binding.root) {
    val carouselHelper: BulletCarousel = BulletCarousel(
        binding.llBulletsNavigation,
        itemView.context
    )

    val adapter = BetBuilderHeroCardAdapter<RecyclerItemDiff>(
        sportId,
        analyticsEngine,
        viewFactory,
        imageUtilsIf,
        onSelectionToggle,
        onEventClick,
        betBuilderBoosterHelper
    )

    init {
        binding.heroCardsCarousel.adapter = adapter
    }

    val carouselController = InfiniteCarousel<RecyclerItemDiff>(
        binding.heroCardsCarousel,
        adapter,
        CarouselPageListener(7)
    ).also {
        it.pageTransformer = DepthPageTransformer().apply {
            AppUtils.isLandscape()
            AppUtils.isLandscape()
        }
    }

    init {
        val viewPager = carouselController.viewPager
        viewPager.adapter = carouselController.adapter as RecyclerView.Adapter<*>
        // Keeps three pages on each side of the current one laid out, so neighbouring cards are
        // ready while swiping.
        viewPager.offscreenPageLimit = 3
        viewPager.setPageTransformer(carouselController.pageTransformer)
        binding.heroCardsCarousel.registerOnPageChangeCallback(HeroCardsPageChangeCallback(this))
    }

}
