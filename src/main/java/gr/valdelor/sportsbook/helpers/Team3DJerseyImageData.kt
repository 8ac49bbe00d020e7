/*
 * Groups a 3D jersey image view with its placeholder and error placeholder values.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView

data class Team3DJerseyImageData(val imageView: ImageView, val placeHolder: Int, val errorPlaceHolder: Int)
