/*
 * Shows a geolocation failure screen built entirely from intent extras: titles and descriptions, a
 * list of error messages with links, retry-count text and a row of action buttons. Tapping a link
 * in the list opens it in the in-app web view. There are two layouts. The precheck modal hides the
 * close button and some texts. The standard layout hides the title and adds a recheck button only
 * when retrying is allowed. Every way of closing goes through the overridden finish(), so the
 * screen always slides down on exit.
 */
package common.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ThemeModes
import common.adapters.GeolocationErrorsAdapter
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.AppUtils
import common.navigation.AppNavigator
import common.enums.applyTheme
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.RelativeListBinding

@AndroidEntryPoint
class GeolocationErrorsActivity : Hilt_GeolocationErrorsActivity() {

    var errorsAdapter: GeolocationErrorsAdapter? = null
    var isPrecheckModal: Boolean = false

    override fun initContentView() {
        applyTheme(this, ThemeModes.Light, themeDataStoreHelper) { recreate() }
    }

    override val navigationController: AppNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RelativeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        val mainTitle = bundle?.getString("main_title")
        val title = bundle?.getString("title")
        val description = bundle?.getString("description")
        val secDescription = bundle?.getString("sec_description")

        val errorMessages = bundle?.getStringArrayList("errorMessages")
        val links = bundle?.getStringArrayList("links")
        // On a non-null bundle, missing keys read as 0, 0 and false, so is_retriable defaults to
        // true only when there are no extras at all.
        val retries: Int = bundle?.getInt("retries") ?: 0
        val delay: Long = bundle?.getLong("delay") ?: 0
        val isRetriable: Boolean = bundle?.getBoolean("is_retriable") ?: true
        val actionButtons: ArrayList<VelveTecPreCheckHelper.ActionButton> =
            bundle?.getParcelableArrayList<VelveTecPreCheckHelper.ActionButton>("actions_list")
                ?: ArrayList()
        isPrecheckModal = bundle?.getBoolean("is_precheck_modal") ?: false
        // Reduces to isRetriable && (retries > 0 || delay < 1). For example, retries 0 with delay
        // 30 gives false, retries 2 with delay 30 gives true, and retries 0 with delay 0 gives
        // true.
        val canRetry: Boolean = !(retries <= 0 && (retries > 0 || delay >= 1L) || !isRetriable)

        // Each text keeps its layout value when the extra is null or empty.
        if (!mainTitle.isNullOrEmpty()) binding.mainTitle.text = mainTitle
        if (!title.isNullOrEmpty()) binding.titleTv.text = title
        if (!description.isNullOrEmpty()) binding.descriptionTv.text = description
        if (!secDescription.isNullOrEmpty()) binding.secDescriptionTv.text = secDescription

        binding.ibClose.setOnClickListener { finish() }

        errorsAdapter = GeolocationErrorsAdapter().apply {
            clickListener = (object : GeolocationErrorsAdapter.OnLinkClickListener {
                override fun onLinkClicked(url: String) {
                    this@GeolocationErrorsActivity.openWebView(url, null)
                }
            })
        }
        // Null lists become empty lists, so the adapter never receives null.
        errorsAdapter?.messages = errorMessages ?: emptyList()
        errorsAdapter?.links = links ?: emptyList()
        binding.errorsRv.apply {
            this.layoutManager = LinearLayoutManager(this@GeolocationErrorsActivity)
            adapter = errorsAdapter
        }

        // When buildErrorMessage returns null, the retry-count text is left unchanged.
        geoLocationManager.buildErrorMessage(retries, delay)?.let { binding.numOfRetriesTv.text = it }

        // canRetry only changes the wording of this label; tapping it always just closes the
        // screen.
        binding.supportTv.setOnClickListener { finish() }

        val supportTitle = if (canRetry) {
            getString(R.string.velvetec___support)
        } else {
            getString(R.string.velvetec___restart_app)
        }

        SpannableString(supportTitle).apply {
            setSpan(UnderlineSpan(), 0, supportTitle.length, 0)
            binding.supportTv.text = this
        }

        // Extra buttons are added in bundle order, before any recheck button, and addActionButton
        // may drop site-redirection ones.
        actionButtons.forEach { addActionButton(binding.bottomRel, it) }

        // The precheck modal hides the close button (INVISIBLE keeps its space), the description
        // and the main title, and swaps in the precheck background and image. It never gets the
        // recheck button.
        if (isPrecheckModal) {
            binding.ibClose.visibility = View.INVISIBLE
            binding.descriptionTv.visibility = View.GONE
            binding.mainTitle.visibility = View.GONE
            binding.flPlaceholder.background = AppUtils.getDrawable(R.drawable.bg_rounded_moonlight_edges_filled)
            binding.flPlaceholderIv.setImageDrawable(AppUtils.getDrawable(R.drawable.precheck_location_drawable))
        } else {
            binding.titleTv.visibility = View.GONE

            // Without retry, the screen ends here with no recheck button.
            if (!canRetry) {
                return
            }

            val recheckTitle = getString(R.string.velvetec___recheck_location)
            addActionButton(
                binding.bottomRel,
                VelveTecPreCheckHelper.ActionButton(recheckTitle, "", "", false)
            )
        }
    }

    override fun finish() {
        super.finish()
        // The close and support taps both go through this override, so they get the slide-down
        // exit animation.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    private fun addActionButton(layout: LinearLayout, actionButton: VelveTecPreCheckHelper.ActionButton) {
        // Site-redirection buttons are skipped entirely when the geolocation configuration
        // disables redirection.
        if (actionButton.siteRedirection &&
            !ButtonActionHandler.getConfiguration().geolocationBehaviorConfig.siteRedirectionEnabled) {
            return
        }
        val button = MaterialButton(this).apply {
            cornerRadius = AppUtils.dpToPx(15)
            text = actionButton.text
            setOnClickListener(ActionButtonClickListener(actionButton, this@GeolocationErrorsActivity))
        }

        val defaultTintColor = MaterialColors.getColor(button, R.attr.bgOffBlackPaleDefault)
        button.setTextColor(MaterialColors.getColor(button, R.attr.textAbsoluteWhite))

        // colorAttr holds a theme attribute id as text, and toInt() throws if it is not a number.
        // With no colorAttr, the button uses bgOffBlackPaleDefault.
        val tint = actionButton.colorAttr
        val tintStateList: ColorStateList? =
            if (tint != null) {
                val colorAttr = tint.toInt()
                ColorStateList.valueOf(MaterialColors.getColor(button, colorAttr))
                    ?: ColorStateList.valueOf(defaultTintColor)
            } else {
                ColorStateList.valueOf(defaultTintColor)
            }

        button.backgroundTintList = tintStateList
        layout.addView(button)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button is treated as a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override val shouldObserveDataChanges = false
}
