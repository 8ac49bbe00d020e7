package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.PoolDispatcher;

// Maps PoolDispatcher ordinals to switch case numbers
final class PoolDispatcherOrdinals {
   static final int[] ordinals = new int[PoolDispatcher.values().length];

   static {
	  // If IO is missing from the enum at runtime, the table stays unfilled instead of failing
	  // class initialisation.
	  try {
		 ordinals[PoolDispatcher.IO.ordinal()] = 1;
	  } catch (NoSuchFieldError ignored) {
	  }
   }
}
