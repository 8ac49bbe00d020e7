package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The tutorials' shown flags, kept by tutorial name in the app's preferences: a tutorial that was
 * marked shown is not offered again. The flag of one name is the same under every accessor.
 */
class ContextHelper(private val context: Context) {

    companion object {
        private const val KEY_PREFIX = "TUTORIAL_SHOWN_"

        private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

        @JvmStatic
        fun isTutorialShown(context: Context, name: String): Boolean =
            preferences(context).getBoolean(KEY_PREFIX + name, false)

        @JvmStatic
        fun setTutorialShown(context: Context, shown: Boolean, name: String) {
            preferences(context).edit().putBoolean(KEY_PREFIX + name, shown).apply()
        }

        @JvmStatic
        fun isFlagSet(context: Context, name: String): Boolean = isTutorialShown(context, name)

        @JvmStatic
        fun setFlag(context: Context, value: Boolean, name: String) = setTutorialShown(context, value, name)

        @JvmStatic
        fun getBoolean(context: Context, name: String): Boolean = isTutorialShown(context, name)
    }
}
