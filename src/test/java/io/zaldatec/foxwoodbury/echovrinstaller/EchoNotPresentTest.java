/*
 * Reaches EchoNotPresent the way the app does: it opens CheckEcho with no game installed and
 * follows the activity CheckEcho starts. It then checks the screen text and both buttons. The
 * first button opens NewPlayer with no start value, and the second opens EchoPresent with false.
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
public class EchoNotPresentTest {
  @Test
  public void withoutEchoAsksNewOrHadItAndOpensTheChosenScreen() throws Exception {
    Activity check = AppDriver.open(CheckEcho.class, null);
    AppDriver.idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
    // The screen is entered through the intent CheckEcho sends, not opened directly with a start
    // value.
    Activity screen = AppDriver.follow(check);

    assertEquals("Echo VR was not found on this device.\n\nAre you new to Echo, or have you had it installed "
        + "before?\nIf you have never installed Echo on this device, you need a personalised APK.\n"
        + "[ I'm new to Echo ]\n[ I've had Echo installed before ]\n", AppDriver.screen(screen));

    AppDriver.tap(screen, "I'm new to Echo");
    Intent newPlayer = AppDriver.nextStarted(screen);
    assertEquals(NewPlayer.class.getName(), newPlayer.getComponent().getClassName());
    assertFalse(newPlayer.hasExtra(Form.ARGUMENT_NAME));

    AppDriver.tap(screen, "I've had Echo installed before");
    Intent echoPresent = AppDriver.nextStarted(screen);
    assertEquals(EchoPresent.class.getName(), echoPresent.getComponent().getClassName());
    // False tells EchoPresent the game is absent; EchoPresentTest shows that EchoPresent then
    // downloads at once, without uninstalling.
    assertEquals(Boolean.FALSE, echoPresent.getSerializableExtra(Form.ARGUMENT_NAME));
  }
}
