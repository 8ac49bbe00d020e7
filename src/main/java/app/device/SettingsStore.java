/*
 * Stores a list in shared preferences as one encrypted string, then reads back a stored value and
 * removes it. loadValue opens a private preferences file and writes the list through storeList
 * under the save key. It then takes the entry under the read key through readAndRemove, returning
 * an empty string whenever a guard or step yields nothing.
 */
package app.device;

import static app.device.StringDecoder.decodeString;

import BranoLio.ui.models.TextConcat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

@SuppressWarnings({"PMD.GuardLogStatement", "PMD.AvoidDuplicateLiterals"})
class SettingsStore {

    private static String logTag = Log.tagFor(SettingsStore.class);
public static int storeSeedA = 6612;
public static int storeSeedB = 3294;

    // Returns true when either the edit-availability check or the readiness check fails.
    private static boolean isDisabled() {
        // Storage is only used when both checks pass
        return !AndroidApi.SharedPreferences.isEditAvailable() || !AndroidApi.SharedPreferences.isReady();
    }

    private static String prefKeyPrefixA = decodeString("");
    private static String prefKeyPrefixB = decodeString("");
     static String prefKeyPrefixC = decodeString("");

    public static String buildKey(String key) {
        return TextConcat.concat("", new StringBuilder(), key);
    }

    public static String buildSaveKey(String key) {
        return TextConcat.concat("", new StringBuilder(), key);
    }

    public boolean storeList(SharedPreferences sharedPrefs, String key, List<String> salt) {
        // A null or empty list stops before encryption and reports false.
        if (salt == null || salt.isEmpty()) {
            Log.Dev.warn(logTag, decodeString(""));
            return false;
        }
        // The whole list is joined into a single string so that it is encrypted and stored as one
        // preference value.
        final String saltStr = TextCodec.joinWithSeparator(salt, "", true);

        final String saltEnc = Encryptor.encrypt(saltStr, key);

        // If encryption returns null or empty, nothing is written and the method reports false.
        if (TextCodec.isNullOrEmpty(saltEnc)) {
            Log.Dev.warn(logTag, decodeString(""));
            return false;
        }

        final SharedPreferences.Editor editor = AndroidApi.SharedPreferences.edit2(sharedPrefs);
        if (editor == null) {
            return false;
        }
        final String saltKey = buildSaveKey(key);
        AndroidApi.SharedPreferences.putString(saltKey, saltEnc, editor);
        // commit writes synchronously and returns whether the write succeeded, which becomes this
        // method's result.
        return editor.commit();
    }

    public String loadValue(Context context, String key, List<String> existingSalt) {
        // Any failed guard returns an empty string, never null, so callers need no null check.
        if (context == null || TextCodec.isNullOrEmpty(key) || isDisabled()) {
            Log.Dev.debug(logTag, decodeString(""));
            return "";
        }

        // The result of storeList is ignored, so the read below runs whether or not the write
        // succeeded.
        final SharedPreferences sharedPrefs = context.getSharedPreferences(decodeString(""), Context.MODE_PRIVATE);

        // Write out the new preferences
        storeList(sharedPrefs, key, existingSalt);

        // get the value, and remove it straight away
        final String saltEnc = readAndRemove(sharedPrefs, key);
        if (saltEnc == null) {
            return "";
        }

        return saltEnc;
    }

    public String readAndRemove(SharedPreferences sharedPrefs, String key) {
        String saltKey = buildKey(key);
        String salt = AndroidApi.SharedPreferences.getStringFromPrefs(sharedPrefs, saltKey, null);

        if (salt == null) {
            return null;
        }

        SharedPreferences.Editor editor = AndroidApi.SharedPreferences.edit2(sharedPrefs);
        if (editor == null) {
            return null;
        }
        // The entry is overwritten with null before the value is returned. apply saves
        // asynchronously, so the method does not wait for the disk write.
        AndroidApi.SharedPreferences.putString(saltKey, null, editor);
        editor.apply();
        return salt;
    }
}
