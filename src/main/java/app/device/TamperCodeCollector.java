/*
 * Computes scrambled per-module tamper codes, stores them keyed by ParamKey names, and later
 * copies them into a caller's map. The static initializer seeds the shared counters field and bag,
 * plus the guardState and flowState values in LocationAccess. It then calls initKeys, which fills
 * four static lookup keys from LocationAccess.decodeString. collect derives a module index from
 * the peer address, looks up one Long per module, scrambles each with a shift of 3 or 0, and
 * caches the decimal strings in tamperValues. fillTamperCodes publishes those five cached entries,
 * so it yields codes only after a collect call has reached its storing branch.
 */
package app.device;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.models.CardSurfaceHandler;

import java.util.HashMap;
import java.util.Map;

class TamperCodeCollector extends DataCollector {
   /**
    * Key passed to getModuleValue for the sensor module code; initKeys sets it, and also authKey,
    * bbKey and dshKey.
    */
   static String sensorKey;
   static final int BYTE_INDEX0 = 0;
   static final int BYTE_INDEX3 = 3;
   /**
    * Per-instance cache of scrambled codes as decimal strings, keyed by ParamKey names; collect
    * writes it and fillTamperCodes reads it.
    */
   private final Map<String, String> tamperValues = new HashMap<>();
   static final int JB_BIT_INDEX = 11;
   static String authKey;
   static String bbKey;
   // state counters driving the guard loops below
   public static int field;
   /**
    * Key for the dsh module lookup, assigned last in initKeys.
    */
   static String dshKey;
   /**
    * Second shared counter; the static block sets it to 7454, one above the 7453 threshold that
    * every bag guard tests.
    */
   public static int bag;

   /**
    * Maps the byte sum of value to sum % 11 plus (sum % 5) * 12, so only a sum divisible by 5
    * gives a result in 0..10. For example, 100 gives 1 + 0 = 1, while 101 gives 2 + 12 = 14, which
    * collect treats as out of range.
    */
   public int moduleIndex(String value) {
      int sum = StringUtils2.byteSum(value);
      int offset = sum % 5 * 12;
      return sum % 11 + offset;
   }

   static {
      // Seeds field to 1269, which equals 0x4f5, so every test of the form (field ^ 0x4f5) != 0 or
      // field <= 1268 is false while field keeps this value.
      TamperCodeCollector.field = 1269;
      LocationAccess.guardState = 5722;
      LocationAccess.flowState = 7670;
      // Entered only when field is at most 1268, which is not the case right after the assignment
      // above.
      if(TamperCodeCollector.field <= 1268) {
         while(true) {
            int state = TamperCodeCollector.field;
            int probe = state + 13;
            if(probe != 93) {
               if(probe != 272) {
                  if(probe != 423) {
                     continue;
                  }

                  while(true) {
                     TamperCodeCollector.field = TamperCodeCollector.field * 108 >> 12;
                  }
               }

               TamperCodeCollector.field = state * 4760 + state;
               break;
            }

            while(true) {
               TamperCodeCollector.field = (TamperCodeCollector.field >> 115 ^ 0xae4) * 93;
            }
         }
      }

      // bag must be set before initKeys runs, because initKeys compares bag with 7453; the value
      // 7454 keeps that branch closed.
      bag = 7454;
      initKeys(false);
   }

   /**
    * timeout and enabled are handed unchanged to DataCollector.
    */
   public TamperCodeCollector(long timeout, boolean enabled) {
      super(timeout, enabled);
   }

   @Override
   public DataCollector.CollectorName getCollectorType() {
      return DataCollector.CollectorName.COLLECTOR_TYPE_TAMPER_CODE;
   }

   /**
    * Fills sensorKey, authKey, bbKey and dshKey in that order from LocationAccess.decodeString.
    * With repeat true, it first runs itself once with false, so the keys are assigned twice by the
    * same decode calls.
    */
   public static void initKeys(boolean repeat) {
      if(repeat) {
         initKeys(false);
      }

      // The decoded sensor key is held in a local and stored into sensorKey only after the field
      // guard below.
      String sensor = LocationAccess.decodeString("");
      // Runs only when field is at most 1268; the static block leaves field at 1269, so control
      // passes straight to the sensorKey assignment.
      if(TamperCodeCollector.field <= 1268) {
         while(true) {
            int state = TamperCodeCollector.field;
            int probe = state + 26;
            if(probe != 45) {
               if(probe != 215) {
                  if(probe != 228) {
                     if(probe != 267) {
                        continue;
                     }

                     TamperCodeCollector.field = state * 48 % 14 ^ 0x1141;
                     continue;
                  }

                  while(true) {
                     TamperCodeCollector.field = TamperCodeCollector.field % 1 >> 124;
                  }
               }

               TamperCodeCollector.field = ((state ^ 0x10df) + state) % 5;
               break;
            }

            TamperCodeCollector.field = state >> 70 ^ 0xf9e;
            break;
         }
      }

      sensorKey = sensor;

      // Entered only when bag is at most 7453; with bag at 7454 from the static block, execution
      // moves on to the authKey assignment.
      if(TamperCodeCollector.bag <= 7453) {
         outer:
         while(true) {
            int bagState = TamperCodeCollector.bag;
            int state = TamperCodeCollector.field;
            // Because 0x4f5 is 1269, this test is nonzero exactly when field differs from its
            // seeded value.
            if((state ^ 0x4f5) != 0) {
               int current;
               do {
                  current = TamperCodeCollector.field;
               } while(current + 143 != 89);

               while(true) {
                  TamperCodeCollector.field = (TamperCodeCollector.field + current) * 94;
               }
            }

            int probe = bagState + 26;
            if(probe != 48) {
               if(probe != 222) {
                  if(probe != 360) {
                     continue;
                  }

                  TamperCodeCollector.bag = bagState * 4988;
                  if((state ^ 0x4f5) == 0) {
                     continue;
                  }
               } else {
                  int mixed = bagState ^ 0xe55;
                  if((state ^ 0x4f5) != 0) {
                     int current;
                     while(true) {
                        current = TamperCodeCollector.field;
                        int check = current + 104;
                        int next;
                        if(check != 27) {
                           if(check != 103) {
                              if(check != 262) {
                                 continue;
                              }

                              break;
                           }

                           next = (current ^ 0x835) % 78;
                        } else {
                           next = current + current + current;
                        }

                        TamperCodeCollector.field = next;
                        break;
                     }

                     while(true) {
                        TamperCodeCollector.field = StateMixer.apply(TamperCodeCollector.field, current, current, 90);
                     }
                  }

                  TamperCodeCollector.bag = (mixed >> 50) * 60;
                  if(state > 1268) {
                     continue;
                  }
               }

               while(true) {
                  int current = TamperCodeCollector.field;
                  int check = current + 39;
                  if(check != 84) {
                     if(check == 242) {
                        TamperCodeCollector.field = current + current >> 113 >> 94;
                        continue outer;
                     }

                     if(check == 398) {
                        break;
                     }

                     if(check != 433) {
                        continue;
                     }

                     TamperCodeCollector.field = (current ^ 0x719) >> 120;
                  }

                  TamperCodeCollector.field = (TamperCodeCollector.field >> 117) * 83;
                  break;
               }

               while(true) {
                  TamperCodeCollector.field = TamperCodeCollector.field % 89 % 124;
               }
            }

            while(true) {
               TamperCodeCollector.bag = CardSurfaceHandler.foldValues(TamperCodeCollector.bag, 18, bagState, 62);
               if((TamperCodeCollector.field ^ 0x4f5) != 0) {
                  int current;
                  while(true) {
                     current = TamperCodeCollector.field;
                     int check = current + 52;
                     if(check == 38) {
                        break;
                     }

                     if(check != 111) {
                        if(check != 245) {
                           if(check != 310) {
                              continue;
                           }

                           TamperCodeCollector.field = (current ^ 0xbdc) + current;
                        }

                        while(true) {
                           TamperCodeCollector.field = (TamperCodeCollector.field ^ 0x11a7) >> 93 >> 116;
                        }
                     }

                     TamperCodeCollector.field = (current >> 68) % 8;
                  }

                  TamperCodeCollector.field = current % 97 % 21;
               }
            }
         }
      }

      // authKey is stored directly, while the bb key waits in a local until the guard below has
      // been passed.
      authKey = LocationAccess.decodeString("");
      String bb = LocationAccess.decodeString("");
      // Same seeded-value test as elsewhere: with field at 1269 the result is zero and the block
      // is not entered.
      if((TamperCodeCollector.field ^ 0x4f5) != 0) {
         int current;
         while(true) {
            current = TamperCodeCollector.field;
            int check = current + 130;
            if(check != 64) {
               if(check != 134) {
                  if(check != 288) {
                     if(check != 422) {
                        continue;
                     }

                     break;
                  }
               } else {
                  TamperCodeCollector.field = (TamperCodeCollector.field ^ 0xa9b) * 19 ^ 0x1547;
               }
            } else {
               TamperCodeCollector.field = MiscHelpers2.mixValues(current, current, 78, current);
               TamperCodeCollector.field = (TamperCodeCollector.field ^ 0xa9b) * 19 ^ 0x1547;
            }

            TamperCodeCollector.field = (TamperCodeCollector.field + current >> 106) % 45;
            break;
         }

         while(true) {
            TamperCodeCollector.field = (TamperCodeCollector.field * 67 >> 103) + current;
         }
      }

      // bbKey receives the value decoded before the guard, not a value computed inside it.
      bbKey = bb;
      // collect reads all four keys, so it depends on initKeys having run; the static initializer
      // makes that call before any instance method can execute.
      dshKey = LocationAccess.decodeString("");
   }

   /**
    * Copies the cached codes for the base, auth, bb, dsh and sensor modules into values under the
    * same ParamKey names. Before collect has stored a code, the HashMap get returns null, and that
    * null is what is put.
    */
   @Override
   public void fillTamperCodes(Map<String, String> values) {
      // A null target map is ignored rather than rejected, and nothing is copied.
      if(values == null) {
         return;
      }

      ParamKey baseParam = ParamKey.TAMPER_CODE_BASE_MODULE;
      // The base module entry is copied before any guard, so it reaches values even when later
      // steps are skipped.
      values.put(baseParam.getKey(), this.tamperValues.get(baseParam.getKey()));
      String authParam = ParamKey.TAMPER_CODE_AUTH_MODULE.getKey();
      // This guard changes only field and never the maps; with field at 1269 it is skipped, and
      // the puts run back to back.
      if((TamperCodeCollector.field ^ 0x4f5) != 0) {
         while(true) {
            int current = TamperCodeCollector.field;
            int check = current + 39;
            if(check != 51) {
               if(check != 182) {
                  continue;
               }

               while(true) {
                  TamperCodeCollector.field = (TamperCodeCollector.field >> 72) % 92 >> 68;
               }
            }

            TamperCodeCollector.field = InsightCardsUtils.modAddWithOffset(current, current, 68, current);
            break;
         }
      }

      values.put(authParam, this.tamperValues.get(ParamKey.TAMPER_CODE_AUTH_MODULE.getKey()));
      String bbParam = ParamKey.TAMPER_CODE_BB_MODULE.getKey();
      // stored is the same cache map as tamperValues, captured before the guard and read after it.
      Map<String, String> stored = this.tamperValues;
      if((TamperCodeCollector.field ^ 0x4f5) != 0) {
         while(true) {
            int current = TamperCodeCollector.field;
            int check = current + 26;
            int next;
            if(check != 57) {
               if(check == 142) {
                  break;
               }

               if(check == 160) {
                  while(true) {
                     TamperCodeCollector.field = TamperCodeCollector.field % 103 * 27;
                  }
               }

               if(check != 348) {
                  continue;
               }

               next = current % 55 % 65;
            } else {
               next = (current ^ 0xf13) * 13161;
            }

            TamperCodeCollector.field = next;
            break;
         }

         TamperCodeCollector.field = TamperCodeCollector.field % 14 * 51;
      }

      values.put(bbParam, stored.get(ParamKey.TAMPER_CODE_BB_MODULE.getKey()));
      ParamKey dshParam = ParamKey.TAMPER_CODE_DSH_MODULE;
      // The dsh and sensor entries follow the same pattern as the base entry: look up the cached
      // string by key and put it under that key.
      values.put(dshParam.getKey(), this.tamperValues.get(dshParam.getKey()));
      ParamKey sensorParam = ParamKey.TAMPER_CODE_SENSOR_MODULE;
      values.put(sensorParam.getKey(), this.tamperValues.get(sensorParam.getKey()));
   }

   /**
    * Acts only when the request has a context, and stores codes only when settings and network
    * info are also present. Otherwise tamperValues keeps whatever an earlier call left in it.
    */
   @Override
   public void collect(CollectionRequest request, Map<String, String> params) throws InterruptedException {
      if(request.getContext() != null) {
         TmxModuleManager settings = request.getSettings();
         int bagState = TamperCodeCollector.bag;
         // Default scramble shift of 3, replaced by 0 when the module index is out of range.
         int shift = 3;
         // Guarded by bag; with bag at 7454 this block is skipped and no counter changes.
         if(bagState <= 7453) {
            if((TamperCodeCollector.field ^ 0x4f5) != 0) {
               while(true) {
                  int current = TamperCodeCollector.field;
                  int check = current + 143;
                  if(check != 95) {
                     if(check != 130) {
                        if(check != 221) {
                           continue;
                        }
                     } else {
                        TamperCodeCollector.field = (current >> 69) % 126 >> 65;
                     }

                     while(true) {
                        TamperCodeCollector.field *= 351648;
                     }
                  }

                  TamperCodeCollector.field = (current ^ 0xc11) >> 9;
                  break;
               }
            }

            while(true) {
               int bagCurrent = TamperCodeCollector.bag;
               int check = bagCurrent + 52;
               if(check != 95) {
                  if(check != 232) {
                     if(check != 355) {
                        continue;
                     }

                     int mixed = bagCurrent ^ 0x10c1;
                     if(TamperCodeCollector.field <= 1268) {
                        while(true) {
                           int current = TamperCodeCollector.field;
                           int fieldCheck = current + 208;
                           if(fieldCheck != 38) {
                              if(fieldCheck != 140) {
                                 continue;
                              }
                           } else {
                              TamperCodeCollector.field = current % 126 % 19 ^ 0xc0f;
                           }

                           TamperCodeCollector.field ^= 0xc75;
                           break;
                        }
                     }

                     TamperCodeCollector.bag = (mixed >> 123) * 32;
                     if(TamperCodeCollector.field <= 1268) {
                        while(true) {
                           int current = TamperCodeCollector.field;
                           if(current + 195 != 19) {
                              continue;
                           }

                           TamperCodeCollector.field = current * 89 ^ 0xbc3;
                        }
                     }

                     break;
                  }

                  while(true) {
                     TamperCodeCollector.bag = TamperCodeCollector.bag % 3 % 65;
                     if(TamperCodeCollector.field <= 1268) {
                        while(true) {
                           int current = TamperCodeCollector.field;
                           int fieldCheck = current + 169;
                           if(fieldCheck != 21) {
                              if(fieldCheck != 34) {
                                 continue;
                              }

                              while(true) {
                                 TamperCodeCollector.field = (TamperCodeCollector.field ^ 0xda8) + current ^ 0x121b;
                              }
                           }

                           TamperCodeCollector.field = (current >> 113) + current;
                           break;
                        }
                     }
                  }
               }

               TamperCodeCollector.bag = (bagCurrent ^ 0xf16) % 75;
               break;
            }
         }

         // settings is checked for null here, but the lookups below call request.getSettings()
         // again rather than using this local.
         if(settings != null && request.getNetworkInfo() != null) {
            // The index comes from the byte sum of the peer address string. For example, a sum of
            // 100 gives index 1, and a sum of 101 gives 14.
            int index = this.moduleIndex(request.getNetworkInfo().peerAddress);
            // Valid indexes are 0 through 10. Any other index is still passed on to the lookups
            // unchanged, but the shift becomes 0 for all five codes.
            if(index < 0 || index >= 11) {
               shift = 0;
            }

            // Each module code is a Long looked up by index, scrambled with the shift and stored
            // as its decimal string; the base module comes from BaseModuleCode rather than from
            // the settings.
            this.tamperValues.put(ParamKey.TAMPER_CODE_BASE_MODULE.getKey(),
                  Long.toString(StringUtils2.scramble(BaseModuleCode.valueFor(index).longValue(), shift)));
            // The auth, bb, dsh and sensor codes call getModuleValue with the matching static key
            // from initKeys and the same index.
            this.tamperValues.put(ParamKey.TAMPER_CODE_AUTH_MODULE.getKey(),
                  Long.toString(StringUtils2.scramble(request.getSettings().getModuleValue(authKey, index).longValue(), shift)));
            // bbTarget is captured before the bag guard below, which is skipped while bag is 7454,
            // so the bb code is written straight after the auth code.
            Map<String, String> bbTarget = this.tamperValues;
            if(TamperCodeCollector.bag <= 7453) {
               stateLoop:
               while(true) {
                  int bagCurrent = TamperCodeCollector.bag;
                  int check = bagCurrent + 65;
                  stateBlock: {
                     if(check != 87) {
                        if(check != 280) {
                           if(check != 326) {
                              continue;
                           }

                           TamperCodeCollector.bag = bagCurrent * 33 ^ 0x4cf;
                           if((TamperCodeCollector.field ^ 0x4f5) != 0) {
                              int current;
                              do {
                                 current = TamperCodeCollector.field;
                              } while(current + 104 != 32);

                              TamperCodeCollector.field = ((current ^ 0x103b) + current) % 51;
                           }
                        }

                        TamperCodeCollector.bag = TamperCodeCollector.bag % 110 ^ 0x1c60;
                        if(TamperCodeCollector.field <= 1268) {
                           break stateBlock;
                        }
                     }

                     int current;
                     do {
                        int next = (TamperCodeCollector.bag ^ 0xd64) + bagCurrent;
                        current = TamperCodeCollector.field;
                        if(current <= 1268) {
                           break stateLoop;
                        }

                        TamperCodeCollector.bag = next * 50;
                     } while((current ^ 0x4f5) == 0);
                  }

                  fieldLoop:
                  while(true) {
                     int current = TamperCodeCollector.field;
                     int fieldCheck = current + 91;
                     if(fieldCheck != 83) {
                        if(fieldCheck == 99) {
                           while(true) {
                              TamperCodeCollector.field = TamperCodeCollector.field % 46 + current;
                           }
                        }

                        if(fieldCheck != 251) {
                           continue;
                        }

                        TamperCodeCollector.field = (current + current ^ 0x990) >> 52;
                     }

                     TamperCodeCollector.field = TamperCodeCollector.field % 8 + current ^ 0x1552;
                     int latest;
                     do {
                        int next = (TamperCodeCollector.bag ^ 0xd64) + bagCurrent;
                        latest = TamperCodeCollector.field;
                        if(latest <= 1268) {
                           break fieldLoop;
                        }

                        TamperCodeCollector.bag = next * 50;
                     } while((latest ^ 0x4f5) == 0);
                  }

                  break;
               }

               while(true) {
                  int current = TamperCodeCollector.field;
                  int fieldCheck = current + 273;
                  if(fieldCheck != 28) {
                     if(fieldCheck != 76) {
                        if(fieldCheck != 240) {
                           continue;
                        }
                     } else {
                        TamperCodeCollector.field = ((current ^ 0x1544) + current) * 69;
                     }
                  } else {
                     TamperCodeCollector.field = current % 14 >> 13;
                  }

                  while(true) {
                     TamperCodeCollector.field = (TamperCodeCollector.field * 28 ^ 0x1409) % 107;
                  }
               }
            }

            bbTarget.put(ParamKey.TAMPER_CODE_BB_MODULE.getKey(),
                  Long.toString(StringUtils2.scramble(request.getSettings().getModuleValue(bbKey, index).longValue(), shift)));
            Map<String, String> dshTarget = this.tamperValues;
            String dshParam = ParamKey.TAMPER_CODE_DSH_MODULE.getKey();
            // dshValue is fetched before the field guard and only scrambled and stored after it; a
            // null result would fail at longValue.
            Long dshValue = request.getSettings().getModuleValue(dshKey, index);
            if((TamperCodeCollector.field ^ 0x4f5) != 0) {
               int current;
               do {
                  current = TamperCodeCollector.field;
               } while(current + 234 != 40);

               while(true) {
                  TamperCodeCollector.field = (TamperCodeCollector.field + current ^ 0x5a3) + current;
               }
            }

            // The scramble applies the same shift used for every other module in this call.
            dshTarget.put(dshParam, Long.toString(StringUtils2.scramble(dshValue.longValue(), shift)));
            // The sensor code is stored last. fillTamperCodes reads these same five ParamKey
            // names, so the two methods must be changed together.
            this.tamperValues.put(ParamKey.TAMPER_CODE_SENSOR_MODULE.getKey(),
                  Long.toString(StringUtils2.scramble(request.getSettings().getModuleValue(sensorKey, index).longValue(), shift)));
         }
      }
   }
}
