package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

/**
 * Hands the semantics receiver and the measurer to the constraint layout helper.
 */
public class ViewAllItemSemanticsBlock(
    private val measurer: androidx.constraintlayout.compose.w,
) : (Any?) -> Unit {

    override fun invoke(semantics: Any?) {
        androidx.constraintlayout.compose.b0.a(semantics as androidx.compose.ui.semantics.y, measurer)
    }
}
