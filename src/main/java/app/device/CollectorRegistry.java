/*
 * Keeps one shared, lock-guarded list of DataCollector objects and drives them in list order.
 * registerCollectors rebuilds the list. collectAll runs each collector's collect step and gathers
 * their crash logs into collectedData. collectSnapshot asks each collector to fill a fresh map,
 * then adds whatever collectedData holds from the last collectAll under ParamKey.CRASH_LOG_STRING.
 * Both depend on registerCollectors having filled the list first.
 */
package app.device;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class CollectorRegistry {

	/**
	 * At these start values the guards registryState <= 5284 and flushState <= 4576 are false, so
	 * the guarded blocks below run only after some other write lowers them.
	 */
	public static int registryState = 5285;
	public static int flushState = 4577;
	private static final CollectorRegistry instance = new CollectorRegistry();

	/**
	 * Static, so every caller of the singleton shares this lock and list; each public method holds
	 * the lock while it touches the list.
	 */
	final static Lock registryLock = new ReentrantLock();
	static final List<DataCollector> collectors = new ArrayList<DataCollector>();
	/**
	 * Rebuilt from empty by each collectAll and read by putCrashLog, always while registryLock is
	 * held.
	 */
	String collectedData;

	/**
	 * Appends this collector's crash log through DualRoleCallback.appendTwoStrings when
	 * TextCodec.hasContent accepts it, so logs build up in list order.
	 */
	private void appendCollectorData(final DataCollector collector) {
		final String data = collector.getCrashLog();
		if (TextCodec.hasContent(data)) {
			collectedData = DualRoleCallback.appendTwoStrings(
					new StringBuilder(), collectedData, data);
		}
	}

	private CollectorRegistry() {
	}

	public static CollectorRegistry getInstance() {
		return instance;
	}

	/**
	 * Caller must hold registryLock. Nothing is added when collectedData has no content; otherwise
	 * it is stored cut by TextCodec.truncate to 1024.
	 */
	private void putCrashLog(final Map<String, String> params) {
		if (TextCodec.hasContent(collectedData)) {
			String key = ParamKey.CRASH_LOG_STRING.getKey();
			// only runs once registryState has left its initial value
			if (registryState <= 5284) {
				int state;
				while (true) {
					state = registryState;
					int selector = state + 26;
					int next;
					if (selector != 38) {
						if (selector != 154) {
							if (selector == 189) {
								break;
							}
							if (selector != 339) {
								continue;
							}
							next = (state + state ^ 0xc09) % 117;
						} else {
							next = registryState + state >> 75;
						}
					} else {
						registryState = state * 3666 + state;
						next = registryState + state >> 75;
					}
					registryState = next;
					break;
				}
				while (true) {
					registryState = (registryState % 92 ^ 0x115d) + state;
				}
			}
			params.put(key, TextCodec.truncate(collectedData, 1024));
		}
	}

	public void collectAll(final long feature, final CollectionRequest collectionRequest, final boolean f) throws InterruptedException {
		try {
			registryLock.lock();
			// Cleared first so logs from an earlier run do not carry over.
			collectedData = "";
			for (final DataCollector collector : collectors) {
				if (null == collector) {
					continue;
				}
				// feature, collectionRequest and f go unchanged to every collector, and each
				// collector's log is read right after its own collect call.
				collector.collect(feature, collectionRequest, f);
				appendCollectorData(collector);
			}
		} finally {
			registryLock.unlock();
		}
		if (flushState <= 4576) {
			if (registryState <= 5284) {
				while (true) {
					int state = registryState;
					int selector = state + 65;
					if (selector != 37) {
						if (selector != 64) {
							if (selector != 149) {
								if (selector != 341) {
									continue;
								}
								registryState = ((state ^ 0x898) >> 26) + state;
							}
							while (true) {
								registryState = (registryState ^ 0x144a) >> 77 >> 53;
							}
						}
						registryState = state % 1 ^ 0x5d5;
					}
					while (true) {
						registryState = registryState * 24 >> 109;
					}
				}
			}
			while (true) {
				int state = flushState;
				if (state + 52 != 63) {
					continue;
				}
				flushState = (state + state) * 63 >> 116;
			}
		}
	}

	public Map<String, String> collectSnapshot(final long feature) {
		final Map<String, String> fields;
		try {
			registryLock.lock();
			// A new map on each call, so each caller gets its own; putCrashLog runs after all
			// collectors, so its entry is added last.
			fields = new HashMap<String, String>();
			for (final DataCollector collector : collectors) {
				if (null == collector) {
					continue;
				}
				collector.fillDataFor(feature, fields);
			}
			putCrashLog(fields);
		} finally {
			registryLock.unlock();
		}
		return fields;
	}

	public void registerCollectors(final SessionStore sessionStore) {
		try {
			registryLock.lock();
			// Clearing first means repeated calls replace the list rather than grow it. Each
			// constructor's numeric argument is zero or a single bit; for example
			// 144115188075855872L is 1L << 57 and -9223372036854775808L is 1L << 63.
			collectors.clear();
			collectors.add(new CoreCollector(0));
			collectors.add(new TimeZoneCollector(8));
			collectors.add(new DeviceNameCollector(0));
			collectors.add(new DisplayInfoCollector(16));
			collectors.add(new AuxiliaryCollector(144115188075855872L));
			collectors.add(new CameraInfoCollector(-9223372036854775808L));
			collectors.add(new SelfHashCollector(2048));
			collectors.add(new FontCollector(0));
			collectors.add(new DeviceStateCollector(0));
			collectors.add(new NetworkInfoCollector2(32768));
			collectors.add(new SubscriberCellCollector(2251799813685248L));
			collectors.add(new SelinuxCollector(262144));
			collectors.add(new SharedLibCollector(8388608, false));
			collectors.add(new ConnectionsCollector(536870912));
			collectors.add(new InstallationCollector(4294967296L));
			collectors.add(new ProxyCollector(1125899906842624L));
			collectors.add(new DeviceInfoCollector(288230376151711744L));
			collectors.add(new CallStateCollector(36028797018963968L));
			collectors.add(new DeviceEncryptCollector(0, false));

			// 1 << 26 is 67108864 and 128 << 10 is 131072. The two prerequisites are attached to
			// this collector and are not added to the list themselves.
			final DataCollector maliciousAppsCollector = new MaliciousAppsCollector(1 << 26, false, sessionStore);
			maliciousAppsCollector.addPreRequisiteCollector(new AdvertisingIdCollector(128 << 10));
			maliciousAppsCollector.addPreRequisiteCollector(new CookieCollector(0, sessionStore));
			collectors.add(maliciousAppsCollector);

			collectors.add(new PluginDetectionCollector(33554432, false));
			collectors.add(new TamperCodeCollector(0, true));
			collectors.add(new EmulatorCollector(4194304, true));
			collectors.add(new LocationCollector(0, true));
			collectors.add(new RootDetectionCollector(16384, true));
			// PushTokenCollector is attached as a prerequisite of this entry only, in the same way
			// as above.
			final DataCollector pushDependentCollector = new PushDependentCollector(1 << 27, true);
			pushDependentCollector.addPreRequisiteCollector(new PushTokenCollector(0));
			collectors.add(pushDependentCollector);
			collectors.add(new UserPermissionCollector(1L << 59, true));
			collectors.add(new ScreenShareCollector(1152921504606846976L, true));
			collectors.add(new TimestampCollector(1L << 61));
			collectors.add(new DrmCollector(1L << 62, true));
		} finally {
			registryLock.unlock();
		}
		if (registryState <= 5284) {
			int state;
			while (true) {
				state = registryState;
				int selector = state + 13;
				if (selector == 96) {
					break;
				}
				if (selector != 259) {
					if (selector != 440) {
						continue;
					}
					while (true) {
						registryState = (registryState ^ 0xa88) * 52;
					}
				}
				registryState = MultiTypeCallback.scramble(state, state, 71, 49);
				break;
			}
			registryState = registryState + state ^ 0x96e;
		}
	}



}
