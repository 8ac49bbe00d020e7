package master.details.ui.questions.components


// index 0: grid item span of [kind] columns; otherwise multiplies the given number by [kind].
class GridItemKeyLambda(val kind: Int, val index: Int) : Function1<Any?, Any?> {
    /**
     * Index 0 returns a span, and any other index multiplies an Int argument by kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
                return androidx.compose.foundation.lazy.grid.GridItemSpan(kind)
            }

            else -> {}
        }

        val spanCount = kind
        // For example, with kind 3 an input of 4 gives 12. A non-Int argument throws a
        // ClassCastException.
        return (p1 as Int) * spanCount
    }
}
