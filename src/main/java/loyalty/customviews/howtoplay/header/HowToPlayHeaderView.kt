package loyalty.customviews.howtoplay.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.databinding.HowToPlayHeaderBinding

/**
 * Inflates the header layout into itself and exposes its child views through private getters.
 */
class HowToPlayHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Getters below use safe calls, so each returns null when binding is null.
   */
  // The binding's fields stand in the order of the layout's ids (fade overlay, header background, logo, date,
  // subtitle, title, divider), which their types follow.
  private val binding: HowToPlayHeaderBinding? = LayoutInflater.from(context).inflate(R.layout.how_to_play_header, this).let {
    HowToPlayHeaderBinding(this, findViewById(R.id.fadeOverlay), findViewById(R.id.ivHeaderBackground), findViewById(R.id.ivLogo),
      findViewById(R.id.tvDate), findViewById(R.id.tvSubtitle), findViewById(R.id.tvTitle), findViewById(R.id.viewDivider))
  }

  private val ivHeaderBackground
    get() = binding?.secondaryIcon

  private val ivBackgroundOverlay
    get() = binding?.endIcon

  private val ivLogo
    get() = binding?.image

  private val tvDate
    get() = binding?.startIcon

  private val tvTitle
    get() = binding?.descriptionText

  private val tvSubtitle
    get() = binding?.titleText

  private val viewDivider
    get() = binding?.divider
}
