package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataDownloadTest {
  @Test
  public void launcherShowsTheDownloadScreen() throws Exception {
    Activity screen = AppDriver.launch();

    assertTrue(screen instanceof DataDownload);
    String shown = AppDriver.screen(screen);
    assertEquals("Downloading _data.zip...\nbar 0%\n", shown);
    assertFalse(shown.contains("Continue"));
  }
}
