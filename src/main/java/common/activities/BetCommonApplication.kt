/*
 * Initialises the FS library with the base context before the normal attach.
 */
package common.activities

import android.content.Context
import com.fullstory.FS

open class BetCommonApplication : BaseCommonApplication() {

    public override fun attachBaseContext(base: Context) {
        FS.init(this, base)
        super.attachBaseContext(base)
    }
}
