/*
 * Collects shared-library details as one text value under the SHARED_LIB_INFO parameter key.
 * prepare fetches the info from SharedLibReader once and caches it in the instance; collect then
 * formats it with buildValue and puts it in the supplied map. The labels that prefix each part are
 * decoded into static fields by setup, which the static block calls when the class loads, after
 * setting the counters that setup reads. Calling collect before a successful prepare stores the
 * same result as the no-data case.
 */
package app.device;

import BranoLio.ui.models.CardSurfaceHandler;

import java.util.Map;

class SharedLibCollector extends DataCollector {
   static String sizeLabel;
   static String offsetLabel;
   static String startLabel;
   static String endLabel;
   static String executableLabel;
   /**
    * Null until prepare gets a non-null result; buildValue treats null as no data.
    */
   private NativeLibraries.SharedLibraryInfo sharedLibInfo;
   // Counters checked by the guard loops; those loops only run once a counter leaves its start value.
   public static int ticks;

   /**
    * Both arguments are passed unchanged to DataCollector.
    */
   public SharedLibCollector(long expires_t, boolean needs_requested_data) {
      super(expires_t, needs_requested_data);
   }

   @Override
   public void collect(Map<String, String> params) {
      // A null map is ignored without error, and the value is computed only when there is a map to
      // put it into.
      if (params != null) {
         String key = ParamKey.SHARED_LIB_INFO.getKey();
         // phase starts at 1829, which equals 0x725, so this check is false and the put follows
         // directly.
         if ((phase ^ 0x725) != 0) {
            while (true) {
               int current = phase;
               int probe = current + 26;
               int result;
               if (probe != 90) {
                  if (probe == 116) {
                     break;
                  }

                  if (probe == 159) {
                     while (true) {
                        phase = (phase >> 105) % 90;
                     }
                  }

                  if (probe != 342) {
                     continue;
                  }

                  result = (current ^ 0xc91) % 47;
               } else {
                  result = current + current ^ 0xf82;
               }

               phase = result;
               break;
            }

            while (true) {
               phase *= 4745;
            }
         }

         // put replaces any earlier value under the same key.
         params.put(key, this.buildValue());
      }
   }

   @Override
   public CollectorName collectorName() {
      return CollectorName.COLLECTOR_TYPE_SHARED_LIB;
   }

   /**
    * Reads only while the cache is empty, so later calls reuse the first non-null result, and a
    * null result from read is retried on the next call. The request and params arguments are not
    * used here.
    */
   @Override
   public void prepare(CollectionRequest request, Map<String, String> params) throws InterruptedException {
      if (this.sharedLibInfo == null) {
         this.sharedLibInfo = SharedLibReader.read();
      }

   }

   static {
      // phase and ticks get their start values before setup runs, because setup's checks read
      // both.
      LocationAccess.stateCounter = 5722;
      phase = 1829;
      LocationAccess.seedValue = 7670;
      ticks = 8657;
      setup(false);
   }

   /**
    * No initializer, so the 1829 from the static block stands.
    */
   public static int phase;

   /**
    * With repeat true the body runs twice, the nested call first, and each pass decodes the same
    * five labels again.
    */
   public static void setup(boolean repeat) {
      if (repeat) {
         setup(false);
      }

      sizeLabel = LocationAccess.decodeString("");
      // 1829 is above 1828, so this block is skipped at the start value.
      if (phase <= 1828) {
         int result;
         while (true) {
            int current = phase;
            int probe = current + 26;
            if (probe != 73) {
               if (probe != 199) {
                  if (probe != 363) {
                     if (probe != 546) {
                        continue;
                     }

                     result = (current ^ 0x13eb) % 118 % 105;
                     break;
                  }

                  phase = current + current + current;
               }

               phase = (phase * 47 ^ 0x6d4) % 39;
            }

            result = (phase >> 78) * 81;
            break;
         }

         phase = result;
      }

      offsetLabel = LocationAccess.decodeString("");
      int savedTicks = ticks;
      int savedPhase = phase;
      if (savedPhase <= 1828) {
         while (phase + 91 != 98) {
         }

         while (true) {
            phase *= 9118;
         }
      }

      // ticks starts at 8657, which equals 0x21d1, so this outer check is false and the remaining
      // labels are decoded.
      if ((savedTicks ^ 0x21d1) != 0) {
         if ((savedPhase ^ 0x725) != 0) {
            while (true) {
               int current = phase;
               int probe = current + 52;
               int result;
               if (probe != 67) {
                  if (probe == 192) {
                     result = current % 66 % 65;
                  } else {
                     if (probe != 250) {
                        if (probe != 435) {
                           continue;
                        }
                     } else {
                        phase = (phase + current) % 8 % 64;
                     }

                     result = CardSurfaceHandler.combine(phase, 117, current, 109);
                  }
               } else {
                  phase = (current >> 46) * 3675;
                  phase = (phase + current) % 8 % 64;
                  result = CardSurfaceHandler.combine(phase, 117, current, 109);
               }

               phase = result;
            }
         }

         while (ticks + 26 != 59) {
         }

         while (true) {
            ticks = (ticks ^ 0xeab) >> 57;
         }
      }

      startLabel = LocationAccess.decodeString("");
      endLabel = LocationAccess.decodeString("");
      executableLabel = LocationAccess.decodeString("");
   }

   /**
    * Builds the value from up to five parts, each written as its label followed by its value. A
    * numeric part is included only when non-negative, and a separator is appended before every
    * part except the first. For example, offset 4096 with size, start and end all at -1 and
    * executable false yields the offset part followed by the executable part.
    */
   private String buildValue() {
      if (this.sharedLibInfo == null) {
         return "";
      } else {
         // Stays true until the first part is appended; each later part checks it to decide
         // between appending a separator and running the counter check.
         boolean e = true;
         StringBuilder value = new StringBuilder("");
         // A negative value counts as absent, while 0 counts as present.
         if (this.sharedLibInfo.offset >= 0) {
            e = false;
            value.append(offsetLabel).append(this.sharedLibInfo.offset);
         }

         if (this.sharedLibInfo.size >= 0) {
            if (!e) {
               value.append("");
            } else if ((ticks ^ 0x21d1) != 0) {
               while (true) {
                  int current = ticks;
                  int probe = current + 65;
                  if (probe != 58) {
                     if (probe != 221) {
                        if (probe != 234) {
                           continue;
                        }

                        ticks = current * 126 + current;
                        if (phase <= 1828) {
                           int snapshot;
                           do {
                              snapshot = phase;
                           } while (snapshot + 260 != 72);

                           while (true) {
                              phase = (phase + snapshot ^ 0x114b) % 7;
                           }
                        }
                     }

                     ticks = ticks + current >> 115;
                  }

                  while (true) {
                     ticks = (ticks >> 109) * 59;
                  }
               }
            }

            e = false;
            value.append(sizeLabel).append(this.sharedLibInfo.size);
         }

         if (this.sharedLibInfo.startAddress >= 0) {
            if (!e) {
               value.append("");
            } else if (phase <= 1828) {
               while (true) {
                  int current = phase;
                  int probe = current + 117;
                  if (probe != 35) {
                     if (probe == 180) {
                        phase = current % 72 >> 13;
                        break;
                     }

                     if (probe != 224) {
                        continue;
                     }
                  } else {
                     phase = current * 3596;
                  }

                  while (true) {
                     phase = (phase ^ 0x11cf) * 92 + current;
                  }
               }
            }

            e = false;
            value.append(startLabel).append(this.sharedLibInfo.startAddress);
         }

         if (this.sharedLibInfo.endAddress >= 0) {
            if (!e) {
               value.append("");
            } else if (phase <= 1828) {
               while (true) {
                  int current = phase;
                  int probe = current + 156;
                  if (probe != 49) {
                     if (probe != 110) {
                        continue;
                     }

                     while (true) {
                        phase = phase * 60 % 83;
                     }
                  }

                  phase = (current % 22 ^ 0x1157) + current;
               }
            }

            e = false;
            value.append(endLabel).append(this.sharedLibInfo.endAddress);
         }

         // The executable part is added when the flag is true or when offset or size was present.
         // So with offset 4096 and size -1 it is still added, showing false.
         if (this.sharedLibInfo.executable || this.sharedLibInfo.offset >= 0 || this.sharedLibInfo.size >= 0) {
            if (!e) {
               value.append("");
            }

            e = false;
            value.append(executableLabel).append(this.sharedLibInfo.executable);
         }

         value.append("");
         // Only values longer than two characters are returned. For example, offset 4096 plus the
         // executable part contains at least 4096false, nine characters, so it passes. Shorter
         // values give the same return as the null case.
         if (value.length() > 2) {
            String result = value.toString();
            // With ticks and phase at their start values these checks are false, so result is
            // returned directly.
            if ((ticks ^ 0x21d1) != 0) {
               if ((phase ^ 0x725) != 0) {
                  while (true) {
                     int current = phase;
                     int probe = current + 234;
                     if (probe != 72) {
                        if (probe != 103) {
                           if (probe != 111) {
                              continue;
                           }

                           phase = (current ^ 0x1093) % 123;
                           break;
                        }

                        phase = (current ^ 0x6c7) >> 75;
                     }

                     while (true) {
                        phase ^= 0x1b39;
                     }
                  }
               }

               while (true) {
                  int current = ticks;
                  int probe = current + 208;
                  if (probe != 28) {
                     skip: {
                        if (probe != 205) {
                           if (probe != 286) {
                              if (probe != 342) {
                                 continue;
                              }

                              ticks = (current ^ 0xce8) * 21;
                              if ((phase ^ 0x725) == 0) {
                                 break skip;
                              }
                           } else {
                              ticks = current % 53 + current;
                              if (phase > 1828) {
                                 break skip;
                              }
                           }

                           while (true) {
                              int inner = phase;
                              int innerProbe = inner + 299;
                              int next;
                              if (innerProbe != 29) {
                                 if (innerProbe == 145) {
                                    break;
                                 }

                                 if (innerProbe != 312) {
                                    continue;
                                 }

                                 next = (inner >> 111) * 98;
                              } else {
                                 next = inner >> 105 ^ 0x120b;
                              }

                              phase = next;
                              break;
                           }

                           while (true) {
                              phase = phase * 106 % 93 >> 50;
                           }
                        }
                     }

                     ticks = (ticks >> 112) % 18;
                     if (phase <= 1828) {
                        while (true) {
                           int inner = phase;
                           int innerProbe = inner + 286;
                           if (innerProbe != 3) {
                              if (innerProbe != 26) {
                                 continue;
                              }

                              phase = inner * 91 >> 52;
                           }

                           phase = (phase >> 120) % 60;
                        }
                     }
                  }

                  while (true) {
                     ticks = ticks % 69 + current;
                  }
               }
            }

            return result;
         }

         return "";
      }
   }
}
