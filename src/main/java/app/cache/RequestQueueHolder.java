/*
 * Lazily creates one shared RequestQueue and returns that same instance on every later call. Every
 * call locks the INSTANCE holder, so concurrent first callers cannot build two queues.
 */
package app.cache;

import android.content.Context;

import app.request.RequestQueue;

public final class RequestQueueHolder {
  public static final RequestQueueHolder INSTANCE = new RequestQueueHolder();
  public RequestQueue queue = null;

  public static RequestQueue getQueue(Context context) {
    RequestQueueHolder holder = INSTANCE;
    synchronized (holder) {
      if (holder.queue == null) {
        Context contextPassedToQueue;

        // Prefer the application context when one is available
        if (context.getApplicationContext() != null) {
          contextPassedToQueue = context.getApplicationContext();
        } else {
          contextPassedToQueue = context;
        }

        // Built only once, so later calls ignore their context argument.
        holder.queue = new RequestQueue(contextPassedToQueue, 2);
      }

      return holder.queue;
    }
  }
}
