/*
 * A custom ConstraintLayout for one limit notification row. Its constructor inflates the row
 * layout into itself and keeps references to the message, countdown, close button, updated-message
 * and progress bar views, which the limits container then fills and shows or hides.
 */
package common.services.responsible_gaming.limits.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R

internal class LimitAboveThresholdItem @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    val baseMessage: TextView
    val countdown: TextView
    val closeButton: ImageButton
    val updatedMessageContainer: View
    val updatedMessage: TextView
    val dismissProgress: ProgressBar

    /**
     * Inflating with attachToRoot true makes the layout's views children of this item, so the
     * findViewById lookups below must come after it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.row_limit_above_threshold, this, true)

        baseMessage = findViewById(R.id.tv_base_message)
        countdown = findViewById(R.id.tv_countdown)
        closeButton = findViewById(R.id.ib_close)
        updatedMessageContainer = findViewById(R.id.tv_updated_message_container)
        updatedMessage = findViewById(R.id.tv_updated_message)
        dismissProgress = findViewById(R.id.pb_dismiss)
    }
}
