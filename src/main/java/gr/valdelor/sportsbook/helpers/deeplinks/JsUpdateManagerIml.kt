/*
 * Caches a downloaded script in the data store and returns it on request, falling back to the
 * bundled asset until a download succeeds. openContent requests the production URL through
 * SportsbookApi. The response mapper stores the Last-Modified header and passes the body on, and
 * the success callback caches that body and invokes the listener. The listener saved by the latest
 * openContent call is shared with the error path, so overlapping calls all report to the last one.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

import android.content.Context
import com.android.volley.VolleyError
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.utils.primitives.hasLength
import common.helpers.AppUtils
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.util.HashMap

class JsUpdateManagerIml(
    private val context: Context,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val networkServiceController: SportsbookApi,
    private val baseUrlResolver: BaseUrlStore
) : DeeplinkResolver {

    private var updateListener : ((Any?) -> Any?)? = null

    /**
     * Returns the cached script text when a non-empty one is stored, otherwise the asset file's
     * contents. A null asset read throws.
     */
    override fun resolveUrl(jsProject: JsProject): String {
        return if (!defaultDataStoreHelper.getString(jsProject.sharedPrefsKey, null).hasLength()) {
            AppUtils.readAssetFile(context, jsProject.assetFilename)!!
        } else {
            defaultDataStoreHelper.getString(jsProject.sharedPrefsKey, null).orEmpty()
        }
    }

    // Requests the script from the production URL; the If-Modified-Since header
    // is sent only when a Last-Modified value has been stored before.
    override fun openContent(jsProject: JsProject, finishedUpdate: (Any?) -> Any?) {
        updateListener = finishedUpdate

        var header: HashMap<String, String>? = null

        //check and make the request
        defaultDataStoreHelper.getString(jsProject.sharedPrefsKey, null)
        // Sending the stored date lets the server reply Not Modified, without a body, when the
        // script is unchanged.
        if (defaultDataStoreHelper.getString(jsProject.sharedPrefsLastModified, null) != null) {
            header = HashMap()
            header["If-Modified-Since"] = defaultDataStoreHelper.getString(jsProject.sharedPrefsLastModified, null)!!
        }
        networkServiceController.dispatchMapperRequest(
            jsProject.prodUrl,
            header,
            jsProject.name,
            { _, updatedJs ->
                defaultDataStoreHelper.addPreference(updatedJs, jsProject.sharedPrefsKey)
                updateListener?.invoke(updatedJs)
            },
            ::onUpdateJsError,
            { rawResponse ->
                rawResponse.headers["Last-Modified"]?.let {
                    defaultDataStoreHelper.addPreference(it, jsProject.sharedPrefsLastModified)
                }
                return@dispatchMapperRequest rawResponse.body
            }
        )
    }

    /**
     * Called through the function reference in openContent. It passes on the most recently
     * registered listener together with the error.
     */
    fun onUpdateJsError(error: VolleyError) {
        checkForError(error, updateListener)
    }

}
