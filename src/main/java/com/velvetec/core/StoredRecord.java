package com.velvetec.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.CipherCursor;
import com.velvetec.internal.DynamicLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StoredRecord
{
	private static int decryptStepA;
	private static int decryptStepB = 1;
	private static char key0;
	private static char key3;
	private static char key1;
	private static int branchStepA = 1;
	private static char key2;
	private static int branchStepB;

	private String label;
	private String value;
	private long timeA;
	private long timeB;
	
	static {
		StoredRecord.initKeys();
		KeyEvent.normalizeMetaState(0);
		ViewConfiguration.getScrollDefaultDelay();
		KeyEvent.getModifierMetaStateMask();
		ViewConfiguration.getMinimumFlingVelocity();
		branchStepB = (branchStepA + 105) % 128;
	}
	
	public StoredRecord()
	{
		this.label = "";
		this.value = "";
	}
	
	/**
	 * Decrypts an obfuscated string with a 16-round block cipher over pairs of chars.
	 *
	 * @param encrypted the encrypted characters
	 * @param length the length of the resulting string
	 * @param out receives the decrypted string at index 0
	 */
	private static void decrypt(String encrypted, int length, Object[] out)
	{
		Object source;
		if (encrypted != null) {
			int step = decryptStepB + 79;
			decryptStepA = step % 128;
			if (step % 2 != 0) {
				encrypted.toCharArray();
				throw null;
			}
			source = encrypted.toCharArray();
		} else {
			source = encrypted;
		}
		char[] input = (char[]) source;
		CipherCursor cursor = new CipherCursor();
		char[] output = new char[input.length];
		cursor.position = 0;
		char[] block = new char[2];
		while (true) {
			int index = cursor.position;
			if (index >= input.length) {
				break;
			}
			int step = decryptStepA + 109;
			decryptStepB = step % 128;
			int parity = step % 2;
			int sum = 58224;
			if (parity == 0) {
				block[0] = input[index];
				block[0] = input[index % 1];
			} else {
				block[0] = input[index];
				index++;
				block[1] = input[index];
			}
			int round = 0;
			while (round < 16) {
				char second = block[1];
				char first = block[0];
				char updated = (char) (second - (first + sum ^ (first << 4) + (char) (int) (key2 ^ 0xe23145bbf9bd87baL)
						^ (first >>> 5) + (char) (int) (key3 ^ 0xe23145bbf9bd87baL)));
				block[1] = updated;
				int mixed = updated + sum ^ (updated << 4) + (char) (int) (key0 ^ 0xe23145bbf9bd87baL);
				block[0] = (char) (first - ((updated >>> 5) + (char) (int) (key1 ^ 0xe23145bbf9bd87baL) ^ mixed));
				sum -= 40503;
				round++;
				decryptStepA = (decryptStepB + 107) % 128;
			}
			int position = cursor.position;
			output[position] = block[0];
			output[position + 1] = block[1];
			cursor.position = position + 2;
		}
		out[0] = new String(output, 0, length);
	}
	
	public static void initKeys()
	{
		key0 = '\uf1a0';
		key1 = '\u9854';
		key3 = '\u88c9';
		key2 = '\u782b';
	}
	
	public StoredRecord(String cookie, String orientation)
	{
		try
		{
			Integer cacheKey = 111863415;
			this.label = cookie;
			this.value = orientation;
			long now;
			// the current time comes from a reflectively resolved clock
			try
			{
				Map<Integer, Object> cache = DynamicLoader.methodCache;
				Object method = cache.get(cacheKey);
				if (method == null) {
					method = ((Class) DynamicLoader.resolveClass(Color.blue(0) + 14968,
							(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15528),
							36 - TextUtils.lastIndexOf("", '0'))).getMethod("setViewTranslationCallback", null);
					cache.put(cacheKey, method);
				}
				now = (Long) ((Method) method).invoke(null, null);
			}
			catch(Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.timeA = now;
			this.timeB = now;
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	private final JSONObject toJson() throws Exception
	{
		try
		{
			Integer cacheKey = 163182530;
			final JSONObject object = new JSONObject();
			
			try
			{
				int labelKeyLength = android.os.Process.getGidForName("") + 6;
				Object[] labelKey = new Object[1];
				decrypt("", labelKeyLength, labelKey);
				object.put(((String) labelKey[0]).intern(), this.label);
				
				int valueKeyLength = -16777206 - Color.rgb(0, 0, 0);
				Object[] valueKey = new Object[1];
				decrypt("", valueKeyLength, valueKey);
				object.put(((String) valueKey[0]).intern(), this.value);
				
				int timeAKeyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
				Object[] timeAKey = new Object[1];
				decrypt("", timeAKeyLength, timeAKey);
				object.put(((String) timeAKey[0]).intern(), this.timeA);
				
				int timeBKeyLength = 12 - TextUtils.indexOf("", "");
				Object[] timeBKey = new Object[1];
				decrypt("", timeBKeyLength, timeBKey);
				object.put(((String) timeBKey[0]).intern(), this.timeB);
			}
			catch(Exception e) {
				Object[] args = new Object[1];
				int messageLength = 70 - View.resolveSize(0, 0);
				Object[] decrypted = new Object[1];
				decrypt("", messageLength, decrypted);
				String message = ((String) decrypted[0]).intern();
				args[0] = e.getMessage();
				// report the failure through a reflectively resolved handler
				try
				{
					Object[] params = new Object[3];
					params[2] = args;
					params[1] = message;
					params[0] = e;
					Map<Integer, Object> cache = DynamicLoader.methodCache;
					Object method = cache.get(cacheKey);
					if (method == null) {
						int classId = 14374 - (ViewConfiguration.getEdgeSlop() >> 16);
						char classSalt = (char) (TextUtils.indexOf("", '0', 0) + 1);
						long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
						method = ((Class) DynamicLoader.resolveClass(classId, classSalt,
								34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
								.getMethod("getObbDir", Throwable.class, String.class, Object[].class);
						cache.put(cacheKey, method);
					}
					((Method) method).invoke(null, params);
				}
				catch(Throwable reflectionError) {
					Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw e;
			}
			
			int step = branchStepA + 49;
			int next = step % 128;
			branchStepB = next;
			if (step % 2 != 0) {
				int unused = 56 / 0;
			}
			next += 21;
			branchStepA = next % 128;
			return object;
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	private static StoredRecord fromJson(final @NonNull JSONObject object) throws Exception
	{
		try
		{
			Integer cacheKey = 163182530;
			final StoredRecord record = new StoredRecord();
			
			try
			{
				int labelKeyLength = View.combineMeasuredStates(0, 0) + 5;
				Object[] labelKey = new Object[1];
				decrypt("", labelKeyLength, labelKey);
				record.label = object.getString(((String) labelKey[0]).intern());
				
				int valueKeyLength = 10 - Color.argb(0, 0, 0, 0);
				Object[] valueKey = new Object[1];
				decrypt("", valueKeyLength, valueKey);
				record.value = object.getString(((String) valueKey[0]).intern());
				
				int timeAKeyLength = 11 - TextUtils.lastIndexOf("", '0', 0);
				Object[] timeAKey = new Object[1];
				decrypt("", timeAKeyLength, timeAKey);
				record.timeA = object.getLong(((String) timeAKey[0]).intern());
				
				int timeBKeyLength = View.resolveSize(0, 0) + 12;
				Object[] timeBKey = new Object[1];
				decrypt("", timeBKeyLength, timeBKey);
				record.timeB = object.getLong(((String) timeBKey[0]).intern());
			}
			catch(Exception e) {
				Object[] args = new Object[1];
				int messageLength = (android.os.Process.myPid() >> 22) + 70;
				Object[] decrypted = new Object[1];
				decrypt("", messageLength, decrypted);
				String message = ((String) decrypted[0]).intern();
				args[0] = e.getMessage();
				// report the failure through a reflectively resolved handler
				try
				{
					Object[] params = new Object[3];
					params[2] = args;
					params[1] = message;
					params[0] = e;
					Map<Integer, Object> cache = DynamicLoader.methodCache;
					Object method = cache.get(cacheKey);
					if (method == null) {
						int classId = 14374 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						long threadTime = SystemClock.currentThreadTimeMillis();
						method = ((Class) DynamicLoader.resolveClass(classId,
								(char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
								34 - KeyEvent.normalizeMetaState(0)))
								.getMethod("getObbDir", Throwable.class, String.class, Object[].class);
						cache.put(cacheKey, method);
					}
					((Method) method).invoke(null, params);
				}
				catch(Throwable reflectionError) {
					Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw e;
			}
			
			int step = branchStepB + 15;
			int next = step % 128;
			branchStepA = next;
			if (step % 2 == 0) {
				throw null;
			}
			next += 107;
			branchStepB = next % 128;
			return record;
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @param newVal
	 */
	public final void setValue(String newVal)
	{
		int counter = branchStepB;
		int step = counter + 43;
		branchStepA = step % 128;
		int parity = step % 2;
		this.value = newVal;
		if (parity == 0) {
			throw null;
		}
		counter += 3;
		branchStepA = counter % 128;
	}

	/**
	 * @param newVal
	 */
	public final void setTimeB(long newVal)
	{
		int step = branchStepB + 13;
		branchStepA = step % 128;
		int parity = step % 2;
		this.timeB = newVal;
		if (parity == 0) {
			int unused = 3 / 0;
		}
	}

	/**
	 * @return the item label
	 */
	public final String getLabel()
	{
		int step = branchStepA + 67;
		int next = step % 128;
		branchStepB = next;
		String result;
		if (step % 2 != 0) {
			result = this.label;
			int unused = 36 / 0;
		} else {
			result = this.label;
		}
		next += 43;
		branchStepA = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * @return the item value
	 */
	public final String getValue()
	{
		int counter = branchStepB;
		int step = counter + 35;
		branchStepA = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		String result = this.value;
		counter += 45;
		branchStepA = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * @return the timeB
	 */
	public final long getTimeB()
	{
		int step = branchStepB + 73;
		branchStepA = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return this.timeB;
	}

	/**
	 * @param mins
	 * @return whether more than the given number of minutes have passed since timeB
	 */
	public final boolean isOlderThanMinutes(int mins)
	{
		try
		{
			Integer cacheKey = 111863415;
			int step = branchStepA + 71;
			branchStepB = step % 128;
			if (step % 2 != 0) {
				long now;
				try
				{
					Map<Integer, Object> cache = DynamicLoader.methodCache;
					Object method = cache.get(cacheKey);
					if (method == null) {
						method = ((Class) DynamicLoader.resolveClass(14968
								- (android.os.Process.myTid() >> 22),
								(char) (15528 - (ViewConfiguration.getPressedStateDuration() >> 16)),
								37 - (android.os.Process.myPid() >> 22))).getMethod("setViewTranslationCallback", null);
						cache.put(cacheKey, method);
					}
					now = (Long) ((Method) method).invoke(null, null);
				}
				catch(Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (TimeUnit.MILLISECONDS.toMinutes(now * this.timeB) > mins) {
					return true;
				}
			} else {
				long now;
				try
				{
					Map<Integer, Object> cache = DynamicLoader.methodCache;
					Object method = cache.get(cacheKey);
					if (method == null) {
						method = ((Class) DynamicLoader.resolveClass(ExpandableListView.getPackedPositionChild(0L)
								+ 14969, (char) (15528 - TextUtils.indexOf("", "")),
								37 - (ViewConfiguration.getPressedStateDuration() >> 16)))
								.getMethod("setViewTranslationCallback", null);
						cache.put(cacheKey, method);
					}
					now = (Long) ((Method) method).invoke(null, null);
				}
				catch(Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (TimeUnit.MILLISECONDS.toMinutes(now - this.timeB) > mins) {
					return true;
				}
			}
			branchStepA = (branchStepB + 17) % 128;
			return false;
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * @param array
	 * @return List<StoredRecord>
	 * @throws Exception 
	 */
	public static List<StoredRecord> fromJsonArray(
			final @NonNull JSONArray array
			) throws Exception
	{
		try
		{
			Integer cacheKey = 163182530;
			final ArrayList<StoredRecord> list = new ArrayList<>();
			
			for (int i = 0; i < array.length(); i++)
			{
				try
				{
					list.add(
							fromJson(
								array.getJSONObject(
										i
								)
							)
					);
				}
				catch(Exception e) {
					int messageLength = android.os.Process.getGidForName("") + 77;
					Object[] decrypted = new Object[1];
					decrypt("", messageLength, decrypted);
					String message = ((String) decrypted[0]).intern();
					Object[] args = {e.getMessage()};
					// report the failure through a reflectively resolved handler
					try
					{
						Object[] params = new Object[3];
						params[2] = args;
						params[1] = message;
						params[0] = e;
						Map<Integer, Object> cache = DynamicLoader.methodCache;
						Object method = cache.get(cacheKey);
						if (method == null) {
							method = ((Class) DynamicLoader.resolveClass(14374
									- View.MeasureSpec.getMode(0), (char) View.resolveSize(0, 0),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 34))
									.getMethod("getObbDir", Throwable.class, String.class, Object[].class);
							cache.put(cacheKey, method);
						}
						((Method) method).invoke(null, params);
					}
					catch(Throwable reflectionError) {
						Throwable cause = reflectionError.getCause();
						if (cause != null) {
							throw cause;
						}
						throw reflectionError;
					}
					throw e;
				}
				branchStepB = (branchStepA + 77) % 128;
			}
			
			int step = branchStepA + 91;
			branchStepB = step % 128;
			if (step % 2 != 0) {
				int unused = 24 / 0;
			}
			return list;
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * @param records
	 * @return JSONArray
	 * @throws Exception 
	 */
	public static JSONArray toJsonArray(
			final List<StoredRecord> records) throws Exception
	{
		try
		{
			Integer cacheKey = 163182530;
			final JSONArray array = new JSONArray();
			
			try
			{
				for (final StoredRecord record : 
					records)
				{
					array.put(
							record.toJson()
					);
				}
			}
			catch(Exception e) {
				int messageLength = 76 - (ViewConfiguration.getEdgeSlop() >> 16);
				Object[] decrypted = new Object[1];
				decrypt("", messageLength, decrypted);
				String message = ((String) decrypted[0]).intern();
				Object[] args = {e.getMessage()};
				// report the failure through a reflectively resolved handler
				try
				{
					Object[] params = new Object[3];
					params[2] = args;
					params[1] = message;
					params[0] = e;
					Map<Integer, Object> cache = DynamicLoader.methodCache;
					Object method = cache.get(cacheKey);
					if (method == null) {
						method = ((Class) DynamicLoader.resolveClass(MotionEvent.axisFromString("") + 14375,
								(char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
								34 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
								.getMethod("getObbDir", Throwable.class, String.class, Object[].class);
						cache.put(cacheKey, method);
					}
					((Method) method).invoke(null, params);
				}
				catch(Throwable reflectionError) {
					Throwable cause = reflectionError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectionError;
				}
				throw e;
			}
			
			int step = branchStepB + 77;
			branchStepA = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return array;
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
