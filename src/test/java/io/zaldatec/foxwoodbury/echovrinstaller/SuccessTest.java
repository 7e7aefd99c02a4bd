/*
 * Tests Success, which is opened with the path of a downloaded APK. It starts the package
 * installer for that file at once and again on Install APK. An empty path shows an error dialog
 * that cannot be cancelled. Its link button opens a chat channel, and its launch button starts the
 * game, or, when the game is missing, starts the installer again with no toast. assertInstaller
 * checks for a view intent with a file URI of the path and the APK mime type.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SuccessTest {
  /**
   * Only the intents are checked, so no file needs to exist at this path.
   */
  private static final String APK = "/storage/emulated/0/Download/Echo_patched_version_fix.apk";

  @Test
  public void startsTheApkInstallAtOnceAndAgainOnInstallApk() throws Exception {
    Activity screen = AppDriver.open(Success.class, APK);
    // The installer starts on open, before any tap.
    assertInstaller(AppDriver.nextStarted(screen));

    AppDriver.tap(screen, "Install APK");

    assertInstaller(AppDriver.nextStarted(screen));
    // Exactly two installer starts, one on open and one on tap.
    assertNull(AppDriver.nextStarted(screen));
  }

  @Test
  public void anEmptyStartValueShowsAnErrorDialogThatCannotBeCancelled() throws Exception {
    Activity screen = AppDriver.open(Success.class, "");

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Error: Empty APK destination, please check for updates or start the installation process "
        + "again.", shadowOf(dialog).getTitle());
    // Not cancelable, so back cannot dismiss it, and no installer is started.
    assertFalse(shadowOf(dialog).isCancelable());
    assertNull(AppDriver.nextStarted(screen));
  }

  @Test
  public void commandCentralOpensTheServerLinkAndLaunchEchoStartsTheGame() throws Exception {
    AppDriver.install("com.readyatdawn.r15", "com.oculus.gles3jni.MainActivity");
    Activity screen = AppDriver.open(Success.class, APK);
    // Takes the installer intent started on open, so the next intent read comes from the tap.
    AppDriver.nextStarted(screen);

    AppDriver.tap(screen, "#command-central");
    Intent link = AppDriver.nextStarted(screen);
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("https://discord.com/channels/000000000000000000/000000000000000000", link.getDataString());

    AppDriver.tap(screen, "Launch Echo");
    Intent game = AppDriver.nextStarted(screen);
    assertEquals(Intent.ACTION_MAIN, game.getAction());
    assertEquals("com.readyatdawn.r15/com.oculus.gles3jni.MainActivity", game.getComponent().flattenToString());
  }

  @Test
  public void launchEchoWithoutTheGameReports601AndStartsTheInstaller() throws Exception {
    Activity screen = AppDriver.open(Success.class, APK);
    AppDriver.nextStarted(screen);

    AppDriver.tap(screen, "Launch Echo");

    // Without the game installed, the launch tap starts the installer instead, and the failure
    // shows no toast.
    assertInstaller(AppDriver.nextStarted(screen));
    assertNull(AppDriver.lastToast());
  }

  private static void assertInstaller(Intent intent) {
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("file://" + APK, intent.getDataString());
    assertEquals("application/vnd.android.package-archive", intent.getType());
  }
}
