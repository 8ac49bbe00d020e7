/*
 * Shows a survey dialog with a question, a row of score views and a comment box. Picking a score
 * highlights it and updates the comment hint. Submitting sends the score and comment, hides the
 * form, shows a completion layout, runs an animation and dismisses itself two seconds later.
 * selectedScore is shared between score selection and submission. The companion stores the
 * response's throttling period in default shared preferences and turns it back into the next
 * allowed date.
 */
package common.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R
import common.models.DelightedResponseDto
import com.betano.sportsbook.R.id as ViewIds
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import java.util.Date

class DelightedDialog(
    var activity: Activity,
    theme: Int,
    var delightedResponse: DelightedResponseDto,
    private val networkServiceController: NetworkServiceController
) : Dialog(activity, theme) {
    private val dismissDelayMillis: Long = 2000
    /**
     * -1 means nothing is selected yet. Otherwise this is the child index in the score layout, so
     * the first score view is 0. Submitting with no selection sends -1.
     */
    private var selectedScore: Int = -1

    /**
     * Starts the completion chain: hide the form, then show the completion layout, then play the
     * animation, then dismiss after a delay.
     */
    private fun animateFirstStep() {
        ViewTransitions.animateVisibility(findViewById(ViewIds.delighted_form_layout), false, null) { animateSecondStep() }
    }

    private fun animateSecondStep() {
        ViewTransitions.animateVisibility(findViewById(ViewIds.delighted_completion_layout), true, null) { startLottieAnimation() }
    }

    private fun startLottieAnimation() {
        val lottieAnimationView = findViewById(ViewIds.delighted_completion_lottie_view) as LottieAnimationView
        lottieAnimationView.u()
        // Dismisses dismissDelayMillis (2000 ms) after the completion animation starts.
        Handler().postDelayed({ dismissDialog() }, dismissDelayMillis)
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        AppUtils.hideKeyboard(activity)
        val submitButton = findViewById(ViewIds.delighted_submit_button) as Button
        // Disabled before sending, so repeated clicks cannot submit again. The result callbacks
        // are empty and the animation runs whether or not the request succeeds.
        submitButton.isEnabled = false

        val comments = findViewById(ViewIds.delighted_comments_input) as EditText
        delightedResponse.comment = comments.text.toString()
        delightedResponse.score = selectedScore
        networkServiceController.submitDelightedResponse(delightedResponse, {}) { }

        animateFirstStep()
    }

    private fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent): Boolean {
        var handled = false
        // The Done key reuses the submit button's click path and consumes the event; other actions
        // return false and fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            (findViewById(ViewIds.delighted_submit_button) as Button).performClick()
            handled = true
        }

        return handled
    }

    private fun onOverlayClicked(view: View) {
        dismiss()
    }

    private fun setupScoreButtons() {
        // Each child of the score layout gets a listener bound to its own index. With five
        // children the listeners report 0 through 4. scoreIndex is copied per iteration so each
        // lambda keeps its own value.
        val childCount = (findViewById(ViewIds.delighted_score_layout) as LinearLayout).childCount
        if (childCount > 0) {
            var index = 0
            while (true) {
                val scoreIndex = index
                var scoreButton = (findViewById(ViewIds.delighted_score_layout) as LinearLayout).getChildAt(index)
                if (scoreButton != null) {
                    scoreButton.setOnClickListener { v -> onScoreSelected(scoreIndex, v) }
                }

                index++
                if (index >= childCount) {
                    break
                }
            }
        }
    }

    private fun onScoreSelected(score: Int, view: View) {
        // A previous choice is reset to gray by looking up the child at its index. Only the first
        // choice schedules the hint layout to hide after 200 ms.
        if (selectedScore != -1) {
            ((findViewById(ViewIds.delighted_score_layout) as LinearLayout).getChildAt(selectedScore) as TextView).apply {
                setTextColor(AppUtils.getColor(R.color.delighted_gray))
                isSelected = false
            }
        } else {
            Handler().postDelayed(
                { hideHintLayout() }, 200
            )
        }

        (view as TextView).apply {
            setTextColor(Color.WHITE)
            isSelected = true
        }

        selectedScore = score

        (findViewById(ViewIds.delighted_comments_input) as EditText)
            .setHint(activity.getString(R.string.delighted___why_did_you_pick, score.toString()))
    }

    private fun hideHintLayout() {
        ViewTransitions.hide(findViewById(ViewIds.delighted_hint_layout))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since the window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        window?.setGravity(Gravity.TOP)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.delighted_dialog)

        // The throttling period is saved as soon as the dialog is created, whether or not the user
        // submits.
        saveThrottlingPeriod(activity, delightedResponse.throttlingPeriod.toLong())

        val questionTextView = findViewById(ViewIds.delighted_question_text_view) as TextView
        questionTextView.text = delightedResponse.question

        val dismissButton = findViewById(ViewIds.delighted_dismiss_button) as ImageView
        dismissButton.setOnClickListener { view -> onCloseClicked(view) }

        val submitButton = findViewById(ViewIds.delighted_submit_button) as Button
        submitButton.setOnClickListener { view -> onSubmitClicked(view) }

        val commentsInput = findViewById(ViewIds.delighted_comments_input) as EditText
        commentsInput.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }

        // The completion layout is made clickable so that tapping it during the closing animation
        // dismisses the dialog at once.
        val overlay = findViewById(ViewIds.delighted_completion_layout) as RelativeLayout
        overlay.setOnClickListener { view -> onOverlayClicked(view) }

        setupScoreButtons()
    }

    companion object {
        private fun readThrottlingPeriod(context: Context): Long {
            return PreferenceManager.getDefaultSharedPreferences(context).getLong("delighted_throttling_period", 0)
        }

        fun saveThrottlingPeriod(context: Context, throttlingPeriod: Long) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            editor.putLong("delighted_throttling_period", throttlingPeriod)
            editor.apply()
        }

        /**
         * The stored value is read as seconds and multiplied by 1000 for the Date, so 60 gives
         * Date(60000). The default of 0, used when nothing is stored, yields null.
         */
        fun getNextAllowedDate(context: Context): Date? {
            var throttlingPeriod = readThrottlingPeriod(context)
            return if (throttlingPeriod != 0L) Date(throttlingPeriod * 1000) else null // in millis
        }
    }
}
