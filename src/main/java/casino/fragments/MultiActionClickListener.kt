/*
 * Click listener with three behaviours chosen by kind, each casting target and extra to the types
 * its branch expects. Kind 0 binds a game-page action to the clicked view, dismisses the
 * more-actions sheet and reports the action. Kind 1 builds a language picker for SettingsActivity
 * from the saved territory's locales. Any other kind opens YoutubeActivity for a video id. A
 * target or extra of the wrong type throws ClassCastException only when the view is clicked.
 */
package casino.fragments

import android.content.Intent
import android.view.View
import casino.enums.GamePageMainAction
import com.betano.sportsbook.R
import common.activities.SettingsActivity
import common.activities.TerritorySelectionCallback
import common.helpers.dialogs.AlertDialogs
import com.selrinix.logging.ErrorLogger
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.YoutubeActivity
import gr.valdelor.sportsbook.fragments.YoutubeFullscreenBinder
import BranoLio.ui.SerializerHelpers
import java.util.Locale

internal class MultiActionClickListener(
    val target: Any,
    val extra: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val action = target as GamePageMainAction
                val fragment = extra as GamePageMoreActionsBottomSheetFragment
                // The view is forced non-null here, so a click delivered with a null view throws.
                action.bindView(view!!)
                fragment.dismiss()
                // The listener is read after dismissing; when it is null, the action is bound and
                // the sheet closes, but nobody is notified.
                val actionListener = fragment.actionListener

                actionListener?.onActionSelected(action)
            }


            1 -> {
                val activity = target as SettingsActivity
                val title = extra as String

                val languages = ArrayList<String>()   // display names
                val languageLocales = ArrayList<String>()
                val territory = activity.territoryRepository.getSavedTerritory()
                // Without a saved territory no dialog appears; the click only logs an exception.
                if (territory == null) {
                    ErrorLogger.logException(IllegalStateException("Language picker opened without a saved territory; dialog skipped"))
                } else {
                    // Keys and display names are added at the same time, so index i means the same
                    // language in both lists, and the dialog's chosen index maps back into
                    // languageLocales.
                    for ((key, _) in territory.subdomainPerLocaleWithCountry) {
                        val locale = SettingsActivity.getLanguageDisplayName(key)
                        languageLocales.add(key)
                        languages.add(locale)
                    }

                    // find the entry matching the device language, -1 if none
                    // truncate the territory part for comparison
                    var activeLanguageIndex = -1
                    // The loop never breaks, so the last match wins: with keys "en-GB" and "en-US"
                    // and device language "en", the index ends as 1. It stays -1 when nothing
                    // matches.
                    for (i in languageLocales.indices) {
                        var localeLanguage = languageLocales[i]
                        if (localeLanguage.contains("-")) {
                            // Keeps only the part before the first dash, e.g. "pt-BR" becomes
                            // "pt", so it can be compared with Locale.getLanguage().
                            localeLanguage = localeLanguage.substring(0, localeLanguage.indexOf("-"))
                        }

                        if (Locale.getDefault().getLanguage().equals(localeLanguage, ignoreCase = true)) {
                            activeLanguageIndex = i
                        }
                    }
                    // The callback gets the starting index, the locale keys and the territory, so
                    // it can tell which key was picked.
                    AlertDialogs.showSingleChoiceDialog(
                        activity,
                        title,
                        languages,
                        activeLanguageIndex,
                        TerritorySelectionCallback(activity, activeLanguageIndex, languageLocales, territory),
                        null
                    )
                }
            }

            else -> {
                val binder = target as YoutubeFullscreenBinder
                // The video id travels to YoutubeActivity under the "id" key.
                val bundle = SerializerHelpers.createSingleStringBundle("id", extra as String)
                val fragment = binder.fragment
                // If the fragment's activity is not an SbActivity, or it is null, the click does
                // nothing.
                if (fragment.activity is SbActivity) {
                    val activity = fragment.activity as SbActivity
                    val intent = Intent(activity, YoutubeActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_hold)
                }
            }
        }
    }
}
