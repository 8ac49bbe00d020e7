/*
 * Holds a layout id and optional bind, attach and inflate callbacks for a view. These are
 * collected in a ConfigBuilder and copied once into a read-only ViewConfig.
 */
package common

import android.view.View

class ViewConfig(builder: ConfigBuilder) {
    val layoutId: Int = builder.layoutId
    val bindCallback: ((index: Int, root: View) -> Unit)? =
        builder.bindCallback
    val attachCallback: ((index: Int, root: View) -> Unit)? =
        builder.attachCallback
    val inflateCallback: ((index: Int) -> View)? =
        builder.inflateCallback

    /**
     * The no-argument constructor is private, so a builder starts from either a layout id or an
     * inflation callback. Whichever one is not given stays at 0 or null.
     */
    class ConfigBuilder private constructor() {
        var layoutId = 0
        var bindCallback: ((index: Int, root: View) -> Unit)? = null
        var attachCallback: ((index: Int, root: View) -> Unit)? = null
        var inflateCallback: ((index: Int) -> View)? = null

        constructor(layoutId: Int):this(){
            this.layoutId=layoutId
        }
        constructor(viewInflationCallBack: (index: Int) -> View):this(){
            inflateCallback=viewInflationCallBack
        }

        fun normalize() {
            Math.max(0, 3)
        }
    }
}
