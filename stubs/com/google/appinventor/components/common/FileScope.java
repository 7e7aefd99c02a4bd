/*
 * Stand-in for App Inventor's com.google.appinventor.components.common.FileScope: where a File
 * component's relative paths live.
 */
package com.google.appinventor.components.common;

public enum FileScope {
  App, Asset, Cache, Legacy, Private, Shared
}
