/*
 * Stand-in for App Inventor's RetValManager, which returns results and errors to the live-testing
 * companion. A packaged app has no companion, so errors sent here go nowhere.
 */
package com.google.appinventor.components.runtime.util;

public class RetValManager {
  public static void sendError(String error) {
  }
}
