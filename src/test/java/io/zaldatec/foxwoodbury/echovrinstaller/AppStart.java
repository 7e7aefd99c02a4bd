/*
 * Runs the app from its launcher screen under Robolectric as a scripted session. start() may start
 * the file host, launches the app, then reads semicolon-separated steps and passes each one to
 * perform() as a verb plus the rest of the step. After every step except files, show() prints any
 * intents that were started. When one of them targets the app's own package, it moves screen onto
 * that activity. It prints the screen text only when it differs from shown, so screen and shown
 * are the state every method shares.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import java.io.File;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine: boots the launcher activity under Robolectric, prints what each
 * screen shows, and carries out the user's steps given in -Dapp.steps (see README), following the
 * app into every screen it opens. With -Dapp.serve=FOLDER the local file host serves that folder as
 * https://files.example/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  /**
   * The activity that tap, back and wait act on; show() replaces it whenever the app opens another
   * of its own screens.
   */
  private Activity screen;
  /**
   * Text last printed for screen. It is cleared on a screen change so the new screen is always
   * printed, and wait compares against it to notice a change.
   */
  private String shown = "";

  @Test
  public void start() throws Exception {
    String serve = System.getProperty("app.serve", "");
    // The default empty value leaves the file host unstarted.
    if (!serve.isEmpty()) {
      AppDriver.startFileHost(new File(serve));
    }
    Set<String> seen = AppDriver.recordScreens();
    screen = AppDriver.launch();
    // Prints the first recorded screen text, which can differ from what show() reads after launch.
    // Because shown is still empty, show() then prints the current text as well. An empty record
    // would make next() throw.
    System.out.println("--- " + screen.getClass().getSimpleName() + " ---\n" + seen.iterator().next().trim());
    show();
    // Blank steps are skipped, including the single empty string that splitting an unset property
    // gives.
    for (String step : System.getProperty("app.steps", "").split(";")) {
      step = step.trim();
      if (!step.isEmpty()) {
        System.out.println("> " + step);
        // The first word is the verb and the trimmed rest is the argument: "install
        // com.example.app/Main" gives install and "com.example.app/Main".
        perform(step.split(" ", 2)[0], step.contains(" ") ? step.split(" ", 2)[1].trim() : "");
      }
    }
  }

  private void perform(String verb, String argument) throws Exception {
    switch (verb) {
      case "wait":
        try {
          // An AssertionError from idleUntil is reported as no change and swallowed, so the
          // remaining steps still run.
          AppDriver.idleUntil(() -> !AppDriver.screen(screen).equals(shown)
              || shadowOf(screen).peekNextStartedActivity() != null);
        } catch (AssertionError nothingChanged) {
          System.out.println("(nothing changed)");
        }
        break;
      case "tap":
        AppDriver.tap(screen, argument);
        break;
      case "back":
        // Answers the activity last started for a result with RESULT_CANCELED, as a screen that
        // was left with back would.
        Intent started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, Activity.RESULT_CANCELED, null);
        break;
      case "grant":
        AppDriver.setAllFilesAccess(true);
        break;
      case "answer":
        String[] parts = (argument + "  ").split(" ");
        AppDriver.answer(parts[0], parts[1].isEmpty() ? null : parts[1], parts[2].isEmpty() ? null : parts[2]);
        break;
      case "install":
        // The argument is a package, then an optional activity after a slash: "com.example.app"
        // alone passes null as the activity.
        String[] app = argument.split("/");
        AppDriver.install(app[0], app.length > 1 ? app[1] : null);
        break;
      case "clip":
        AppDriver.copyToClipboard(argument);
        break;
      case "files":
        // Lists a folder under external storage and returns at once, so no idle and no screen
        // print follow this step.
        list(new File(Environment.getExternalStorageDirectory(), argument));
        return;
      default:
        throw new IllegalArgumentException("unknown step: " + verb);
    }
    // Lets queued work on the main looper run before show() reads the screen.
    AppDriver.idleUntil(() -> true);
    show();
  }

  /** Prints the screen, the intents it started, and moves into a screen of the app it opened. */
  private void show() throws Exception {
    // Drains every started intent. Only those aimed at the app's own package become the new
    // screen, so settings, browser or installer intents are just printed. When several qualify,
    // the last one wins.
    for (Intent intent; (intent = AppDriver.nextStarted(screen)) != null; ) {
      System.out.println("started: " + AppDriver.describe(intent));
      if (intent.getComponent() != null
          && intent.getComponent().getPackageName().equals(AppDriver.app().getPackageName())) {
        screen = AppDriver.start(intent);
        shown = "";
      }
    }
    String now = AppDriver.screen(screen);
    if (!now.equals(shown)) {
      shown = now;
      System.out.println("--- " + screen.getClass().getSimpleName() + " ---\n" + now.trim());
    }
    if (AppDriver.lastToast() != null) {
      System.out.println("toast: " + AppDriver.lastToast());
    }
  }

  private static void list(File folder) {
    // A missing or unreadable folder makes listFiles return null, which is printed as (none) and
    // iterated as an empty array.
    File[] files = folder.listFiles();
    System.out.println(folder.getName() + ": " + (files == null ? "(none)" : files.length + " files"));
    for (File file : files == null ? new File[0] : files) {
      System.out.println("  " + file.getName() + " " + file.length());
    }
  }
}
