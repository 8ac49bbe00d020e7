/*
 * Shows a vertical how-to-play panel from a view binding. Its bind call sets the background from a
 * theme attribute, hides the header, and binds the carousel and the terms section. Each of those
 * two is hidden when its options are null. Child clicks go through the listener property, which is
 * read when a click fires.
 */
package loyalty.customviews.howtoplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.color.MaterialColors
import common.helpers.extensions.makeGone
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ViewHowToPlayBinding
import loyalty.ui.howtoplay.HowToPlayFragmentHolder

class HowToPlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var listener: HowToPlayFragmentHolder? = null

  init {
    orientation = VERTICAL
  }

  /**
   * Inflation attaches the layout to this view while it is being built. The boundBinding getter
   * then relies on this value being non-null.
   */
  private val binding: ViewHowToPlayBinding? = ViewHowToPlayBinding.inflate(LayoutInflater.from(context), this)

  private val boundBinding: ViewHowToPlayBinding
    get() = binding!!

  private val viewContainer
    get() = boundBinding.root

  private val headerView
    get() = boundBinding.headerView

  private val carouselView
    get() = boundBinding.carouselView

  private val termsView
    get() = boundBinding.termsConditionsView

  /**
   * Applies [config] to the child views and keeps [listener] for their callbacks.
   * The header is always hidden.
   */
  fun bind(
    lifecycleOwner: LifecycleOwner,
    imageUtils: ImageUtilsIf,
    config: HowToPlayConfiguration,
    listener: HowToPlayFragmentHolder
  ) = with(boundBinding) {
    // The attribute is resolved against this view's theme, so the color follows the current theme.
    config.styleAttributes?.let {
      viewContainer.setBackgroundColor(
        MaterialColors.getColor(
          this@HowToPlayView,
          it.background
        )
      )
    }

    headerView.makeGone()

    config.instructionsCarouselOptions?.let {
      // The lambda reads the listener only at click time, so the assignment at the end of bind
      // still reaches it.
      carouselView.bind(it, { this@HowToPlayView.listener?.onCarouselActionClicked() }, lifecycleOwner, imageUtils)
    } ?: carouselView.makeGone()

    config.termsOptions?.let {
      termsView.bind(it, { this@HowToPlayView.listener?.onTermsClicked() })
    } ?: termsView.makeGone()

    // Until the first bind, the listener is null and child clicks do nothing.
    this@HowToPlayView.listener = listener
  }
}
