/*
 * Player version of the detailed-info screen. It overrides title parsing, the analytics page type,
 * the header jersey binding and participant-switch disabling. onCreate creates its
 * PlayerDetailedInfoViewModel from the inherited factory.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class PlayerDetailedInfoFragment() : DetailedInfoFragment(screenTitle = "PlayerDetailedInfoFragment") {

    /**
     * With limit 2, "A | B | C" gives "B | C", a title without the separator comes back whole, and
     * null stays null.
     */
    override fun parseTitle(title: String?): String? =
        title?.split(" | ", limit = 2)?.elementAtOrNull(1) ?: title?.split(" | ", limit = 2)?.firstOrNull()

    override val pageType: AnalyticsPageType
        get() = AnalyticsPageType.PLAYER_PAGE

    override fun bindParticipantImage(participantImage: DetailedInfoImage3D?) {
        // Does nothing if binding or headerContent is null.
        binding?.headerContent?.apply {
            var participantNumber: String? = null

            participantImage?.let { playerJersey ->

                val url: String = playerJersey.url
                // Stroke and image both get 48dp, and the container gets a 4dp left margin only
                // when its params are ConstraintLayout ones.
                val itemSize = AppUtils.dpToPx(48)
                ivTeamplayerStroke.layoutParams.width = itemSize
                ivTeamplayerStroke.layoutParams.height = itemSize
                ivTeamplayer.layoutParams.width = itemSize
                ivTeamplayer.layoutParams.height = itemSize
                (clTeamplayer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    setMargins(
                        AppUtils.dpToPx(4),
                        0,
                        0,
                        0
                    )
                }

                // An empty url shows the error placeholder and keeps the stroke. Otherwise the
                // stroke is hidden and the url loads with placeHolder as backup.
                if (url.isEmpty()) {
                    ivTeamplayer.setImageResource(playerJersey.errorPlaceHolder)
                } else {
                    ivTeamplayerStroke.makeGone()
                    val previousInput = ImageUtilsInput.Builder(url)

                    previousInput.backupResourceId = playerJersey.placeHolder

                    val input = previousInput.build()
                    imageUtils.loadWithOptions(context, ivTeamplayer, input)
                }

                // Set only when an image is given, so a null image leaves the number hidden.
                participantNumber = playerJersey.number
            }

            tvNumber.apply {
                // Shown only for a non-null, non-empty number.
                if (participantNumber != null && participantNumber?.isNotEmpty() == true) {
                    makeVisible()
                    text = participantNumber
                } else {
                    makeGone()
                }
            }
        }
    }

    /**
     * Turns off click and focus on the switch and hides its icon. Returns Unit when the header is
     * bound, null otherwise.
     */
    override fun hideParticipantSwitch(statistics: DetailedInfoStatisticsHeader?): Unit? =
        binding?.headerContent?.run {
            participantSwitch.apply {
                isClickable = false
                isFocusable = false
            }
            imgSwitchParticipant.makeGone()
            Unit
        }

    /**
     * Accessing it before onCreate assigns it throws.
     */
    override lateinit var detailedInfoViewModel: PlayerDetailedInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance is returned while the fragment's store
        // lives.
        detailedInfoViewModel = ViewModelProvider(this, detailedInfoViewModelFactory)[PlayerDetailedInfoViewModel::class.java]
    }
}
