/*
 * Binds a balance summary block inside the parent view to the balance record that
 * sbCasinoUserHelper returns for one product. setupBalanceRow must be called first: it assigns
 * every lateinit view from parent, wires the refresh button, and then calls setupDepositButton and
 * refreshRowUI, which both read those views and would throw if run earlier. refreshRowUI does work
 * only when the cached territory configuration enables seamless bonus balances. It fills texts,
 * visibility, bonus progress and click listeners from a BalanceSeamlesBonusDto. A successful
 * refresh tap redraws the row, and deposit taps go to the optional BalanceNavigator.
 */
package common.models

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible

import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon.TooltipAlignment
import com.selrinix.utils.enums.EnumsCommon.TooltipPosition

import common.fragments.BalanceFragment
import common.helpers.SbCasinoUserHelper
import common.helpers.dialogs.AlertDialogs
import common.helpers.AnimationEndListener
import common.helpers.AppUtils
import common.helpers.ComposableLambys
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * No view is usable until setupBalanceRow runs. The product is compared with "casino",
 * "sportsbook" and AppUtils.getSportName() to pick which rows and icons appear. The navigator
 * stays null unless it is passed in, and then deposit taps do nothing.
 */
class BalanceRowView(
    private val activity: Activity,
    private val product: String,
    private val parent: View,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: TerritoryManager,
    private var mBalanceFragmentListener: BalanceFragment.BalanceNavigator? = null
) {

    /**
     * Shows the total display balance, or the balance title string when there is no balance
     * record.
     */
    lateinit var mainBalance: TextView
    lateinit var availableForWithdrawalInfo: ImageView
    lateinit var drawerOpenBetsTitle: TextView
    lateinit var drawerOpenBets: TextView
    /**
     * Assigned in setupDepositButton rather than setupBalanceRow; only the button, icon and
     * variations layout get listeners or visibility changes here.
     */
    lateinit var depositButton: Button
    lateinit var depositIcon: ImageView
    lateinit var depositText: TextView
    lateinit var depositVariationsLinearLayout: LinearLayout
    lateinit var depositContainer: View

    /**
     * Rows toggled as a whole: setupDepositButton hides them for products other than the sport
     * product, and openBetsRow is also hidden for casino when balances are split.
     */
    lateinit var openBetsRow: View
    lateinit var availableWithdrawalRow: View
    lateinit var availableBettingRow: View
    lateinit var bonus_layout: View


    lateinit var availableForBet: TextView
    lateinit var availableForWithdrawal: TextView
    lateinit var bonusBalance: TextView
    lateinit var wagered : TextView
    lateinit var progressBarBonus: ProgressBar
    /**
     * Lock marker drawn over progressBarBonus; its left margin is recomputed on each redraw so
     * that it sits at the unlock threshold.
     */
    lateinit var progressBarLock: ImageView

    lateinit var unlockBonusIcon: ImageView
    lateinit var unlockBonusLimit : TextView

    lateinit var withdrawalBonusLimit : TextView

    lateinit var bonusHeader : View
    lateinit var bonusHolder : View
    lateinit var bonusType : TextView

    lateinit var withdrawalBonusHolder : View
    lateinit var unlockBonusHolder : View

    lateinit var productIcon : ImageView
    lateinit var extraWagering: TextView

    lateinit var refresh: ImageButton

    /**
     * For callers that have no navigator; this is the same as passing null, which turns deposit
     * taps into no-ops.
     */
    constructor(
        activity: Activity,
        product: String,
        parent: View,
        sbCasinoUserHelper: SbCasinoUserHelper,
        localConfiguration: TerritoryManager
    ) : this(activity, product, parent, sbCasinoUserHelper, localConfiguration, null)

    /**
     * Finds the ComposeView with id composeView in the activity through a weak reference, calls e
     * on it and sets its content to ComposableLambys.tooltipContent. If the activity has no such
     * view, the safe calls skip both steps.
     */
    private fun createAndShowAvailableForWithdrawalTooltip(dto: BalanceSeamlesBonusDto) {
        val parentReference: Reference<Activity> = WeakReference(activity)
        val anchorView = availableForWithdrawalInfo
        val alignment = TooltipAlignment.CENTER
        val position = TooltipPosition.TOP
        val backgroundColor = activity.getColor(R.color.cloud_burst)
        val textColor = activity.getColor(R.color.white)
        val message = createCustomTooltipMessage(dto)
        val composeView = parentReference.get()?.findViewById<ComposeView>(R.id.composeView)
        composeView?.e()
        composeView?.setContent(ComposableLambys.tooltipContent)
    }

    /**
     * Fills the two placeholders of the withdrawal-rules string with the wagered percentage,
     * rounded to a whole number plus "% ", and the remaining wagering amount; for example, 42.6
     * becomes "43% ".
     */
    private fun createCustomTooltipMessage(dto: BalanceSeamlesBonusDto) =
        String.format(
            activity.getString(R.string.balance___withdrawal_rules),
            "${Math.round(dto.withdrawalRuleWageredPercentage)}% ",
            CurrencyFormatter.formatFloatDefaults(dto.remainingAmountToBeWagered)
        )

    /**
     * Sends a deposit tap to the navigator as the "deposit" section, and does nothing when there
     * is no navigator.
     */
    private fun depositClicked() {
        mBalanceFragmentListener?.let {
            it.openSection("deposit")
        }
    }

    /**
     * "casino" and "sportsbook" each get their own label; any other bonusType, or a null record,
     * falls back to the seamless label.
     */
    private fun getBonusTypeDescription(dto : BalanceSeamlesBonusDto?) : String {
        val bonusDescription = when (dto?.bonusType) {
            "casino" -> activity.getString(R.string.balance___bonus_type_casino)
            "sportsbook" -> activity.getString(R.string.balance___bonus_type_sportsbook)
            else ->activity.getString(R.string.balance___bonus_type_seamless)
        }
        return bonusDescription
    }

    /**
     * Shows the tooltip for the record that was captured when refreshRowUI set this listener.
     */
    private fun onWithdrawalTooltipClicked(dto: BalanceSeamlesBonusDto, view: View) {
        createAndShowAvailableForWithdrawalTooltip(dto)
    }

    /**
     * Redraws every value in the row from the latest balance record for the product. When seamless
     * bonus balances are off in the cached configuration it does nothing, so the views keep what
     * they showed before.
     */
    private fun refreshRowUI() {
        if (localConfiguration.cachedConfiguration.seamlessBonusBalance) {
            // The result is cast to a nullable type, so a missing record reaches the placeholder
            // branch below instead of throwing.
            val balanceDto =
                sbCasinoUserHelper!!.getAuthAction(product) as BalanceSeamlesBonusDto?
            if (balanceDto == null) {
                //There is no data , display default values
                mainBalance.text = activity.getString(R.string.main___balance_title)
                drawerOpenBetsTitle.text = activity.getString(R.string.drawer___open_bets)
                drawerOpenBets.text = "-"
                availableForBet.text = "-"
                availableForWithdrawal.text = "-"
                bonusBalance.text = "-"
                // Hiding bonusHolder here means a row that showed a bonus before loses it once the
                // record is gone.
                bonusHolder.visibility = View.GONE
                return
            }
            // bonusHolder is shown when displayWagering() is true and hidden otherwise; the same
            // flag also keeps the bonus header visible further down.
            val bonusMissing = balanceDto.displayWagering()
            if (bonusMissing) {
                bonusHolder.visibility = View.VISIBLE
            }
            else {
                bonusHolder.visibility = View.GONE
            }
            // Adds the count only when it is positive: 3 open bets gives the open-bets title
            // followed by " (3) ", and zero gives the bare title.
            drawerOpenBetsTitle.text = activity.getString(R.string.drawer___open_bets) + if (balanceDto.openBetsCount > 0) " (${balanceDto.openBetsCount}) " else ""
            drawerOpenBets.text = balanceDto.openBetsBalanceFormatted
            mainBalance.text = balanceDto.totalDisplayBalanceFormatted
            availableForBet.text = balanceDto.bettingBalanceFormatted
            // Starts as the plain withdrawable balance and is replaced by the withdrawal-rules
            // amount when those rules are enabled.
            var availableForWithdrawalValue = balanceDto.withdrawBalanceFormatted;

            if(balanceDto.isWithdrawalRulesEnabled){
                availableForWithdrawalValue = balanceDto.withdrawalRulesAvailableForWithdrawalFormatted.toString()
            }
            availableForWithdrawal.text = availableForWithdrawalValue
            extraWagering.isVisible = balanceDto.shouldDisplayExtraWagering()
            // The text is set even when the view is hidden; the total still required for
            // withdrawal is put into the localized template.
            extraWagering.text = "${String.format(Locale.getDefault(), activity.getString(R.string.balance___extra_wagering_for_bonus), balanceDto.totalRequiredForWithdrawalFormatted)}"

            // The header hides only when the bonus balance is exactly 0 and wagering is not
            // displayed; while it is hidden, bonusBalance keeps its previous text.
            if (balanceDto.totalDisplayBonusBalance == 0f && !bonusMissing) {
                bonusHeader.visibility = View.GONE
            } else {
                bonusHeader.visibility = View.VISIBLE
                bonusBalance.text =
                    balanceDto.totalDisplayBonusBalanceFormatted
            }

            // The listener is replaced on every redraw and captures this balanceDto, so the dialog
            // shows the amount from the latest refresh.
            withdrawalBonusHolder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AlertDialogs.showOkCancelDialog(
                        activity,
                        null,
                        activity.getString(R.string.balance___withdrawal_remaining_info)
                                + " " + balanceDto.totalRequiredForWithdrawalFormatted
                    )
                }
            })

            // Lockable bonuses get the lock marker placed along the bar; other bonuses get the bar
            // only, with the marker hidden.
            if (balanceDto.bonusSupportsLock()) {
                progressBarLock.visibility = View.VISIBLE

                // The wagered share of the withdrawal requirement as a whole percent, cut off by
                // toInt: 30 wagered of 120 required gives 25.
                val percent =
                    ((balanceDto.amountWagered / balanceDto.totalRequiredForWithdrawal) * 100f).toInt()
                progressBarBonus.progress = percent

                // The fraction of the withdrawal requirement at which the bonus unlocks; 60 of 120
                // gives 0.5.
                val lockPercent =
                    balanceDto.totalRequiredForUnlock / balanceDto.totalRequiredForWithdrawal

                // Adjust the position of the pb_lock
                if (activity != null) {
                    // Left margin is screen width times lockPercent, minus twice the large padding
                    // and one generic margin. With a 1080-pixel screen, 0.5, 40 px padding and 16
                    // px margin, that is 540 - 80 - 16 = 444 px.
                    val params = ViewGroup.MarginLayoutParams(progressBarLock.layoutParams)
                    params.setMargins(
                        (AppUtils.getScreenSize(activity)[0] * lockPercent).toInt()
                                - activity.getResources()
                            .getDimensionPixelSize(R.dimen.generic_padding_large) * 2 - activity.getResources()
                            .getDimensionPixelSize(R.dimen.generic_margin), 0, 0, 0
                    )
                    progressBarLock.layoutParams = RelativeLayout.LayoutParams(params)
                } else {
                    progressBarLock.visibility = View.GONE
                }

                // The unlock row is shown only while the bonus is locked; the marker and icon are
                // white when locked and green when unlocked.
                unlockBonusHolder.isVisible = balanceDto.isBonusLocked

                if(balanceDto.isBonusLocked){
                    progressBarLock.setImageResource(R.drawable.locker_white)
                    unlockBonusIcon.setImageResource(R.drawable.locker_white)
                }else{
                    progressBarLock.setImageResource(R.drawable.locker_green)
                    unlockBonusIcon.setImageResource(R.drawable.locker_green)
                }

                // A tap shows the amount left to unlock only while the bonus is locked; once
                // unlocked, the tap does nothing.
                unlockBonusHolder.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if(balanceDto.isBonusLocked){
                            AlertDialogs.showOkCancelDialog(
                                activity,
                                null,
                                activity.getString(R.string.balance___bonus_remaining_info)
                                        + " " + balanceDto.remainingForUnlockFormatted
                            )
                        }
                    }
                })
            } else {
                // The same cut-off percentage as the lockable branch, but without the marker.
                val percent1 =
                    ((balanceDto.amountWagered / balanceDto.totalRequiredForWithdrawal) * 100f).toInt()
                progressBarBonus.progress = percent1
                progressBarLock.visibility = View.GONE
            }
            wagered.text = balanceDto.amountWageredFormatted
            unlockBonusLimit.text = balanceDto.remainingForUnlockFormatted
            withdrawalBonusLimit.text = balanceDto.bonusRemainingAmountForWithdrawalFormatted

            // The label is hidden when the configuration splits casino and sportsbook balances or
            // has no casino; otherwise it shows the text from getBonusTypeDescription.
            if(localConfiguration.cachedConfiguration.isDoubleBalanceCasinoSportsbook || !localConfiguration.cachedConfiguration.isCasinoAvailable){
                bonusType.isVisible = false
            }else{
                bonusType.isVisible = true
                bonusType.text = getBonusTypeDescription(balanceDto)
            }

            // Tooltip icon and its listener are set only when requested; otherwise the icon is
            // hidden and its listener cleared.
            if (balanceDto.displayWithdrawalRuleTooltip) {
                availableForWithdrawalInfo.visibility = View.VISIBLE
                availableForWithdrawalInfo.setOnClickListener { v: View ->
                    onWithdrawalTooltipClicked(
                        balanceDto,
                        v
                    )
                }

            } else {
                availableForWithdrawalInfo.visibility = View.GONE
                availableForWithdrawalInfo.setOnClickListener(null)
            }
        }
    }

    /**
     * Finds the deposit views and sets row visibility by product. Only the product equal to
     * AppUtils.getSportName() gets its button and icon wired to depositClicked; any other product
     * loses the deposit button and the open-bets, betting and bonus rows. It reads rows that
     * setupBalanceRow assigns, so it must run after them.
     */
    private fun setupDepositButton() {
        val balanceDto = sbCasinoUserHelper!!.getAuthAction(product) as BalanceSeamlesBonusDto?

        // DEPOSIT CONTAINER
        depositContainer = parent.findViewById(R.id.deposit_container)
        depositText = parent.findViewById(R.id.toolbar_deposit_text)
        depositVariationsLinearLayout = parent.findViewById(R.id.toolbar_deposit_variations_ll)
        depositIcon = parent.findViewById(R.id.icon_toolbar_deposit)

        depositButton = parent.findViewById(R.id.btn_deposit)
        val isVisible = AppUtils.getSportName() == product

        when (isVisible){
            true->{
                depositButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        depositClicked()
                    }
                })
                depositIcon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        depositClicked()
                    }
                })
                depositButton.isVisible = true
                // The deposit variations layout is hidden in both branches.
                depositVariationsLinearLayout.isVisible = false
            }
            false->{
                depositButton.isVisible = false
                depositVariationsLinearLayout.isVisible = false
                openBetsRow.isVisible = false
                availableBettingRow.isVisible = false
                bonus_layout.isVisible = false
            }
        }

        // With no balance record the null result falls back to false, so the withdrawal row is
        // hidden.
        val displayAvailableForWithdraw = balanceDto?.isDisplayAvailableForWithdrawalRow() ?: false
        availableWithdrawalRow.isVisible = displayAvailableForWithdraw
    }

    /**
     * Must run before any other use of this object. It assigns every row view from parent, applies
     * the per-product icon, then calls setupDepositButton and refreshRowUI in that order, because
     * both read views assigned here.
     */
    fun setupBalanceRow() {
        refresh = parent.findViewById(R.id.ib_refresh)
        refresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Wobble of the balance text, which runs when the refresh spin animation ends.
                val x = Runnable {
                    val bounce = ObjectAnimator.ofFloat(
                        mainBalance, "rotation", 0f, -15f, 15f, -10f,
                        10f, -5f, 5f, 0f
                    )
                    bounce.interpolator = AccelerateDecelerateInterpolator()
                    bounce.duration = 750
                    bounce.start()
                }

                // Spins the icon for up to 11 passes of 400 ms each (the first pass plus
                // repeatCount 10). Success lowers repeatCount to 1, while on failure the full spin
                // runs; the end listener then starts the wobble.
                val rotate =
                    ObjectAnimator.ofFloat(refresh, "rotation", 0f, 359f).apply {
                        interpolator = LinearInterpolator()
                        repeatCount = 10
                        repeatMode = ValueAnimator.RESTART
                        duration = 400
                        addListener(AnimationEndListener(x))
                    }
                rotate.start()

                // Disabled while a refresh is in flight so repeated taps cannot start overlapping
                // refreshes and animations. It is re-enabled in both the success and failure callbacks.
                refresh.isEnabled = false
                // On success the row is redrawn from the refreshed session; on failure only the
                // button is re-enabled, and the row keeps its old values.
                sbCasinoUserHelper!!.refreshUserSession(
                    Runnable {
                        rotate.repeatCount = 1
                        refresh.isEnabled = true

                        refreshRowUI()
                    },
                    Runnable {
                        refresh.isEnabled = true
                    }
                )
            }
        })

        mainBalance = parent.findViewById(R.id.tv_balance)
        drawerOpenBetsTitle = parent.findViewById(R.id.tv_open_bets_count)
        drawerOpenBets = parent.findViewById(R.id.tv_open_bets_value)
        openBetsRow = parent.findViewById<View>(R.id.ll_open_bets_row)

        availableWithdrawalRow  = parent.findViewById<View>(R.id.ll_available_withdrawal_row)
        availableBettingRow = parent.findViewById<View>(R.id.ll_available_betting_row)
        bonus_layout = parent.findViewById<View>(R.id.ll_bonus_layout)

        availableForBet = parent.findViewById(R.id.tv_available_for_betting)
        availableForWithdrawal = parent.findViewById(R.id.tv_available_for_withdrawal)
        bonusBalance = parent.findViewById(R.id.tv_bonus)
        wagered = parent.findViewById(R.id.tv_wager)
        extraWagering = parent.findViewById(R.id.tv_extra_wagering)

        progressBarBonus = parent.findViewById(R.id.pb_bonus)
        progressBarLock = parent.findViewById(R.id.iv_pb_lock)

        unlockBonusIcon = parent.findViewById(R.id.iv_unlock_bonus_limit)

        availableForWithdrawalInfo = parent.findViewById(R.id.iv_available_for_withdrawal_info)

        unlockBonusLimit = parent.findViewById(R.id.tv_unlock_bonus_limit)
        withdrawalBonusLimit = parent.findViewById(R.id.tv_withdrawal_bonus_limit)
        bonusHeader = parent.findViewById<View>(R.id.cl_bonus_header)
        bonusHolder = parent.findViewById<View>(R.id.ll_bonus_holder)
        bonusType = parent.findViewById(R.id.tv_bonus_type)
        withdrawalBonusHolder = parent.findViewById<View>(R.id.ll_bonus_withdrawal_holder)
        unlockBonusHolder = parent.findViewById<View>(R.id.ll_bonus_unlock_holder)
        productIcon = parent.findViewById<ImageView>(R.id.iv_product_icon)
        // With split balances the product icon is shown: a football for "sportsbook" and a chip
        // for any other product, and casino also hides open bets. Otherwise the icon is hidden.
        if(localConfiguration.cachedConfiguration.isDoubleBalanceCasinoSportsbook) {
            if(product == "casino"){
                // Hide open bets for CASINO product
                openBetsRow.isVisible = false;

            }
            productIcon.visibility = View.VISIBLE;
            if(product == "sportsbook"){
                productIcon.setImageResource(R.drawable.sportsbook_football);
            }else{
                productIcon.setImageResource(R.drawable.casino_chip);
            }
        }else{
            productIcon.visibility = View.GONE;
        }
        // setupDepositButton runs before refreshRowUI and after all row views are assigned.
        setupDepositButton()
        refreshRowUI()
    }
}
