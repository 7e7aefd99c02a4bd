/*
 * Tests NewPlayer. The screen points the user to an invite page, then takes an APK link from
 * pasted clipboard text. The link must point to an .apk whose size on the host is in range; the
 * file is then downloaded as personalised.apk and Success opens with its path. File sizes are set
 * with RandomAccessFile.setLength, so large files need no data written. One test installs its own
 * HTTPS handler that sends fewer bytes than it announces. refusal() pastes text, waits for the
 * paste button and returns the message shown below the buttons.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpsServer;
import filehost.FileServer;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewPlayerTest {
  /**
   * The screen text is these instructions followed by BUTTONS, and refusal() depends on any
   * refusal message coming after both.
   */
  private static final String INSTRUCTIONS = "Since you've never installed Echo on your device, you're going to "
      + "need to grab a personalised APK from the Patcher Discord.\n\nThe button below will let you join the "
      + "server and get one.\n\nOnce you're in, react to the Quest APK message and wait for a DM.\n\nHold down "
      + "on the message you receive and click \"Copy Text\", then press the paste button.\n";
  private static final String BUTTONS = "[ Open in browser ]\n[ Paste APK text ]\n";

  @Test
  public void opensTheInviteThenDownloadsThePastedApkAndOpensSuccess() throws Exception {
    AppDriver.host("resources/p.apk", new byte[0]);
    try (RandomAccessFile apk = new RandomAccessFile(new File(AppDriver.HOST_FOLDER, "resources/p.apk"), "rw")) {
      // setLength on the empty file makes it 90,000,000 bytes without writing any. That size is
      // accepted, while 1000 and 102,000,001 are refused below.
      apk.setLength(90_000_000);
    }
    Set<String> seen = AppDriver.recordScreens();
    Activity screen = AppDriver.open(NewPlayer.class, null);
    assertEquals(INSTRUCTIONS + BUTTONS, AppDriver.screen(screen));

    AppDriver.tap(screen, "Open in browser");
    Intent browser = AppDriver.nextStarted(screen);
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://chat.example/invite", browser.getDataString());

    // The link is embedded in other text across lines, so the paste has to find it inside the
    // text.
    AppDriver.copyToClipboard("Your APK: https://files.example/resources/p.apk\nEnjoy!");
    AppDriver.tap(screen, "Paste APK text");
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

    assertTrue(seen.toString(), seen.contains(
        "Downloading\nhttps://files.example/resources/p.apk\n\n50%\nbar 50%\n"));
    Intent success = AppDriver.nextStarted(screen);
    assertEquals(Success.class.getName(), success.getComponent().getClassName());
    File downloaded = new File((String) success.getSerializableExtra(Form.ARGUMENT_NAME));
    assertEquals("personalised.apk", downloaded.getName());
    // The whole 90,000,000 bytes must arrive.
    assertEquals(90_000_000, downloaded.length());
  }

  @Test
  public void aDownloadCutShortIsReportedAndSuccessNotOpened() throws Exception {
    HttpsServer host = FileServer.start(AppDriver.HOST_FOLDER, 8444, new File(System.getProperty("filehost.keystore")));
    host.removeContext("/");
    // Replaces the root handler with one that always announces 90,000,000 bytes.
    host.createContext("/", exchange -> {
      exchange.getResponseHeaders().set("Content-Length", "90000000");
      if (exchange.getRequestMethod().equals("HEAD")) {
        // With length -1 HttpExchange sends no body, while the Content-Length header still reports
        // 90,000,000, so the size check passes.
        exchange.sendResponseHeaders(200, -1);
      } else {
        exchange.sendResponseHeaders(200, 90_000_000);
        // Promises 90,000,000 bytes but writes only 1000 before close(), so the download ends
        // short.
        exchange.getResponseBody().write(new byte[1000]);
      }
      exchange.close();
    });
    try {
      Activity screen = AppDriver.open(NewPlayer.class, null);
      // The link names port 8444, where this test's host listens.
      AppDriver.copyToClipboard("https://files.example:8444/resources/p.apk");
      AppDriver.tap(screen, "Paste APK text");
      AppDriver.idleUntil(() -> AppDriver.lastToast() != null);

      // The toast must give both the received and the announced byte counts.
      assertTrue(AppDriver.lastToast(), AppDriver.lastToast().endsWith("closed after 1000 of 90000000 bytes"));
      assertNull(AppDriver.nextStarted(screen));
    } finally {
      // stop(0) in finally frees port 8444 even when an assertion fails.
      host.stop(0);
    }
  }

  @Test
  public void refusesTextWithoutAnApkLinkOfTheRightSize() throws Exception {
    AppDriver.host("resources/small.apk", new byte[1000]);
    AppDriver.host("resources/big.apk", new byte[0]);
    try (RandomAccessFile apk = new RandomAccessFile(new File(AppDriver.HOST_FOLDER, "resources/big.apk"), "rw")) {
      // Sized without writing, at 102,000,001 bytes, so the file is refused as too big.
      apk.setLength(102_000_001);
    }
    Activity screen = AppDriver.open(NewPlayer.class, null);

    // Each case is checked in turn: no link at all, a link to a file that is not an APK, then a
    // file too small and one too large, whose sizes appear in the messages.
    assertEquals("Invalid input.", refusal(screen, "no link here"));
    assertEquals("Not an APK url.", refusal(screen, "https://files.example/resources/readme.txt"));
    assertEquals("Invalid file size (1000), assuming it's not an Echo APK.",
        refusal(screen, "get it at https://files.example/resources/small.apk today"));
    assertEquals("Invalid file size (102000001), assuming it's not an Echo APK.",
        refusal(screen, "https://files.example/resources/big.apk"));
  }

  /** Pastes the text and gives the red message, checking the paste button works again. */
  private static String refusal(Activity screen, String clipboard) throws Exception {
    AppDriver.copyToClipboard(clipboard);
    AppDriver.tap(screen, "Paste APK text");
    // A refusal starts no activity, so the wait is for the paste button to be enabled again.
    AppDriver.idleUntil(() -> AppDriver.button(screen, "Paste APK text").isEnabled());
    String shown = AppDriver.screen(screen);
    assertTrue(shown, shown.startsWith(INSTRUCTIONS + BUTTONS));
    // The message is whatever follows the instructions and buttons, trimmed.
    return shown.substring((INSTRUCTIONS + BUTTONS).length()).trim();
  }
}
