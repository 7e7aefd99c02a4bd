/*
 * Stand-in for the TaifunPM extension, for the call CheckEcho makes: GetPackages() reads the
 * installed packages from the package manager and fires GotPackages with them as a JSON list, one
 * object per package ("package name", "app name", "version name").
 */
package com.puravidaapps.TaifunPM;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaifunPM extends AndroidNonvisibleComponent {
  public TaifunPM(ComponentContainer container) {
    super(container.$form());
  }

  public void GetPackages() throws JSONException {
    PackageManager packages = form.getPackageManager();
    JSONArray list = new JSONArray();
    for (PackageInfo info : packages.getInstalledPackages(0)) {
      JSONObject item = new JSONObject();
      item.put("package name", info.packageName);
      item.put("app name", info.applicationInfo == null ? info.packageName
          : String.valueOf(packages.getApplicationLabel(info.applicationInfo)));
      item.put("version name", info.versionName == null ? "" : info.versionName);
      list.put(item);
    }
    postEvent("GotPackages", list.toString());
  }
}
