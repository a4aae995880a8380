/*
 * Checks under Robolectric that the package's launch intent resolves to Home, and that each of its
 * two buttons starts OpsiActivity with the matching mode extra.
 */
package ralrirex.belajar.abjad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensTheChooserWithTheModeOfEachChoice() {
        // The launch intent comes from the package manager, so the test fails if another activity
        // is the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ralrirex.belajar.abjad");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();

        home.findViewById(R.id.option1).performClick();
        // getNextStartedActivity removes the intent it returns, so the read after the second click
        // sees only the quiz intent.
        Intent learn = shadowOf(home).getNextStartedActivity();
        assertEquals(OpsiActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals("belajar", learn.getStringExtra("mode"));

        home.findViewById(R.id.option2).performClick();
        Intent quiz = shadowOf(home).getNextStartedActivity();
        assertEquals(OpsiActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("kuis", quiz.getStringExtra("mode"));
    }
}
