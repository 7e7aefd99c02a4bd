/*
 * Stand-in for the AllFilesPermission extension. DataDownload creates it and calls nothing on it:
 * the screen asks for all-files access through its ActivityStarter instead.
 */
package de.bodymindpower.AllFilesPermission;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class AllFilesPermission extends AndroidNonvisibleComponent {
  public AllFilesPermission(ComponentContainer container) {
    super(container.$form());
  }
}
