/*
 * Stand-in for Kodular's Decoration component. EchoPresent creates one and neither sets nor calls
 * anything on it.
 */
package com.google.appinventor.components.runtime;

public class Decoration extends AndroidNonvisibleComponent {
  public Decoration(ComponentContainer container) {
    super(container.$form());
  }
}
