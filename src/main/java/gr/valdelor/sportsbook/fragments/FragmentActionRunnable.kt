/*
 * Runs one of three deferred UI actions chosen by kind: 0 notifies the bet slip callbacks that it
 * is ready, 1 re-lays out the league container and asks for window insets again, and any other
 * value takes the multibet mentor view out of its loading state.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.betano.sportsbook.R
import com.selrinix.utils.primitives.hasText

class FragmentActionRunnable(val fragment: BaseFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (fragment as BetSlipFragment).betslipCallbacks?.onReady()
            1 -> {
                fragment as LeagueFragment
                fragment.containerView.requestLayout()
                // Requests a fresh insets dispatch for the container after its layout request.
                ViewCompat.requestApplyInsets(fragment.containerView)
            }
            else -> {
                fragment as MultibetFragment
                (fragment.betMentorView.view.findViewById(R.id.tv_prompt) as AppCompatTextView).setText(R.string.multibet___amount_prompt)
                fragment.betMentorView.view.findViewById<LinearLayout>(R.id.ll_preview_steps).visibility = View.VISIBLE
                fragment.betMentorView.view.findViewById<LinearLayout>(R.id.ll_bet_amount_holder).visibility = View.VISIBLE
                // The progress view is hidden only after the prompt, preview steps and amount
                // holder have been made visible.
                fragment.betMentorView.progressView.visibility = View.GONE

                fragment.multibet?.let { multibetDto ->
                    if (hasText(multibetDto.currencySymbol)) {
                        fragment.betMentorView.setCurrency(multibetDto.currencySymbol!!)
                    }
                }
            }
        }
    }
}
