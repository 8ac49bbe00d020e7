/*
 * Sets the measurer as the designInfoProvider semantics property. The cast throws for any receiver
 * that is not a SemanticsPropertyReceiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.constraintlayout.compose.designInfoProvider

internal class ViewAllItemSemanticsBlock(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
) : (Any?) -> Unit {

    override fun invoke(semantics: Any?) {
        (semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver).designInfoProvider = measurer
    }
}
