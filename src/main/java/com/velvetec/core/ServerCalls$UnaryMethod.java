/*
 * Collects the platform's registered security providers into a static cached list of entries, each
 * holding a provider's name and version and, when services are requested, its service count and a
 * signature string derived from its algorithm names. loadInstances rebuilds the list when it is
 * empty or when needsRebuild finds the first cached entry without a signature while services are
 * requested; otherwise it returns the cached list. Helper calls are resolved by reflection through
 * ResultCallback.cancel, and each resolved Method is stored in the shared map
 * ResultCallback.getApMldMacAddress under a fixed Integer key, so later calls skip the lookup.
 * Messages passed to those calls are built by decodeString from the static table.
 */
package com.velvetec.core;

import app.device.ViewInflater;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.internal.ResultCallback;
import com.velvetec.internal.setBodyStart;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerCalls$UnaryMethod {
   private static int opIndexA;
   private static int opIndexB = 1;
   /**
    * Character source that decodeString copies from; initTable sets it in the static initializer
    * before any other code reads it.
    */
   private static char[] table;
   private static int stateCounter = 1;
   /**
    * Shared cache handed to every caller; loadInstances either replaces it with a new list or
    * clears it when enumeration fails.
    */
   private static List<ServerCalls$UnaryMethod> instances;
   private static int stateIndex;
   private String version;
   /**
    * Stays null unless the list was built with services requested, which is what needsRebuild
    * checks for.
    */
   private String signature;
   private String name;
   /**
    * Remains 0 for entries built without services.
    */
   private int serviceCount = 0;

   static {
      // Must run before any decodeString call, because decodeString reads table.
      initTable();
      instances = new ArrayList<>();
      int step = stateCounter + 115;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   /**
    * Returns true only when services are requested and the first cached entry's signature is null
    * or empty. Only that first entry is inspected. For example, a list built earlier with
    * withServices false has null signatures, so a later call with true triggers a rebuild.
    */
   private static boolean needsRebuild(boolean withServices, List<ServerCalls$UnaryMethod> list) {
      int step = stateIndex + 119;
      stateCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      // Without services, any non-empty cached list is accepted as is.
      if (withServices) {
         Iterator<ServerCalls$UnaryMethod> iterator = list.iterator();
         if (iterator.hasNext()) {
            stateCounter = (stateIndex + 13) % 128;
            String signature = iterator.next().signature;
            return signature == null || signature.isEmpty();
         }
      }

      return false;
   }

   // Decodes a string from the character table using the given mask and parameters.
   private static void decodeString(boolean reverse, String mask, int[] params, Object[] out) throws UnsupportedEncodingException {
      byte[] maskBytes = null;
      if (mask != null) {
         maskBytes = mask.getBytes("ISO-8859-1");
      }
      setBodyStart cursor = new setBodyStart();
      // params holds, in order, the start offset into table, the output length, a value subtracted
      // from each character, and a rotation count.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] chars = table;
      if (chars != null) {
         opIndexA = (opIndexB + 65) % 128;
         chars = new char[chars.length];

         for(int i = 0; i < chars.length; ++i) {
            // Each element is XORed with the constant and cast back to char, so only the
            // constant's low 16 bits affect the copy.
            chars[i] = (char)((int)(table[i] ^ 0x67cc6155e58cdde6L));
            opIndexB = (opIndexA + 11) % 128;
         }
      }

      char[] result = new char[length];
      // offset plus length must lie within the table, or arraycopy throws
      // IndexOutOfBoundsException.
      System.arraycopy(chars, offset, result, 0, length);
      if (maskBytes != null) {
         opIndexA = (opIndexB + 101) % 128;
         char[] mixed = new char[length];
         cursor.index = 0;

         // Each output character depends on the previous output character, which starts at 0. For
         // example, values 3 and 4 with mask bytes 0 and 0 give 3*2-0=6, then 4*2-6=2.
         for(char previous = 0; cursor.index < length; ++cursor.index) {
            if (maskBytes[cursor.index] == 1) {
               int step = opIndexA + 49;
               opIndexB = step % 128;
               if (step % 2 == 0) {
                  mixed[cursor.index] = (char)(result[cursor.index] % 5 * previous);
               } else {
                  mixed[cursor.index] = (char) ViewInflater.combine(result[cursor.index], 2, 1, previous);
               }
            } else {
               mixed[cursor.index] = (char)(result[cursor.index] * 2 - previous);
               opIndexB = (opIndexA + 109) % 128;
            }

            previous = mixed[cursor.index];
         }

         result = mixed;
      }

      // Rotates left by rotation positions. For example, "abcde" with rotation 2 becomes "cdeab":
      // the first two characters move to the end. rotation must not exceed length.
      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(result, 0, copy, 0, length);
         System.arraycopy(copy, 0, result, length - rotation, rotation);
         System.arraycopy(copy, rotation, result, 0, length - rotation);
      }

      if (reverse) {
         int step = opIndexA + 13;
         opIndexB = step % 128;
         int parity = step % 2;
         char[] reversed = new char[length];

         for(cursor.index = 0; cursor.index < length; ++cursor.index) {
            reversed[cursor.index] = result[length - cursor.index - 1];
         }

         result = reversed;
      }

      // Subtracts params[2] from every character. char arithmetic wraps modulo 65536.
      if (shift > 0) {
         cursor.index = 0;

         while(cursor.index < length) {
            result[cursor.index] -= params[2];
            ++cursor.index;
         }
      }

      // The result is returned through out[0] because the method itself returns void.
      out[0] = new String(result);
   }

   public static List<ServerCalls$UnaryMethod> loadInstances(boolean withServices) {
      try {
         // Each Integer key identifies one reflectively resolved Method in the shared cache, so
         // each target is looked up only on its first use.
         Integer errorKey = -2120539436;
         Integer signatureKey = -894982572;
         Integer missingKey = -1226904036;
         Integer startKey = 1737089076;
         stateCounter = (stateIndex + 87) % 128;
         // Rebuilds when nothing is cached yet or when the cached entries lack signatures that
         // this call needs.
         if (instances.isEmpty() || needsRebuild(withServices, instances)) {
            try {
               Object[] decoded = new Object[1];
               decodeString(false, "", new int[0], decoded);
               String startMessage = ((String) decoded[0]).intern();
               Map<Integer, Object> methodCache;
               try {
                  methodCache = ResultCallback.getApMldMacAddress;
                  // Resolve the target method once and cache it by key.
                  Object method = methodCache.get(startKey);
                  if (method == null) {
                     method = ((Class<?>) ResultCallback.cancel(TextUtils.getOffsetBefore("", 0) + 14374,
                           (char) (android.os.Process.myPid() >> 22),
                           (ViewConfiguration.getEdgeSlop() >> 16) + 34))
                           .getMethod("ResultCallback", boolean.class, String.class);
                     methodCache.put(startKey, method);
                  }
                  ((Method) method).invoke(null, new Object[]{Boolean.FALSE, startMessage});
               } catch (Throwable thrown) {
                  // Unwraps the cause, as an InvocationTargetException carries it, so callers see
                  // the target's own exception; otherwise the original throwable is rethrown.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }

               Provider[] providers = Security.getProviders();
               if (providers == null) {
                  Object[] missing = new Object[1];
                  decodeString(true, "", new int[0], missing);
                  String missingMessage = ((String) missing[0]).intern();
                  try {
                     Object method = methodCache.get(missingKey);
                     if (method == null) {
                        method = ((Class<?>) ResultCallback.cancel(14373 - TextUtils.lastIndexOf("", '0', 0, 0),
                              (char) Color.alpha(0),
                              34 - Color.green(0)))
                              .getMethod("cancel", String.class);
                        methodCache.put(missingKey, method);
                     }
                     ((Method) method).invoke(null, new Object[]{missingMessage});
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  // Leaves the cache empty, so the next call tries again.
                  instances.clear();
               } else {
                  ArrayList<ServerCalls$UnaryMethod> list = new ArrayList<>();
                  int count = providers.length;

                  // Builds one entry per provider, in the order Security.getProviders returns
                  // them, which is preference order.
                  for(int i = 0; i < count; ++i) {
                     Provider provider = providers[i];
                     ServerCalls$UnaryMethod entry = new ServerCalls$UnaryMethod();
                     entry.name = provider.getName();
                     // Provider.getVersion returns a double, so this yields text such as "1.0".
                     entry.version = String.valueOf(provider.getVersion());

                     Set<Provider.Service> services = provider.getServices();
                     if (withServices) {
                        StringBuilder builder = new StringBuilder();
                        entry.serviceCount = services.size();
                        Iterator<Provider.Service> iterator = services.iterator();

                        while(true) {
                           if (!iterator.hasNext()) {
                              String algorithms;
                              // Every algorithm was appended with a leading comma, so substring(1)
                              // drops the first one. For example, services SHA-256 and AES give
                              // ",SHA-256,AES", which becomes "SHA-256,AES". A provider without
                              // services yields an empty string.
                              if (builder.length() > 0) {
                                 algorithms = builder.substring(1);
                              } else {
                                 algorithms = builder.toString();
                              }

                              String signature;
                              try {
                                 Map<Integer, Object> signatureCache = ResultCallback.getApMldMacAddress;
                                 Object method = signatureCache.get(signatureKey);
                                 if (method == null) {
                                    method = ((Class<?>) ResultCallback.cancel((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14968,
                                          (char) (15528 - KeyEvent.keyCodeFromString("")),
                                          (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37))
                                          .getMethod("setVersion", String.class);
                                    signatureCache.put(signatureKey, method);
                                 }
                                 // The signature is whatever the reflectively resolved setVersion
                                 // returns for the joined algorithm list.
                                 signature = (String) ((Method) method).invoke(null, new Object[]{algorithms});
                              } catch (Throwable thrown) {
                                 Throwable cause = thrown.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw thrown;
                              }
                              entry.signature = signature;
                              break;
                           }

                           Provider.Service service = iterator.next();
                           builder.append(',').append(service.getAlgorithm());
                           stateIndex = (stateCounter + 95) % 128;
                        }
                     }

                     list.add(entry);
                     stateCounter = (stateIndex + 119) % 128;
                  }

                  // The new list replaces the cache only after every provider is processed. If any
                  // step throws an Exception, the catch below clears the cache instead.
                  instances = list;
               }
            } catch (Exception error) {
               // Reports the failure, along with its message, through a reflective call, then
               // empties the cache.
               Object[] decoded = new Object[1];
               decodeString(false, "", new int[0], decoded);
               String errorMessage = ((String) decoded[0]).intern();
               Object[] details = new Object[]{error.getMessage()};
               try {
                  Map<Integer, Object> methodCache = ResultCallback.getApMldMacAddress;
                  Object method = methodCache.get(errorKey);
                  if (method == null) {
                     method = ((Class<?>) ResultCallback.cancel(14373 - (byte) KeyEvent.getModifierMetaStateMask(),
                           (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                           (KeyEvent.getMaxKeyCode() >> 16) + 34))
                           .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                     methodCache.put(errorKey, method);
                  }
                  ((Method) method).invoke(null, new Object[]{error, Boolean.FALSE, errorMessage, details});
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               instances.clear();
            }
         }

         // Returns the shared list itself, so changes a caller makes to it also change the cache.
         List<ServerCalls$UnaryMethod> result = instances;
         int step = stateCounter + 43;
         stateIndex = step % 128;
         if (step % 2 != 0) {
            int unused = 21 / 0;
         }
         return result;
      } catch (Throwable undeclared) {
         // Lets checked throwables from the reflective calls escape without a throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Holds the provider version captured when the list was built.
    */
   public final String getVersion() {
      int counter = stateIndex;
      String value = this.version;
      stateCounter = (counter + 97) % 128;
      return value;
   }

   public final String getName() {
      int counter = stateCounter = (stateIndex + 57) % 128;
      String value = this.name;
      stateIndex = (counter + 101) % 128;
      return value;
   }

   /**
    * Returns 0 unless the entry was built with services requested.
    */
   public final int getServiceCount() {
      int counter = stateIndex = (stateCounter + 41) % 128;
      int value = this.serviceCount;
      stateCounter = (counter + 7) % 128;
      return value;
   }

   /**
    * Returns null for entries built without services.
    */
   public final String getSignature() {
      int counter = stateCounter;
      String value = this.signature;
      int step = counter + 115;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         int unused = 76 / 0;
      }
      return value;
   }

   public static void initTable() {
      table = new char[]{};
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged. Declaring a
      // RuntimeException return type lets callers write throw rethrow(x), which the compiler
      // accepts as ending the path.
      throw (T) thrown;
   }
}
