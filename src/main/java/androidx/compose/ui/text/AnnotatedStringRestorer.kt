/*
 * Turns saved list structures back into annotated-string objects, acting as the restore function
 * of a saver through invoke. The constructor's caseIndex fixes the input shape: a five-element
 * range record, a two-element text record, or a flat list of saved ranges. Nested values are
 * rebuilt by calling the b function of savers held in m0. So restoring a whole string goes from
 * the text record into its range list, and from there into each range record. Required values are
 * forced with !!, so a missing entry throws rather than yielding null.
 */
package androidx.compose.ui.text

import java.util.ArrayList

/**
 * Restores saved annotated-string data. Case 0 rebuilds a single annotation range,
 * case 1 the annotated string itself and any other case a list of ranges.
 */
class AnnotatedStringRestorer(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Each case casts obj to the list shape it expects. A non-list input throws
     * ClassCastException, and a list shorter than the indices read throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Saved layout: [type, item, start, end, tag]
                val list = obj as List<Any>
                val type = (list[0] as AnnotationType?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The saved type chooses which saver restores list[1]. For example, [Span, saved,
                // 3, 8, "k"] restores the item through m0.h and builds a range from 3 to 8 tagged
                // "k". String items need no saver and are wrapped in s0 directly.
                val range = when (type) {
                    AnnotationType.Paragraph -> {
                        val value = list[1]
                        val saver = m0.g
                        // Both false and null count as an absent saved item, so the saver is
                        // skipped and the following !! throws NullPointerException.
                        val item = if (value != false && value != null) saver.b.invoke(value) as a0? else null
                        AnnotatedString.d(item!!, tag, start, end)
                    }
                    AnnotationType.Span -> {
                        val value = list[1]
                        val saver = m0.h
                        val item = if (value != false && value != null) saver.b.invoke(value) as q0? else null
                        AnnotatedString.d(item!!, tag, start, end)
                    }
                    AnnotationType.VerbatimTts -> {
                        val value = list[1]
                        val saver = m0.c
                        val item = if (value != false && value != null) saver.b.invoke(value) as h1? else null
                        AnnotatedString.d(item!!, tag, start, end)
                    }
                    AnnotationType.Url -> {
                        val value = list[1]
                        val saver = m0.d
                        val item = if (value != false && value != null) saver.b.invoke(value) as g1? else null
                        AnnotatedString.d(item!!, tag, start, end)
                    }
                    AnnotationType.Link -> {
                        val value = list[1]
                        val saver = m0.e
                        val item = if (value != false && value != null) saver.b.invoke(value) as p.b_2? else null
                        AnnotatedString.d(item!!, tag, start, end)
                    }
                    AnnotationType.Clickable -> {
                        val value = list[1]
                        val saver = m0.f
                        val item = if (value != false && value != null) saver.b.invoke(value) as p.a_2? else null
                        AnnotatedString.d(item!!, tag, start, end)
                    }
                    AnnotationType.String -> {
                        val value = list[1] as String?
                        AnnotatedString.d(s0(value!!), tag, start, end)
                    }
                }
                return range
            }
            1 -> {
                // Saved layout: [text, annotations]
                val list = obj as List<Any?>
                val value = list[1]
                val saver = m0.a_5
                // A saved false or null annotation list becomes null here and is passed to the
                // AnnotatedString constructor as it is.
                val annotations = if (value == false || value == null) null else saver.b.invoke(value) as List<AnnotatedString.d<out Any>>?
                val text = list[0] as String?
                return AnnotatedString(annotations, text!!)
            }
            else -> {
                val list = obj as List<Any>
                // The list is presized to the input length and filled in input order, so an empty
                // input yields an empty list.
                val arrayList = ArrayList<AnnotatedString.d<*>>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    val value = list[i]
                    val saver = m0.b_5
                    val range = if (value != false && value != null) saver.b.invoke(value) as AnnotatedString.d<*>? else null
                    // A false or null element makes this !! throw, so one absent range aborts the
                    // whole list.
                    arrayList.add(range!!)
                }
                return arrayList
            }
        }
    }
}
