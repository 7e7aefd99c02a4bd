/*
 * Checks both outcomes of CheckEcho. With the game's package installed among others, it opens
 * EchoPresent with start value true and shows Present. With only a package whose name merely
 * begins like the game's, it opens EchoNotPresent with no start value and shows Not Found.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckEchoTest {
  @Test
  public void withEchoInstalledOpensEchoPresentWithTrue() throws Exception {
    AppDriver.install("com.example.first", null);
    // Placed between two other packages, so the test passes only if the package is found anywhere
    // in the installed list, not just first or last.
    AppDriver.install("com.readyatdawn.r15", null);
    AppDriver.install("com.example.last", null);
    Activity screen = AppDriver.open(CheckEcho.class, null);
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

    Intent next = AppDriver.nextStarted(screen);
    assertEquals(EchoPresent.class.getName(), next.getComponent().getClassName());
    assertEquals(Boolean.TRUE, next.getSerializableExtra(Form.ARGUMENT_NAME));
    assertEquals("Present\n", AppDriver.screen(screen));
  }

  @Test
  public void withoutEchoSaysNotFoundAndOpensEchoNotPresent() throws Exception {
    // Only a prefix of the game's package matches, and the test expects that not to count: the
    // match must be exact.
    AppDriver.install("com.readyatdawn.r15.other", null);
    Activity screen = AppDriver.open(CheckEcho.class, null);
    AppDriver.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

    Intent next = AppDriver.nextStarted(screen);
    assertEquals(EchoNotPresent.class.getName(), next.getComponent().getClassName());
    assertFalse(next.hasExtra(Form.ARGUMENT_NAME));
    assertEquals("Not Found\n", AppDriver.screen(screen));
  }
}
