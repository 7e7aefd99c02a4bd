/*
 * Drives the installer app under Robolectric as a user and the device would. Each launch or open
 * first shapes a fresh phone: activity checking is on, all-files access is refused, and fake
 * activities answer the settings, browser, install and uninstall intents. The chosen screen is
 * then started fully set up. Its controller stays in a static field, so later rotation applies to
 * the screen started last. Tests move on by following intents the app started and by tapping
 * buttons found by label. They read screens as plain text lines and run the main looper until a
 * condition holds. Other calls change installed packages, the clipboard, file access and the files
 * served by a local HTTPS host.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import filehost.FileServer;
import java.io.File;
import java.io.Serializable;
import java.net.BindException;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Uses the app as a person would, under Robolectric: starts the launcher the manifest names,
 * follows the app into each screen it opens, reads what a screen shows and taps its buttons, and
 * plays the parts of the device (installed apps, the clipboard, the activities that answer
 * intents) and of the file host.
 */
final class AppDriver {
  /** The folder that the local file host serves as https://files.example/. */
  static final File HOST_FOLDER = new File(System.getProperty("filehost.folder", "target/filehost"));
  /**
   * This is the controller of the last screen started, shared by all tests in the JVM; turn fails
   * with NullPointerException if no screen has been started yet.
   */
  private static ActivityController<? extends Activity> started;

  private AppDriver() {
  }

  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Starts the app through its launcher intent on a phone as a new user has it: its Settings app,
   * browser and package installer answer their intents, other intents fail for want of an activity,
   * and the app has no all-files access yet.
   */
  static Activity launch() throws Exception {
    // phone must run before the start, because the intent handlers and the access mode have to
    // exist when the launcher screen is created.
    phone();
    return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
  }

  /** Opens a screen of the app on that phone as another screen opens it, with a start value or none. */
  static Activity open(Class<? extends Activity> screen, Serializable startValue) throws Exception {
    phone();
    Intent intent = new Intent().setClass(app(), screen);
    if (startValue != null) {
      // A null startValue leaves the intent with no extra under Form.ARGUMENT_NAME.
      intent.putExtra(Form.ARGUMENT_NAME, startValue);
    }
    return start(intent);
  }

  private static void phone() throws Exception {
    // With activity checking on, startActivity for an intent that no registered activity answers
    // throws ActivityNotFoundException instead of being recorded.
    shadowOf(app()).checkActivities(true);
    setAllFilesAccess(false);
    // Each handler is registered under a made-up package named device.<scheme>. The file handler
    // also carries the APK MIME type, so a file intent without that type is not matched.
    answer(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, "package", null);
    answer(Intent.ACTION_VIEW, "https", null);
    answer(Intent.ACTION_VIEW, "file", "application/vnd.android.package-archive");
    answer(Intent.ACTION_DELETE, "package", null);
  }

  static Activity start(Intent intent) throws Exception {
    // The screen class comes from the intent's component, so the intent must be explicit; an
    // implicit one has no component and throws NullPointerException here.
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start, post-create, resume and visible, so the returned activity is
    // already showing.
    started = Robolectric.buildActivity(screen, intent).setup();
    return started.get();
  }

  /** Turns the phone on its side; gives the screen shown then, the last one started. */
  static Activity turn() {
    Configuration upright = started.get().getResources().getConfiguration();
    Configuration sideways = new Configuration(upright);
    sideways.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Width and height swap, so an upright 411 x 891 dp screen becomes 891 x 411 dp.
    sideways.screenWidthDp = upright.screenHeightDp;
    sideways.screenHeightDp = upright.screenWidthDp;
    // The configuration change may recreate the activity, so callers must use the returned
    // instance, not the one they held.
    return started.configurationChange(sideways).get();
  }

  /** The next intent the screen started, or null. */
  static Intent nextStarted(Activity screen) {
    // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
    // started intents and then give null.
    return shadowOf(screen).getNextStartedActivity();
  }

  /** Opens the app's screen that this screen started last, as the device would. */
  static Activity follow(Activity screen) throws Exception {
    Intent intent = nextStarted(screen);
    // Only an explicit intent into this app's own package counts; a browser or installer intent
    // fails the assertion, which names what was started.
    if (intent == null || intent.getComponent() == null
        || !intent.getComponent().getPackageName().equals(app().getPackageName())) {
      throw new AssertionError("the screen opened no other screen; it started " + intent);
    }
    return start(intent);
  }

  /** Runs the main thread's queue until the condition holds, for at most 20 seconds. */
  static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    // Idling only runs work already queued on the main thread; the 10 ms sleep lets other threads
    // progress and post more before the next pass.
    long end = System.currentTimeMillis() + 20_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      // The condition is tested after the last idle and before the deadline check, so a condition
      // that becomes true right at the limit still passes.
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      Thread.sleep(10);
    }
  }

  /** What the screen shows: its visible texts, buttons and bars, one to a line, then any dialog. */
  static String screen(Activity screen) {
    StringBuilder text = new StringBuilder();
    describe(screen.getWindow().getDecorView(), text);
    // Only the latest dialog is reported, and only while it shows; the cast requires it to be an
    // AlertDialog.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      text.append("dialog: ").append(shadowOf(dialog).getTitle()).append('\n');
    }
    return text.toString();
  }

  private static void describe(View view, StringBuilder text) {
    // A hidden view hides its whole subtree; INVISIBLE and GONE are treated alike.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Button extends TextView, so it has to be tested first. An empty TextView matches no branch
    // and is skipped; example: a disabled Install button prints as "[ Install (disabled) ]".
    if (view instanceof Button) {
      text.append("[ ").append(((Button) view).getText()).append(view.isEnabled() ? "" : " (disabled)")
          .append(" ]\n");
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      text.append(((TextView) view).getText().toString().trim()).append('\n');
    } else if (view instanceof ProgressBar) {
      // The progress value is printed with % unchanged, so it reads as a percentage only when the
      // bar's maximum is 100.
      text.append("bar ").append(((ProgressBar) view).getProgress()).append("%\n");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        describe(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }

  /** An intent as the start command prints it: its action, data, type and component, where set. */
  static String describe(Intent intent) {
    StringBuilder text = new StringBuilder();
    for (Object part : new Object[] {intent.getAction(), intent.getData(), intent.getType(),
        intent.getComponent() == null ? null : intent.getComponent().flattenToShortString()}) {
      if (part != null) {
        text.append(text.length() > 0 ? " " : "").append(part);
      }
    }
    return text.toString();
  }

  /**
   * Records what each screen created from now on shows when it is made and whenever one of its texts
   * changes, so that states that last only a moment can be checked.
   */
  static Set<String> recordScreens() {
    // The LinkedHashSet keeps first-seen order and drops repeated identical snapshots.
    Set<String> seen = new LinkedHashSet<>();
    app().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityPostCreated(Activity screen, Bundle state) {
        // onActivityPostCreated fires after onCreate has built the views, so the first snapshot
        // and the text watchers see the full layout.
        seen.add(screen(screen));
        watch(screen.getWindow().getDecorView(), screen, seen);
      }

      @Override
      public void onActivityCreated(Activity screen, Bundle state) {
      }

      @Override
      public void onActivityStarted(Activity screen) {
      }

      @Override
      public void onActivityResumed(Activity screen) {
      }

      @Override
      public void onActivityPaused(Activity screen) {
      }

      @Override
      public void onActivityStopped(Activity screen) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity screen, Bundle state) {
      }

      @Override
      public void onActivityDestroyed(Activity screen) {
      }
    });
    return seen;
  }

  private static void watch(View view, Activity screen, Set<String> seen) {
    // Buttons are TextViews too, so a relabelled button is recorded as well; views added to the
    // layout after creation are not watched.
    if (view instanceof TextView) {
      ((TextView) view).addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
          // As a person sees it: once the event that changed it has run to its end.
          new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> seen.add(screen(screen)));
        }
      });
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        watch(((ViewGroup) view).getChildAt(i), screen, seen);
      }
    }
  }

  static String lastToast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** The visible button with that text. */
  static Button button(Activity screen, String label) {
    Button button = findButton(screen.getWindow().getDecorView(), label);
    if (button == null) {
      throw new AssertionError("no visible button " + label + " on\n" + screen(screen));
    }
    return button;
  }

  private static Button findButton(View view, String label) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // The label match is exact and case-sensitive. Among equal labels the first in depth-first
    // order wins, and a button inside a hidden container is never found.
    if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = findButton(((ViewGroup) view).getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps the button as a finger would: a disabled one does nothing. */
  static void tap(Activity screen, String label) {
    Button button = button(screen, label);
    // Skipping the call keeps a disabled button silent, as a touch on it would be.
    if (button.isEnabled()) {
      button.performClick();
    }
  }

  /** An app on the device answers intents with this action and data scheme (and type). */
  static void answer(String action, String scheme, String type) throws Exception {
    // The action doubles as the handler's class name; calling again with the same action and
    // scheme reuses the activity and adds another filter to it.
    ComponentName handler = new ComponentName("device." + scheme, action);
    IntentFilter filter = new IntentFilter(action);
    // CATEGORY_DEFAULT is required because startActivity resolves implicit intents only against
    // filters that carry it.
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    if (scheme != null) {
      filter.addDataScheme(scheme);
    }
    if (type != null) {
      filter.addDataType(type);
    }
    shadowOf(app().getPackageManager()).addActivityIfNotPresent(handler);
    shadowOf(app().getPackageManager()).addIntentFilterForActivity(handler, filter);
  }

  /** Installs a package on the device, with its launcher activity if one is named. */
  static void install(String packageName, String activity) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(app().getPackageManager()).installPackage(info);
    // Without a named activity the package is installed with no MAIN/LAUNCHER entry, so it cannot
    // be started through a launch intent.
    if (activity != null) {
      ComponentName main = new ComponentName(packageName, activity);
      IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
      launcher.addCategory(Intent.CATEGORY_LAUNCHER);
      launcher.addCategory(Intent.CATEGORY_DEFAULT);
      shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
      shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, launcher);
    }
  }

  /** The user allows or refuses the app all-files access on the settings page. */
  static void setAllFilesAccess(boolean allowed) {
    // MODE_IGNORED stands for the refusal; the mode is set for the app's own uid and package name
    // together.
    shadowOf(app().getSystemService(AppOpsManager.class)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app().getApplicationInfo().uid, app().getPackageName(),
        allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
  }

  static void copyToClipboard(String text) {
    ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("text", text));
  }

  /** Puts a file on the local file host, which is started on first use. */
  static void host(String path, byte[] content) throws Exception {
    File file = new File(HOST_FOLDER, path);
    // Parent folders are created for nested paths such as apks/game.apk, and an existing file at
    // the path is overwritten.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), content);
    startFileHost(HOST_FOLDER);
  }

  static void startFileHost(File folder) throws Exception {
    try {
      FileServer.start(folder, 443, new File(System.getProperty("filehost.keystore")));
    } catch (BindException alreadyServing) {
      // A file host of this run serves the folder already.
    }
  }
}
