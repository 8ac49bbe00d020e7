package loyalty.customviews.howtoplay.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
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
  private val binding: HowToPlayHeaderBinding? = HowToPlayHeaderBinding.inflate(LayoutInflater.from(context), this)

  private val ivHeaderBackground
    get() = binding?.ivHeaderBackground

  private val ivBackgroundOverlay
    get() = binding?.fadeOverlay

  private val ivLogo
    get() = binding?.ivLogo

  private val tvDate
    get() = binding?.tvDate

  private val tvTitle
    get() = binding?.tvTitle

  private val tvSubtitle
    get() = binding?.tvSubtitle

  private val viewDivider
    get() = binding?.viewDivider
}
