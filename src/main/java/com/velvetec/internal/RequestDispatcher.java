/*
 * Sends a request and reports the outcome to observers. Both public dispatch methods forward to
 * checkCallerIdentity, which calls ResultObservable.performRequest and passes the response to
 * handleResult. It then notifies observers with the handled result, or with null when the request
 * fails. The observer comes from the constructor. The static counters are shared by every instance
 * and change on each call.
 */
package com.velvetec.internal;

import android.media.AudioTrack;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.core.EnumRegistry;
import com.velvetec.interfaces.ILogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class RequestDispatcher extends ResultObservable {
   private static int seed = 0;
   private static int index = 1;
   private static int counter = 0;

   static {
	  initSeed();
	  counter = index + 45;
	  counter = counter % 128;
	  int remainder = counter % 2;
	  if (remainder != 0) {
		 throw null;
	  }
   }

   public RequestDispatcher(Observer observer) {
	  super(observer);
   }

   public static void initSeed() {
	  seed = 1277852920;
   }

   /**
    * Passes null instead of info, so handleResult never sees the GeneralInfo given to this
    * overload.
    */
   @Override
   public final void dispatch(String url, Map<String, String> headerParams, Map<String, String> paramMap, String pinnedPublicKeys, RequestContext context, GeneralInfo info, @NonNull ILogger logger) {
	  index = counter + 29;
	  index = index % 128;
	  checkCallerIdentity(url, headerParams, paramMap, pinnedPublicKeys, context, null, logger);
	  counter = index + 11;
	  counter = counter % 128;
   }

   /**
    * Here the parameters arrive as one String and are forwarded unchanged as the Object params
    * argument.
    */
   @Override
   public final void dispatchWithInfo(String url, Map<String, String> headerParams, String paramMap, String pinnedPublicKeys, RequestContext context, GeneralInfo info, @NonNull ILogger logger) {
	  counter = index + 9;
	  counter = counter % 128;
	  int remainder = counter % 2;
	  checkCallerIdentity(url, headerParams, paramMap, pinnedPublicKeys, context, info, logger);
	  if (remainder != 0) {
		 int result = 35 / 0;
	  }
   }

   private void checkCallerIdentity(String url, Map<String, String> headerParams, Object params, String pinnedPublicKeys, RequestContext context, GeneralInfo info, ILogger logger) {
	  counter = index + 109;
	  counter = counter % 128;
	  // These calls have no effect on the outcome
	  HashMap<String, Enum> registry = EnumRegistry.entries;
	  TextUtils.indexOf("", '0', 0, 0);
	  View.MeasureSpec.getMode(0);
	  ViewConfiguration.getFadingEdgeLength();
	  String.valueOf(headerParams);
	  String.valueOf(info);

	  send: {
		 Object handledResult;
		 try {
			try {
			   // A response from performRequest reaches observers only after handleResult has
			   // turned it into the value they receive.
			   handledResult = handleResult(ResultObservable.performRequest(url, headerParams, params, pinnedPublicKeys, context, logger), info, logger);
			} catch (Exception e) {
			   ExpandableListView.getPackedPositionForGroup(0);
			   android.os.Process.getThreadPriority(0);
			   AudioTrack.getMaxVolume();
			   // Any Exception from the request or from handleResult jumps past the success path
			   // to the null notification at the end, and nothing is rethrown.
			   break send;
			}
		 } catch (Throwable e) {
			setChanged();
			this.notifyObservers(null);
			throw e;
		 }
		 // setChanged must come first, because java.util.Observable-style notifyObservers does
		 // nothing unless the changed flag is set.
		 setChanged();
		 this.notifyObservers(handledResult);
		 counter = index + 55;
		 counter = counter % 128;
		 return;
	  }
	  setChanged();
	  this.notifyObservers(null);
   }
}
