/*
 * Drives the letter-set chooser the way the app reaches it: from a Home button, then a tap on one
 * of the chooser's options. openFromHome replays the intent that Home started, so the mode extra
 * is whatever Home put there. tap checks the option's look and behavior and returns the next
 * screen's intent. In learn mode the first option leads to IndexActivity with "besar", and in quiz
 * mode the second leads to QuizActivity with "kecil".
 */
package ralrirex.belajar.abjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpsiActivityTest {

    /** Opens the chooser from the launcher's choice, as the app does. */
    private static OpsiActivity openFromHome(int choice) {
        // Home must be built first, because it creates the static soundPoolAction that tap
        // inspects.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(choice).performClick();
        Intent opsi = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(OpsiActivity.class, opsi).setup().get();
    }

    private static Intent tap(OpsiActivity opsi, int option) {
        TextView view = opsi.findViewById(option);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.getBackground() instanceof ColorDrawable);
        view.performClick();
        // The click sound is checked on Home's shared pool.
        assertTrue(shadowOf(Home.soundPoolAction).wasResourcePlayed(R.raw.klik));
        // isFinishing is already true right after the click, so the chooser ends as it opens the
        // next screen.
        assertTrue(opsi.isFinishing());
        return shadowOf(opsi).getNextStartedActivity();
    }

    @Test
    public void learnOpensTheIndexAndQuizOpensTheQuiz() {
        OpsiActivity learn = openFromHome(R.id.option1);
        // In learn mode the app-name header is visible.
        assertEquals(View.VISIBLE, learn.findViewById(R.id.textViewAppName).getVisibility());
        Intent index = tap(learn, R.id.option1);
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        assertEquals("besar", index.getStringExtra("abjad"));

        Intent quiz = tap(openFromHome(R.id.option2), R.id.option2);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("kecil", quiz.getStringExtra("abjad"));
    }
}
