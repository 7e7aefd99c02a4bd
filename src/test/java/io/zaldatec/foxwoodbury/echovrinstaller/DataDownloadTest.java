/*
 * Tests DataDownload, the launcher screen. It downloads resources/_data.zip from the file host,
 * asks for all-files access through the settings page, unzips into the extraction folder on
 * external storage, deletes the archive and opens CheckEcho. Each test hosts an archive, launches,
 * idles until an activity is started, and answers the settings intent with RESULT_CANCELED, with
 * or without granting access first. The other tests cover refused access, a rotation, a body that
 * is not a zip and a missing archive, judged by screen text, toast and started intents.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataDownloadTest {
  /**
   * About 3 MB of random bytes, which hardly compress, so the zip stays about that large. Seed 7
   * gives the same bytes on every run.
   */
  private static final byte[] BIG = new byte[3_000_000];

  static {
    new Random(7).nextBytes(BIG);
  }

  @Test
  public void launcherShowsTheDownloadScreen() throws Exception {
    Set<String> seen = AppDriver.recordScreens();
    Activity screen = AppDriver.launch();

    assertTrue(screen instanceof DataDownload);
    // Only the first recorded text is checked. Nothing is hosted, so the test does not depend on
    // what the download does next.
    assertEquals("Downloading _data.zip...\nbar 0%\n", seen.iterator().next());
  }

  @Test
  public void downloadsUnzipsIntoReadyatdawnAndOpensCheckEcho() throws Exception {
    AppDriver.host("resources/_data.zip", zip());
    Set<String> seen = AppDriver.recordScreens();
    Activity screen = AppDriver.launch();

    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    // seen.toString() is the failure message, so a miss lists every screen that was recorded.
    assertTrue(seen.toString(), seen.contains("Downloading data... 50%\nbar 50%\n"));
    Intent settings = AppDriver.nextStarted(screen);
    assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
    assertEquals("package:com.example.echovrinstaller", settings.getDataString());

    // The outcome depends on the access flag, not on the result code. Here RESULT_CANCELED with
    // access granted leads on, while withoutAllFilesAccessAsksForItAgain gets a new request from
    // the same code without access.
    AppDriver.setAllFilesAccess(true);
    shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

    File folder = new File(Environment.getExternalStorageDirectory(), "readyatdawn");
    assertEquals("hello", Files.readString(new File(folder, "a.txt").toPath()));
    // The sub/ entry shows that folders inside the archive are created.
    assertArrayEquals(BIG, Files.readAllBytes(new File(folder, "sub/b.bin").toPath()));
    File archive = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "_data.zip");
    // After a successful extract, the downloaded archive in Downloads is gone.
    assertFalse(archive.exists());
    assertEquals("Extracted!\nbar 100%\n[ Continue ]\n", AppDriver.screen(screen));
    assertEquals(CheckEcho.class.getName(), AppDriver.nextStarted(screen).getComponent().getClassName());
  }

  @Test
  public void withoutAllFilesAccessAsksForItAgain() throws Exception {
    AppDriver.host("resources/_data.zip", zip());
    Activity screen = AppDriver.launch();
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent settings = AppDriver.nextStarted(screen);

    shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
    AppDriver.idleUntil(() -> true);

    assertEquals("Insufficient permissions.\nbar 100%\n", AppDriver.screen(screen));
    // Exactly one new settings request follows the refusal, and nothing else.
    assertEquals(settings.getAction(), AppDriver.nextStarted(screen).getAction());
    assertNull(AppDriver.nextStarted(screen));
    // Nothing is extracted without access.
    assertFalse(new File(Environment.getExternalStorageDirectory(), "readyatdawn").exists());
  }

  @Test
  public void turningThePhoneKeepsTheScreenAndItsOneDownload() throws Exception {
    AppDriver.host("resources/_data.zip", zip());
    Activity screen = AppDriver.launch();

    // turn() returns the same activity instance, and only one settings request follows, so the
    // download was not started a second time.
    assertSame(screen, AppDriver.turn());
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", AppDriver.nextStarted(screen).getAction());
    assertNull(AppDriver.nextStarted(screen));
  }

  @Test
  public void anArchiveThatIsNoZipIsReportedAndKept() throws Exception {
    // An HTML body is served under the archive's name. The download succeeds but unzipping fails
    // with error 2101, the screen stays at Extracting, and the file is left in Downloads.
    AppDriver.host("resources/_data.zip", "<html>502 Bad Gateway</html>".getBytes());
    Activity screen = AppDriver.launch();
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    AppDriver.setAllFilesAccess(true);
    shadowOf(screen).receiveResult(AppDriver.nextStarted(screen), Activity.RESULT_CANCELED, null);
    AppDriver.idleUntil(() -> AppDriver.lastToast() != null);

    assertTrue(AppDriver.lastToast(), AppDriver.lastToast().startsWith("Error 2101: Cannot unzip "));
    assertTrue(AppDriver.screen(screen).startsWith("Extracting data..."));
    assertNull(AppDriver.nextStarted(screen));
    assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "_data.zip").exists());
  }

  @Test
  public void aMissingArchiveIsReportedAndNothingElseHappens() throws Exception {
    AppDriver.host("resources/other.zip", new byte[1]);
    // Removes any _data.zip left in the host folder, so the request fails with a
    // FileNotFoundException reported as error 1101.
    new File(AppDriver.HOST_FOLDER, "resources/_data.zip").delete();
    Activity screen = AppDriver.launch();
    AppDriver.idleUntil(() -> AppDriver.lastToast() != null);

    assertEquals("Error 1101: Unable to get https://files.example/resources/_data.zip: "
        + "java.io.FileNotFoundException: https://files.example/resources/_data.zip", AppDriver.lastToast());
    // The screen never moves past its initial 0% state.
    assertEquals("Downloading _data.zip...\nbar 0%\n", AppDriver.screen(screen));
    assertNull(AppDriver.nextStarted(screen));
  }

  private static byte[] zip() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // try-with-resources closes the zip stream, which writes the archive's central directory
    // before toByteArray reads the bytes.
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      zip.putNextEntry(new ZipEntry("a.txt"));
      zip.write("hello".getBytes());
      zip.putNextEntry(new ZipEntry("sub/b.bin"));
      zip.write(BIG);
    }
    return bytes.toByteArray();
  }
}
