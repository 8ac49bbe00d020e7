/*
 * Hands out PoolItem objects built from the Android context given to the constructor. A
 * ContextSupplier wrapped by Providers.singleton keeps a reference to this pool and reads its
 * context through the static accessor each time get runs.
 */
package com.velvetec.internal;

import android.content.Context;

public final class ObjectPool {
	private final Provider<PooledObject> provider;
	private final Context context;

	public ObjectPool(Context context) {
		this.context = context;
		this.provider = Providers.singleton(new ContextSupplier(this));
	}

	public final Provider<PooledObject> getProvider() {
		return this.provider;
	}

	public static final class ContextSupplier<T> implements Provider<T> {
		private final ObjectPool pool;
		private final int id;

		public ContextSupplier(ObjectPool pool) {
			this(pool, 0);
		}

		private ContextSupplier(ObjectPool pool, int id) {
			this.pool = pool;
			this.id = 0;
		}

		@Override
		public final T get() {
			if (id != 0) {
				return null;
			}
			// The context is read from the pool only when get is called, not when the supplier is
			// created.
			return (T) (new PoolItem(ObjectPool.context(this.pool)));
		}
	}

	public static Context context(ObjectPool pool) {
		return pool.context;
	}
}
