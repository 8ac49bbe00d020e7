/*
 * Base row for a bet slip entry with its own numeric keyboard. bind writes the resolved stake
 * text, shows or hides the keyboard as the view model says, wires every key, and enables or
 * disables the amount holder and max button. Each key press goes through applyKeyInput. That
 * method rebuilds the amount string in formatAmountInput from the text now shown, stores the
 * parsed value, separator flag and display value in the BetViewModel, then calls the Listener. The
 * decimal limit for typing comes from getStakeDecimals, which reads the LocalConfiguration.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.AmountFormatter
import common.helpers.AppUtils
import common.helpers.BetAmounts
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.DecimalSeparatorHelper
import gr.valdelor.sportsbook.viewModels.BetViewModel
import java.util.Locale
import java.util.regex.Pattern

open class BetslipBaseViewHolder(
    view: View,
    internal val localConfiguration: LocalConfiguration
) : RecyclerView.ViewHolder(view) {

    /**
     * Callbacks to the owner of the list; keyboard input reports onAmountSet with a delay of 300,
     * while callers that leave delay out pass 0.
     */
    interface Listener {
        fun onBetClicked(position: Int, betViewModel: BetViewModel)
        fun onAmountSet(
            position: Int,
            betViewModel: BetViewModel,
            amount: String,
            delay: Int = 0
        )
    }
    internal val maxButton: View = view.findViewById(R.id.btn_betslip_max)

    internal val keyboardHolder: ViewGroup = view.findViewById(R.id.fl_keyboard_holder)

    internal val amountView: TextView = view.findViewById(R.id.tv_part_amount)
    internal val partAmountHolder: RelativeLayout = view.findViewById(R.id.rl_part_amount_holder)

    /**
     * Zero formatted with the stake decimals and the default locale; it is computed once on first
     * use, so a later change to those settings is not picked up.
     */
    private val zeroRepresentation: String by lazy {
        AppUtils.setFloatDecimals(0.0, getStakeDecimals(), Locale.getDefault())
    }

    /**
     * Stays null until set, and every callback site uses a safe call, so key input without a
     * listener still updates the view model but reports nothing.
     */
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Protected accessors for subclasses; the fields behind them are internal.
     */
    protected fun getAmountView() = amountView
    protected fun getPartAmountHolder() = partAmountHolder
    protected fun getMaxButton() = maxButton
    protected fun getListener() = listener
    protected fun getKeyboardHolder() = keyboardHolder

    protected fun getLocalConfiguration() = localConfiguration

    /**
     * Returns 1 when the stake mode is 1 or there is no betslip configuration, otherwise the
     * configured maximum stake decimals; for example, mode 2 with a maximum of 2 yields 2.
     */
    fun getStakeDecimals(): Int {
        return if (localConfiguration.getConfiguration().getBetslipStakeMode() == 1
            || localConfiguration.getConfiguration().getBetslipConfiguration() == null
        ) {
            1
        } else localConfiguration.getConfiguration().getBetslipConfiguration().getMaximumStakeDecimals()
    }


    open fun bind(
        betViewModel: BetViewModel,
        onMaxButtonPressCallback: (betViewModel: BetViewModel, text: String) -> Unit
    ) {
        amountView.text =
            BetAmounts.resolveAmount(betViewModel.getStake(), betViewModel.getUnitStake(), betViewModel.getBetCount())
                .let { AmountFormatter.formatAmount(it) }

        if (betViewModel.isKeyboardVisible()) {
            keyboardHolder.visibility = View.VISIBLE
        } else {
            keyboardHolder.visibility = View.GONE
        }

        // Key listeners are set again on every bind, so they capture this bind's betViewModel and
        // not one left over from a recycled row.
        setupKeyboard(amountView, keyboardHolder, betViewModel)

        applyAmountStyle(betViewModel.getContentColorId(), betViewModel.getBackgroundColorId(), betViewModel.isAmountEnabled())

        if (betViewModel.isAmountEnabled()) {
            partAmountHolder.apply {
                isEnabled = true
                setOnClickListener {
                    onPartAmountClick(
                        this@BetslipBaseViewHolder,
                        betViewModel,
                        it
                    )
                }
            }

            maxButton.apply {
                isEnabled = true
                setOnClickListener {
                    onMaxButtonClick(
                        onMaxButtonPressCallback,
                        betViewModel,
                        this@BetslipBaseViewHolder,
                        it
                    )
                }
            }

        } else {
            // The disabled branch still installs no-op listeners, which replace any that an
            // earlier enabled bind set on this recycled holder.
            partAmountHolder.apply {
                setOnClickListener(::onDisabledPartAmountClick)
            }
            maxButton.apply {
                setOnClickListener(::onDisabledMaxClick)
                isEnabled = false
            }
            partAmountHolder.isEnabled = false
        }
    }

    private fun onDisabledPartAmountClick(view: View) {
        // Disabled part amount click
    }

    private fun onDisabledMaxClick(view: View) {
        // Disabled max button click
    }

    /**
     * Passes the amount text shown right now to the callback given to bind; null text becomes an
     * empty string.
     */
    private fun onMaxButtonClick(
        onMaxButtonPressCallback: (betViewModel: BetViewModel, text: String) -> Unit,
        betViewModel: BetViewModel,
        holder: BetslipBaseViewHolder,
        it: View
    ) {
        val amountViewText: String = holder.getAmountView().text?.toString() ?: ""
        onMaxButtonPressCallback(betViewModel, amountViewText)
    }

    private fun onPartAmountClick(
        holder: BetslipBaseViewHolder,
        betViewModel: BetViewModel,
        it: View
    ) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is no longer bound,
        // and that value is passed on unchanged.
        holder.getListener()?.onBetClicked(holder.bindingAdapterPosition, betViewModel)
    }

    private fun getZeroRepresentation(): String {
        return zeroRepresentation
    }

    /**
     * Builds the next amount string from the shown text, with the currency symbol already
     * stripped, and one key: a digit, the decimal separator, or B for delete.
     */
    private fun formatAmountInput(text: String, input: String): String {
        val zeroRepresentation = getZeroRepresentation()
        var amount: String

        amount = when {
            // If @text contains a non-formatted zero, the number should be reset instead.
            text.contains(zeroRepresentation) -> {
                // Text containing the formatted zero counts as no amount yet, so the key starts a
                // fresh amount; a separator key keeps a leading 0, so zero shown plus the
                // separator ends as 0 followed by the separator.
                if (input == DecimalSeparatorHelper.getDecimalSeparator()) "0" else ""
            }

            else -> text
        }

        // Delete drops the last character, and an amount of one character or none becomes 0.00
        // formatted with Locale.US; for example 12 becomes 1, and 1 becomes 0.00.
        if (input == "B") {
            val noNumericChars = amount.length <= 1
            return if (noNumericChars) {
                String.format(Locale.US, "%.2f", 0f)
            } else {
                String.format("%s", amount.substring(0, amount.length - 1))
            }
        }

        val amountBeforeDecimalSeparator = when {
            amount.contains(DecimalSeparatorHelper.getDecimalSeparator()) -> amount.split(Pattern.quote(DecimalSeparatorHelper.getDecimalSeparator()))[0]
            else -> amount
        }

        // An integer part of ten or more characters ignores the key and returns the amount
        // unchanged, so 1234567890 stays the same when 5 is pressed; this check comes after
        // delete, so deleting still works.
        if (amountBeforeDecimalSeparator.length >= 10) {
            return amount
        }

        // When it's only integer there is no limitation.
        val decimals = getStakeDecimals()
        if (amount.contains(DecimalSeparatorHelper.getDecimalSeparator())) {
            // Counts the characters after the separator: for 1.25 the index is 1 and the substring
            // from 1 to 3 is .2, length 2, so with 2 stake decimals the key is dropped.
            val decimalsCount = amount.substring(amount.indexOf(DecimalSeparatorHelper.getDecimalSeparator()), amount.length - 1).length
            if (decimalsCount == decimals) {
                return amount
            }
        }

        amount += input
        // Falls back to 0.00 in Locale.US if the reset left nothing and the key added nothing.
        if (amount == "") {
            amount = String.format(Locale.US, "%.2f", 0f)
        }

        return amount
    }

    private fun setupKeyboard(amountView: TextView, keyboard: View, betViewModel: BetViewModel) {
        val keyboard1Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_1)
        val keyboard2Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_2)
        val keyboard3Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_3)

        val keyboard4Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_4)
        val keyboard5Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_5)
        val keyboard6Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_6)

        val keyboard7Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_7)
        val keyboard8Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_8)
        val keyboard9Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_9)

        val keyboard0Button = keyboard.findViewById<View>(R.id.btn_custom_keyboard_0)
        val keyboardDecimalButton = keyboard.findViewById<View>(R.id.btn_custom_keyboard_decimal)
        val keyboardDeleteButton = keyboard.findViewById<View>(R.id.btn_custom_keyboard_delete)
        val keyboardCashoutButton = keyboard.findViewById<View>(R.id.btn_cashout)

        keyboard.findViewById<TextView>(R.id.tv_custom_keyboard_decimal).text =
            DecimalSeparatorHelper.getDecimalSeparator()

        keyboard1Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "1")
        }

        keyboard2Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "2")
        }

        keyboard3Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "3")
        }

        keyboard4Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "4")
        }

        keyboard5Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "5")
        }

        keyboard6Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "6")
        }

        keyboard7Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "7")
        }

        keyboard8Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "8")
        }

        keyboard9Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "9")
        }

        keyboard0Button.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "0")
        }

        keyboardDeleteButton.setOnClickListener {
            applyKeyInput(amountView, betViewModel, "B")
        }

        keyboardDecimalButton.setOnClickListener {
            val text = amountView.text.toString().replace(AmountFormatter.getCurrencySymbol(), "").trim()
            // The separator key is ignored when the shown text already has a separator, unless
            // that text contains zero formatted with one decimal.
            if (text.contains(DecimalSeparatorHelper.getDecimalSeparator())) {
                val zero = AppUtils.setFloatDecimals(0.0, 1, Locale.getDefault())
                if (!text.contains(zero)) {
                    return@setOnClickListener
                }
            }
            applyKeyInput(amountView, betViewModel, DecimalSeparatorHelper.getDecimalSeparator())
        }

        // The cashout button reports the same onBetClicked as a tap on the amount holder.
        keyboardCashoutButton.setOnClickListener {
            listener?.onBetClicked(bindingAdapterPosition, betViewModel)
        }
    }

    /**
     * Stores the parsed amount, whether a separator is present, and the display form built with
     * the stake decimals. It then sends the raw string to the listener with a delay of 300; this
     * method never writes the TextView.
     */
    private fun applyKeyInput(amountView: TextView, betViewModel: BetViewModel, s: String) {
        val text = amountView.text.toString().replace(AmountFormatter.getCurrencySymbol(), "").trim()
        val amount: String = formatAmountInput(text, s)

        betViewModel.setAmount(AppUtils.parseAmount(amount))
        betViewModel.setHasDecimalSeparator(amount.contains(DecimalSeparatorHelper.getDecimalSeparator()))
        betViewModel.setDisplayAmount(DecimalSeparatorHelper.toDisplayAmount(amount, getStakeDecimals()))

        listener?.onAmountSet(bindingAdapterPosition, betViewModel, amount, 300)
    }

    /**
     * The clickable flag only sets amountView.isEnabled; bind enables the holder and the max
     * button separately.
     */
    private fun applyAmountStyle(
        contentColorId: Int,
        backgroundColorId: Int,
        clickable: Boolean
    ) {
        amountView.setTextColor(AppUtils.getColor(contentColorId))
        partAmountHolder.background = AppUtils.getDrawable(backgroundColorId)
        amountView.isEnabled = clickable
    }

}
