/*
 * Adds a third set of caseIndex-selected conversions, covering progress expansion, View and Int
 * values, alias edits and report clicks. Each one casts the argument and passes the result to
 * callback.
 */
package calendar.v3.presentation.screens

import android.view.View
import social.core.presentation.delegates.report.ReportEvent
import social.profileSettings.presentation.actions.editAlias.EditAliasIntent

class ValueWrapper(val caseIndex: Int, val callback: Function1<Any?, Unit>) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                callback.invoke((p1 as Boolean).run {
                    CalendarIntent.OnProgressExpandCollapseStateChanged(
                        this
                    )
                })
            }

            1 -> {
                callback.invoke((p1 as View).run { this })
            }

            2 -> {
                callback.invoke((p1 as Int).run { this })
            }

            3 -> {
                callback.invoke((p1 as Boolean).run { this })
            }

            4 -> {
                callback.invoke((p1 as String).run { EditAliasIntent.OnAliasChanged(this) })
            }

            else -> {
                callback.invoke(
                    (p1 as List<*>).run {
                        ReportEvent.OnReportClicked
                    }
                )
            }
        }
    }
}
