/*
 * Stand-in for App Inventor's Form, written for this project from its screens: each screen is an
 * Activity that runs its $define when created and then fires its Initialize event, lays its
 * components out in one vertical column, opens other screens by their class name in its own
 * package (the start value travels in the Intent), and passes activity results back to the
 * component that asked for them.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.youngandroid.runtime;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The Intent extra that carries a screen's start value. */
  public static final String ARGUMENT_NAME = "APP_INVENTOR_START";
  public static final int ERROR_NO_CORRESPONDING_ACTIVITY = 601;
  public static final int ERROR_PERMISSION_DENIED = 908;

  private static Form activeForm;
  private LinearLayout layout;
  private Object startValue = "";
  private final List<ActivityResultListener> resultListeners = new ArrayList<>();

  /** A component that waits for the result of an activity it started. */
  public interface ActivityResultListener {
    void resultReturned(int requestCode, int resultCode, Intent data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Serializable value = getIntent().getSerializableExtra(ARGUMENT_NAME);
    startValue = value == null ? "" : value;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activate();
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activate();
  }

  /** Makes this the screen whose blocks run: the runtime's *this-form*. */
  void activate() {
    activeForm = this;
    runtime.$Stthis$Mnform$St = this;
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Creates the screen's components; each screen overrides it. */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args) {
  }

  /** The screens' own look-ups, which the runtime reaches through these. */
  public Object lookupInFormEnvironment(Symbol name) {
    return Boolean.FALSE;
  }

  public void addToFormEnvironment(Symbol name, Object value) {
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
  }

  /** Runs a component's own Initialize method, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      Invoke.invokeMethod(component, "Initialize", new Object[0]);
    } catch (NoSuchMethodException e) {
      // This component has nothing to initialize.
    }
  }

  public void PermissionDenied(Component component, String eventName, String permission) {
    dispatchErrorOccurredEvent(component, eventName, ERROR_PERMISSION_DENIED,
        "The permission " + permission + " was denied.");
  }

  /** Fires ErrorOccurred on this screen; with no handler for it, the message is shown as a toast. */
  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber,
      String message) {
    if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber,
        message)) {
      Toast.makeText(this, "Error " + errorNumber + ": " + message, Toast.LENGTH_LONG).show();
    }
  }

  public Object getStartValue() {
    return startValue;
  }

  /** Opens the screen of that name; a null start value sends none. */
  public void switchForm(String screenName, Object value) {
    String className = getClass().getName();
    Intent intent = new Intent().setClassName(this,
        className.substring(0, className.lastIndexOf('.') + 1) + screenName);
    if (value != null) {
      // App Inventor's Form encodes the start value as JSON text before putting it in the Intent
      // and decodes it again for the opened screen. Here text goes as a String and any other value
      // goes as it is, so that value must be Serializable.
      intent.putExtra(ARGUMENT_NAME, value instanceof CharSequence ? value.toString() : (Serializable) value);
    }
    startActivity(intent);
  }

  /** The request code under which the listener gets the results of the activities it starts. */
  public int registerForActivityResult(ActivityResultListener listener) {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode >= 1 && requestCode <= resultListeners.size()) {
      resultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
    component.layout();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  // Designer properties with an effect on the screen. The others are kept by the runtime.

  public void BackgroundColor(int argb) {
    getWindow().setBackgroundDrawable(new ColorDrawable(argb));
  }

  /** A picture from the app's assets over the background colour; a missing one shows nothing. */
  public void BackgroundImage(String path) {
    // Only the app's assets are read here; App Inventor's Form also loads a background image from
    // a file path or a web address.
    try (InputStream in = getAssets().open(path)) {
      layout.setBackground(Drawable.createFromStream(in, path));
    } catch (IOException e) {
      layout.setBackground(null);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      if (visible) {
        bar.show();
      } else {
        bar.hide();
      }
    }
  }
}
