/*
 * Builds a LottieAnimationView as a function from Context to view. It loads the animation
 * resource, applies speed, repeat settings and hardware rendering, maps the Compose ContentScale
 * to an ImageView scale type, and attaches a LottieRepeatListener that shares the iteration state.
 */
package copilot.views.components

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode

class LottieViewFactory(
    private val animationRes: Int,
    private val loop: Boolean,
    private val repeatCount: Int,
    private val speed: Float,
    private val contentScale: ContentScale,
    private val onFinished: () -> Unit,
    private val iteration: MutableIntState
) : (Context) -> LottieAnimationView {

    override fun invoke(context: Context): LottieAnimationView {
        val view = LottieAnimationView(context)

        view.setAnimation(animationRes)
        // A non-looping view gets repeatCount 0, so it plays once, and the listener's
        // onAnimationEnd then calls onFinished.
        view.repeatCount = if (loop) repeatCount else 0
        view.speed = speed
        view.repeatMode = LottieDrawable.RESTART
        view.setRenderMode(RenderMode.HARDWARE)

        // mapping ContentScale to LottieAnimationView ScaleType
        view.scaleType = when (contentScale) {
            // Any other ContentScale, such as Inside or None, falls through to CENTER_INSIDE.
            ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
            ContentScale.Fit -> ImageView.ScaleType.FIT_CENTER
            ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
            else -> ImageView.ScaleType.CENTER_INSIDE
        }

        // The listener receives the raw repeatCount, so with loop set it counts repeats against
        // that same value.
        view.addAnimatorListener(
            LottieRepeatListener(
                loop = loop,
                onComplete = onFinished,
                repeatCount = repeatCount,
                iteration = iteration
            )
        )
        return view
    }
}
