/*
 * Shows an account balance screen as a RecyclerView list in which each item model type gets its
 * own row layout and view holder. getItemViewType maps the model class to a layout id,
 * onCreateViewHolder turns that id into the matching holder built from a view binding, and
 * onBindViewHolder fills that holder from the item at the same position. The listener passed to
 * the constructor goes to most holders, so row taps are reported outside the adapter. When an item
 * is incognito, the info and bonus rows blur their money text.
 */
package common.adapters

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import casino.viewholders.FrameViewHolder
import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.toDisplayText
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.fragments.UnifiedBalanceActionListener
import common.helpers.AppUtils
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.models.balance.BalanceBonusModel
import common.models.balance.BalanceInfoModel
import common.models.balance.BalanceKycModel
import common.models.balance.BalancePlayerProtectionModel
import common.models.balance.BalanceTabModel
import common.multiplefactorauth.twofactorauth.DispatchLambda
import common.viewholders.balance.BalanceInfoViewHolder
import common.viewholders.balance.BalanceTabListener
import common.viewholders.balance.BonusBalanceViewHolder
import common.viewholders.balance.KycViewHolder
import common.viewholders.balance.PlayerProtectionViewHolder
import common.viewholders.balance.TabsViewHolder
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.EmptyHolderBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceBonusBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceInfoBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceKycBinding
import gr.valdelor.sportsbook.databinding.ItemBalancePlayerProtectionBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceTabsBinding

/**
 * Item changes are diffed by ItemDiffCallback through ListAdapter, so callers submit whole lists
 * rather than notifying positions. T is open to any RecyclerItemDiff, but only the five balance
 * model types get a real row. Any other item falls back to the empty holder layout.
 */
class BalanceAdapter<T : RecyclerItemDiff>(val balanceListener: UnifiedBalanceActionListener) :
    ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on the
     * same ids. For example, a BalanceInfoModel yields R.layout.item_balance_info, which then
     * creates a BalanceInfoViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when (this) {
            is BalanceKycModel -> R.layout.item_balance_kyc
            is BalanceInfoModel -> R.layout.item_balance_info
            is BalanceTabModel -> R.layout.item_balance_tabs
            is BalanceBonusModel -> R.layout.item_balance_bonus
            is BalancePlayerProtectionModel -> R.layout.item_balance_player_protection
            else -> R.layout.empty_holder_layout
        }
    }

    /**
     * Dispatches on the holder's class and then casts the item at the same position. The cast
     * holds because the holder was created from the view type that this item's class produced. An
     * item of an unknown class gets a FrameViewHolder, which matches no branch and is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is KycViewHolder -> {
                val item = getItem(position) as BalanceKycModel

                val binding = holder.binding
                val mainMessage = binding.kycMainMessage
                val actionMessage = binding.kycActionMessage

                mainMessage.text = item.kycMainMessage.toDisplayText()
                actionMessage.text = item.kycActionMessage.toDisplayText()
                binding.kycDaysCount.text = item.daysCount.toString()

                // Taps are forwarded to the listener the holder received in onCreateViewHolder.
                actionMessage.setOnClickListener {
                    holder.listener.onKycClicked()
                }
            }
            is BalanceInfoViewHolder -> {
                val item = getItem(position) as BalanceInfoModel

                val binding = holder.binding

                // Product is matched against fixed strings. A value that is neither "sportsbook"
                // nor "casino" leaves the icon's current drawable untouched in the branch below.
                val isSportsbook = item.product == "sportsbook"
                val isCasino = item.product == "casino"

                val productIcon = binding.productIcon

                // With double balance off, the product icon is removed and the start margin
                // collapses to 0, so the amounts line up with the row edge.
                if (!item.isDoubleBalanceEnabled) {
                    productIcon.makeGone()
                    holder.setStartMargin(0)
                } else {
                    // The margin is read from R.dimen.generic_margin as a float and truncated to
                    // whole pixels.
                    holder.setStartMargin(getDimensionFromResource(R.dimen.generic_margin, holder.itemView).toInt())
                    productIcon.makeVisible()

                    when {
                        isSportsbook -> productIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_product_sportsbook))
                        isCasino -> productIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_casino_chip))
                    }
                }

                val balanceAmount = item.balanceAmount
                val isIncognito = item.isIncognito

                val incognitoIcon = binding.incognitoIcon
                val balanceAmountTextView = binding.balanceAmount
                val bettingAmountTextView = binding.bettingAmount
                val openBetsAmountTextView = binding.openBetsAmount
                val withdrawalAmountTextView = binding.withdrawalAmount
                val withdrawalInfoIcon = binding.withdrawalInfoIcon

                // balance
                if (isIncognito)
                    // The drawable follows the bound state: show-password while amounts are
                    // blurred, hide-password while they are readable.
                    incognitoIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_prisma_show_password))
                else {
                    incognitoIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_prisma_hide_password))
                }

                // The lambda captures the isIncognito value from bind time. A click therefore
                // reports the state the row was drawn with until the list is resubmitted and the
                // row rebound.
                incognitoIcon.setOnClickListener {
                    holder.onIncognitoToggled(isIncognito)
                }
                balanceAmountTextView.text = balanceAmount


                // bets
                bettingAmountTextView.text = item.bettingAmount
                withdrawalAmountTextView.text = item.withdrawalAmount

                //withdrawal info
                if (item.shouldShowWithdrawalRule) {
                    withdrawalInfoIcon.makeVisible()
                    withdrawalInfoIcon.setOnClickListener { holder.listener.onWithdrawalInfoClicked() }
                } else {
                    withdrawalInfoIcon.makeGone()
                }

                // Tax Withheld
                val shouldShowTaxWithheld = item.shouldShowTaxWithheld
                val taxWithheldAmount = item.taxWithheldAmount
                val taxWithheldGroup = binding.taxWithheldGroup
                // Visibility is switched on the whole group, while the amount text is set either
                // way, so the group is already filled whenever it turns visible.
                taxWithheldGroup.isVisible = shouldShowTaxWithheld
                binding.taxWithheldAmount.text = taxWithheldAmount
                binding.taxWithheldInfoIcon.setOnSafeClickListener(DispatchLambda(binding, 1))

                // Open Bets
                val shouldShowOpenBets = item.shouldShowOpenBets
                val openBetsCount = item.openBetsCount
                val openBetsAmount = item.openBetsAmount
                val openBetsGroup = binding.openBetsGroup
                // The open bets count and amount follow the same pattern as the tax group: the
                // group is hidden or shown, and its text is always written.
                openBetsGroup.isVisible = shouldShowOpenBets
                binding.openBetsCount.text = openBetsCount
                openBetsAmountTextView.text = openBetsAmount

                // Transfer funds
                val shouldShowTransferFunds = item.isTransferFundsEnabled
                val transferFundsButton = binding.transferFundsButton
                // Only visibility is set for the transfer funds button in this bind.
                transferFundsButton.isVisible = shouldShowTransferFunds

                // In incognito mode a blur mask with radius 25 px and NORMAL style is put on the
                // paint of the four amount views. Each view first gets a software layer so the
                // mask filter actually affects its drawn text.
                if (item.isIncognito) {
                    val radius = 25.0f
                    val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)

                    // hide balance amounts
                    balanceAmountTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    bettingAmountTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    withdrawalAmountTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    openBetsAmountTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // One filter instance is shared across all four paints, because the blur
                    // settings are the same for each.
                    balanceAmountTextView.paint.maskFilter = filter
                    bettingAmountTextView.paint.maskFilter = filter
                    withdrawalAmountTextView.paint.maskFilter = filter
                    openBetsAmountTextView.paint.maskFilter = filter
                } else {
                    // The filters are cleared explicitly because holders are recycled. A row once
                    // bound to an incognito item would otherwise keep blurred text after being
                    // rebound to a visible one.
                    balanceAmountTextView.paint.maskFilter = null
                    bettingAmountTextView.paint.maskFilter = null
                    withdrawalAmountTextView.paint.maskFilter = null
                    openBetsAmountTextView.paint.maskFilter = null
                }
            }
            is TabsViewHolder -> {
                val item = getItem(position) as BalanceTabModel

                // Each tab name produces exactly one tab, in list order, so tab indexes line up
                // with tabNames.
                val tabs = item.tabNames

                var tabText: String
                val binding = holder.binding
                // Old listeners are cleared before the tabs are rebuilt. This keeps a recycled
                // holder from stacking another BalanceTabListener, and removing or adding tabs
                // then reports nothing to a stale listener.
                binding.balanceTabLayout.clearOnTabSelectedListeners()
                binding.balanceTabLayout.removeAllTabs()
                // For example, ["sportsbook", "casino", "other"] gives three tabs labelled with
                // the sportsbook string, the slots string and empty text.
                tabs.forEach {
                    when (it) {
                        "sportsbook" -> {
                            tabText = holder.itemView.context.getString(R.string.unified_header___sportsbook)
                        }
                        "casino" -> {
                            tabText = holder.itemView.context.getString(R.string.unified_header___slots)
                        }
                        else -> {
                            tabText = ""
                        }
                    }
                    binding.balanceTabLayout.addTab(binding.balanceTabLayout.newTab().setText(tabText));
                }

                // The listener is attached only after all tabs are added, so the automatic
                // selection of the first added tab reaches no listener.
                binding.balanceTabLayout.addOnTabSelectedListener(BalanceTabListener(holder))
            }
            is BonusBalanceViewHolder -> {
                val item = getItem(position) as BalanceBonusModel

                val binding = holder.binding

                val bonusTitle = binding.bonusAmount
                val bonusTotalRequiredAmount = binding.totalRequiredWagerToUnlockAmount
                val bonusTotalAmount = binding.totalRequiredWagerAmount
                val bonusWageredAmount = binding.bonusBetAmount
                val bonusWithdrawalLimitAmount = binding.unlockBonusLimit
                val bonusWithdrawalLimit = binding.bonusWithdrawalLimit
                val bonusIconImage = binding.bonusStatusIcon
                val bonusTitleText = binding.bonusTitle
                val totalRequiredWagerToUnlock = binding.totalRequiredWagerComponents
                val unlockBonusLimit = binding.unlockBonusLimitComponents
                val startGuideLine = binding.bonusUnlockGuideline
                val endGuideline = binding.bonusWageredPercentageGuideline

                // The model chooses which string resource titles the bonus, and the holder's
                // context resolves it.
                bonusTitleText.text = holder.itemView.context.getString(item.getBonusTitleStringResource())

                totalRequiredWagerToUnlock.apply {
                    // Lock bonus support controls the required-to-unlock block. Its amount and
                    // guideline position are only written when that block is shown.
                    when (item.isLockBonusSupported) {
                        true -> {
                            makeVisible()
                            bonusTotalRequiredAmount.text = item.totalRequireWagerToUnlock
                            // Guideline percents are fractions of the parent, so 0.25 places the
                            // unlock marker a quarter of the way along.
                            startGuideLine.setGuidelinePercent(item.bonusUnlockPercentage)
                        }
                        false -> {
                            makeGone()
                        }
                    }
                }

                // The unlock limit group follows the same flag, yet its text is set regardless, so
                // it is ready if the flag flips on a later bind.
                unlockBonusLimit.isVisible = item.isLockBonusSupported
                bonusWithdrawalLimitAmount.text = item.unlockBonusLimit

                bonusIconImage.setImageDrawable(AppUtils.getDrawable(item.getBonusIcon()))
                bonusTotalAmount.text = item.totalRequireWager
                // The progress guideline marks the wagered share: a bonusProgressPercentage of 0.6
                // places it at 60% along the parent.
                endGuideline.setGuidelinePercent(item.bonusProgressPercentage)

                bonusTitle.text = item.totalDisplayBonusBalance
                bonusWageredAmount.text = item.bonusBetAmount
                bonusWithdrawalLimit.text = item.bonusWithdrawalLimit

                // The same blur as the info row, radius 25 px with NORMAL style, is applied to the
                // six bonus amount views, each on a software layer.
                if (item.isIncognito) {
                    val radius = 25.0f
                    val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)


                    // hide balance and bets amounts
                    bonusTitle.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    bonusTotalRequiredAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    bonusTotalAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    bonusWageredAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    bonusWithdrawalLimitAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    bonusWithdrawalLimit.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                    bonusTitle.paint.maskFilter = filter
                    bonusTotalRequiredAmount.paint.maskFilter = filter
                    bonusTotalAmount.paint.maskFilter = filter
                    bonusWageredAmount.paint.maskFilter = filter
                    bonusWithdrawalLimitAmount.paint.maskFilter = filter
                    bonusWithdrawalLimit.paint.maskFilter = filter
                } else {
                    // The masks are reset for the same recycling reason as in the info row.
                    bonusTitle.paint.maskFilter = null
                    bonusTotalRequiredAmount.paint.maskFilter = null
                    bonusTotalAmount.paint.maskFilter = null
                    bonusWageredAmount.paint.maskFilter = null
                    bonusWithdrawalLimitAmount.paint.maskFilter = null
                    bonusWithdrawalLimit.paint.maskFilter = null
                }
            }
            is PlayerProtectionViewHolder -> {
                val item = getItem(position) as BalancePlayerProtectionModel

                val binding = holder.binding
                val messageTextView = binding.playerProtectionDescription

                // playerProtectionDescription is a string resource id that is resolved against the
                // row's context.
                messageTextView.text = holder.itemView.context.getString(item.playerProtectionDescription)
            }

        }
    }

    /**
     * The switch runs on the layout ids returned by getItemViewType. Every bound view is inflated
     * with attachToRoot false, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_balance_kyc -> KycViewHolder(
                ItemBalanceKycBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), balanceListener
            )
            R.layout.item_balance_info -> BalanceInfoViewHolder(
                ItemBalanceInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), balanceListener
            )
            R.layout.item_balance_tabs -> TabsViewHolder(
                ItemBalanceTabsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), balanceListener
            )
            // This holder is the only one built without balanceListener, and no bonus tap is wired
            // in the bind above.
            R.layout.item_balance_bonus -> BonusBalanceViewHolder(
                ItemBalanceBonusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_balance_player_protection -> PlayerProtectionViewHolder(
                ItemBalancePlayerProtectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), balanceListener
            )
            else -> FrameViewHolder(EmptyHolderBinding.inflate(LayoutInflater.from(parent.context), parent).root)
        }

    }

    /**
     * Callbacks for balance row actions, including tab selection by product string and bonus
     * clicks by adapter position.
     */
    interface BalanceActionListener {
        fun onKycClicked()
        fun onWithdrawalInfoClicked()
        fun onIncognitoToggled(isIncognito: Boolean)
        fun onTabSelected(product: String)
        fun onBonusClicked(position: Int)
        fun onTransferFundsClicked()
    }

}
