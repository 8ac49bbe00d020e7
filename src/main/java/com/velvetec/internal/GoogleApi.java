/*
 * Supplies three string values for a record. ConstantValue formats fixed numbers, while
 * OffsetValue reads them from a TrackedDataSource, and its getSecondary gives the source's time
 * minus an offset.
 */
package com.velvetec.internal;

public abstract class GoogleApi {
	public abstract String getPrimary();

	/**
	 * Null by default; only OffsetValue overrides it.
	 */
	public String getSecondary() {
		return null;
	}

	public abstract String getTertiary();

	public static final class ConstantValue extends GoogleApi {
		private final int value;
		private final long longValue;

		public ConstantValue(int value, long longValue) {
			this.value = value;
			this.longValue = longValue;
		}

		@Override
		public final String getPrimary() {
			return String.valueOf(longValue);
		}

		@Override
		public final String getTertiary() {
			return String.valueOf(value);
		}
	}

	public static final class OffsetValue extends GoogleApi {
		private final TrackedDataSource source;
		private final long offset;

		public OffsetValue(TrackedDataSource source, long offset) {
			this.source = source;
			this.offset = offset;
		}

		@Override
		public final String getPrimary() {
			TrackedDataSource source = this.source;
			// A null source yields "-1" here, "" from getSecondary and "0" from getTertiary.
			return String.valueOf(source != null ? source.getValue() : -1L);
		}

		@Override
		public final String getSecondary() {
			DataSource source = this.source;
			if (source == null) {
				return "";
			}
			// Example: a time of 5000 with an offset of 2000 gives "3000".
			return String.valueOf(source.getTime() - offset);
		}

		@Override
		public final String getTertiary() {
			TrackedDataSource source = this.source;
			return String.valueOf(source != null ? source.getCount() : 0);
		}
	}
}
