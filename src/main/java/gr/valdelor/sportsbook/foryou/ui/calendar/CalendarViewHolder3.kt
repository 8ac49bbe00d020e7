/*
 * A RecyclerView holder whose view is the binding's compose view. It keeps the date-selection and
 * expand/collapse callbacks for use when its content is set.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel

class CalendarViewHolder3(
    val binding: GenericComposeViewHolderBinding,
    val onDateSelected: (CalendarDateUiModel) -> Unit,
    val onAllExpandCollapseBtnClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.composeView)
