/*
 * Builds a cached profile that decodes a set of strings, takes a clock reading before and after
 * probing MediaDrm schemes, and exposes the collected values through getters. getInstance creates
 * the instance. Its constructor reads a clock value and walks a list of scheme UUIDs. For each
 * supported scheme it opens a MediaDrm and passes it to the load methods that fill resultText,
 * fieldI, fieldJ and locationString, then releases the last DRM object it holds. String constants
 * come from decryptChars and decryptReversed, and every reflective call resolves its method
 * through the shared ReflectionCache.methodCache and reuses it. Static counters advance modulo 128
 * across calls, and their parity selects branches in several methods, so all calls share that
 * state.
 */
package com.velvetec.core;

import BranoLio.ui.models.LayoutHelpers;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.KeyStreamState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.ShiftState;
import com.velvetec.util.FeatureFlags;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

public final class SecureDrmProfile {
  /**
   * Shared counter kept in 0..127 by the % 128 updates. Together with versionCounter it drives the
   * parity checks that pick branches.
   */
  private static int flagState = 1;
  /**
   * Mixed by XOR into every character decryptChars produces, together with saltKey and keyChar,
   * each first XORed with the same 64-bit constant.
   */
  private static long keyLong = -3150179180787133902L;
  /**
   * Second mask term of decryptChars. It is widened to long for the XOR with the constant, then
   * narrowed back to int by the cast.
   */
  private static int saltKey = -1235611086;
  /**
   * Paired counter to flagState, also kept in 0..127. Methods often read one of the two and write
   * the other.
   */
  private static int versionCounter = 0;
  /**
   * Written by both decrypt methods from rotationIndex inside their loops. It feeds back into
   * rotationIndex when decryptReversed rotates.
   */
  private static int sequenceState = 1;
  /**
   * Third mask term in decryptChars, XORed with the 64-bit constant and narrowed to a char before
   * use.
   */
  private static char keyChar = '\u20f1';
  /**
   * Subtracted from every shifted character in decryptReversed, after XOR with a 64-bit constant
   * and truncation to int.
   */
  private static int shiftKey = 1277852865;
  /**
   * Profile returned by getInstance. It is replaced when an enabled profile is requested and the
   * cached one was built disabled.
   */
  private static SecureDrmProfile instance;
  /**
   * Rotating counter shared by the decrypt methods and updated mod 128 inside their loops.
   */
  private static int rotationIndex;

   /**
    * Clock value read at the start of the constructor, before any DRM work; getLayoutDelta
    * subtracts it.
    */
   private long offsetValue;
   /**
    * Set from the converted byte property in loadByteProperty when that result is non-empty, or to
    * a decoded constant when MediaDrm probing is disabled; otherwise it stays null.
    */
   private String resultText;
   /**
    * Filled by loadPropertyB, either from a DRM property or from a decoded fallback when the
    * location flag is off.
    */
   private String locationString;
   /**
    * Clock value read after DRM probing has finished or been skipped.
    */
   private long layoutValue;
   /**
    * Starts as a decoded constant. loadStringProperty overwrites it only when its DRM property is
    * non-empty.
    */
   private String fieldI;
   /**
    * Starts as a decoded constant. loadPropertyA replaces it with a DRM property or a decoded
    * fallback.
    */
   private String fieldJ;
   /**
    * Decoded once in the constructor and, being final, never reassigned.
    */
   private final String fieldH;
   private final String fieldG;
   private final String fieldF;
   private final String fieldE;
   private final String fieldD;
   private final String fieldC;
   private final String fieldB;
   private final String fieldA;
   /**
    * Decides whether the three string loads run for each opened DRM; getInstance also reads it to
    * decide whether this instance can be reused.
    */
   private final boolean enabled;

   /**
    * Reads a byte-array property from drm and converts it with a cached static method that takes
    * the bytes and the int 2; a non-empty result goes into resultText. A null or empty result
    * instead builds a decoded message and passes it to the cached one-String method under logKey.
    * Any throwable, including one unwrapped from reflection, leaves through rethrowUnchecked,
    * where the constructor's probing loop catches Exceptions.
    */
   private void loadByteProperty(MediaDrm drm) {
      try {
         // Fixed Integer keys select entries in the shared methodCache: encodeKey for the
         // conversion method and logKey for the message method.
         Integer logKey = -1226904036;
         Integer encodeKey = -1723593455;
         // Each step advances the counters mod 128; for example, flagState 1 gives versionCounter
         // 54.
         versionCounter = (flagState + 53) % 128;
         long uptimeMillis = SystemClock.uptimeMillis();
         // The sign of uptime is subtracted, so a positive uptime such as 5000 ms gives a base of
         // 192.
         int nameBase = 193 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
         // Shifting these ViewConfiguration values right by 16 yields 0 for any value below 65536,
         // which leaves shift 10 and length 14.
         int nameShift = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
         int nameLength = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
         Object[] nameOut = new Object[1];
         // The decoded property name lands in nameOut[0], and intern supplies the canonical copy
         // passed to MediaDrm.
         decryptReversed(nameBase, "", nameShift, nameLength, false, nameOut);
         byte[] propertyByteArray = drm.getPropertyByteArray(((String) nameOut[0]).intern());
         Map<Integer, Object> methodCache;
         String encoded;
         try {
            Object[] encodeArgs = new Object[2];
            encodeArgs[1] = 2;
            encodeArgs[0] = propertyByteArray;
            // methodCache is shared by every reflective call in the class and keyed by fixed
            // Integers, so after the first resolution later calls reuse the stored Method.
            methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(encodeKey);
            if (method == null) {
               int classKey = 14967 - ImageFormat.getBitsPerPixel(0);
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               // Resolves the target class from three derived numbers and fetches a method with a
               // (byte[], int) signature. Caching it under encodeKey skips the reflection on later
               // calls.
               method = ((Class) ReflectionCache.resolveClass(classKey,
                     (char) (15527 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                     (byte) KeyEvent.getModifierMetaStateMask() + 38))
                     .getMethod("", byte[].class, int.class);
               methodCache.put(encodeKey, method);
            }
            // invoke is called with a null receiver, so the resolved method must be static.
            encoded = (String) ((Method) method).invoke(null, encodeArgs);
         } catch (Throwable e) {
            // Reflection wraps exceptions from the target in InvocationTargetException. Rethrowing
            // the cause when one exists surfaces the original error instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // TextUtils.isEmpty covers both null and zero length, so either result skips the store
         // and falls through to the message path.
         if (!TextUtils.isEmpty(encoded)) {
            flagState = (versionCounter + 81) % 128;
            this.resultText = encoded;
            return;
         }

         // getScrollBarSize() >> 8 is 0 for any size below 256, giving key 59462.
         char messageKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59462);
         int messageOffset = -1500710859 - TextUtils.indexOf("", "", 0, 0);
         Object[] messageOut = new Object[1];
         decryptChars(messageKey, "", messageOffset, "", "", messageOut);
         String message = ((String) messageOut[0]).intern();

         try {
            Object[] logArgs = {message};
            // methodCache is the map fetched for the conversion step, so this lookup uses the same
            // shared cache.
            Object method = methodCache.get(logKey);
            if (method == null) {
               float complexToFloat = TypedValue.complexToFloat(0);
               // complexToFloat(0) is 0.0, so the sign term is 0 and the class key is 14374.
               method = ((Class) ReflectionCache.resolveClass(14374
                     - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                     (char) View.resolveSize(0, 0), 33 - TextUtils.indexOf("", '0', 0, 0)))
                     .getMethod("", String.class);
               methodCache.put(logKey, method);
            }

            ((Method) method).invoke(null, logArgs);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // Reached only after the message call returns normally.
         flagState = (versionCounter + 35) % 128;
      } catch (Throwable undeclared) {
         // rethrowUnchecked always throws, so this throw statement only tells the compiler that
         // the method ends here.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Reads a DRM string property named by a decoded string and stores it in fieldI when non-empty;
    * an empty value leaves fieldI at its constructor value. An Exception from the read or the
    * store leaves readFailed and builds a message from a decoded prefix plus the exception text,
    * which is passed to the method cached under logKey. Other throwables skip that path and go
    * through rethrowUnchecked.
    */
   private void loadStringProperty(MediaDrm drm) {
      try {
         Integer logKey = 670612917;
         // versionCounter steps from flagState here, and flagState is written again on the success
         // path.
         versionCounter = (flagState + 55) % 128;
         Throwable error;
         // Breaking out of this labelled block skips the success returns and lands on the failure
         // path, with error already assigned.
         readFailed: {
            String propertyString;
            try {
               int nameBase = 197 - TextUtils.getTrimmedLength("");
               double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               // convertQuartSecToDecDegrees(0) returns 0.0, so nameShift is 7.
               int nameShift = 7 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
               long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
               // A running device has positive elapsedRealtimeNanos, so the sign is 1 and
               // nameLength is 13.
               int nameLength = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
               Object[] nameOut = new Object[1];
               decryptReversed(nameBase, "", nameShift, nameLength, false, nameOut);
               propertyString = drm.getPropertyString(((String) nameOut[0]).intern());
               if (TextUtils.isEmpty(propertyString)) {
                  // A null or empty property returns early and keeps the decoded default in
                  // fieldI.
                  return;
               }
            } catch (Exception e) {
               error = e;
               break readFailed;
            }

            // Chained assignment: versionCounter and the local counter take the same value, and
            // the final flagState update builds on it.
            int counter = versionCounter = (flagState + 37) % 128;
            try {
               this.fieldI = propertyString;
            } catch (Exception e) {
               error = e;
               break readFailed;
            }

            flagState = (counter + 111) % 128;
            return;
         }

         StringBuilder builder = new StringBuilder();
         char prefixKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
         long uptimeMillis = SystemClock.uptimeMillis();
         // With a positive uptime the offset is 1740351917.
         int prefixOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1740351916;
         Object[] prefixOut = new Object[1];
         decryptChars(prefixKey, "", prefixOffset, "", "", prefixOut);
         // If error.getMessage() is null, StringBuilder appends the text null.
         String message = builder.append(((String) prefixOut[0]).intern()).append(error.getMessage()).toString();

         try {
            Object[] logArgs = {message};
            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(logKey);
            if (method == null) {
               long uptimeNow = SystemClock.uptimeMillis();
               // The class key gains the uptime sign, giving 14374 for a positive uptime.
               method = ((Class) ReflectionCache.resolveClass((uptimeNow < 0L ? -1
                     : uptimeNow == 0L ? 0 : 1) + 14373,
                     (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.alpha(0) + 34))
                     .getMethod("", String.class);
               methodCache.put(logKey, method);
            }

            ((Method) method).invoke(null, logArgs);
            // Returns after the call, so the catch below sees only a throwable raised by the
            // reflective call.
            return;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Fills fieldJ on the branch chosen when flagState + 59 is even. With the secondary flag on, it
    * reads a DRM string property and stores a non-empty value, returning with fieldJ unchanged if
    * the value is empty. With the flag off, it stores a decoded fallback. A caught Exception
    * becomes a message of a decoded prefix and the exception text, passed to the method cached
    * under logKey.
    */
   private void loadPropertyA(MediaDrm drm) {
      try {
         Integer logKey = 670612917;
         int counter = flagState + 59;
         versionCounter = counter % 128;
         // The parity of the unreduced sum picks the branch; for example, flagState 1 gives 60,
         // which is even.
         int parity = counter % 2;
         Throwable error;
         readFailed: {
            String propertyString;
            storeProperty: {
               try {
                  if (parity == 0) {
                     if (FeatureFlags.isSecondaryPropertyEnabled()) {
                        // getPackedPositionType(0L) is 0, since 0L is a group position, so the key
                        // is 50690.
                        char propertyKey = (char) (ExpandableListView.getPackedPositionType(0L) + 50690);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A positive elapsedRealtime gives sign 1 and an offset of 0.
                        int propertyOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] nameOut = new Object[1];
                        decryptChars(propertyKey, "", propertyOffset, "", "", nameOut);
                        propertyString = drm.getPropertyString(((String) nameOut[0]).intern());
                        if (!TextUtils.isEmpty(propertyString)) {
                           // A non-empty value leaves the labelled block for the store step below;
                           // an empty one returns with fieldJ unchanged.
                           break storeProperty;
                        }

                        return;
                     }

                     char fallbackKey = (char) Gravity.getAbsoluteGravity(0, 0);
                     int fallbackOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
                     Object[] valueOut = new Object[1];
                     decryptChars(fallbackKey, "", fallbackOffset, "", "", valueOut);
                     // With the flag off, fieldJ gets a decoded constant and the method returns
                     // without touching the DRM.
                     this.fieldJ = ((String) valueOut[0]).intern();
                     return;
                  }

                  FeatureFlags.isSecondaryPropertyEnabled();
               } catch (Exception e) {
                  error = e;
                  break readFailed;
               }

               try {
                  try {
                     throw null;
                  } catch (Exception e) {
                     error = e;
                     break readFailed;
                  }
               } catch (Throwable e) {
                  throw e;
               }
            }

            // On the success path the counters advance around the store, and both parity arms
            // assign the same value to fieldJ.
            int counterValue = versionCounter;
            int next = counterValue + 37;
            flagState = next % 128;
            int nextParity = next % 2;
            storeDone: {
               try {
                  if (nextParity != 0) {
                     this.fieldJ = propertyString;
                     break storeDone;
                  }

                  this.fieldJ = propertyString;
               } catch (Exception e) {
                  error = e;
                  break readFailed;
               }

               try {
                  try {
                     throw null;
                  } catch (Exception e) {
                     error = e;
                     break readFailed;
                  }
               } catch (Throwable e) {
                  throw e;
               }
            }

            counterValue += 55;
            flagState = counterValue % 128;
            return;
         }

         StringBuilder builder = new StringBuilder();
         // complexToFloat(0) is 0.0, so the prefix key is 28907. complexToFraction(0, 0, 0) is
         // also 0.0, so the offset is 0.
         float complexToFloat = TypedValue.complexToFloat(0);
         char prefixKey = (char) (28907 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         int prefixOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
         Object[] prefixOut = new Object[1];
         decryptChars(prefixKey, "", prefixOffset, "", "", prefixOut);
         // The prefix and the exception message form the single String passed to the cached method
         // below.
         String message = builder.append(((String) prefixOut[0]).intern()).append(error.getMessage()).toString();

         try {
            Object[] logArgs = {message};
            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(logKey);
            if (method == null) {
               // The class key is 14374 here too, since the packed position type of 0L is 0.
               method = ((Class) ReflectionCache.resolveClass(14374
                     - ExpandableListView.getPackedPositionType(0L),
                     (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 34 - Color.argb(0, 0, 0, 0)))
                     .getMethod("", String.class);
               methodCache.put(logKey, method);
            }

            ((Method) method).invoke(null, logArgs);
            return;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sets locationString. With the location flag off, it stores a decoded fallback and returns;
    * otherwise it reads a DRM string property and stores it when non-empty. Counter parity chooses
    * which of two decoded names to request. An Exception from either step jumps to the failure
    * block, which builds a message from a prefix decoded by decryptReversed plus the exception
    * text and passes it to the method cached under logKey.
    */
   private void loadPropertyB(MediaDrm drm) {
      try {
         Integer logKey = 670612917;
         flagState = (versionCounter + 59) % 128;
         Throwable error;
         readFailed: {
            try {
               if (!FeatureFlags.isLocationPropertyEnabled()) {
                  char fallbackKey = (char) Drawable.resolveOpacity(0, 0);
                  int fallbackOffset = TextUtils.indexOf("", "", 0, 0);
                  Object[] valueOut = new Object[1];
                  decryptChars(fallbackKey, "", fallbackOffset, "", "", valueOut);
                  this.locationString = ((String) valueOut[0]).intern();
                  return;
               }
            } catch (Exception e) {
               error = e;
               break readFailed;
            }

            int counter = flagState + 89;
            versionCounter = counter % 128;
            // The parity of flagState + 89 picks one of two name keys; for flagState 59, the sum
            // 148 is even and the else arm runs.
            int parity = counter % 2;
            try {
               String propertyString;
               if (parity != 0) {
                  // Both arms derive the key from the modifier meta-state mask narrowed to a byte,
                  // one by shifting and one by incrementing, and otherwise share the same read and
                  // store.
                  char propertyKey = (char) (1 << (byte) KeyEvent.getModifierMetaStateMask());
                  int trimmedLength = TextUtils.getTrimmedLength("");
                  Object[] nameOut = new Object[1];
                  decryptChars(propertyKey, "", trimmedLength, "", "", nameOut);
                  propertyString = drm.getPropertyString(((String) nameOut[0]).intern());
                  if (TextUtils.isEmpty(propertyString)) {
                     // A null or empty value returns and leaves locationString as it was.
                     return;
                  }
               } else {
                  char propertyKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                  int trimmedLength = TextUtils.getTrimmedLength("");
                  Object[] nameOut = new Object[1];
                  decryptChars(propertyKey, "", trimmedLength, "", "", nameOut);
                  propertyString = drm.getPropertyString(((String) nameOut[0]).intern());
                  if (TextUtils.isEmpty(propertyString)) {
                     return;
                  }
               }

               this.locationString = propertyString;
               return;
            } catch (Exception e) {
               error = e;
            }
         }

         StringBuilder builder = new StringBuilder();
         double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         // Because convertQuartSecToDecDegrees(0) is 0.0, the base is 181; a positive elapsed CPU
         // time gives shift 46.
         int prefixBase = 181 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         int prefixShift = 47 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
         int prefixLength = 45 - TextUtils.indexOf("", '0', 0, 0);
         Object[] prefixOut = new Object[1];
         // reverse is true here, so the decoded prefix is reversed after its rotation.
         decryptReversed(prefixBase, "", prefixShift, prefixLength, true, prefixOut);
         String message = builder.append(((String) prefixOut[0]).intern()).append(error.getMessage()).toString();

         try {
            Object[] logArgs = {message};
            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(logKey);
            if (method == null) {
               // getScrollDefaultDelay() >> 16 is 0 for delays below 65536 ms, giving 14374.
               int classKey = 14374 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               method = ((Class) ReflectionCache.resolveClass(classKey,
                     (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                     View.getDefaultSize(0, 0) + 34)).getMethod("", String.class);
               methodCache.put(logKey, method);
            }

            ((Method) method).invoke(null, logArgs);
            return;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Records a clock value before and after probing the supported DRM schemes.
   private SecureDrmProfile(boolean enabled) {
      // Decodes ten constants into fieldA through fieldJ and stores enabled. It then reads the
      // no-argument static method cached under clockKey before and after the probing phase,
      // storing the results in offsetValue and layoutValue. With the MediaDrm flag on, probing
      // walks schemeUuids; with it off, it only sets resultText to a decoded constant.
      try {
         Integer clockKey = 111863415;
         char fieldAKey = (char) (50690 - TextUtils.getOffsetBefore("", 0));
         double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         int fieldAOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
         Object[] fieldAOut = new Object[1];
         // Each constant follows the same pattern: derive a key and offset, or a base, shift and
         // length, from platform calls, decode into a one-slot array, then intern the result.
         decryptChars(fieldAKey, "", fieldAOffset, "", "", fieldAOut);
         this.fieldA = ((String) fieldAOut[0]).intern();
         char fieldBKey = (char) Color.green(0);
         int fieldBOffset = TextUtils.indexOf("", "");
         Object[] fieldBOut = new Object[1];
         decryptChars(fieldBKey, "", fieldBOffset, "", "", fieldBOut);
         this.fieldB = ((String) fieldBOut[0]).intern();
         int fieldCBase = (byte) KeyEvent.getModifierMetaStateMask() + 198;
         int fieldCShift = 7 - KeyEvent.keyCodeFromString("");
         int fieldCLength = (byte) KeyEvent.getModifierMetaStateMask() + 14;
         Object[] fieldCOut = new Object[1];
         // decryptReversed produces exactly fieldCLength characters, so the derived length sets
         // the length of the string.
         decryptReversed(fieldCBase, "", fieldCShift, fieldCLength, false, fieldCOut);
         this.fieldC = ((String) fieldCOut[0]).intern();
         int fieldDBase = 163 - ImageFormat.getBitsPerPixel(0);
         int fieldDShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
         float maxVolume = AudioTrack.getMaxVolume();
         // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and fieldDLength is 11.
         int fieldDLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
         Object[] fieldDOut = new Object[1];
         decryptReversed(fieldDBase, "", fieldDShift, fieldDLength, false, fieldDOut);
         this.fieldD = ((String) fieldDOut[0]).intern();
         int fieldEBase = 169 - TextUtils.indexOf("", '0');
         int fieldEShift = 4 - TextUtils.getTrimmedLength("");
         int fieldELength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
         Object[] fieldEOut = new Object[1];
         decryptReversed(fieldEBase, "", fieldEShift, fieldELength, true, fieldEOut);
         this.fieldE = ((String) fieldEOut[0]).intern();
         char fieldFKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
         long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
         // Unlike the other sign tests, this one compares against -1, so any non-negative thread
         // time gives 1 and an offset of 0.
         int fieldFOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
         Object[] fieldFOut = new Object[1];
         decryptChars(fieldFKey, "", fieldFOffset, "", "", fieldFOut);
         this.fieldF = ((String) fieldFOut[0]).intern();
         char fieldGKey = (char) View.MeasureSpec.getSize(0);
         int fieldGOffset = View.MeasureSpec.getSize(0);
         Object[] fieldGOut = new Object[1];
         decryptChars(fieldGKey, "", fieldGOffset, "", "", fieldGOut);
         this.fieldG = ((String) fieldGOut[0]).intern();
         char fieldHKey = (char) (Color.rgb(0, 0, 0) + 16777216);
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // Scroll friction is a positive constant, so the offset is 0.
         int fieldHOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
         Object[] fieldHOut = new Object[1];
         decryptChars(fieldHKey, "", fieldHOffset, "", "", fieldHOut);
         this.fieldH = ((String) fieldHOut[0]).intern();
         // myPid() >> 22 is 0 for any pid below 4194304, so the base is 170.
         int fieldIBase = (android.os.Process.myPid() >> 22) + 170;
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         // A positive elapsed CPU time gives shift 4.
         int fieldIShift = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
         int fieldILength = Gravity.getAbsoluteGravity(0, 0) + 7;
         Object[] fieldIOut = new Object[1];
         decryptReversed(fieldIBase, "", fieldIShift, fieldILength, true, fieldIOut);
         this.fieldI = ((String) fieldIOut[0]).intern();
         float length = PointF.length(0.0F, 0.0F);
         // PointF.length(0, 0) is 0.0, so the base stays 164.
         int fieldJBase = 164 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
         int fieldJShift = android.os.Process.getGidForName("") + 10;
         int fieldJLength = View.resolveSizeAndState(0, 0, 0) + 11;
         Object[] fieldJOut = new Object[1];
         decryptReversed(fieldJBase, "", fieldJShift, fieldJLength, false, fieldJOut);
         this.fieldJ = ((String) fieldJOut[0]).intern();
         // Recorded so getInstance can tell whether this instance ran the string loads for each
         // DRM.
         this.enabled = enabled;
         Map<Integer, Object> methodCache;
         MediaDrm drm;
         long startTime;
         try {
            methodCache = ReflectionCache.methodCache;
            Object method = methodCache.get(clockKey);
            // drm starts as null, so the outer catch below releases only a DRM object that was
            // actually opened.
            drm = null;
            if (method == null) {
               method = ((Class) ReflectionCache.resolveClass(14968 - TextUtils.indexOf("", ""),
                     (char) (Color.red(0) + 15528), TextUtils.getOffsetAfter("", 0) + 37))
                     .getMethod("", null);
               methodCache.put(clockKey, method);
            }

            // The clock method returns a boxed Long, which is unboxed into startTime.
            startTime = (Long) ((Method) method).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // Start value that getLayoutDelta subtracts.
         this.offsetValue = startTime;
         collectDrm: {
            if (FeatureFlags.isMediaDrmEnabled()) {
               // Raw list of scheme UUIDs. The loop visits them in insertion order and numbers
               // them from 1 in its messages.
               ArrayList schemeUuids = new ArrayList<>();
               schemeUuids.add(new UUID(-1301668207276963122L, -6645017420763422227L));
               schemeUuids.add(new UUID(-1301668207276963122L, -6645017420763422227L));
               MediaDrm currentDrm;
               releaseDrm: {
                  releaseDrmChecked: {
                     failedWithDrm: {
                        loopDone: {
                           try {
                              MediaDrm pendingDrm = null;
                              Throwable error;
                              logFailure: {
                                 int index;
                                 try {
                                    pendingDrm = null;
                                    // Decodes a start message, then passes Boolean.FALSE and that
                                    // message to the cached (boolean, String) method before the
                                    // loop begins.
                                    int startBase = android.os.Process.getGidForName("") + 187;
                                    int startShift = 10 - Color.green(0);
                                    int startLength = 29 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    Object[] startOut = new Object[1];
                                    decryptReversed(startBase, "", startShift, startLength, false, startOut);
                                    String startMessage = ((String) startOut[0]).intern();
                                    try {
                                       Object[] logArgs = new Object[2];
                                       logArgs[1] = startMessage;
                                       logArgs[0] = Boolean.FALSE;
                                       Object[] invokeArgs = logArgs;
                                       Object method = methodCache.get(1737089076);
                                       if (method == null) {
                                          int classKey = 14373 - ImageFormat.getBitsPerPixel(0);
                                          long uptimeMillis = SystemClock.uptimeMillis();
                                          method = ((Class) ReflectionCache.resolveClass(classKey,
                                                (char) ((uptimeMillis < 0L ? -1
                                                : uptimeMillis == 0L ? 0 : 1) - 1),
                                                34 - TextUtils.getTrimmedLength("")))
                                                .getMethod("", boolean.class, String.class);
                                          methodCache.put(1737089076, method);
                                       }

                                       ((Method) method).invoke(null, invokeArgs);
                                       // Loop state: currentDrm holds the most recently opened
                                       // DRM, and index is the next UUID position.
                                       currentDrm = null;
                                       index = 0;
                                    } catch (Throwable e) {
                                       pendingDrm = null;
                                       Throwable failure = e;
                                       Throwable cause = failure.getCause();
                                       if (cause != null) {
                                          throw cause;
                                       }

                                       throw failure;
                                    }
                                 } catch (Exception e) {
                                    error = e;
                                    break logFailure;
                                 }

                                 while (true) {
                                    try {
                                       // drm and pendingDrm mirror currentDrm at each step, so
                                       // both failure handlers can find the last opened DRM.
                                       drm = currentDrm;
                                       pendingDrm = currentDrm;
                                       // At the end of the list, a held DRM jumps to the release
                                       // code through loopDone; if none was opened, the probing
                                       // block ends without a release.
                                       if (index >= schemeUuids.size()) {
                                          if (currentDrm != null) {
                                             break loopDone;
                                          }

                                          break collectDrm;
                                       }

                                       UUID uuid = (UUID) schemeUuids.get(index);
                                       // Only supported schemes get a MediaDrm. If the MediaDrm
                                       // constructor throws, the catch below turns that into the
                                       // failure message path.
                                       if (MediaDrm.isCryptoSchemeSupported(uuid)) {
                                          MediaDrm newDrm = new MediaDrm(uuid);
                                          drm = newDrm;
                                          pendingDrm = newDrm;
                                          // enabled gates the three string loads, while
                                          // loadByteProperty runs for every opened DRM. Each load
                                          // receives the new object before it becomes currentDrm.
                                          if (enabled) {
                                             this.loadStringProperty(newDrm);
                                             this.loadPropertyB(newDrm);
                                             this.loadPropertyA(newDrm);
                                          }

                                          this.loadByteProperty(newDrm);
                                          MediaDrm previousDrm = currentDrm;
                                          // The newest DRM becomes currentDrm, which the release
                                          // code after the loop acts on.
                                          currentDrm = newDrm;
                                          drm = currentDrm;
                                       } else {
                                          // For an unsupported scheme, builds a message from a
                                          // decoded prefix, the one-based position and a decoded
                                          // suffix (position 2 for index 1), and passes it to the
                                          // method cached under -1226904036.
                                          StringBuilder builder = new StringBuilder();
                                          long threadTime = SystemClock.currentThreadTimeMillis();
                                          int prefixBase = (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) + 184;
                                          int prefixShift = 21 - (ViewConfiguration.getTapTimeout() >> 16);
                                          // AndroidCharacter.getMirror('0') returns '0' unchanged,
                                          // which is 48, so the prefix length is 26.
                                          int prefixLength = 74 - AndroidCharacter.getMirror('0');
                                          Object[] prefixOut = new Object[1];
                                          decryptReversed(prefixBase, "", prefixShift, prefixLength, true, prefixOut);
                                          StringBuilder withIndex = builder.append(((String) prefixOut[0])
                                                .intern()).append(index + 1);
                                          long cpuTime = android.os.Process.getElapsedCpuTime();
                                          int suffixBase = (cpuTime < 0L ? -1
                                                : cpuTime == 0L ? 0 : 1) + 188;
                                          int suffixShift = 7 - TextUtils.getOffsetBefore("", 0);
                                          int suffixLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                                + 14;
                                          Object[] suffixOut = new Object[1];
                                          decryptReversed(suffixBase, "", suffixShift, suffixLength, true, suffixOut);
                                          String message = withIndex.append(((String) suffixOut[0]).intern())
                                                .toString();

                                          try {
                                             Object[] logArgs = {message};
                                             Map<Integer, Object> logCache = ReflectionCache.methodCache;
                                             Object method = logCache.get(-1226904036);
                                             if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass(14374
                                                      - (android.os.Process.myTid() >> 22),
                                                      (char) KeyEvent.keyCodeFromString(""),
                                                      Color.blue(0) + 34))
                                                      .getMethod("", String.class);
                                                logCache.put(-1226904036, method);
                                             }

                                             ((Method) method).invoke(null, logArgs);
                                          } catch (Throwable e) {
                                             drm = currentDrm;
                                             pendingDrm = currentDrm;
                                             Throwable failure = e;
                                             Throwable cause = failure.getCause();
                                             if (cause != null) {
                                                throw cause;
                                             }

                                             throw failure;
                                          }
                                       }
                                    } catch (Exception e) {
                                       // An Exception anywhere in the loop body records error and
                                       // leaves the loop for the failure message; other throwables
                                       // reach the outer catch.
                                       error = e;
                                       break;
                                    }

                                    index++;
                                 }
                              }

                              // pendingDrm holds the last opened DRM, including one that failed
                              // during its load calls, so that is the one the failure path
                              // releases.
                              currentDrm = pendingDrm;
                              drm = currentDrm;
                              StringBuilder builder = new StringBuilder();
                              int errorBase = 180 - TextUtils.getOffsetAfter("", 0);
                              int errorShift = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                              int errorLength = View.MeasureSpec.getSize(0) + 37;
                              Object[] errorOut = new Object[1];
                              decryptReversed(errorBase, "", errorShift, errorLength, false, errorOut);
                              // The decoded prefix and the exception text are combined and passed
                              // to the method cached under 670612917.
                              String errorMessage = builder.append(((String) errorOut[0]).intern()).append(error.getMessage())
                                    .toString();

                              try {
                                 Object[] logArgs = {errorMessage};
                                 Map<Integer, Object> logCache = ReflectionCache.methodCache;
                                 Object method = logCache.get(670612917);
                                 if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                          + 14374, (char) TextUtils.getOffsetBefore("", 0),
                                          34 - (android.os.Process.myPid() >> 22)))
                                          .getMethod("", String.class);
                                    logCache.put(670612917, method);
                                 }

                                 ((Method) method).invoke(null, logArgs);
                              } catch (Throwable e) {
                                 drm = currentDrm;
                                 Throwable failure = e;
                                 Throwable cause = failure.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }

                                 throw failure;
                              }

                              // A held DRM goes to the release code through failedWithDrm; with
                              // none held, the probing block exits.
                              if (currentDrm != null) {
                                 break failedWithDrm;
                              }

                              break collectDrm;
                           } catch (Throwable e) {
                              // Any throwable escaping the block releases the DRM referenced by
                              // drm before it is rethrown; both flag branches make the same call.
                              if (drm != null) {
                                 if (FeatureFlags.isLocationPropertyEnabled()) {
                                    drm.release();
                                 } else {
                                    drm.release();
                                 }
                              }

                              throw e;
                           }
                        }

                        // Whichever way the location flag reads, every route through these labels
                        // ends in exactly one currentDrm.release(), so the flag only picks which
                        // of the two release lines runs.
                        if (FeatureFlags.isLocationPropertyEnabled()) {
                           break releaseDrmChecked;
                        }

                        break releaseDrm;
                     }

                     if (!FeatureFlags.isLocationPropertyEnabled()) {
                        break releaseDrm;
                     }
                  }

                  currentDrm.release();
                  break collectDrm;
               }

               currentDrm.release();
            } else {
               float pointLength = PointF.length(0.0F, 0.0F);
               char resultKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
               float volume = AudioTrack.getMaxVolume();
               int resultOffset = 1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
               Object[] resultOut = new Object[1];
               decryptChars(resultKey, "", resultOffset, "", "", resultOut);
               // With the MediaDrm flag off, resultText gets a decoded constant and no DRM object
               // is opened.
               this.resultText = ((String) resultOut[0]).intern();
            }
         }

         // Calls the same clock method, found through clockKey, after probing has finished or been
         // skipped.
         long endTime;
         try {
            Map<Integer, Object> clockCache = ReflectionCache.methodCache;
            Object method = clockCache.get(clockKey);
            if (method == null) {
               // getDoubleTapTimeout() >> 16 is 0 for timeouts below 65536 ms, so the class key is
               // 14968.
               method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout()
                     >> 16) + 14968, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15528),
                     37 - TextUtils.getCapsMode("", 0, 0))).getMethod("", null);
               clockCache.put(clockKey, method);
            }

            endTime = (Long) ((Method) method).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         // getLayoutDelta reports layoutValue minus offsetValue.
         this.layoutValue = endTime;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Returns the cached profile when one exists and either no enabled profile is requested or the
    * cached one is enabled. Otherwise it constructs a new profile, which repeats all DRM probing,
    * and caches it. A disabled request does not replace an enabled instance, while an enabled
    * request replaces a disabled one.
    */
   public static SecureDrmProfile getInstance(boolean enabled) {
      int counter = (flagState + 77) % 128;
      versionCounter = counter;
      SecureDrmProfile current = instance;
      if (current != null) {
         if (!enabled) {
            return instance;
         }

         counter += 7;
         flagState = counter % 128;
         if (counter % 2 == 0) {
            boolean currentEnabled = current.enabled;
            throw null;
         }

         if (current.enabled) {
            return instance;
         }
      }

      // Construction runs every DRM probe on the calling thread before the cache is updated.
      instance = new SecureDrmProfile(enabled);
      return instance;
   }

   /**
    * Returns resultText as set during construction, which may be null, and advances flagState.
    */
   public final String getResultText() {
      int counter = versionCounter;
      String result = this.resultText;
      flagState = (counter + 87) % 128;
      return result;
   }

   /**
    * Returns the clock value read after probing.
    */
   public final long getLayoutValue() {
      int counter = versionCounter + 3;
      flagState = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }

      return this.layoutValue;
   }

   /**
    * Clock units elapsed between the two reads around DRM probing; for example, a start of 1000
    * and an end of 1250 give 250.
    */
   public final long getLayoutDelta() {
      int counter = versionCounter = (flagState + 93) % 128;
      long delta = this.layoutValue - this.offsetValue;
      int next = counter + 63;
      flagState = next % 128;
      if (next % 2 == 0) {
         int trap = 51 / 0;
      }

      return delta;
   }

   /**
    * Returns fieldI: the DRM property from loadStringProperty if one was stored, otherwise the
    * constructor's decoded constant.
    */
   public final String getFieldI() {
      int counter = flagState = (versionCounter + 3) % 128;
      String value = this.fieldI;
      int next = counter + 21;
      versionCounter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }

      return value;
   }

   /**
    * Returns the clock value read before probing.
    */
   public final long getOffsetValue() {
      int counter = flagState;
      long value = this.offsetValue;
      versionCounter = (counter + 79) % 128;
      return value;
   }

   /**
    * Returns fieldJ as last set by the constructor or by loadPropertyA.
    */
   public final String getFieldJ() {
      int counter = versionCounter = (flagState + 13) % 128;
      String value = this.fieldJ;
      int next = counter + 25;
      flagState = next % 128;
      if (next % 2 == 0) {
         int trap = 18 / 0;
      }

      return value;
   }

   /**
    * Returns locationString, which is null if loadPropertyB never set it.
    */
   public final String getLocationString() {
      int counter = flagState;
      int next = counter + 97;
      versionCounter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }

      String value = this.locationString;
      counter += 11;
      versionCounter = counter % 128;
      if (counter % 2 != 0) {
         int trap = 71 / 0;
      }

      return value;
   }

   // Decodes a string with a key stream derived from the key and state characters.
   private static void decryptChars(char seed, String encrypted, int offset, String keyString, String stateString, Object[] out) {
      // The key and state strings are copied into working arrays that the loop mutates. The loop
      // reads indices 0 to 3 of both copies, so each needs at least four characters.
      char[] stateSource = (char[]) (stateString != null ? stateString.toCharArray() : stateString);
      char[] keySource = (char[]) (keyString != null ? keyString.toCharArray() : keyString);
      Object encryptedChars;
      if (encrypted != null) {
         // A non-null input also steps sequenceState from rotationIndex.
         sequenceState = (rotationIndex + 121) % 128;
         encryptedChars = encrypted.toCharArray();
      } else {
         encryptedChars = encrypted;
      }

      char[] input = (char[]) encryptedChars;
      KeyStreamState streamState = new KeyStreamState();
      int keyLength = keySource.length;
      char[] keys = new char[keyLength];
      int stateLength = stateSource.length;
      char[] states = new char[stateLength];
      System.arraycopy(keySource, 0, keys, 0, keyLength);
      System.arraycopy(stateSource, 0, states, 0, stateLength);
      // The seed is folded into the first key and the offset is added to the third state before
      // any output is produced, so both change the whole key stream.
      keys[0] = (char) (seed ^ keys[0]);
      states[2] += (char) offset;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      streamState.index = 0;

      while (true) {
         int index = streamState.index;
         if (index >= inputLength) {
            break;
         }

         int counter = sequenceState = (rotationIndex + 123) % 128;
         int stateIndex = (index + 2) % 4;
         int keyIndex = (index + 3) % 4;
         // Per character, stream key = (keys[i % 4] * 32718 + states[(i + 2) % 4]) % 65535; for
         // example, key 2 and state 100 give (65436 + 100) % 65535 = 1.
         int product = keys[index % 4] * 32718;
         char stateValue = states[stateIndex];
         char streamKey = (char) ((product + stateValue) % 65535);
         streamState.lastKey = streamKey;
         // Slot (i + 3) % 4 of both arrays is refreshed at each step: the state through
         // LayoutHelpers.multiplyAddDivide and the key with the new stream key. Later outputs
         // therefore depend on earlier steps.
         states[keyIndex] = (char) LayoutHelpers.multiplyAddDivide(keys[keyIndex], 32718, stateValue, 65535);
         keys[keyIndex] = streamKey;
         // Each input char is XORed with the stream key and the three static mask terms, and the
         // char cast keeps only the low 16 bits of the result.
         output[index] = (char) (int) (input[index] ^ streamKey ^ (keyLong ^ 0xd44850b9b65a1232L)
               ^ (int) (saltKey ^ 0xd44850b9b65a1232L)
               ^ (char) (int) (keyChar ^ 0xd44850b9b65a1232L));
         index++;
         streamState.index = index;
         rotationIndex = (counter + 117) % 128;
      }

      // The output length always equals the input length.
      out[0] = new String(output);
   }

   // Shifts each character, then optionally rotates and reverses the result.
   private static void decryptReversed(int base, String encrypted, int shift, int length, boolean reverse, Object[] out) {
      // The input must have at least length characters, and only the first length of them are
      // read.
      char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
      ShiftState shiftState = new ShiftState();
      char[] output = new char[length];
      shiftState.index = 0;
      int counter = rotationIndex + 39;

      while (true) {
         sequenceState = counter % 128;
         int index = shiftState.index;
         if (index >= length) {
            break;
         }

         // Each char becomes input plus base minus the shiftKey mask, wrapping modulo 65536
         // through the char cast; for example, 'A' (65) with base 10 gives 75 before the mask is
         // subtracted.
         output[index] = (char) ((output[index] = (char) ((shiftState.current = input[index]) + base))
               - (int) (shiftKey ^ 0x9d9ec3b84c2a7c9bL));
         index++;
         shiftState.index = index;
         counter = rotationIndex + 31;
      }

      // Rotates left by shift: for length 5, "abcde" with shift 2 becomes "cdeab". shift must not
      // exceed length, since arraycopy rejects a negative count.
      if (shift > 0) {
         rotationIndex = (sequenceState + 107) % 128;
         shiftState.shift = shift;
         char[] copy = new char[length];
         System.arraycopy(output, 0, copy, 0, length);
         int tail = shiftState.shift;
         System.arraycopy(copy, 0, output, length - tail, tail);
         int head = shiftState.shift;
         System.arraycopy(copy, head, output, 0, length - head);
      }

      // The optional reversal runs after the rotation, so "cdeab" becomes "baedc".
      if (reverse) {
         char[] reversed = new char[length];
         shiftState.index = 0;

         while (true) {
            int index = shiftState.index;
            if (index >= length) {
               break;
            }

            sequenceState = (rotationIndex + 83) % 128;
            reversed[index] = output[length - index - 1];
            index++;
            shiftState.index = index;
         }

         output = reversed;
      }

      // out[0] receives a string of exactly length chars.
      out[0] = new String(output);
   }

   /**
    * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
    * pass through unchanged. The RuntimeException return type lets callers write throw
    * rethrowUnchecked(e), which the compiler treats as the end of that path.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
