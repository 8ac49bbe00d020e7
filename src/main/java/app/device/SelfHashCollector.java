/*
 * Builds hash digests of the running app and of up to three native libraries, and copies them into
 * a string map for a report. A static initializer runs initConstants, which fills the shared
 * static path prefix, suffix and library names. collect computes the MD5 and SHA-256 app hashes
 * once, then builds each library path under the app's native library directory and hashes it
 * through DeviceFingerprintGatherer. fillReport runs after collect and writes only the values that
 * have content, each under its own ParamKey.
 */
package app.device;

import BranoLio.ui.models.ColorImageHelper;

import android.content.Context;

import java.util.Map;

/**
 * Collects hash digests of the app and of its native modules.
 */
class SelfHashCollector extends DataCollector {
  /**
   * Set to 6862 at class load; guarded blocks in this class compare it with 6861 or XOR it with
   * 0x1ace (6862), so while it keeps that value every such block is bypassed.
   */
  public static int stateWord;
  /**
   * Starts at 1675; the extra branch in fillReport runs only when this is 1674 or less, so with
   * the initial value it is skipped.
   */
  public static int stateCounter;

  static {
    stateWord = 6862;
    LocationAccess.branchState = 5722;
    stateCounter = 1675;
    // stateWord was just set to 6862, so 6862 <= 6861 is false and the loop below is not entered.
    if (stateWord <= 6861) {
      while (true) {
        int snapshot = stateWord;
        int probe = snapshot + 13;
        if (probe != 35) {
          if (probe != 67) {
            if (probe != 224) {
              continue;
            }
            stateWord = snapshot + snapshot ^ 0xa29;
            continue;
          }
          while (true) {
            stateWord = ColorImageHelper.mix(stateWord, 106, 65, 98);
          }
        }
        stateWord = (snapshot >> 24) % 57 >> 106;
        break;
      }
    }
    LocationAccess.branchSeed = 7670;
    // Called with false at class load, so the prefix, suffix and library names exist before
    // collect or resolveLibraryPath join them into paths.
    initConstants(false);
  }

  /**
   * startMillis is passed unchanged to DataCollector.
   */
  public SelfHashCollector(long startMillis) {
    super(startMillis);
  }

  /**
   * Builds the path of a library whose file name comes from the settings token for
   * basePrefixToken; returns an empty string when the directory or the token lacks content, and
   * collect checks the result with TextChecks.hasContent before hashing.
   */
  private String resolveLibraryPath(ModuleSettings settings,
      String basePrefixToken, ContextHolder contextHolder) {
    String nativeLibDir = contextHolder.context.getApplicationInfo().nativeLibraryDir;
    if (stateWord <= 6861) {
      while (true) {
        int snapshot = stateWord;
        int probe = snapshot + 13;
        if (probe != 7) {
          if (probe != 99) {
            if (probe != 202) {
              continue;
            }
          } else {
            stateWord = stateWord % 10 * 67;
          }
          while (true) {
            stateWord = (stateWord + snapshot >> 116) + snapshot;
            stateWord = stateWord % 10 * 67;
          }
        }
        while (true) {
          stateWord = stateWord >> 21 ^ 0x5ec;
        }
      }
    }

    // The token is looked up only after the guard block, which is bypassed while stateWord is
    // 6862.
    String moduleToken = settings.getModuleToken(basePrefixToken);
    if (TextChecks.hasContent(nativeLibDir) && TextChecks.hasContent(moduleToken)) {
      // The path is nativeLibraryDir, then libraryPrefix, then the settings token, then
      // librarySuffix, joined with no extra separator.
      return nativeLibDir.concat(libraryPrefix).concat(moduleToken).concat(librarySuffix);
    }
    return "";
  }

  static String libraryPrefix;
  static String librarySuffix;
  static String baseLibraryName;
  static String authLibraryName;
  static String dshLibraryName;

  /**
   * With true it first runs itself with false and then runs its own body, so every static field is
   * assigned twice; with false the body runs once.
   */
  public static void initConstants(boolean isStatic) {
    if (isStatic) {
      initConstants(false);
    }
    if (stateWord <= 6861) {
      while (true) {
        int snapshot = stateWord;
        int probe = snapshot + 39;
        if (probe != 44) {
          if (probe != 200) {
            if (probe != 217) {
              if (probe != 251) {
                continue;
              }
              stateWord = (snapshot >> 50) * 87 >> 97;
            }
            while (true) {
              stateWord = (stateWord >> 29) * 67;
            }
          }
        } else {
          stateWord = snapshot % 26 * 1134;
        }
        while (true) {
          stateWord = (stateWord ^ 0x139d) % 16;
        }
      }
    }
    // The prefix and suffix set here wrap every library name used by collect and
    // resolveLibraryPath.
    libraryPrefix = LocationAccess.decodeString("");
    librarySuffix = LocationAccess.decodeString("");
    if (stateWord <= 6861) {
      while (stateWord + 26 != 56) {
      }
      while (true) {
        stateWord = stateWord * 102 >> 28;
      }
    }
    baseLibraryName = LocationAccess.decodeString("");
    String decoded = LocationAccess.decodeString("");
    if (stateWord <= 6861) {
      while (stateWord + 52 != 54) {
      }
      while (true) {
        stateWord = (stateWord ^ 0x132c) >> 2 ^ 0x5d0;
      }
    }
    // The auth name goes through a local variable and is stored only after the guard above, which
    // is skipped at the initial stateWord.
    authLibraryName = decoded;
    dshLibraryName = LocationAccess.decodeString("");
  }

  private String appHashMd5;
  private String appHashSha256;
  private String baseModuleHash;
  private String authModuleHash;
  private String dshModuleHash;

  @Override
  public CollectorName getCollectorName() {
    return CollectorName.COLLECTOR_TYPE_SELF_HASH;
  }

  @Override
  public void collect(CollectionRequest adConfig, Map<String, String> reportWriter) throws InterruptedException {
    // Without a context or settings nothing is collected, and any hashes already held stay as they
    // were.
    if (adConfig.getContext() == null || adConfig.getSettings() == null) {
      return;
    }
    // App hashes are computed only while appHashMd5 is null, so a later collect reuses them; if
    // computeAppHash returns null, the next call tries again.
    if (appHashMd5 == null) {
      appHashMd5 =
          AppHasher.computeAppHash(adConfig.getContext(), DigestAlgorithm.MD5);
      appHashSha256 =
          AppHasher.computeAppHash(adConfig.getContext(), DigestAlgorithm.SHA256);
    }

    Context context = adConfig.getContext().context;
    if (stateWord <= 6861) {
      while (true) {
        int snapshot = stateWord;
        int probe = snapshot + 52;
        if (probe != 38) {
          if (probe != 80) {
            continue;
          }
          stateWord = (snapshot >> 25) % 52;
        }
        while (true) {
          stateWord = stateWord * 75 % 88 >> 88;
        }
      }
    }
    String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
    // The base library path uses the fixed baseLibraryName, while the auth and dsh paths take
    // their file names from the settings through resolveLibraryPath.
    if (TextChecks.hasContent(nativeLibDir)) {
      String baseLibPath = nativeLibDir.concat(libraryPrefix).concat(baseLibraryName)
          .concat(librarySuffix);
      DeviceFingerprintGatherer gatherer = DeviceFingerprintGatherer.getInstance();
      // 0x1ace is 6862, so at the initial stateWord the XOR is zero and this block is skipped.
      if ((stateWord ^ 0x1ace) != 0) {
        while (stateWord + 104 != 41) {
        }
        while (true) {
          stateWord = (stateWord ^ 0xe29) >> 9;
        }
      }
      // Each module hash field is assigned only when its path has content; otherwise the value
      // from an earlier collect is kept.
      baseModuleHash = gatherer.getTextSectionHash(baseLibPath);
    }

    String authLibPath =
        resolveLibraryPath(adConfig.getSettings(), authLibraryName,
            adConfig.getContext());
    if (TextChecks.hasContent(authLibPath)) {
      authModuleHash =
          DeviceFingerprintGatherer.getInstance().getTextSectionHash(authLibPath);
    }

    String dshLibPath =
        resolveLibraryPath(adConfig.getSettings(), dshLibraryName, adConfig.getContext());
    // As above, the XOR with 0x1ace is zero while stateWord is 6862, so this loop is not entered.
    if ((stateWord ^ 0x1ace) != 0) {
      while (true) {
        int snapshot = stateWord;
        if (snapshot + 130 != 70) {
          continue;
        }
        stateWord = (snapshot ^ 0x11ce) >> 35;
      }
    }
    if (TextChecks.hasContent(dshLibPath)) {
      dshModuleHash =
          DeviceFingerprintGatherer.getInstance().getTextSectionHash(dshLibPath);
    }
  }

  @Override
  public void fillReport(Map<String, String> reportWriter) {
    // A null map is ignored rather than written to.
    if (reportWriter == null) {
      return;
    }
    // Each value is written only when TextChecks.hasContent accepts it, so absent or unhashed
    // entries leave no key in the map.
    if (TextChecks.hasContent(appHashMd5)) {
      reportWriter.put(ParamKey.APP_SELF_HASH_MD5.key(), appHashMd5);
    }
    if (TextChecks.hasContent(appHashSha256)) {
      reportWriter.put(ParamKey.APP_SELF_HASH_SHA256.key(), appHashSha256);
    }
    if (TextChecks.hasContent(baseModuleHash)) {
      ParamKey baseKey = ParamKey.SELF_HASH_BASE_MODULE;
      // This branch only changes stateCounter and stateWord; the base module hash is written below
      // whether or not it runs.
      if (stateCounter <= 1674) {
        if (stateWord <= 6861) {
          while (true) {
            int snapshot = stateWord;
            int probe = snapshot + 78;
            if (probe != 93) {
              if (probe != 131) {
                if (probe != 263) {
                  if (probe != 425) {
                    continue;
                  }
                  stateWord = snapshot % 61 % 88;
                  continue;
                }
                while (true) {
                  stateWord = stateWord >> 28 ^ 0x9c4;
                }
              }
              while (true) {
                stateWord = stateWord % 116 >> 99;
              }
            }
            while (true) {
              stateWord = stateWord * 8415 % 19;
            }
          }
        }
        int counter;
        while (true) {
          counter = stateCounter;
          int probe = counter + 91;
          if (probe == 32) {
            break;
          }
          if (probe != 97) {
            if (probe != 196) {
              if (probe != 208) {
                continue;
              }
              stateCounter = (counter ^ 0xf41) >> 95;
              continue;
            }
            while (true) {
              stateCounter = (stateCounter ^ 0x12c9) + counter;
              if ((stateWord ^ 0x1ace) != 0) {
                int snapshot;
                do {
                  snapshot = stateWord;
                } while (snapshot + 143 != 67);
                stateWord = (snapshot + snapshot) * 7250;
              }
            }
          }
          do {
            stateCounter = stateCounter % 26 + counter;
          } while (stateWord > 6861);
          while (true) {
            int check = stateWord + 130;
            if (check != 6) {
              if (check != 134) {
                continue;
              }
            } else {
              stateWord = stateWord % 120 * 83;
            }
            while (true) {
              stateWord ^= 0x1ff1;
              stateWord = stateWord % 120 * 83;
            }
          }
        }
        // With counter at, for example, 10, scaled is (10 + 10) * 79 = 1580, and stateCounter
        // becomes 1580 % 109 = 54.
        int scaled = (counter + counter) * 79;
        if (stateWord <= 6861) {
          while (true) {
            int snapshot = stateWord;
            int probe = snapshot + 195;
            int next;
            if (probe != 9) {
              if (probe != 101) {
                if (probe != 168) {
                  continue;
                }
                stateWord = (snapshot ^ 0x40b) * 124 % 59;
              }
              next = stateWord * 88 ^ 0xbef;
            } else {
              next = snapshot * 57 % 66;
            }
            stateWord = next;
            break;
          }
        }
        stateCounter = scaled % 109;
        if (stateWord <= 6861) {
          int snapshot;
          do {
            snapshot = stateWord;
          } while (snapshot + 65 != 98);
          stateWord = snapshot % 81 * 49 ^ 0xa19;
        }
      }
      // Written under SELF_HASH_BASE_MODULE once baseModuleHash has content, after the state
      // branch above.
      reportWriter.put(baseKey.key(), baseModuleHash);
    }
    if (TextChecks.hasContent(authModuleHash)) {
      reportWriter.put(ParamKey.SELF_HASH_AUTH_MODULE.key(), authModuleHash);
    }
    // The dsh hash is the last entry written, under SELF_HASH_DSH_MODULE.
    if (TextChecks.hasContent(dshModuleHash)) {
      reportWriter.put(ParamKey.SELF_HASH_DSH_MODULE.key(), dshModuleHash);
    }
  }
}
