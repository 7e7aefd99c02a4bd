/*
 * Stand-in for Kodular's Device Utilities, for the call NewPlayer makes: Paste gives the
 * clipboard's text. Its argument is the toast shown on success when ShowSuccessToast is on, which
 * nothing here turns on.
 */
package com.google.appinventor.components.runtime;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class DeviceTools extends AndroidNonvisibleComponent {
  public DeviceTools(ComponentContainer container) {
    super(container.$form());
  }

  public String Paste(String successToast) {
    ClipData clip = ((ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    return clip == null || clip.getItemCount() == 0 ? "" : clip.getItemAt(0).coerceToText(form).toString();
  }
}
