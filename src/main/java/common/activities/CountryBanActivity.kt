/*
 * Shows a full-screen ban message with the dark theme, taking its title and body text from the
 * intent extras "param1" and "param2". The activity provides no navigation controller.
 */
package common.activities

import android.os.Bundle
import android.widget.TextView
import com.betano.sportsbook.R
import com.raltefen.kds.ThemeModes
import common.enums.applyTheme
import common.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryBanActivity : Hilt_CountryBanActivity() {

    override val navigationController: AppNavigator? = null

    private lateinit var countryBanTitle: TextView
    private lateinit var countryBanDescription: TextView

    override fun initContentView() {
        applyTheme(this, ThemeModes.Dark, deviceHelper) { recreate() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_country_ban)
        countryBanTitle = findViewById(R.id.tv_country_ban_title)
        countryBanDescription = findViewById(R.id.tv_country_ban_text)
        // Missing extras set empty text rather than keeping any layout text.
        intent?.apply {
            countryBanTitle.text = getStringExtra("param1") ?: ""
            countryBanDescription.text = getStringExtra("param2") ?: ""
        }
    }

}
