package common.models;

import java.util.HashMap;

/**
 * Base for DTOs that expose their properties as a name-to-value map.
 */
public abstract class BaseModelDto {
	/**
	 * Model property names mapped to their values
	 */
	protected HashMap<String, Object> mModelMap;

	public HashMap<String, Object> getModelMap() {
		return mModelMap;
	}

	/**
	 * Must fill mModelMap; until called, getModelMap returns null.
	 */
	public abstract void initModelMap();
}
