/*
 * Shows a story page for a last played casino game. It inflates its own layout into the base
 * fragment's view stub, binds betting info through the presenter, and loads the image of the first
 * game in the current entry. onViewCreated does this once, and navigate repeats it for each later
 * entry. An entry with no image URL calls onReady, which hides the image view; otherwise openLink
 * loads the URL into that view with a rounded-corner transformation.
 */
package stories.fragments

import android.os.Bundle
import android.text.Html
import android.view.View
import com.betano.sportsbook.R
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.LottieTextBinding
import stories.presenter.StoryPresenter
import stories.utils.StoryDirection

class LastPlayedCasinoGameFragment : AbstractStoryFragment() {

    /**
     * This class never assigns it, and every use is null-safe, so calls made before inflation or
     * after the view is gone do nothing.
     */
    var binding3: LottieTextBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.stubView?.apply {
            setOnInflateListener(LastPlayedCasinoGameViewStubListener(this@LastPlayedCasinoGameFragment))
            layoutResource = R.layout.story_last_played_casino_game_layout
            inflate()
        }

        // self trigger first time, next times handled in navigate
        (storyPresenter as StoryPresenter)
            .apply {
                bindBettingInfo()
                // A missing story, entry, game list or image URL all give an empty string.
                val imageUrl = story?.stories?.getOrNull(currentIndex)?.casinoGames?.firstOrNull()
                    ?.getImageUrl().orEmpty()
                if (imageUrl.isEmpty()) {
                    fragment.onReady()
                    // Because apply is inline, this return leaves onViewCreated itself. Nothing
                    // follows it there.
                    return
                }
                fragment.openLink(imageUrl)
            }
    }

    override fun navigate(direction: StoryDirection) {
        super.navigate(direction)
        (storyPresenter as StoryPresenter)
            .apply {
                bindBettingInfo()
                val imageUrl = story?.stories?.getOrNull(currentIndex)?.casinoGames?.firstOrNull()
                    ?.getImageUrl().orEmpty()
                if (imageUrl.isEmpty()) {
                    fragment.onReady()
                    return
                }
                fragment.openLink(imageUrl)
            }
    }

    override fun selectOption(promoText: String, description: String) {
        super.selectOption(promoText, description)
        // FROM_HTML_MODE_LEGACY parses both strings as HTML, so markup is rendered instead of
        // being shown as literal text.
        binding3?.subtitleText?.text = Html.fromHtml(promoText, Html.FROM_HTML_MODE_LEGACY)
        binding3?.titleText?.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun openLink(url: String) {
        binding3?.animationView?.let {
            it.makeVisible()
            imageUtils.loadWithOptions(
                it.context,
                it,
                ImageUtilsInput.Builder(url).apply {
                    transformation = ImageUtilsIf.Transformation2.RoundedCorners(8, 8, 0, 0)
                }.build()
            )
        }
    }

    override fun onReady() {
        binding3?.animationView?.makeGone()
    }
}
