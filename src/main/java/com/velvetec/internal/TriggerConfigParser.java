/*
 * Turns a JSON string into a TriggerConfig made of mandatory, optional and long_running tag groups
 * plus a priority. One set of seen tags is shared across all three lists, so a tag is kept only in
 * the first group, in parse order, that contains it. A missing or malformed input yields null. A
 * parse error is first reported through a method resolved by reflection and cached in
 * ClassResolver.methodCache.
 */
package com.velvetec.internal;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TriggerConfigParser {
   @VisibleForTesting
   private static List<TriggerConfig.Group> parseGroups(JSONArray groupsArray, Set<Tag> existing) {
	  // Returns an empty list, never null, when the array is null or empty.
	  if (groupsArray == null || groupsArray.length() <= 0) {
		 return new ArrayList<>();
	  }

	  List<TriggerConfig.Group> groups = new ArrayList<>();
	  for (int i = 0; i < groupsArray.length(); ++i) {
		 // The position i becomes the group's priority argument, so the first inner array gets 0.
		 // Elements that are not arrays come back null from optJSONArray, are rejected by
		 // parseGroup, and leave a gap in the numbering.
		 TriggerConfig.Group group = parseGroup(existing, groupsArray.optJSONArray(i), i);
		 if (group != null) {
			groups.add(group);
		 }
	  }

	  return groups;
   }

   public final TriggerConfig create(ConfigOwner configOwner, String json) {
	  // Null or empty input returns null without reporting an error.
	  if (TextUtils.isEmpty(json)) {
		 return null;
	  }

	  try {
		 JSONObject jsonObject = new JSONObject(json);
		 Set<Tag> existing = new HashSet<>();

		 // Parse groups
		 List<TriggerConfig.Group> mandatoryGroups = parseGroups(jsonObject.getJSONArray("mandatory"), existing);
		 // getJSONArray throws when mandatory or optional is missing, which ends in the catch and
		 // returns null; long_running is optional. Mandatory is parsed first, so shared tags land
		 // there.
		 List<TriggerConfig.Group> optionalGroups = parseGroups(jsonObject.getJSONArray("optional"), existing);
		 List<TriggerConfig.Group> longRunningGroups = parseGroups(jsonObject.optJSONArray("long_running"), existing);

		 // Get priority
		 int priority = jsonObject.optInt("priority", 10);
		 // A missing key gives 10, and values outside 1 to 20 also fall back to 10: 0 and 25
		 // become 10, while 20 stays 20.
		 if (priority <= 0 || priority > 20) {
			priority = 10;
		 }

		 return new TriggerConfig(configOwner, mandatoryGroups, optionalGroups, longRunningGroups, priority);
	  } catch (Exception e) {
		 // Report the error through a method that is resolved by reflection and cached
		 try {
			Integer cacheKey = 163182530;
			Object[] args = new Object[]{e, "An error occurred while convert json to TriggerEventConfig.TriggerEventConfig object. Details: {0}.", new Object[]{e.getMessage()}};
			Map<Integer, Object> methodCache = ClassResolver.methodCache;
			Object method = methodCache.get(cacheKey);
			// The reporting method is looked up once and reused on later failures through the
			// cache key.
			if (method == null) {
			   method = ((Class<?>) ClassResolver.resolveClass(14373 - TextUtils.lastIndexOf("", '0', 0),
					 (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
					 (KeyEvent.getMaxKeyCode() >> 16) + 34))
					 .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
			   methodCache.put(cacheKey, method);
			}
			((Method) method).invoke(null, args);
		 } catch (Throwable invokeError) {
			// Invoke wraps an exception thrown by the reporter, so its cause is unwrapped and
			// rethrown unchecked; the final return is reached only if reporting succeeds.
			Throwable cause = invokeError.getCause();
			if (cause != null) {
			   throw sneakyThrow(cause);
			}
			throw sneakyThrow(invokeError);
		 }
		 return null;
	  }
   }

   @Nullable
   @VisibleForTesting
   private static TriggerConfig.Group parseGroup(Set<Tag> existing, JSONArray groupArray, int priority) {
	  if (groupArray == null || groupArray.length() <= 0) {
		 return null;
	  }

	  final List<Tag> tags = new ArrayList<>();

	  for (int i = 0; i < groupArray.length(); i++) {
		 final Tag tag = Tag.of(groupArray.optString(i));
		 // Tags that are null, or already seen in this or an earlier group, are skipped, so
		 // duplicates within one array are dropped too.
		 if (tag != null && !existing.contains(tag)) {
			tags.add(tag);
			existing.add(tag);
		 }
	  }

	  // A group left with no new tags returns null, and the caller then omits it.
	  if (tags.isEmpty()) {
		 return null;
	  }

	  return new TriggerConfig.Group(tags, priority);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	  // Type erasure makes this cast unchecked, so the original throwable is thrown as is. The
	  // RuntimeException return type lets callers write throw.
	  throw (T) thrown;
   }
}
