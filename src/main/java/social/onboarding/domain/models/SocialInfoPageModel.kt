/*
 * Describes an onboarding info page: an image, title, text and one button with its URL, plus an
 * optional error code. Because it is kotlinx serializable, it can be encoded whole, which requires
 * ImageSource to have a serializer as well. The companion supplies fixed pages: a no-profile page
 * in two variants and a three-page welcome sequence.
 */
package social.onboarding.domain.models

import com.betano.sportsbook.R
import com.selrinix.ui.image.ImageSource
import kotlinx.serialization.Serializable

@Serializable
data class SocialInfoPageModel(
    val imageSource: ImageSource,
    val title: String,
    val content: String,
    val buttonText: String,
    val buttonUrl: String,
    val errorCode: Int? = null,
) {
    /**
     * Companion values are built once, when the companion is first accessed, and every read
     * returns the same immutable instances.
     */
    companion object {
        val noProfilePage = SocialInfoPageModel(
            imageSource = ImageSource.Drawable(R.drawable.img_onboarding_welcome_one),
            title = "No Social Profile",
            content = "Sorry, you need a profile to access the <span style=\"color: #FE3C00;\">Fanzone Club</span>",
            buttonText = "Begin onboarding",
            buttonUrl = "",
        )

        /**
         * Matches noProfilePage in every field except buttonUrl, which holds a web address, so
         * that field alone tells the two apart.
         */
        val noProfilePageWithUrl = SocialInfoPageModel(
            imageSource = ImageSource.Drawable(R.drawable.img_onboarding_welcome_one),
            title = "No Social Profile",
            content = "Sorry, you need a profile to access the <span style=\"color: #FE3C00;\">Fanzone Club</span>",
            buttonText = "Begin onboarding",
            buttonUrl = "https://www.fanzone.example",
        )

        /**
         * Holds three welcome pages in list order, each with its own drawable; titles embed HTML
         * tags such as br and span, so they are markup rather than plain text.
         */
        val defaultPages = listOf(
            SocialInfoPageModel(
                imageSource = ImageSource.Drawable(R.drawable.img_onboarding_welcome_one),
                title = "Welcome to <br><span style=\"color: #FE3C00;\">Fanzone Club</span>",
                content = "Welcome to our new social community where sports enthusiasts and casino gamers converge for thrilling experiences and friendly competition.",
                buttonText = "Let’s begin",
                buttonUrl = "",
            ),
            SocialInfoPageModel(
                imageSource = ImageSource.Drawable(R.drawable.img_onboarding_welcome_two),
                title = "Experience <br><span style=\"color: #FE3C00;\">the pulse of gaming</span>",
                content = "Dive into a world where every wager adds excitement to your favorite games, whether you're predicting match outcomes or testing your luck.",
                buttonText = "Let’s begin",
                buttonUrl = "",
            ),
            SocialInfoPageModel(
                imageSource = ImageSource.Drawable(R.drawable.img_onboarding_welcome_three),
                title = "Join us for <br><span style=\"color: #FE3C00;\">Social engagement</span>",
                content = "Join us to elevate your gaming journey with like-minded individuals, exclusive rewards, and the pulse-pounding rush of anticipation with every play.",
                buttonText = "Let’s begin",
                buttonUrl = "",
            ),
        )
    }
}
