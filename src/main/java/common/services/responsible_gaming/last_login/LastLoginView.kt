/*
 * Shows the user's last login time as a footer line. It inflates its layout, asks the injected use
 * case for the state once during construction, and either hides the text or fills it with a label
 * and a formatted date. The text is never refreshed after construction.
 */
package common.services.responsible_gaming.last_login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.betano.sportsbook.R

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

import gr.valdelor.sportsbook.databinding.ResponsibleGamingLastLoginFooterBinding

import com.selrinix.android_utils.chronos.RelativeDateFormatter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LastLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    @Inject
    lateinit var dateFormatHelper: RelativeDateFormatter

    @Inject
    lateinit var lastLoginFeatureFlagUseCase: LastLoginFeatureFlagUseCase

    /**
     * The init block reads both injected fields, so they must already be set here; an unset
     * lateinit throws at this point.
     */
    init {
        // Inflated without attaching, then added explicitly, so this view is the child's parent.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.responsible_gaming_last_login_footer, this, false)
        addView(view)

        val binding = ResponsibleGamingLastLoginFooterBinding.bind(view)

        // The when covers both subclasses of the sealed state, so it needs no else branch.
        when (val lastLoginState = lastLoginFeatureFlagUseCase.getLastLoginState()) {
            LastLoginFeatureFlagUseCase.LastLoginState.HiddenState -> {
                binding.text.makeGone()
            }

            is LastLoginFeatureFlagUseCase.LastLoginState.VisibleState -> {
                binding.text.makeVisible()
                // Joins the localized label and the short date-time with a single space, in that
                // order.
                val text =
                    String.format("%s %s", context.getString(R.string.generic___last_login_time),
                        dateFormatHelper.formatShortDateShortTime(lastLoginState.lastLoginTime))
                binding.text.text = text
            }
        }

    }
}
