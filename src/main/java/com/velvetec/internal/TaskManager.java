/*
 * Runs named tasks on executors and tracks them by id in a map guarded by a single lock. start
 * builds a Task, records it and submits it. resume submits an already recorded task again. abort
 * and finish remove the task and complete it with false or true. Map access happens under the
 * lock, but executor submission happens after the lock is released.
 */
package com.velvetec.internal;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.workmanager.datatypes.PoolDispatcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class TaskManager {
   private final Context context;
   private final TaskCallbacks callbacks;
   private final ExecutorProvider executors;
   private final Map<String, Task> tasks;
   private final Set<String> completed;
   private final Object lock;

   public TaskManager(Context context, TaskCallbacks callbacks, ExecutorProvider executors) {
	  this.context = context;
	  this.callbacks = callbacks;
	  this.executors = executors;
	  this.tasks = new HashMap<>();
	  this.completed = new HashSet<>();
	  this.lock = new Object();
   }

   /**
    * IO maps to the io executor; every other dispatcher value uses the background executor.
    */
   private ExecutorService executorFor(@NonNull PoolDispatcher dispatcher) {
	  switch (dispatcher) {
		 case IO:
			return executors.io();
		 default:
			return executors.background();
	  }
   }

   public final boolean abort(@NonNull String taskId) {
	  synchronized (lock) {
		 Task task = tasks.remove(taskId);
		 if (task == null) {
			return false;
		 }

		 // Completion runs while the lock is still held, so it must not call back into this
		 // manager's locked methods.
		 task.complete(false);
	  }
	  return true;
   }

   public final ExecutorProvider getExecutors() {
	  return executors;
   }

   public final void postSerial(@NonNull Runnable runnable) {
	  executors.serial().execute(runnable);
   }

   public final boolean resume(@NonNull String taskId, PoolDispatcher dispatcher) {
	  Task task;
	  synchronized (lock) {
		 // An unknown id returns false. This includes ids already removed by abort or finish.
		 if (!tasks.containsKey(taskId)) {
			return false;
		 }

		 task = tasks.get(taskId);
	  }

	  executorFor(dispatcher).execute(task);
	  return true;
   }

   public final boolean finish(@NonNull String taskId) {
	  synchronized (lock) {
		 // The id is recorded as completed before the lookup, so even an unknown id is added and
		 // the call then returns false.
		 completed.add(taskId);
		 Task task = tasks.remove(taskId);
		 if (task == null) {
			return false;
		 }

		 task.complete(true);
	  }

	  return true;
   }

   public final boolean start(@NonNull String taskId, PoolDispatcher dispatcher) {
	  Task task;
	  synchronized (lock) {
		 // A second start with a live id is rejected rather than replacing the task. Because the
		 // completed set is never checked, an id can be started again after abort or finish.
		 if (tasks.containsKey(taskId)) {
			return false;
		 }

		 task = new Task.Builder(context, callbacks, taskId).setDispatcher(dispatcher).build();
		 tasks.put(taskId, task);
	  }

	  executorFor(dispatcher).execute(task);
	  return true;
   }
}
