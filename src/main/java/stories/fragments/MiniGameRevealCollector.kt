/*
 * Reacts to each value from the reveal flow by building scale-and-pivot animations for the three
 * mini-game cards of a StoryCasinoGamesFragment. It reads the card containers from the fragment's
 * binding4 and builds one AnimatorSet per card through the fragment's companion helpers. It stores
 * the animators and sets back on the fragment, attaches listeners to the first two sets and starts
 * only the first. It acts only for the fragment's initialIndex and only while all three cards are
 * still at zero scale.
 */
package stories.fragments

import kotlinx.coroutines.flow.FlowCollector

class MiniGameRevealCollector(private val fragment: StoryCasinoGamesFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for a null or non-Int emission, which ends the collection with that
        // exception.
        val index = value as Int
        // Emissions for any other index are ignored, so each fragment reacts only to its own
        // position.
        if (index == fragment.initialIndex) {
            // Throws if binding4 has already been cleared, so collection must stop before the view
            // is destroyed.
            val binding = fragment.binding4!!
            val curvedCardContainer = binding.firstItem.storyCasinoMiniGameContainer
            val slideBottomCardContainer = binding.secondItem.storyCasinoMiniGameContainer
            val standardCardContainer = binding.thirdItem.storyCasinoMiniGameContainer

            // Builds and starts the reveal animations only while none of the promoted games is shown yet
            if ((curvedCardContainer.scaleX == 0F && slideBottomCardContainer.scaleX == 0F) && standardCardContainer.scaleX == 0F) {
                // bindMiniGame sets scaleX to 0, so a repeat emission after the reveal has begun
                // finds a nonzero scale and builds nothing new. Each animator runs its property
                // from 0 to 1. Pivot values are in pixels, so the pivot moves by only one pixel
                // and each card grows from near its top-left corner.
                val curvedCardScaleXAnimator = StoryCasinoGamesFragment.createFloatAnimator(curvedCardContainer, "scaleX")
                val curvedCardScaleYAnimator = StoryCasinoGamesFragment.createFloatAnimator(curvedCardContainer, "scaleY")
                val curvedCardPivotXAnimator = StoryCasinoGamesFragment.createFloatAnimator(curvedCardContainer, "pivotX")
                val curvedCardPivotYAnimator = StoryCasinoGamesFragment.createFloatAnimator(curvedCardContainer, "pivotY")

                fragment.scaleXAnimator1 = curvedCardScaleXAnimator
                fragment.scaleYAnimator1 = curvedCardScaleYAnimator
                fragment.pivotXAnimator1 = curvedCardPivotXAnimator

                // playTogether gives the set a 150 ms duration and a decelerating interpolator, so
                // all four properties of this card finish together.
                fragment.animatorSet1 = StoryCasinoGamesFragment.playTogether(
                    curvedCardScaleXAnimator,
                    curvedCardScaleYAnimator,
                    curvedCardPivotXAnimator,
                    curvedCardPivotYAnimator
                )

                val slideBottomCardScaleXAnimator = StoryCasinoGamesFragment.createFloatAnimator(slideBottomCardContainer, "scaleX")
                val slideBottomCardScaleYAnimator = StoryCasinoGamesFragment.createFloatAnimator(slideBottomCardContainer, "scaleY")
                val slideBottomCardPivotXAnimator = StoryCasinoGamesFragment.createFloatAnimator(slideBottomCardContainer, "pivotX")
                val slideBottomCardPivotYAnimator = StoryCasinoGamesFragment.createFloatAnimator(slideBottomCardContainer, "pivotY")

                fragment.scaleXAnimator2 = slideBottomCardScaleXAnimator
                fragment.scaleYAnimator2 = slideBottomCardScaleYAnimator
                fragment.pivotXAnimator2 = slideBottomCardPivotXAnimator

                fragment.animatorSet2 = StoryCasinoGamesFragment.playTogether(
                    slideBottomCardScaleXAnimator,
                    slideBottomCardScaleYAnimator,
                    slideBottomCardPivotXAnimator,
                    slideBottomCardPivotYAnimator
                )

                // The third card's animators go straight into the fragment fields and are read
                // back with !! when grouped. They were assigned on the lines just above, so they
                // are not null at that point.
                fragment.scaleXAnimator3 = StoryCasinoGamesFragment.createFloatAnimator(standardCardContainer, "scaleX")
                fragment.scaleYAnimator3 = StoryCasinoGamesFragment.createFloatAnimator(standardCardContainer, "scaleY")
                fragment.pivotXAnimator3 = StoryCasinoGamesFragment.createFloatAnimator(standardCardContainer, "pivotX")
                val pivotYAnimator3 = StoryCasinoGamesFragment.createFloatAnimator(standardCardContainer, "pivotY")

                fragment.animatorSet3 = StoryCasinoGamesFragment.playTogether(
                    fragment.scaleXAnimator3!!,
                    fragment.scaleYAnimator3!!,
                    fragment.pivotXAnimator3!!,
                    pivotYAnimator3
                )

                // Listeners are attached before start so that they receive the first set's start
                // and end events. Only animatorSet1 is started here; animatorSet2 and animatorSet3
                // are built but not started by this method.
                fragment.animatorSet1?.addListener(RevealAnimatorListener(fragment))
                fragment.animatorSet2?.addListener(NextAnimatorListener(fragment))
                fragment.animatorSet1?.start()
            }
        }
    }
}
