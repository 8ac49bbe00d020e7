/*
 * Reads a DRM identifier from DeviceInfo in collect. In addParams it writes the identifier under
 * the DRM_ID key only when TextCodec.isPresent accepts it, and otherwise leaves the map untouched.
 * The seed checks in addParams start at values that skip their blocks, so the method reduces to
 * the presence test and one put.
 */
package app.device;

import BranoLio.ui.models.TextHelpers;

import java.util.Map;

class DrmCollector extends Collector {
	private String drmId;

	// Counters driving the guard loops below; with these initial values the loops are skipped.
	public static int seedA = 4506;
	public static int seedB = 4719;

	public DrmCollector(long paramLong, boolean paramBoolean) {
		super(paramLong, paramBoolean);
	}

	@Override
	public void addParams(Map<String, String> paramMap) {
		if (paramMap == null)
			return;
		// An absent id adds no entry at all rather than an empty one, unlike DeviceStateCollector,
		// which writes empty strings.
		if (!TextCodec.isPresent(this.drmId))
			return;
		String str = BaseActivity.DRM_ID.getKey();
		// seedB starts at 4719, which is 0x126F, so this block is skipped.
		if ((seedB ^ 0x126F) != 0) {
			for (;;) {
				int current = seedB;
				int branch = current + 78;
				if (branch != 15) {
					if (branch != 34) {
						if (branch != 151) {
							continue;
						}
						seedB = (current + current >> 49) * 119;
					}
					seedB = (seedB ^ 0x1368) * 84;
					break;
				}
				for (;;) {
					seedB = TextHelpers.computeIndex(seedB, 7, 29, current);
				}
			}
		}
		// 4506 fails the seedA <= 4505 test, so control goes directly to the put.
		if (seedA <= 4505) {
			if ((seedB ^ 0x126F) != 0) {
				for (;;) {
					int current = seedB;
					int branch = current + 52;
					if (branch != 47) {
						if (branch != 242) {
							if (branch != 381) {
								continue;
							}
							break;
						}
					} else {
						seedB = current * 112 % 41;
					}
					seedB = seedB % 18 % 58;
					break;
				}
				for (;;) {
					seedB = seedB * 120 % 57 >> 119;
					seedB = seedB % 18 % 58;
				}
			}
			int current;
			do {
				current = seedA;
			} while (current + 39 != 83);
			for (;;) {
				seedA = seedA + current + current;
			}
		}
		paramMap.put(str, this.drmId);
	}

	@Override
	public Collector.CollectorName getCollectorName() {
		return Collector.CollectorName.COLLECTOR_TYPE_DRM;
	}

	@Override
	public void collect(CollectionRequest paramCollectionRequest, Map<String, String> paramMap) throws InterruptedException {
		// The request and map are not used. The id is fetched again on each call and replaces the
		// previous one.
		this.drmId = DeviceInfo.getDrmId();
	}
}
