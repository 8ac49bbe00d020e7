/*
 * Shows an app-update prompt. onCreate reads an urgency flag and optional JSON build info from the
 * intent extras, fills the title and release notes, and shows the skip button only when the update
 * is optional and not urgent. Build info falls back to the local configuration when the extras
 * carry none. Tapping the card opens the update through Navigation. Skip and back record a skipped
 * update in LocalConfiguration, and back exits the app instead when the update is mandatory or
 * urgent.
 */
package common.activities

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.Navigation
import common.helpers.serializers.GsonSerializer
import common.models.BuildInfoDto
import common.models.CommonSbCasinoConfiguration
import common.navigation.AppNavigator

class UpdateNotifyActivity : BaseCommonActivity() {
    /**
     * There is no navigation controller for this screen.
     */
    override val navigationController: AppNavigator? = null

    // The layout is set in onCreate; nothing is set up here.
    override fun initContentView() {}

    private var buildInfoDto : BuildInfoDto? = null
    private var urgent = false

    companion object {
        val urgentUpdateKey = "UrgentUpdate"
        val errorDataKey = "ErrorData"
    }

    private lateinit var updatePrompt : CardView
    private lateinit var title : TextView
    private lateinit var newInfo : TextView
    private lateinit var skip : Button

    private fun bindViews(){
        updatePrompt    = findViewById(R.id.cv_update_required_btn)
        title           = findViewById(R.id.tv_update_title)
        newInfo         = findViewById(R.id.tv_update_message)
        skip            = findViewById(R.id.btn_skip)
    }

    private fun updateTexts(){

        // The configuration's build info is used only when the extras gave none; if both are
        // absent, the texts keep their layout defaults.
        if (buildInfoDto == null && LocalConfiguration.getInstance().getConfiguration() != null){
            buildInfoDto = LocalConfiguration.getInstance().getConfiguration().buildInfo
        }

        buildInfoDto?.let {
            title.text = String.format(
                "%s %s",
                AppUtils.getString(R.string.update___whats_new_title),
                it.currentVersion
            )
            // A null or empty update article falls back to the default update message.
            val updateArticle: String =
                if (AppUtils.isNotNullOrEmpty(it.updateArticle)) it.updateArticle
                else AppUtils.getString(R.string.update___default_update_message)

            // From API 24 the flag-taking fromHtml overload is used; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                newInfo.text = Html.fromHtml(updateArticle, Html.FROM_HTML_MODE_LEGACY)
            else
                newInfo.text = Html.fromHtml(updateArticle)
        }
    }

    private fun setClickListeners(){
        updatePrompt.setOnClickListener { onUpdatePromptClick(it) }
        skip.setOnClickListener { onSkipClick(it) }
    }

    private fun onUpdatePromptClick(v : View){
        // If the configuration is missing or is not a CommonSbCasinoConfiguration, the tap does
        // nothing.
        val config = LocalConfiguration.getInstance().getConfiguration() as? CommonSbCasinoConfiguration ?: return
        Navigation.UpdateNavigator.openAppUpdate(this, config)
    }

    private fun onSkipClick(v : View){
        LocalConfiguration.getInstance().skipUpdate()
        // Skip then runs the back logic, which on an optional, non-urgent update records the skip
        // again and closes the screen.
        onBackPressed()
    }

    override fun onBackPressed() {
        // Trace: mandatory and not urgent calls exitApp and then still runs super.onBackPressed;
        // urgent calls exitApp only; optional and not urgent records the skip and closes the
        // screen.
        if(!LocalConfiguration.getInstance().isUpdateOptional() || urgent)
            exitApp()
        else {
            LocalConfiguration.getInstance().skipUpdate()
        }
        if (!urgent)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_update)
        bindViews()
        // Texts, skip visibility and click listeners are set up only when the intent has extras.
        intent.extras?.run {
            urgent = getBoolean(urgentUpdateKey, false)
            val data = getString(errorDataKey)
            if(AppUtils.isNotNullOrEmpty(data))
                // The JSON is read with BuildInfoTypeToken's type, so Gson builds a BuildInfoDto.
                buildInfoDto = GsonSerializer.instance.fromJson(data, BuildInfoTypeToken().type) as BuildInfoDto?
            updateTexts()
            skip.visibility  = if(LocalConfiguration.getInstance().isUpdateOptional() && !urgent) View.VISIBLE else View.GONE
            setClickListeners()
        }
    }
}
