/*
 * Looks up the views of a tournament how-it-works header by id once, from the given layout, and
 * wires its two buttons to the shared click dispatchers. The holder passes itself as the target,
 * so the terms handler can reach host and its data through it.
 */
package casino.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import casino.activities.SmoochResultListener
import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import common.image_processing.ImageUtilsIf

class HowItWorksHeaderHolder(view: ViewGroup, val imageUtils: ImageUtilsIf, val host: SmoochResultListener?) {
    val howItWorksButton: MaterialButton = view.findViewById(R.id.bt_how_it_works)
    val termsButton: MaterialButton = view.findViewById(R.id.bt_terms)
    val headerImage: ImageView = view.findViewById(R.id.iv_header)
    val backgroundImage: ImageView = view.findViewById(R.id.img_background)
    val descriptionText: TextView = view.findViewById(R.id.tv_description)
    val titleText: TextView = view.findViewById(R.id.tv_title)

    init {
        howItWorksButton.setOnClickListener(ActionClickListener(this, 0))
        // Both buttons use action 0, but of different dispatcher classes, so the two clicks lead
        // to different handlers.
        termsButton.setOnClickListener(MultiActionClickListener(this, 0))
    }
}
