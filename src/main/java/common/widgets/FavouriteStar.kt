package common.widgets

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R

/** A star that shows a favourite state.
 * Supports a built-in Lottie animation.
 */
class FavouriteStar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.lottieAnimationViewStyle) :
    LottieAnimationView(context, attrs, defStyle) {

    var isFavourite = false
        private set

    private val hasLottieAsset: Boolean

    private var starType: StarType = StarType.DEFAULT

    /**
     * value must match the integer in the FavouriteStarView attribute, which is looked up through
     * map.
     */
    enum class StarType(val value: Int, val lottieJson: String) {
        DEFAULT(0, "favourites_star.json"),
        GAME_PAGE(1, "favourites_star2.json");
        companion object {
            val map = values().associateBy(StarType::value)
        }
    }

    init {
        // List the assets to check whether the Lottie favourite star animation is available
        val assetList = resources.assets.list("")?.toList() ?: emptyList()
        val typedArray = context.obtainStyledAttributes(attrs, gr.valdelor.sportsbook.R.styleable.FavouriteStarView)

        // Index 0 of FavouriteStarView holds the star type
        val starTypeId = typedArray.getInt(0, StarType.DEFAULT.value)
        // Unknown ids fall back to DEFAULT.
        starType = StarType.map[starTypeId] ?: StarType.DEFAULT

        typedArray.recycle()
        // This must come after starType is resolved, because the check uses that type's file.
        hasLottieAsset = assetList.contains(starType.lottieJson)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The resting frame is progress 1, the end of the unfavourite half. Without the asset, the
        // static drawable shows the state through isActivated.
        if (hasLottieAsset) {
            setAnimation(starType.lottieJson)
            repeatCount = 0
            cancelAnimation()
            progress = 1f
        } else {
            setImageResource(R.drawable.ic_casino_favourite)
        }
    }

    /** @param animate If true, transition to the favourite state with animation. */
    fun setToFavouriteState(animate: Boolean) = when {
        hasLottieAsset -> setToFavouriteStateLottie(animate)
        else -> {
            isActivated = true
            isFavourite = true
        }
    }

    /** @param animate If true, transition to the favourite state with animation. */
    private fun setToFavouriteStateLottie(animate: Boolean) {
        if (!hasLottieAsset) return // Exit if the Lottie asset is missing.
        cancelAnimation()
        // The first half of the animation (0 to 0.5) is the favourite transition. It is clamped
        // before playing so only that half runs.
        setMinAndMaxProgress(0f, 0.5f)
        when {
            animate -> {
                progress = 0f
                // We enforce non infinite loop on animations.
                repeatCount = 0
                playAnimation()
            }
            else -> { progress = 0.5f }
        }
        isFavourite = true
    }

    /** @param animate If true, transition to the non favourite state with animation. */
    fun setToNonFavouriteState(animate: Boolean) = when {
        hasLottieAsset -> setToNonFavouriteStateLottie(animate)
        else -> {
            isActivated = false
            isFavourite = false
        }
    }

    /** @param animate If true, transition to the non favourite state with animation. */
    private fun setToNonFavouriteStateLottie(animate: Boolean) {
        if (!hasLottieAsset) return // Exit if the Lottie asset is missing.
        cancelAnimation()
        // The second half (0.5 to 1) is the transition back to non favourite.
        setMinAndMaxProgress(0.5f, 1f)
        when {
            animate -> {
                progress = 0.5f
                // We enforce non infinite loop on animations.
                repeatCount = 0
                playAnimation()
            }
            else -> { progress = 1f }
        }
        isFavourite = false
    }
}
