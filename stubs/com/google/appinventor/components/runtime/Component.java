/*
 * Stand-in for App Inventor's Component: every component, the screens included, hands its events
 * to a dispatch delegate, its screen.
 */
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
