/*
 * Stand-in for App Inventor's AndroidNonvisibleComponent: a component with no view, made with its
 * screen. Its events can be fired later, on the main thread.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public abstract class AndroidNonvisibleComponent implements Component {
  protected final Form form;

  protected AndroidNonvisibleComponent(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Fires the event on the main thread, after what runs there now. */
  protected void postEvent(String eventName, Object... args) {
    post(() -> EventDispatcher.dispatchEvent(this, eventName, args));
  }

  protected void post(Runnable action) {
    new Handler(Looper.getMainLooper()).post(action);
  }
}
