/*
 * Holds a progress card binding with a date formatter, an answer-submit callback taking a question
 * id and selected answer, and a showAnswers flag; the class itself binds nothing.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import gr.valdelor.sportsbook.databinding.ProgressCardBinding
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected

class AnswerViewHolder(
    val binding: ProgressCardBinding,
    val dateFormatHelper: RelativeDateFormatter,
    val submitAnswer: (questionId: Int, answer: BetAnswerSelected) -> Unit,
    val showAnswers: Boolean
) : RecyclerView.ViewHolder(binding.rootView)
