/*
 * Connects an identity check to the IDnow SDK. onResult stores the listener and starts
 * identification for the given id. onActivityReady initialises the SDK with the user's culture as
 * its language. onIdentResult then refreshes the account screen.
 */
package common.helpers

import android.app.Activity
import androidx.camera.camera2.internal.o1
import co.datadome.sdk.c
import common.activities.MyAccountActivity
import common.interfaces.ResultCallback2
import com.selrinix.utils.primitives.hasLength
import de.valvidex.core.IDnowConfig
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK

class IDnowVerificationHelper(
    private val sbCasinoUserHelper: SbCasinoUserHelper
) : ResultCallback2, IDnowSDK.IDnowResultListener {

    private var iDnowListener: o1? = null

    override fun onResult(
        idid: String,
        iDnowHelperListener: o1
    ) {
        iDnowListener = iDnowHelperListener
        val iDnowSDK = IDnowSDK.getInstance()
        iDnowSDK.startIdent(idid,  this)
    }

    override fun onActivityReady(activity: Activity) {
        // Uses "en" when there is no user or the culture is null or empty.
        val iDnowConfig = IDnowConfig.Builder.getInstance()
            .withLanguage(
                if(sbCasinoUserHelper.user?.culture?.hasLength() == true) {
                    sbCasinoUserHelper.user!!.culture
                } else {
                    "en"
                }
            ).build()
        val iDnowSDK = IDnowSDK.getInstance()
        iDnowSDK.initialize(activity, iDnowConfig)
    }

    override fun onIdentResult(iDnowResult: IDnowResult?) {
        iDnowListener?.run {
            // The result itself is never inspected. If onResult stored a listener, its activity is
            // cast to MyAccountActivity and its web view is reloaded.
            val myAccountActivity = b as MyAccountActivity

            myAccountActivity.apply {
                runOnUiThread(c(this, true, 1))
                webView.reload()
            }
        }
    }
}
