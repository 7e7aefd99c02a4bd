/*
 * Stand-in for the PkgUtils extension, for the call EchoPresent makes: UninstallApp asks the system
 * to uninstall a package, through the uninstall intent for package:NAME.
 */
package com.sunny.PkgUtils;

import android.content.Intent;
import android.net.Uri;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class PkgUtils extends AndroidNonvisibleComponent {
  public PkgUtils(ComponentContainer container) {
    super(container.$form());
  }

  public void UninstallApp(String packageName) {
    form.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
  }
}
