/*
 * Runs one of two fixed actions chosen by kind, on the stored receiver and argument. Kind 0 calls
 * the receiver as a date callback with the argument. Any other kind builds a string of the form
 * @Name(key=value, ...) from a class and a value map.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar

import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel

class CalendarLambda(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // The casts fail at run time if receiver or argument do not fit the chosen kind.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (CalendarDateUiModel) -> Unit).invoke(argument as CalendarDateUiModel)
                return Unit
            }
            else -> {
                // String form of an annotation instance: @Name(key=value, ...)
                val annotationClass = receiver as Class<*>
                val values = argument as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // Array values are printed by content, so a key "a" holding an array of 1 and 2
                // gives "a=[1, 2]".
                values.entries.joinTo(builder, ", ", "(", ")") { (key, value) -> "$key=${if (value is Array<*>) value.contentToString() else value}" }
                return builder.toString()
            }
        }
    }
}
