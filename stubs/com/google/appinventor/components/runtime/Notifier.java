/*
 * Stand-in for App Inventor's Notifier, for the call Success makes: ShowTextDialog shows a dialog
 * with a message, a title and a text field; its OK button fires AfterTextInput with the text typed.
 * A dialog that is not cancelable has no Cancel button and stays when tapped outside.
 */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.EditText;

public class Notifier extends AndroidNonvisibleComponent {
  public Notifier(ComponentContainer container) {
    super(container.$form());
  }

  public void ShowTextDialog(String message, String title, boolean cancelable) {
    EditText input = new EditText(form);
    AlertDialog.Builder dialog = new AlertDialog.Builder(form).setTitle(title).setMessage(message)
        .setView(input).setCancelable(cancelable)
        .setPositiveButton("OK", (d, which) ->
            EventDispatcher.dispatchEvent(this, "AfterTextInput", input.getText().toString()));
    if (cancelable) {
      // Cancel fires only AfterTextInput here; App Inventor's Notifier then also fires
      // TextInputCanceled.
      dialog.setNegativeButton("Cancel", (d, which) ->
          EventDispatcher.dispatchEvent(this, "AfterTextInput", "Cancel"));
    }
    dialog.show();
  }
}
