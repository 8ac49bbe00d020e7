/*
 * Reads a CasinoTab from the fragment arguments under the "casinoTab" key and copies its id and
 * code into the base fragment's layoutId and tabCode; without arguments or a tab, both are left
 * unchanged.
 */
package casino.fragments

import android.os.Build
import android.os.Bundle
import casino.models.CasinoTab

internal class DummyCopilotFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val casinoTab: CasinoTab? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("casinoTab", CasinoTab::class.java)
                } else {
                    it.getParcelable("casinoTab")
                }

            casinoTab?.let {
                layoutId = it.id
                tabCode = it.code
            }
        }
    }
}
