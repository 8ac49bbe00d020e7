/*
 * Inflates a layout without attaching it and exposes its root and a LinearLayout holder, so a
 * caller can add views to the holder and place the root through getView.
 */
package common.views.eeep

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.betano.sportsbook.R
import common.helpers.SbCasinoUserHelper
import common.image_processing.ImageUtilsIf
import common.unifiedchat.ChatManager
import common.views.common.ListenerRegistry
import common.views.footer.FooterView2

class EeepSection(inflater: LayoutInflater,
                  parent: FrameLayout?,
                  private val imageUtils: ImageUtilsIf,
                  private val chatHelper: ChatManager,
                  private val sbCasinoUserHelper: SbCasinoUserHelper) : ListenerRegistry<FooterView2.FooterListener, Void>() {
    /**
     * Passing false applies the parent's layout params but leaves attaching the root to the
     * caller.
     */
    val rootView = inflater.inflate(R.layout.eeep_layout, parent, false)
    val eepHolder = rootView.findViewById<LinearLayout>(R.id.eeepHolder)
    private val view = rootView.findViewById<TextView>(R.id.aboutUsTV)
    private val layoutInflater = inflater

    override fun getView() = rootView
}
