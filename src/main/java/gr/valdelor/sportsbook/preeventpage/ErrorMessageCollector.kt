package gr.valdelor.sportsbook.preeventpage

import com.betano.sportsbook.R
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(private val fragment: PreEventFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        var errorMessage = value

        // Fall back to the generic error text when no message was given
        if (errorMessage.isEmpty()) {
            errorMessage = fragment.getString(R.string.generic___error)
        }

        fragment.toaster.showIfForeground(errorMessage)
    }

}
