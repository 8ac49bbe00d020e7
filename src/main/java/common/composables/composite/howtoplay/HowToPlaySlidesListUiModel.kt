/*
 * Wraps the ordered slides, where a slide's list position is its pager page index.
 */
package common.composables.composite.howtoplay

data class HowToPlaySlidesListUiModel(
    val slides: List<HowToPlaySlideUiModel>,
)
