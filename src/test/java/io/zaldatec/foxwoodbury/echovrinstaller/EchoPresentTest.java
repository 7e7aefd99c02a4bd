/*
 * Tests EchoPresent by its start value. With true and the game installed, the screen shows
 * Continue and Launch. Launch starts the game's main activity. Continue first starts an uninstall
 * of the game's package, then downloads the patched APK from the file host and opens Success with
 * the path of the downloaded file. With false, the uninstall and the Launch button are skipped and
 * the download starts at once. assertSuccessOpensWithTheApk is the shared check that the path
 * given to Success has the hosted name and bytes.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EchoPresentTest {
  /**
   * A fixed 1 MB body, compared byte for byte with the downloaded file.
   */
  private static final byte[] APK = new byte[1_000_000];

  static {
    Arrays.fill(APK, (byte) 'a');
  }

  @Test
  public void launchStartsTheGame() throws Exception {
    // Installing with an activity name gives Launch a component to start, checked as
    // package/activity.
    AppDriver.install("com.readyatdawn.r15", "com.oculus.gles3jni.MainActivity");
    Activity screen = AppDriver.open(EchoPresent.class, true);
    assertEquals("Echo VR detected! \n\nPress continue to uninstall Echo and replace it with a patched version.\n"
        + "[ Continue ]\nOr, if you have already patched it, launch it!\n[ Launch ]\n", AppDriver.screen(screen));

    AppDriver.tap(screen, "Launch");

    Intent game = AppDriver.nextStarted(screen);
    assertEquals(Intent.ACTION_MAIN, game.getAction());
    assertEquals("com.readyatdawn.r15/com.oculus.gles3jni.MainActivity",
        game.getComponent().flattenToString());
  }

  @Test
  public void continueUninstallsDownloadsThePatchedApkAndOpensSuccess() throws Exception {
    AppDriver.host("resources/Echo_patched_version_fix.apk", APK);
    AppDriver.install("com.readyatdawn.r15", "com.oculus.gles3jni.MainActivity");
    Set<String> seen = AppDriver.recordScreens();
    Activity screen = AppDriver.open(EchoPresent.class, true);

    AppDriver.tap(screen, "Continue");

    Intent uninstall = AppDriver.nextStarted(screen);
    assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
    assertEquals("package:com.readyatdawn.r15", uninstall.getDataString());
    // The uninstall request is never answered, yet the download goes on and Success is the next
    // started activity.
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertTrue(seen.toString(), seen.contains("Echo VR detected! \n\nPress continue to uninstall Echo and "
        + "replace it with a patched version.\n[ Downloading... 50% (disabled) ]\nbar 50%\n"));
    assertSuccessOpensWithTheApk(AppDriver.nextStarted(screen));
  }

  @Test
  public void startValueFalseDownloadsAtOnceWithoutUninstalling() throws Exception {
    AppDriver.host("resources/Echo_patched_version_fix.apk", APK);
    Set<String> seen = AppDriver.recordScreens();
    Activity screen = AppDriver.open(EchoPresent.class, false);

    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    // With false, the very first screen already shows the download starting, with the button
    // disabled.
    assertEquals("[ Starting download... (disabled) ]\nbar 0%\n", seen.iterator().next());
    assertTrue(seen.toString(), seen.contains("[ Downloading... 50% (disabled) ]\nbar 50%\n"));
    assertSuccessOpensWithTheApk(AppDriver.nextStarted(screen));
    // Only Success is started, with no uninstall request, and no Launch button is offered.
    assertNull(AppDriver.nextStarted(screen));
    assertFalse(AppDriver.screen(screen).contains("Launch"));
  }

  private static void assertSuccessOpensWithTheApk(Intent next) throws Exception {
    assertEquals(Success.class.getName(), next.getComponent().getClassName());
    // The start value is the file's path as a String.
    File apk = new File((String) next.getSerializableExtra(Form.ARGUMENT_NAME));
    assertEquals("Echo_patched_version_fix.apk", apk.getName());
    assertTrue(Arrays.equals(APK, Files.readAllBytes(apk.toPath())));
  }
}
