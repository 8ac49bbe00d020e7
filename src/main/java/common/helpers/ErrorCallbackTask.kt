/*
 * Discards every Volley error. The no-argument constructor records mode 0 and the
 * DependencyProvider constructor records mode 1, and the two modes behave the same.
 */
package common.helpers

import renlaFen.presentation.components.finalize.DependencyProvider
import com.android.volley.VolleyError

class ErrorCallbackTask private constructor(
    @JvmField val mode: Int,
) : ResultCallbackTask<VolleyError>() {

    constructor() : this(mode = 0)

    constructor(dependencyProvider: DependencyProvider) : this(mode = 1)

    // Errors are ignored in both modes
    override fun onResult(result: VolleyError) {
        when (mode) {
            0 -> {
                return
            }
            else -> {
                return
            }
        }
    }
}
