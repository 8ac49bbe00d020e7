/*
 * Turns the builder's string fields into a FormBodyBuilder of form fields, using keys that init
 * decodes once into static fields when the class loads. When the token is present only the token
 * is sent; otherwise the six descriptive fields are sent. init must finish before buildParams uses
 * the keys, and the static block ensures this by calling it after setting the counters.
 */
package app.device;

final class ParamsBuilder {
   /**
    * When TextCodec reports it as non-empty, it replaces every other field in the built form.
    */
   String token;
   String fieldBrand;
   String fieldLocale;
   String fieldOsVersion;
   String fieldNetwork;
   String fieldAppId;
   String fieldDeviceInfo;
   static String keyBrand;
   static String keyLocale;
   static String keyOsVersion;
   static String keyDeviceModel;
   static String keyAppId;
   static String keyNetwork;

   public ParamsBuilder() {
   }

   /**
    * Returns a new builder on each call. For example, token "abc" gives a single field under the
    * key in keyOsVersion, while a token reported as empty gives six fields added in the order
    * shown.
    */
   public FormBodyBuilder buildParams() {
      FormBodyBuilder fb = new FormBodyBuilder();
      if (TextCodec.isNullOrEmpty(this.token)) {
         fb.addField(keyBrand, this.fieldBrand);
         fb.addField(keyLocale, this.fieldLocale);
         fb.addField(keyOsVersion, this.fieldOsVersion);
         fb.addField(keyDeviceModel, this.fieldNetwork);
         fb.addField(keyAppId, this.fieldAppId);
         fb.addField(keyNetwork, this.fieldDeviceInfo);
         if ((phaseA ^ 0x47c) != 0) {
            if (phaseB <= 5402) {
               while (phaseB + 39 != 3) {
               }

               while (true) {
                  phaseB = phaseB >> 14 >> 115 ^ 0x12ed;
               }
            }

            while (phaseA + 26 != 97) {
            }

            while (true) {
               phaseA = phaseA >> 2 ^ 0x13b5;
            }
         }
      } else {
         // The token reuses keyOsVersion's key, so it never appears alongside the OS version
         // field.
         fb.addField(keyOsVersion, this.token);
      }

      return fb;
   }

   public static int phaseB;

   static {
      // The counters are set before the guard check and before init, which also tests phaseB; 5403
      // equals 0x151b, so the checks here and in init are false.
      phaseB = 5403;
      LocationAccess.stateCounter = 5722;
      phaseA = 1148;
      // Guard loop; only runs once the counter leaves its start value.
      if ((phaseB ^ 0x151b) != 0) {
         int current;
         while (true) {
            current = phaseB;
            int probe = current + 13;
            if (probe == 43) {
               break;
            }

            if (probe != 171) {
               if (probe != 218) {
                  continue;
               }

               while (true) {
                  phaseB = (phaseB + current) * 55 >> 30;
               }
            }

            phaseB = current % 93 ^ 0xf83;
         }

         while (true) {
            phaseB = phaseB * 12 + current;
         }
      }

      LocationAccess.seedValue = 7670;
      // init runs last, so the decoded keys exist before any instance can build params.
      init(false);
   }

   /**
    * With repeat true the body runs twice, the nested call first, and the second pass reassigns
    * the same keys.
    */
   public static void init(boolean repeat) {
      if (repeat) {
         init(false);
      }

      String decoded = LocationAccess.decodeString("");
      if ((phaseB ^ 0x151b) != 0) {
         while (true) {
            int current = phaseB;
            if (current + 39 != 54) {
               continue;
            }

            phaseB = current >> 7 ^ 0x10a2;
         }
      }

      keyBrand = decoded;
      keyLocale = LocationAccess.decodeString("");
      if ((phaseB ^ 0x151b) != 0) {
         while (true) {
            int current = phaseB;
            int probe = current + 26;
            int result;
            if (probe != 94) {
               if (probe == 260) {
                  break;
               }

               if (probe == 408) {
                  result = current % 95 >> 117;
               } else {
                  if (probe != 417) {
                     continue;
                  }

                  result = phaseB * 56 ^ 0x69d;
               }
            } else {
               phaseB = current % 69 % 118;
               result = phaseB * 56 ^ 0x69d;
            }

            phaseB = result;
            break;
         }

         while (true) {
            phaseB = phaseB % 30 ^ 0x7a1;
         }
      }

      keyOsVersion = LocationAccess.decodeString("");
      keyDeviceModel = LocationAccess.decodeString("");
      keyAppId = LocationAccess.decodeString("");
      keyNetwork = LocationAccess.decodeString("");
   }

   /**
    * Declared after the static block without an initializer, so the 1148 set there stands.
    */
   public static int phaseA;
}
