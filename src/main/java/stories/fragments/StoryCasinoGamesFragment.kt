/*
 * Shows up to three promoted casino mini-games for the current story entry on cards inside a
 * layout inflated from the view stub, and holds the animators that reveal them. Each card is bound
 * hidden at zero scale. MiniGameRevealCollector, collected from revealGamesFlow, later builds and
 * stores the animator sets here and starts the first one. The same binding runs on view creation
 * and after every navigate, which resets the cards to zero scale for the new entry. binding4 is
 * read with !! throughout, so it must be set before any card is bound, and it is cleared in
 * onDestroyView.
 */
package stories.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.Lifecycle

import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoCallbacks

import common.enums.getColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsInput

import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameBinding
import gr.valdelor.sportsbook.databinding.ThreeItemBinding

import stories.presenter.StoryPresenter
import stories.utils.StoryDirection

class StoryCasinoGamesFragment : AbstractStoryFragment() {
    var binding4: ThreeItemBinding? = null
    var animatorSet1: AnimatorSet? = null
    var scaleXAnimator1: ObjectAnimator? = null
    var scaleYAnimator1: ObjectAnimator? = null
    var pivotXAnimator1: ObjectAnimator? = null
    var animatorSet2: AnimatorSet? = null
    var scaleXAnimator2: ObjectAnimator? = null
    var scaleYAnimator2: ObjectAnimator? = null
    var pivotXAnimator2: ObjectAnimator? = null
    var animatorSet3: AnimatorSet? = null
    var scaleXAnimator3: ObjectAnimator? = null
    var scaleYAnimator3: ObjectAnimator? = null
    var pivotXAnimator3: ObjectAnimator? = null

    /**
     * Despite its name, this only binds the game into the second card with click index 1.
     * launchGame and launchGameDetail likewise fill the third and first cards, with indices 2 and
     * 0.
     */
    override fun showGame(game: CasinoGameViewModel) {
        bindMiniGame(game, binding4!!.secondItem, 1)
    }

    override fun launchGame(game: CasinoGameViewModel) {
        bindMiniGame(game, binding4!!.thirdItem, 2)
    }

    override fun launchGameDetail(game: CasinoGameViewModel) {
        bindMiniGame(game, binding4!!.firstItem, 0)
    }

    override fun selectOption(promoText: String, description: String) {
        super.selectOption(promoText, description)
        // Both strings may carry HTML, which toHtmlSpanned renders. promoText goes to the subtitle
        // view and description to the title view.
        binding4!!.subtitle.text = promoText.toHtmlSpanned()
        binding4!!.title.text = description.toHtmlSpanned()
    }

    fun bindMiniGame(model: CasinoGameViewModel, miniGame: StoryCasinoMiniGameBinding, index: Int) {
        val container = miniGame.storyCasinoMiniGameContainer
        // Zero scale hides the card until its reveal animation runs. It is also the state
        // MiniGameRevealCollector checks before building animators.
        container.scaleX = 0F
        container.scaleY = 0F
        container.setBackgroundResource(R.drawable.story_mini_game_bg)

        val image = miniGame.storyCasinoMiniGameImage
        // Clipping to the outline keeps the loaded image inside the image view's outline shape.
        image.clipToOutline = true
        imageUtils.loadWithOptions(
            context = requireContext(),
            imageView = image,
            imageUtilsInput = ImageUtilsInput.Builder(model.getImageUrl()).build()
        )

        val provider = miniGame.storyCasinoMiniGameProvider
        // Colors are resolved from theme attributes through the root view, so they follow the
        // current theme.
        provider.setTextColor(getColorFromView(colorId = R.attr.textGrayEmphasis, view = binding4!!.root))

        val name = miniGame.storyCasinoMiniGameName
        name.setTextColor(getColorFromView(colorId = R.attr.textGrayStrong, view = binding4!!.root))

        provider.text = model.gameProvider.displayName.toHtmlSpanned()
        name.text = model.title.toHtmlSpanned()

        // index tells the callbacks which of the three cards was tapped.
        container.setOnSafeClickListener(CasinoCallbacks(this, model, index, 1))
    }

    companion object {
        fun createFloatAnimator(view: View, property: String): ObjectAnimator {
            // Runs the named property from 0 to 1; for pivotX and pivotY these are pixel values.
            return ObjectAnimator.ofFloat(view, property, 0F, 1F)
        }

        fun playTogether(
            xAnim: ObjectAnimator,
            yAnim: ObjectAnimator,
            pivotAnim: ObjectAnimator,
            pivotYAnim: ObjectAnimator
        ): AnimatorSet {
            // Duration and interpolator set on the AnimatorSet apply to every child, so all four
            // animators last 150 ms and decelerate together.
            return AnimatorSet().apply {
                duration = 150
                interpolator = DecelerateInterpolator()
                play(xAnim)?.with(yAnim)?.with(pivotAnim)?.with(pivotYAnim)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animator sets are cancelled so that no animation keeps driving views of the destroyed
        // layout.
        binding4 = null
        animatorSet1?.cancel()
        animatorSet2?.cancel()
        animatorSet3?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflate listener is attached before inflate() so that it is called for this
        // inflation.
        binding?.stubView?.apply {
            setOnInflateListener(StoryCasinoGamesViewStubListener(this@StoryCasinoGamesFragment))
            layoutResource = R.layout.story_casino_mini_games_layout
            inflate()
        }
        (storyPresenter as StoryPresenter).bindBettingInfo()

        val casinoPresenter = storyPresenter as StoryPresenter
        // The binding calls run on the presenter's fragment, which need not be this instance.
        casinoPresenter.fragment.apply {
            // Picks the first, second and last promoted games. For [A, B] this gives A, B, B, so B
            // fills two cards. For [A] it gives A, null, A. For [A, B, C, D] it gives A, B, D, so
            // C is not shown. A missing entry or an empty list yields three nulls and binds
            // nothing.
            val (curvedGameModel, slideBottomGameModel, standardGameModel) = casinoPresenter.story?.stories?.getOrNull(casinoPresenter.currentIndex)?.promotedGames?.let {
                Triple(
                    it.firstOrNull(),
                    it.getOrNull(1),
                    it.lastOrNull()
                )
            } ?: Triple<CasinoGameViewModel?, CasinoGameViewModel?, CasinoGameViewModel?>(null, null, null)
            curvedGameModel?.let { launchGameDetail(it) }
            slideBottomGameModel?.let { showGame(it) }
            standardGameModel?.let { launchGame(it) }
        }

        (storyPresenter as StoryPresenter).toggleProgress(isVisible = this.isVisible)

        // A new collector is created for each collection, and it acts only on emissions equal to
        // initialIndex.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            storyViewModel.revealGamesFlow.collect(MiniGameRevealCollector(this@StoryCasinoGamesFragment))
        }
    }

    override fun navigate(direction: StoryDirection) {
        // Rebinding after navigation resets the cards to zero scale, so the next matching emission
        // reveals the new entry's games.
        super.navigate(direction)
        (storyPresenter as StoryPresenter).bindBettingInfo()
        val casinoPresenter = storyPresenter as StoryPresenter
        casinoPresenter.fragment.apply {
            val (curvedGameModel, slideBottomGameModel, standardGameModel) = casinoPresenter.story?.stories?.getOrNull(
                casinoPresenter.currentIndex
            )?.promotedGames?.let {
                Triple(
                    it.firstOrNull(),
                    it.getOrNull(1),
                    it.lastOrNull()
                )
            } ?: Triple<CasinoGameViewModel?, CasinoGameViewModel?, CasinoGameViewModel?>(null, null, null)
            curvedGameModel?.let { launchGameDetail(it) }
            slideBottomGameModel?.let { showGame(it) }
            standardGameModel?.let { launchGame(it) }
        }
    }
}
