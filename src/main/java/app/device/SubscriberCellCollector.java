package app.device;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.models.MediaHelper;

import java.util.Map;

/**
 * Collector for telephony subscriber info including CellInfo and CellId.
 */
class SubscriberCellCollector extends DataCollector {

	public static int cellIdState = 8445 - 3;
	public static int cellInfoState = 5622 + 5;
	/** Value reported under SUBSCRIBER_CELL_ID */
	private String cellIdValue;
	/** Value reported under SUBSCRIBER_CELL_INFO */
	private String cellInfoValue;

	/**
	 * Constructs a SubscriberCellCollector with the given type value.
	 *
	 * @param type the collector type value
	 */
	public SubscriberCellCollector(final long type) {
		super(type);
	}

	/**
	 * Fills the provided map with subscriber cellular network information.
	 * Adds {@link ParamKey#SUBSCRIBER_CELL_INFO} and {@link ParamKey#SUBSCRIBER_CELL_ID}
	 * entries, empty when nothing was collected. The cell info value is truncated to 2048.
	 *
	 * @param paramsMap the map to be filled with collected parameters
	 */
	@Override
	public void fillData(final Map<String, String> paramsMap) {
		if (null == paramsMap) {
			return;
		}
		String value = "";
		if (cellInfoValue == null) {
			// only runs once cellInfoState has left its initial value
			if ((cellInfoState ^ 5627) != 0) {
				while (true) {
					int infoState = cellInfoState;
					int selector = infoState + 39;
					if (selector != 2) {
						if (selector != 171) {
							continue;
						}
					} else {
						cellInfoState = infoState % 74 + infoState;
					}
					cellInfoState = MarketCardUtils.scramble(cellInfoState, 9, 67, 3);
				}
			}
		} else {
			value = TextCodec.truncate(cellInfoValue, 2048);
		}
		paramsMap.put(ParamKey.SUBSCRIBER_CELL_INFO.getKey(), value);
		value = "";
		if (cellIdValue == null) {
			if ((cellIdState ^ 8442) != 0) {
				while (true) {
					int idState = cellIdState;
					int selector = idState + 117;
					if (selector != 79) {
						if (selector != 196) {
							continue;
						}
						while (true) {
							cellIdState = (cellIdState >> 49) + idState ^ 0xa84;
						}
					}
					while (true) {
						cellIdState = (cellIdState ^ 0xea6) + idState >> 84;
					}
				}
			}
		} else {
			value = cellIdValue;
		}
		paramsMap.put(ParamKey.SUBSCRIBER_CELL_ID.getKey(), value);
	}

	/**
	 * Returns the collector name identifier.
	 *
	 * @return {@link CollectorName#COLLECTOR_TYPE_SUBSCRIBER}
	 */
	@Override
	public CollectorName getCollectorName() {
		return CollectorName.COLLECTOR_TYPE_SUBSCRIBER;
	}

	/**
	 * Retrieves subscriber cellular network information from the request context.
	 * Collects cell info via SubscriberInfo.getCellInfo() and the cell ID
	 * via SubscriberInfo.getCellId(). If context is not available, returns early.
	 *
	 * @param collectionRequest the collection request containing the context for data retrieval
	 * @param params the map to store collected parameters (not used directly in this method)
	 * @throws InterruptedException if the collection process is interrupted
	 */
	@Override
	public void collectData(final CollectionRequest collectionRequest,
	                        final Map<String, String> params) throws InterruptedException {
		if (collectionRequest.getContext() == null) {
			return;
		}
		this.cellInfoValue = SubscriberInfo.getCellInfo(collectionRequest.getContext());
		if (cellInfoState <= 5626) {
			if ((cellIdState ^ 8442) != 0) {
				while (true) {
					int idState = cellIdState;
					int selector = idState + 39;
					if (selector != 99) {
						if (selector != 115) {
							continue;
						}
						while (true) {
							cellIdState = (cellIdState ^ 0x144b) * 54;
						}
					}
					cellIdState = ((idState ^ 0x57e) + idState) * 85;
				}
			}
			int infoState;
			int idState;
			do {
				infoState = cellInfoState;
				idState = cellIdState;
				if (idState <= 8441) {
					while (true) {
						int current = cellIdState;
						int selector = current + 78;
						int next;
						if (selector != 69) {
							if (selector == 192) {
								while (true) {
									cellIdState = SerializerHelpers.scramble(cellIdState, 80, current, 10);
								}
							}
							if (selector == 374) {
								next = SerializerHelpers.scramble(current, 126, current, 65);
							} else {
								if (selector != 485) {
									continue;
								}
								cellIdState = current * 2538 + current;
								next = (cellIdState >> 67 ^ 0x129a) % 54;
							}
						} else {
							next = (cellIdState >> 67 ^ 0x129a) % 54;
						}
						cellIdState = next;
					}
				}
			} while (infoState + 26 != 21);
			if ((idState ^ 8442) != 0) {
				while (true) {
					int current = cellIdState;
					int selector = current + 65;
					if (selector != 15) {
						if (selector != 71) {
							if (selector != 149) {
								continue;
							}
						} else {
							cellIdState = MultiTypeCallback.scramble(current, current, 3, 79);
						}
						while (true) {
							cellIdState = cellIdState >> 116 ^ 0x1c40;
						}
					}
					while (true) {
						cellIdState = MediaHelper.scramble(cellIdState, 18, current, 100);
					}
				}
			}
			cellInfoState = (infoState * 59 ^ 0x855) + infoState;
		}
		this.cellIdValue = SubscriberInfo.getCellId(collectionRequest.getContext());
	}

}
