/*
 * Stand-in for App Inventor's ActivityStarter: StartActivity() starts, for a result, the intent made
 * of Action, DataUri, DataType and ActivityPackage/ActivityClass. A cancelled result fires
 * ActivityCanceled; when no activity answers the intent the screen's ErrorOccurred gets error 601.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent implements Form.ActivityResultListener {
  private String action = Intent.ACTION_MAIN;
  private String dataUri = "";
  private String dataType = "";
  private String activityPackage = "";
  private String activityClass = "";
  private int requestCode;

  public ActivityStarter(ComponentContainer container) {
    super(container.$form());
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String uri) {
    dataUri = uri;
  }

  public void DataType(String type) {
    dataType = type;
  }

  public void ActivityPackage(String name) {
    activityPackage = name;
  }

  public void ActivityClass(String name) {
    activityClass = name;
  }

  public void StartActivity() {
    Intent intent = new Intent(action);
    Uri uri = dataUri.isEmpty() ? null : Uri.parse(dataUri);
    if (!dataType.isEmpty()) {
      intent.setDataAndType(uri, dataType);
    } else {
      intent.setData(uri);
    }
    if (!activityPackage.isEmpty() && !activityClass.isEmpty()) {
      intent.setComponent(new ComponentName(activityPackage, activityClass));
    }
    if (requestCode == 0) {
      requestCode = form.registerForActivityResult(this);
    }
    try {
      form.startActivityForResult(intent, requestCode);
    } catch (ActivityNotFoundException e) {
      form.dispatchErrorOccurredEvent(this, "StartActivity", Form.ERROR_NO_CORRESPONDING_ACTIVITY,
          "No corresponding activity was found.");
    }
  }

  /**
   * This stub reports only a cancel and never compares the request code; App Inventor's
   * ActivityStarter also fires AfterActivity with the result when RESULT_OK comes back.
   */
  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_CANCELED) {
      EventDispatcher.dispatchEvent(this, "ActivityCanceled");
    }
  }
}
