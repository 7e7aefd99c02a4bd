/*
 * Stand-in for Kodular's Snackbar. The screen only sets its Duration, which the runtime keeps; it
 * is never shown.
 */
package com.google.appinventor.components.runtime;

public class MakeroidSnackbar extends AndroidNonvisibleComponent {
  public MakeroidSnackbar(ComponentContainer container) {
    super(container.$form());
  }
}
