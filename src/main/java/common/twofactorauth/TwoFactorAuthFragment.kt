/*
 * Shows a four-digit code entry screen and passes the user's actions to a TwoFactorAuthPresenter,
 * which calls back through the TwoFactorAuthView methods to show progress, errors, the resend
 * timer, or to log in and finish the host activity. The username, password and phone number come
 * from the fragment arguments set by newInstance. The four digit fields are chained: a text
 * watcher moves focus forward after each digit, and a key listener moves focus back on delete.
 * onAttach must inject presenterFactory and localConfiguration before onCreateView runs, because
 * onCreateView reads both. One timer field holds either the first-resend countdown or the later
 * resend countdown.
 */
package common.twofactorauth

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import casino.fragments.BaseFragment

import common.activities.CommonActivity
import common.helpers.LocalConfiguration
import common.helpers.AppUtils
import common.helpers.SessionManager2
import common.interfaces.DiActivityComponent
import common.interfaces.CredentialsListener
import common.models.ServerConfigurationIf

import com.betano.sportsbook.R

import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.TwoFactorAuthBinding

import javax.inject.Inject

class TwoFactorAuthFragment : BaseFragment(), TwoFactorAuthView {
    private var resendActive: Boolean = false
    @Inject
    lateinit var presenterFactory: TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    /**
     * Assigned in onCreateView before startResendCountdown reads it, so that call must stay after
     * the assignment.
     */
    lateinit var serverConfiguration: ServerConfigurationIf
    lateinit var presenter: TwoFactorAuthPresenter
    private lateinit var viewBinding: TwoFactorAuthBinding
    /**
     * Holds whichever countdown was started last; onDestroyView cancels only the one it holds.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Replaced in onCreateView by the server's resendInterval in seconds times 1000, so a value of
     * 30 becomes 30000 ms.
     */
    private var resendIntervalMillis: Long = 15000
    /**
     * Empty fields add nothing, so digits in et0, et1 and et3 with et2 empty give a
     * three-character string, which keeps submit dimmed and blocked.
     */
    private val enteredCode: String
        get() = String.format(
            "%s%s%s%s",
            viewBinding.et0.text,
            viewBinding.et1.text,
            viewBinding.et2.text,
            viewBinding.et3.text
        )

    companion object Factory {
        // The keys stored here are read back by name in onCreateView, onResendClick and
        // onSubmitClick.
        fun newInstance(username: String, password: String, phoneNumber: String): TwoFactorAuthFragment {
            val fragment = TwoFactorAuthFragment()
            val args = Bundle()
            args.putString("username", username)
            args.putString("password", password)
            args.putString("phoneNumber", phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The fields are injected only if the host is a DiActivityComponent with a non-null
     * subcomponent. Otherwise the lateinit fields stay unset, and onCreateView throws when it
     * reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = activity
        if (hostActivity is DiActivityComponent) {
            val activityComponent = hostActivity.fragmentSubcomponent()
            activityComponent?.inject(this)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // Inflated without the container, so the root gets no layout params from a parent.
        viewBinding = TwoFactorAuthBinding.inflate(LayoutInflater.from(requireContext()))
        presenter = presenterFactory.create(this, SessionManager2.getInstance().userHelper)
        serverConfiguration = localConfiguration.serverConfiguration
        // Example: a resendInterval of 20 gives 20000 ms, and startResendTimer later shows this as
        // 20.
        resendIntervalMillis = serverConfiguration.multiFactorAuthConfig.resendInterval
            .toLong() * 1000
        // Builds HTML with the phone number in bold. If the argument is missing, the Kotlin
        // template inserts the text "null".
        viewBinding.descriptionText.text = AppUtils.fromHtml(
            "${getString(R.string.two_factor_auth___enter_the_4_digit_code)} <b>${arguments?.getString("phoneNumber")}</b>"
        )
        viewBinding.backButton.setOnClickListener { onBackClick(it) }
        viewBinding.skipButton.setOnClickListener { onSkipClick(it) }
        viewBinding.resendButton.setOnClickListener { onResendClick(it) }
        viewBinding.contactButton.setOnClickListener { onContactClick(it) }
        viewBinding.submitButton.setOnClickListener { onSubmitClick(it) }
        // Listeners are attached before the first countdown starts. The countdown needs
        // serverConfiguration, which is set a few lines above.
        setupTextChangeListeners()
        setupKeyListeners()
        setupFocusListeners()
        startResendCountdown()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops timer callbacks from touching viewBinding after the view is gone.
        // Setting the field to null allows a new start later.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun onBackClick(view: View) {
        presenter.onBack()
    }

    private fun onSkipClick(view: View) {
        presenter.onSkip()
    }

    private fun onContactClick(view: View) {
        var commonActivity: CommonActivity? = null
        val hostActivity = activity
        // Navigation happens only when the host is both a BaseActivity and a CommonActivity; any
        // other host makes the tap do nothing.
        if (hostActivity is BaseActivity) {
            commonActivity = hostActivity as? CommonActivity
        }
        commonActivity?.navigateTo("contact", true)
    }

    // region OTP EditText Helpers
    private fun setupTextChangeListeners() {
        // Shared by all four digit fields; enables the submit button once the code is complete
        val onTextChangeListener: () -> Unit = {
            if (enteredCode.length == 4) viewBinding.submitButton.alpha =
                1f else viewBinding.submitButton.alpha =
                0.3f
        }

        // Each watcher gets the field that should receive focus next. The last field gets null and
        // instead hides the keyboard in OtpTextWatcher.
        viewBinding.et0.addTextChangedListener(
            OtpTextWatcher(
                viewBinding.et0,
                viewBinding.et1,
                onTextChangeListener)
        )
        viewBinding.et1.addTextChangedListener(
            OtpTextWatcher(
                viewBinding.et1,
                viewBinding.et2,
                onTextChangeListener)
        )
        viewBinding.et2.addTextChangedListener(
            OtpTextWatcher(
                viewBinding.et2,
                viewBinding.et3,
                onTextChangeListener)
        )
        viewBinding.et3.addTextChangedListener(
            OtpTextWatcher(
                viewBinding.et3,
                null,
                onTextChangeListener)
        )
    }

    /**
     * Each listener is passed the previous field, which it clears and focuses on delete. et0 has
     * none and is skipped by the listener's id check anyway.
     */
    private fun setupKeyListeners() {
        viewBinding.et0.setOnKeyListener(
            BackspaceKeyListener(
                viewBinding.et0,
                null,
                viewBinding.submitButton
            )
        )
        viewBinding.et1.setOnKeyListener(
            BackspaceKeyListener(
                viewBinding.et1,
                viewBinding.et0,
                viewBinding.submitButton
            )
        )
        viewBinding.et2.setOnKeyListener(
            BackspaceKeyListener(
                viewBinding.et2,
                viewBinding.et1,
                viewBinding.submitButton
            )
        )
        viewBinding.et3.setOnKeyListener(
            BackspaceKeyListener(
                viewBinding.et3,
                viewBinding.et2,
                viewBinding.submitButton
            )
        )
    }

    /**
     * Each field shows its own highlight while focused. This also hides the highlights that
     * showErrorMessage forced visible as focus moves away.
     */
    private fun setupFocusListeners() {
        viewBinding.et0.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus -> this.onFirstDigitFocusChanged(view, focus) }
        viewBinding.et1.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus -> onSecondDigitFocusChanged(view, focus) }
        viewBinding.et2.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus -> onThirdDigitFocusChanged(view, focus) }
        viewBinding.et3.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus -> onFourthDigitFocusChanged(view, focus) }
    }

    private fun onFirstDigitFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) viewBinding.highlight0.visibility = View.VISIBLE else viewBinding.highlight0.visibility =
            View.GONE
    }

    private fun onSecondDigitFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) viewBinding.highlight1.visibility = View.VISIBLE else viewBinding.highlight1.visibility =
            View.GONE
    }

    private fun onThirdDigitFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) viewBinding.highlight2.visibility = View.VISIBLE else viewBinding.highlight2.visibility =
            View.GONE
    }

    private fun onFourthDigitFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) viewBinding.highlight3.visibility = View.VISIBLE else viewBinding.highlight3.visibility =
            View.GONE
    }
    // endregion

    private fun onResendClick(view: View) {
        // Missing arguments are sent as empty strings, not null.
        presenter.resendCode(
            requireContext(),
            arguments?.getString("username") ?: "",
            arguments?.getString("password") ?: ""
        )
    }

    @SuppressLint("SetTextI18n")
    private fun startResendCountdown() {
        // resendAvailableAfter is in seconds; for example 10 gives a 10000 ms wait before the
        // resend button and label appear. onTick has nothing to do.
        val millisUntilFinished = serverConfiguration.multiFactorAuthConfig.resendAvailableAfter
            .toLong() * 1000
        countDownTimer = object : CountDownTimer(millisUntilFinished, 1000) {
            override fun onFinish() {
                viewBinding.resendButton.visibility = View.VISIBLE
                viewBinding.resendLabel.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    private fun onSubmitClick(view: View) {
        // Reads the fields once, so the length check and the submitted code use the same value.
        // The dimmed alpha does not block taps, so this check is the real guard.
        val enteredCode = enteredCode
        if (enteredCode.length == 4) {
            presenter.submitCode(
                requireContext(),
                arguments?.getString("username") ?: "",
                arguments?.getString("password") ?: "",
                enteredCode
            )
        }
    }

    // region View Implementations
    override fun submitCredentials(username: String, password: String) {
        val hostActivity = activity
        // Credentials reach the login only if the host implements CredentialsListener; otherwise
        // the call is silently dropped.
        if (hostActivity is CredentialsListener) {
            hostActivity.login(username, password, false)
        }
    }

    override fun showProgress() {
        viewBinding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        viewBinding.progressView.visibility = View.GONE
    }

    override fun showErrorMessage(message: String) {
        // All four highlights are shown together to mark the whole code as wrong, alongside the
        // message.
        viewBinding.highlight0.visibility = View.VISIBLE
        viewBinding.highlight1.visibility = View.VISIBLE
        viewBinding.highlight2.visibility = View.VISIBLE
        viewBinding.highlight3.visibility = View.VISIBLE
        viewBinding.errorText.text = message
        viewBinding.errorText.visibility = View.VISIBLE
    }

    override fun startResendTimer() {
        // Greys the resend text and shows the full interval at once, because CountDownTimer's
        // first tick may come later.
        viewBinding.resendButton.setTextColor(resources.getColor(R.color.g300))
        viewBinding.resendTimerText.visibility = View.VISIBLE
        viewBinding.resendTimerText.text =
            AppUtils.fromHtml(getString(R.string.two_factor_auth___you_can_resend_the_code_in) + " <b>" + resendIntervalMillis / 1000 + "\u201d</b>")

        // Replaces the reference in countDownTimer; the first countdown is not cancelled here.
        countDownTimer = object : CountDownTimer(resendIntervalMillis, 1000) {
            override fun onFinish() {
                viewBinding.resendTimerText.visibility = View.GONE
                viewBinding.resendButton.setTextColor(resources.getColor(R.color.actionButtonColor))
                resendActive = false
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 14500 ms remaining shows as 14.
                viewBinding.resendTimerText.text = AppUtils.fromHtml(
                    getString(R.string.two_factor_auth___you_can_resend_the_code_in) + " <b>" + millisUntilFinished / 1000 + "\u201d</b>"
                )
            }
        }.start()
    }

    override fun closeHostActivity() {
        // Behaves the same as dismissHostActivity; finish is skipped when the fragment is
        // detached.
        activity?.finish()
    }

    override fun dismissHostActivity() {
        activity?.finish()
    }
    // endregion

    private class OtpTextWatcher(
        private val currentView: View,
        private val nextView: View?,
        private val textChangedListener: () -> Unit
    ) :
        TextWatcher {
        /**
         * The listener runs on every change, deletions included, so submit's alpha always reflects
         * the current code. Focus moves only when the field holds exactly one character.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            textChangedListener()
            // The branch is chosen by the field's view id. The first three cases are identical;
            // only et_3 differs by dropping focus and hiding the soft keyboard.
            when (currentView.id) {
                R.id.et_0 -> if (text.length == 1) {
                    nextView?.requestFocus()
                }

                R.id.et_1 -> if (text.length == 1) {
                    nextView?.requestFocus()
                }

                R.id.et_2 -> if (text.length == 1) {
                    nextView?.requestFocus()
                }

                R.id.et_3 -> if (text.length == 1) {
                    currentView.apply {
                        clearFocus()
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the keyboard using the field's window token with no flags.
                        imm.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private class BackspaceKeyListener(
        private val currentView: EditText,
        private val nextView: EditText?,
        private val dimmableView: View?
    ) :
        View.OnKeyListener {
        /**
         * Consumes only a delete key-down on an empty field other than et_0. Example: with et2
         * empty, delete clears et1, moves focus to et1 and dims submit. Returning false in every
         * other case lets the EditText delete normally.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL &&
                currentView.id != R.id.et_0 && currentView.text.isEmpty()
            ) {
                // Clearing the previous field also fires its OtpTextWatcher, which dims submit
                // again and does not move focus because the length is 0.
                this.nextView?.setText(null)
                this.nextView?.requestFocus()
                dimmableView?.alpha = 0.3f
                return true
            }
            return false
        }
    }
}
