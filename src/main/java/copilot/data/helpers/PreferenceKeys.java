package copilot.data.helpers;

import org.jetbrains.annotations.NotNull;

/** Keys for storing preferences */
public final class PreferenceKeys {

    /** Stored selected model */
    public static final @NotNull androidx.datastore.preferences.core.Preferences.Key<String> storedModelKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("STORED_MODEL");

}
