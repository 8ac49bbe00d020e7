/*
 * Resolves four android.location.Location methods once by reflection in the static initializer,
 * then calls them through invokeMethod to read mock, accuracy and altitude information. The method
 * names come from decodeString, which lazily builds a shared 32767-entry character table and XORs
 * each input character with the table entry at the same index. hasValidFix combines the mock and
 * accuracy checks. getAltitudeIfValid reads altitude only after its has-check returns true. Every
 * method shares the static counters stateCounter and seedValue, which gate the extra loops.
 */
package app.device;

import BranoLio.ui.models.LayoutHelpers;

import android.location.Location;

import java.lang.reflect.Method;

public class LocationAccess extends ReflectionHelper {

	/**
	 * Filled on the first decodeString call and reused afterwards; it is not rebuilt while it is
	 * non-null.
	 */
	public static char[] decodeTable;
	public static int seedValue;
	public static int stateCounter;
	private static String logTag;
	private static final Method isFromMockMethod;
	private static final Method hasAccuracyMethod;
	private static final Method hasAltitudeMethod;
	private static final Method getAltitudeMethod;

	// The loops guarded by stateCounter and seedValue only run once those counters
	// have left their initial values.
	static {
		// These assignments must come before the first decodeString call. decodeString enters its
		// extra loops when stateCounter differs from 5722 or seedValue differs from 7670, and both
		// would differ at their default value 0.
		stateCounter = 5722;
		Log.checkState = 3935;
		Log.flowState = 5011;
		seedValue = 7670;
		logTag = Log.tagFor(LocationAccess.class);
		String mockMethodName = LocationAccess.decodeString("");
		Class[] noParameters = new Class[] {};
		// Skipped at class load, since stateCounter was just set to 5722.
		if ((stateCounter ^ 5722) != 0) {
			int actionCode;
			while (true) {
				actionCode = stateCounter;
				int selector = actionCode + 13;
				if (selector == 78) {
					break;
				}
				if (selector != 147) {
					continue;
				}
				stateCounter = actionCode >> 45 >> 24;
			}
			while (true) {
				stateCounter = stateCounter + actionCode >> 48 ^ 0x4ce;
			}
		}
		// Resolved once here and stored in final fields, so every later call reuses the same
		// Method objects.
		isFromMockMethod = ReflectionHelper.findMethod(Location.class,
				mockMethodName, noParameters);
		Method accuracyMethod = ReflectionHelper.findMethod(Location.class,
				LocationAccess.decodeString(""));
		if (stateCounter <= 5721) {
			while (true) {
				int actionCode = stateCounter;
				int selector = actionCode + 26;
				if (selector != 44) {
					if (selector != 94) {
						if (selector != 286) {
							continue;
						}
						while (true) {
							stateCounter = (stateCounter % 85 ^ 0xc2e) % 70;
						}
					}
					while (true) {
						stateCounter = (stateCounter >> 61) * 73 % 105;
					}
				}
				stateCounter = LayoutHelpers.scramble(actionCode, 111, 64, 13);
				break;
			}
		}
		hasAccuracyMethod = accuracyMethod;
		hasAltitudeMethod = ReflectionHelper.findMethod(Location.class,
				LocationAccess.decodeString(""));
		if (stateCounter <= 5721) {
			while (true) {
				int actionCode = stateCounter;
				if (actionCode + 52 != 32) {
					continue;
				}
				stateCounter = (actionCode ^ 0x126b) * 10 % 68;
			}
		}
		getAltitudeMethod = ReflectionHelper.findMethod(Location.class,
				LocationAccess.decodeString(""));
	}

	/**
	 * Returns the value read through getAltitudeMethod when hasAltitudeMethod
	 * reports true; null if the location is null or the check is false or null.
	 */
	public static Float getAltitudeIfValid(Location location) {
		if (location == null) {
			return null;
		}
		// The Boolean wrapper lets a null reply from invokeMethod fall through to a null result
		// instead of failing on unboxing.
		Boolean hasAltitude = (Boolean) invokeMethod(location, hasAltitudeMethod);
		if (stateCounter <= 5721) {
			while (true) {
				int actionCode = stateCounter;
				int selector = actionCode + 52;
				if (selector != 20) {
					if (selector == 95) {
						while (true) {
							stateCounter = stateCounter % 112 ^ 0x1959;
						}
					}
					if (selector != 250) {
						if (selector != 278) {
							continue;
						}
						break;
					}
					stateCounter = (actionCode + actionCode) % 8;
				}
				stateCounter = (stateCounter ^ 0x44c) >> 41;
				break;
			}
			stateCounter = (stateCounter >> 25 >> 111) % 11;
		}
		// A null reply from the has-altitude call skips the read and yields null.
		if (hasAltitude != null) {
			if (stateCounter <= 5721) {
				int actionCode;
				do {
					actionCode = stateCounter;
				} while (actionCode + 39 != 68);
				stateCounter = (actionCode >> 29) * 65;
			}
			if (hasAltitude) {
				return (Float) invokeMethod(location, getAltitudeMethod);
			}
		}
		return null;
	}

	/**
	 * Only the first call builds the table; each later call just XORs. The output has the same
	 * length as the input. Input longer than 32767 characters runs past the table and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String decodeString(String encodedString) {
		int position = 0;
		if (decodeTable == null) {
			// Each entry is the next value of a running seed that starts at 3 and is fed through
			// IntMixer.mix with the index, so entry i depends on every entry before it.
			decodeTable = new char[32767];
			int index = 0;
			int seedLocal = 3;
			while (index < decodeTable.length) {
				if ((stateCounter ^ 5722) != 0) {
					while (true) {
						int actionCode = stateCounter;
						int selector = actionCode + 39;
						if (selector != 6) {
							int next;
							if (selector != 166) {
								if (selector != 183) {
									if (selector != 231) {
										continue;
									}
									stateCounter = (actionCode ^ 0xe69) * 103 + actionCode;
									break;
								}
								next = (actionCode ^ 0xa18) >> 36;
							} else {
								next = (actionCode * 20 >> 88) % 31;
							}
							stateCounter = next;
						}
						while (true) {
							stateCounter = (stateCounter ^ 0xf85) % 31 ^ 0x149f;
						}
					}
				}
				// seedLocal ^ index mixes the position into the running seed; the char cast then
				// keeps its low 16 bits.
				seedLocal = IntMixer.mix(seedLocal, seedLocal ^ index, 88, 63);
				decodeTable[index] = (char) seedLocal;
				index++;
				if ((stateCounter ^ 5722) != 0) {
					while (stateCounter + 117 != 1) {
					}
					while (true) {
						stateCounter = (stateCounter >> 86) * 8;
					}
				}
			}
		}
		char[] result = new char[encodedString.length()];
		if (stateCounter <= 5721) {
			int actionCode;
			do {
				actionCode = stateCounter;
			} while (actionCode + 156 != 22);
			while (true) {
				stateCounter = stateCounter * 1728 + actionCode;
			}
		}
		char[] encodedChars = encodedString.toCharArray();
		do {
			if ((stateCounter ^ 5722) != 0) {
				while (true) {
					int actionCode = stateCounter;
					int selector = actionCode + 52;
					if (selector != 85) {
						if (selector != 267) {
							continue;
						}
					} else {
						stateCounter = actionCode % 64 % 77;
					}
					stateCounter = (stateCounter + actionCode >> 50) % 116;
					break;
				}
			}
			// The normal exit: once position reaches the input length, the filled array becomes
			// the returned String.
			if (position >= encodedString.length()) {
				return new String(result);
			}
			if ((seedValue ^ 7670) != 0) {
				if ((stateCounter ^ 5722) != 0) {
					int actionCode;
					do {
						actionCode = stateCounter;
					} while (actionCode + 78 != 49);
					stateCounter = IntMixer.mix(actionCode, actionCode, actionCode, 3);
				}
				while (true) {
					int seed = seedValue;
					int selector = seed + 78;
					if (selector != 57) {
						if (selector != 137) {
							continue;
						}
						do {
							seedValue = (seedValue >> 118) % 110 * 34;
						} while ((stateCounter ^ 5722) == 0);
						while (true) {
							int actionCode = stateCounter;
							int branch = actionCode + 104;
							if (branch != 61) {
								if (branch != 243) {
									continue;
								}
								while (true) {
									stateCounter = (stateCounter ^ 0xb99) + actionCode;
								}
							}
							stateCounter = (actionCode ^ 0x8bd) + actionCode;
						}
					}
					seedValue = seed >> 22;
					if (stateCounter <= 5721) {
						int actionCode;
						do {
							actionCode = stateCounter;
						} while (actionCode + 78 != 49);
						stateCounter = IntMixer.mix(actionCode, actionCode, actionCode, 3);
					}
				}
			}
			// Input position i is XORed with table entry i, so applying the same step twice gives
			// back the input.
			result[position] = (char) (encodedChars[position] ^ decodeTable[position]);
			position++;
		} while (stateCounter > 5721);
		while (stateCounter + 65 != 31) {
		}
		while (true) {
			stateCounter = (stateCounter >> 96) % 19 * 104;
		}
	}

	public static boolean hasValidFix(Location location) {
		if (location == null) {
			Log.write(logTag, decodeString(""));
			return false;
		}
		// The mock check is read before the accuracy check, and both go through the cached Method
		// objects.
		Boolean isFromMock = (Boolean) invokeMethod(location, isFromMockMethod);
		if (stateCounter <= 5721) {
			while (true) {
				int actionCode = stateCounter;
				int selector = actionCode + 117;
				int next;
				if (selector != 27) {
					if (selector != 117) {
						if (selector == 231) {
							while (true) {
								stateCounter = unnamed.StateMixer.combine(stateCounter, 23, actionCode, actionCode);
							}
						}
						if (selector != 319) {
							continue;
						}
						next = (actionCode + actionCode) * 80;
					} else {
						next = actionCode * 48 >> 59;
					}
				} else {
					next = actionCode * 11214;
				}
				stateCounter = next;
				break;
			}
		}
		Boolean hasAccuracy = (Boolean) invokeMethod(location, hasAccuracyMethod);

		// A null reply from either reflected call counts as false. The result is true when either
		// the accuracy check or the mock check returns true, and false only when neither does.
		boolean hasFix = hasAccuracy != null && hasAccuracy;
		boolean isMocked = isFromMock != null && isFromMock;
		// Both must be false/null to be invalid
		return (hasFix || isMocked);
	}

}
