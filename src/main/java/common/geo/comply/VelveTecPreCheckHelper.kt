/*
 * Handles the outcome of a VelveTec pre-check. When the client finishes, the result's operating
 * country and state are compared with the repository's destination territory. A mismatch opens
 * GeolocationErrorsActivity with a bundle that holds a title, a description and an action list
 * ending in an acknowledge button. Otherwise, or when there is no destination company code, the
 * PreCheckListener is told to dismiss, and an error tells it to confirm. Each path clears the
 * listener afterwards, so it is notified at most once. ActionButton is the Parcelable carried in
 * that action list.
 */
package common.geo.comply

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.betano.sportsbook.R
import com.velvetec.precheck.client.VelveTecPreCheckClient
import com.velvetec.precheck.client.VelveTecPreCheckClientListener
import com.velvetec.precheck.client.PreCheckResult
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.repository.TerritoriesRepository

import common.activities.CommonActivity
import common.activities.GeolocationErrorsActivity
import common.helpers.ActivityHolder
import common.helpers.TerritoryHelper
import common.models.geo.VelveTecPreCheckUrlPerStateDto

import gr.valdelor.sportsbook.interfaces.SportsbookApi

import java.lang.ref.WeakReference

/**
 * Listens for VelveTec pre-check results and shows the location-updated modal
 * when the detected territory differs from the destination territory.
 */
class VelveTecPreCheckHelper(
    internal val context: Context,
    private val networkServiceControllerIf: SportsbookApi,
    private val appProperties: ActivityHolder,
    private val commonGeolocationHelper: TerritoryHelper,
    private val resourceProvider: StringResources,
    private val territoriesRepository: TerritoriesRepository
) : VelveTecPreCheckClientListener {

    var preCheckClient: VelveTecPreCheckClient? = null
    /**
     * Every exit of onFinish and onError sets this back to null, and the modal path drops it
     * without calling it.
     */
    private var dialogListener: PreCheckListener? = null

    private var pendingStateCode: String = ""
    private var pendingCountryCode: String = ""
    private var pendingCompanyCode: String = ""

    private var urlPerStateList: List<VelveTecPreCheckUrlPerStateDto> = emptyList()

    interface PreCheckListener {
        fun onDialogConfirm()
        fun onDialogDismiss()
    }

    /**
     * A null result gives an empty state code and a null country code, so playsInStore is false
     * and only the company-code comparison decides whether the modal appears.
     */
    override fun onFinish(result: PreCheckResult?) {
        val geoTerritory = commonGeolocationHelper.territoriesRepository.getDestinationTerritory()

        // For example, a null result or a null state code passes "" to findTerritoryByState.
        val operatingStateCode = result?.operatingStateCode.orEmpty()
        val stateTerritory = commonGeolocationHelper.findTerritoryByState(operatingStateCode)

        // Without a destination territory or its company code there is nothing to compare, so the
        // outer else dismisses.
        if (geoTerritory?.companyCode != null) {
            val geoCountry = geoTerritory.country.lowercase()
            val detectedCountry = result?.operatingCountryCode?.lowercase()
            val geoCompany = geoTerritory.companyCode?.lowercase()
            val detectedState = result?.operatingStateCode?.lowercase()

            // True only when the country codes match ignoring case, the lowercased destination
            // company code equals the lowercased detected state code, and that state's territory
            // is AVAILABLE in the Play Store; for example, "US" and "us" count as equal countries.
            val playsInStore =
                geoCountry == detectedCountry &&
                        geoCompany == detectedState &&
                        stateTerritory?.playStoreAvailability ==
                        PlayStoreAvailability.AVAILABLE

            // Show the modal only when the territory found for the detected state differs from the destination one.
            if (!playsInStore &&
                geoTerritory.companyCode != stateTerritory?.companyCode
            ) {
                // The helper's buttons get an acknowledge button appended last, with an empty
                // bundleId.
                val actionList = commonGeolocationHelper.buildActionButtons().apply {
                    add(
                        ActionButton(
                            text = resourceProvider.getString(
                                R.string.velvetec_precheck___ok_got_it
                            ),
                            bundleId = ""
                        )
                    )
                }

                // The main title and the description both fill their format placeholder with the
                // destination territory's label.
                val mainTitle = resourceProvider.getString(R.string.velvetec_precheck___main_title_updated)
                    .format(commonGeolocationHelper.getTerritoryLabel(geoTerritory))

                val title = resourceProvider.getString(R.string.velvetec_precheck___title_updated)

                val description = resourceProvider.getString(R.string.velvetec_precheck___description_updated)
                    .format(commonGeolocationHelper.getTerritoryLabel(geoTerritory))

                // actions_list can travel in the bundle only because ActionButton implements
                // Parcelable.
                val bundle = Bundle().apply {
                    putString("main_title", mainTitle)
                    putString("title", title)
                    putString("description", description)
                    putParcelableArrayList("actions_list", actionList)
                    putBoolean("is_precheck_modal", true)
                }

                // Nothing is launched when there is no current activity, and the cast expects that
                // activity to be a CommonActivity.
                WeakReference(appProperties.getCurrentActivity()?.activity).get()?.let {
                    (it as CommonActivity).startActivityForResultWithBundle(
                        GeolocationErrorsActivity::class.java,
                        16,
                        bundle
                    )
                }
                // On this path the listener is cleared without any callback.
                dialogListener = null
            } else {
                dialogListener?.onDialogDismiss()
                dialogListener = null
            }
        } else {
            dialogListener?.onDialogDismiss()
            dialogListener = null
        }
    }

    /**
     * A failed pre-check confirms instead of dismissing, then clears the listener so it cannot be
     * called twice.
     */
    override fun onError(errorCode: Int) {
        dialogListener?.onDialogConfirm()
        dialogListener = null
    }

    class VelveTecPreCheckBaseUrlMissingException : IllegalStateException(
        "VelveTec pre-check failed: no saved territories and no base URL in the file configuration"
    )

    /**
     * Describes one button in the modal's actions_list; the fields are parcelled in declaration
     * order.
     */
    data class ActionButton(
        val text: String,
        val bundleId: String,
        val fallbackUrl: String = "",
        val isPrimary: Boolean = false,
        val isVisible: Boolean = false,
        val iconRes: Int? = null
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes. The strings written there are never
         * null, so the !! assertions hold for parcels it produced. The icon is read as a presence
         * flag, where 0 means null and otherwise the next int is the value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(bundleId)
            parcel.writeString(fallbackUrl)
            parcel.writeInt(if (isPrimary) 1 else 0)
            parcel.writeInt(if (isVisible) 1 else 0)
            // Presence flag followed by the value
            if (iconRes == null) {
                parcel.writeInt(0)
            } else {
                // For example, a null icon writes a single 0 while 5 writes 1 and then 5, so the
                // reader consumes one or two ints.
                parcel.writeInt(1)
                parcel.writeInt(iconRes)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActionButton> {
                override fun createFromParcel(parcel: Parcel): ActionButton = ActionButton(parcel)
                override fun newArray(size: Int): Array<ActionButton?> = arrayOfNulls(size)
            }
        }
    }
}
