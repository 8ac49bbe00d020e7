/*
 * Drives a RecyclerView for a campaign page: each item's runtime type is mapped to a layout id,
 * that id is inflated into a matching binding and holder, and the holder is filled from the item
 * on bind. getItemViewType chooses the layout and onCreateViewHolder turns the same id back into a
 * holder class. onBindViewHolder dispatches on the holder class to a helper that casts
 * getItem(position) to the model that layout expects. Answer rows that animate keep their two
 * progress animators in a map keyed by holder; a rebind cancels the old pair, and detaching the
 * row ends and removes it.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.interpolator.view.animation.a_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.ImageCardBinding
import gr.valdelor.sportsbook.databinding.MarketHeaderBinding
import gr.valdelor.sportsbook.databinding.MatchBinding
import gr.valdelor.sportsbook.databinding.ProgressCardBinding
import gr.valdelor.sportsbook.databinding.TwoTextBinding
import gr.valdelor.sportsbook.seri.base.PastPredictionButtonsStyler
import gr.valdelor.sportsbook.seri.base.SeriQuestionButtonStyler
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions.PastPredictionBindingHolder
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder2

/**
 * Each callback goes to one holder kind: expandCollapseClick to match headers, submitAnswer to
 * answer rows and pastPredictionsClick to the past-predictions card. T is bounded by
 * RecyclerItemDiff for ItemDiffCallback, but binding casts items to concrete model classes, so the
 * list must hold the types matched in getItemViewType.
 */
class CampaignPageAdapter<T : RecyclerItemDiff> constructor(
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: RelativeDateFormatter,
    private val expandCollapseClick: (Int, Int) -> Unit,
    private val submitAnswer: (Int, BetAnswerSelected) -> Unit,
    private val pastPredictionsClick: () -> Unit,
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /** Handed to answer holders created afterwards; when true they animate their progress bars on bind. */
    var shouldAnimateProgress: Boolean = true

    /** Progress bar animators per answer holder, ended when the holder's row is detached. */
    private val progressAnimators = mutableMapOf<RecyclerView.ViewHolder, List<ObjectAnimator>>()

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly. Any other item type gets empty_holder_layout, which becomes an EventViewHolder2
     * that onBindViewHolder never binds.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is QuestionGroup -> R.layout.seri_event_header_item
        is Question -> R.layout.seri_event_bet_item
        is CampaignPageHeader -> R.layout.seri_campaign_page_header
        is PastPredictionsSection -> R.layout.seri_past_predictions_section_item
        is PastQuestion -> R.layout.seri_event_past_predictions

        else -> R.layout.empty_holder_layout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // With itemCount 5, only position 4 is last. The flag is used just by answer rows to hide
        // their underline.
        val isLast = position == itemCount - 1

        // This dispatches on the holder class, not the item. Each cast below depends on
        // getItemViewType and onCreateViewHolder pairing the same layout id with the same model
        // and holder. If that pairing broke, a cast would throw ClassCastException.
        when (holder) {
            is MatchViewHolder -> {
                bindMatch(holder, position)
            }
            is AnswerViewHolder -> {
                bindAnswer(holder, position, isLast)
            }
            is PageTextViewHolder -> {
                val title = getItem(position) as CampaignPageHeader
                holder.bind(title)
            }
            is PastCampaignViewHolder -> {
                bindPastPrediction(holder, position)
            }
            is PastPredictionBindingHolder -> {
                bindPastPredictions(holder, position)
            }
        }
    }

    private fun bindPastPredictions(
        holder: PastPredictionBindingHolder,
        position: Int,
    ) {
        // PastQuestion items get the seri_event_past_predictions layout, which is bound through
        // MarketHeaderBinding in onCreateViewHolder.
        val currentItem = getItem(position) as PastQuestion
        with(holder.binding) {
            val questionTitle = betTitle
            val curvedBottomLine = curvedBottom
            val middleDivider = separatedLine
            val firstAnswerTitle = firstAnswer.answerText
            val bottomDivider = underLine
            val topDivider = upperLine

            val questionResult = voidLabel
            val inProgressLabelContainer = inProgressLabel.inProgressLabelContainer
            questionTitle.text = currentItem.title
            // VOID shows the void label and hides the in-progress label. OPEN and LOCKED do the
            // reverse, and any other state hides both. Both views are set on every branch because
            // a recycled holder may still show a previous row's labels.
            when (currentItem.questionStatus) {
                PredictionSection.PredictionState.VOID -> {
                    with(inProgressLabelContainer) {
                        makeGone()
                    }
                    with(questionResult) {
                        makeVisible()
                    }
                }

                PredictionSection.PredictionState.OPEN, PredictionSection.PredictionState.LOCKED -> {
                    with(inProgressLabelContainer) {
                        makeVisible()
                    }
                    with(questionResult) {
                        makeGone()
                    }
                }
                else -> {
                    with(inProgressLabelContainer) {
                        makeGone()
                    }
                    with(questionResult) {
                        makeGone()
                    }
                }
            }

            val settledAnswerChoice = currentItem.settledAnswerIndex
            val selectedAnswerChoice = currentItem.selectedAnswerIndex
            // These flags are derived from the status and the settled and selected answers. For
            // example, status LOSE, settled FIRST_OPTION and selected SECOND_OPTION give
            // hasLostQuestion, firstAnswerWon and hasSelectedSecondOption true and the other flags
            // false.
            val isQuestionVoid = currentItem.questionStatus.value ==
                PredictionSection.PredictionState.VOID.value
            val hasWonQuestion = currentItem.questionStatus.value ==
                PredictionSection.PredictionState.WIN.value
            val hasLostQuestion = currentItem.questionStatus.value ==
                PredictionSection.PredictionState.LOSE.value
            val firstAnswerWon = settledAnswerChoice.value ==
                BetAnswerSelected.FIRST_OPTION.value
            val secondAnswerWon = settledAnswerChoice ==
                BetAnswerSelected.SECOND_OPTION
            val hasNotAnswered = selectedAnswerChoice ==
                BetAnswerSelected.NONE
            val hasNotSettled = settledAnswerChoice.value ==
                BetAnswerSelected.NONE.value
            val hasSelectedFirstOption = selectedAnswerChoice.value ==
                BetAnswerSelected.FIRST_OPTION.value
            val hasSelectedSecondOption = selectedAnswerChoice.value ==
                BetAnswerSelected.SECOND_OPTION.value

            val secondAnswerTitle = secondAnswer.answerText
            firstAnswerTitle.text = currentItem.answer1
            secondAnswerTitle.text = currentItem.answer2

            // The styler takes its flags by position, so this argument order must match its
            // constructor. It styles both answer views from these flags.
            PastPredictionButtonsStyler(
                isQuestionVoid,
                hasWonQuestion,
                firstAnswerWon,
                secondAnswerWon,
                hasLostQuestion,
                hasNotAnswered,
                hasNotSettled,
                hasSelectedFirstOption,
                hasSelectedSecondOption,
            )
                .apply(
                    firstAnswer,
                    secondAnswer,
                )

            // Rows positioned as UNIQUE_PAST_PREDICTION or LAST hide both side dividers; all other
            // positions show them. The divider colour is set below either way.
            when (currentItem.questionGroupPosition) {
                Position.UNIQUE_PAST_PREDICTION,
                Position.LAST,
                -> {
                    with(topDivider) {
                        makeGone()
                    }
                    with(bottomDivider) {
                        makeGone()
                    }
                }
                else -> {
                    with(topDivider) {
                        makeVisible()
                    }
                    with(bottomDivider) {
                        makeVisible()
                    }
                }
            }
            // Both dividers take the campaign colour string, parsed by AppUtils on each bind.
            bottomDivider.setBackgroundColor(
                AppUtils.parseColor(currentItem.campaignColor),
            )
            topDivider.setBackgroundColor(
                AppUtils.parseColor(currentItem.campaignColor),
            )
            // isLastQuestion alone decides between the curved bottom and the straight separator,
            // independently of questionGroupPosition. Setting both views every time keeps recycled
            // rows consistent.
            if (currentItem.isLastQuestion) {
                with(middleDivider) {
                    makeGone()
                }
                with(curvedBottomLine) {
                    makeVisible()
                }
            } else {
                with(curvedBottomLine) {
                    makeGone()
                }
                with(middleDivider) {
                    makeVisible()
                }
            }
        }
    }

    private fun bindPastPrediction(
        holder: PastCampaignViewHolder,
        position: Int,
    ) {
        val currentItem = getItem(position) as PastPredictionsSection
        holder.bind(currentItem)
    }

    private fun bindMatch(
        holder: MatchViewHolder,
        position: Int,
    ) {
        val prediction = getItem(position) as QuestionGroup
        holder.bind(prediction)
    }

    private fun bindAnswer(
        holder: AnswerViewHolder,
        position: Int,
        isLastItem: Boolean,
    ) {
        // Question items map to seri_event_bet_item, which onCreateViewHolder binds as
        // ProgressCardBinding inside an AnswerViewHolder.
        val model = getItem(position) as Question
        with(holder.binding) {
            val title = betTitle
            val answer1Percentage = firstAnswerPercentage
            val underline = underLine
            val questionCloseText = closesText
            val hourLabel = hourText
            val curvedBottomLine = curvedBottom
            val separatorLine = separatedLine
            val topLine = upperLine
            val card = dateLayout
            val progressBarOne = firstProgress
            val progressBarTwo = secondProgress
            val buttonOne = firstAnswer.button
            val buttonTwo = secondAnswer.button
            val buttonOneCircle = firstAnswer.progress
            val buttonTwoCircle = secondAnswer.progress
            val answer2Percentage = secondAnswerPercentage

            title.text = model.title

            // The holder's formatter is the dateFormatHelper this adapter passes in when it
            // creates the holder.
            hourLabel.text = holder.dateFormatHelper
                .formatShortTime(model.lockTime)
            buttonOne.text = model.answer1
            buttonTwo.text = model.answer2
            // A percentage of 42 is shown as "42 %", with a space before the sign.
            answer1Percentage.text = "${model.answer1Percentage} %"
            answer2Percentage.text = "${model.answer2Percentage} %"
            // Listeners are replaced on every bind, so a recycled holder reports clicks for the
            // model it currently shows, not an earlier one.
            buttonOne.setOnSafeClickListener {
                holder.selectedAnswer(model, BetAnswerSelected.FIRST_OPTION)
            }
            buttonTwo.setOnSafeClickListener {
                holder.selectedAnswer(model, BetAnswerSelected.SECOND_OPTION)
            }
            // When the holder's showAnswers is true, each bar animates from 0 to its percentage
            // over ANIM_DURATION. Otherwise the bars jump straight to their values. With
            // percentages 30 and 70, the bars climb to 30 and 70 together over the same 750 ms.
            if (holder.showAnswers) {
                val anim1 = ObjectAnimator.ofInt(
                    progressBarOne,
                    "progress",
                    0,
                    model.answer1Percentage,
                )
                anim1.duration = ANIM_DURATION
                anim1.interpolator = a_2()
                anim1.start()

                val anim2 = ObjectAnimator.ofInt(
                    progressBarTwo,
                    "progress",
                    0,
                    model.answer2Percentage,
                )
                anim2.duration = ANIM_DURATION
                anim2.interpolator = a_2()
                anim2.start()
                // put returns the pair stored for this holder by an earlier bind, if any.
                // Cancelling it keeps an old animator from driving the bar toward a previous
                // item's percentage while the new pair runs.
                progressAnimators.put(holder, listOf(anim1, anim2))?.forEach { it.cancel() }
            } else {
                progressBarOne.progress = model.answer1Percentage
                progressBarTwo.progress = model.answer2Percentage
            }

            // Colours are resolved from theme attributes through each view's context. primaryColor
            // and lightPrimaryColor read the same attribute, bgPrimaryDefault.
            val primaryColor = MaterialColors.getColor(
                underline,
                R.attr.bgPrimaryDefault,
            )
            val greyColor = MaterialColors.getColor(
                questionCloseText,
                R.attr.textPrimary,
            )
            val lightRed = MaterialColors.getColor(
                progressBarOne,
                R.attr.bgGradientPrimaryEmphasisStart,
            )
            underline.setBackgroundColor(primaryColor)
            topLine.setBackgroundColor(primaryColor)
            card.setStrokeColor(primaryColor)
            questionCloseText.setTextColor(greyColor)
            progressBarOne.setIndicatorColor(lightRed)
            progressBarTwo.setIndicatorColor(lightRed)
            hourLabel.setTextColor(greyColor)
            // Only the final adapter row drops its underline. This uses isLast from
            // onBindViewHolder, not the question's own flags.
            if (isLastItem) {
                underline.makeGone()
            } else {
                underline.makeVisible()
            }
            // isLastQuestion swaps the straight separator for the curved bottom that closes the
            // card, as in the past-prediction rows.
            if (model.isLastQuestion) {
                separatorLine.makeGone()
                curvedBottomLine.makeVisible()
            } else {
                curvedBottomLine.makeGone()
                separatorLine.makeVisible()
            }
            val selectedOption = model.selectedAnswerIndex
            val stateLabel = model.predictionState
            val lightPrimaryColor = MaterialColors.getColor(
                buttonOne,
                R.attr.bgPrimaryDefault,
            )
            // Only the selected button is styled with isSelected true and lightPrimaryColor. The
            // other button gets a styler built from the prediction state, with isSelected false
            // and primaryColor null passed explicitly or left to the styler's defaults. For NONE,
            // neither button is selected.
            when (selectedOption) {
                BetAnswerSelected.NONE -> {
                    SeriQuestionButtonStyler(
                        predictionState = stateLabel,
                    ).applyStyle(
                        buttonOne,
                        buttonOneCircle,
                    )
                    SeriQuestionButtonStyler(
                        predictionState = stateLabel,
                        isSelected = false,
                        primaryColor = null,
                    ).applyStyle(
                        buttonTwo,
                        buttonTwoCircle,
                    )
                }
                BetAnswerSelected.FIRST_OPTION -> {
                    SeriQuestionButtonStyler(
                        predictionState = stateLabel,
                        isSelected = true,
                        primaryColor = lightPrimaryColor,
                    ).applyStyle(
                        buttonOne,
                        buttonOneCircle,
                    )
                    SeriQuestionButtonStyler(
                        predictionState = stateLabel,
                        isSelected = false,
                        primaryColor = null,
                    ).applyStyle(
                        buttonTwo,
                        buttonTwoCircle,
                    )
                }
                BetAnswerSelected.SECOND_OPTION -> {
                    SeriQuestionButtonStyler(
                        predictionState = stateLabel,
                    ).applyStyle(
                        buttonOne,
                        buttonOneCircle,
                    )
                    SeriQuestionButtonStyler(
                        predictionState = stateLabel,
                        isSelected = true,
                        primaryColor = lightPrimaryColor,
                    ).applyStyle(
                        buttonTwo,
                        buttonTwoCircle,
                    )
                }
            }
        }
    }

    /**
     * The inflater comes from the parent's context, so inflated views use the RecyclerView's
     * theme, which the MaterialColors lookups at bind time depend on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.let { viewGroup ->
            LayoutInflater.from(viewGroup.context)
        }

        return when (viewType) {
            // Each branch inflates with attachToRoot false, because RecyclerView attaches holder
            // views itself. Each branch also binds the view with the binding class its holder
            // expects.
            R.layout.seri_event_header_item -> {
                val binding = MatchBinding.bind(
                    inflater.inflate(viewType, parent, false),
                )
                MatchViewHolder(binding, imageUtils, dateFormatHelper, expandCollapseClick)
            }
            R.layout.seri_event_past_predictions -> {
                val binding = MarketHeaderBinding.bind(
                    inflater.inflate(viewType, parent, false),
                )
                PastPredictionBindingHolder(binding)
            }
            R.layout.seri_event_bet_item -> {
                val binding = ProgressCardBinding.bind(
                    inflater.inflate(viewType, parent, false),
                )
                // shouldAnimateProgress is read here when the holder is created. Changing it later
                // has no effect on holders that already exist and are being recycled.
                AnswerViewHolder(binding, dateFormatHelper, submitAnswer, shouldAnimateProgress)
            }
            R.layout.seri_past_predictions_section_item -> {
                val binding = ImageCardBinding.bind(
                    inflater.inflate(viewType, parent, false),
                )
                PastCampaignViewHolder(binding, pastPredictionsClick)
            }
            R.layout.seri_campaign_page_header -> {
                val binding = TwoTextBinding.bind(
                    inflater.inflate(viewType, parent, false),
                )
                PageTextViewHolder(binding)
            }
            else -> {
                // This fallback is reached for empty_holder_layout and any other unmatched view
                // type. onBindViewHolder has no branch for it, so it is inflated but never filled.
                EventViewHolder2(
                    inflater.inflate(viewType, parent, false),
                )
            }
        }
    }

    /**
     * Only answer holders own animators. end() jumps each running animator to its final value, so
     * a reattached row shows full percentages rather than a half-drawn bar. remove() drops the
     * map's reference to the holder.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is AnswerViewHolder) {
            progressAnimators.remove(holder)?.forEach { it.end() }
            // clearAnimation covers view animations set on the bars. ObjectAnimators are handled
            // by the end() call above.
            holder.binding.firstProgress.clearAnimation()
            holder.binding.secondProgress.clearAnimation()
        }
    }

    companion object {
        /**
         * This is the duration in milliseconds for both progress bar animations in bindAnswer.
         */
        private const val ANIM_DURATION = 750L
    }
}
