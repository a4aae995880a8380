/*
 * Tests QuizActivity under Robolectric: sound loading, question and answer rounds, the ad banner
 * and the analytics tracker. open builds the activity with an "abjad" extra. openLoaded then plays
 * the device's part by marking each of the 28 sounds loaded on the quiz's pool. waitFor polls a
 * condition while idling the main looper, and question and answer each check one step of a round.
 * The banner and tracker tests change the network through the connectivity shadow and skip
 * loading, since those quizzes never finish loading.
 */
package ralrirex.belajar.abjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    private static ActivityController<QuizActivity> open(String abjad) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class);
        intent.putExtra("abjad", abjad);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup();
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms between checks, so work on
     * other threads and work posted back to the main thread can run. That gives about 10 seconds
     * before the assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean isDone = false;
        // The assignment inside the condition keeps the last result, so isDone is true only if the
        // condition held before the loop ran out.
        for (int i = 0; i < 1000 && !(isDone = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(isDone);
    }

    /** The raw sound of letter 1 to 26: sound_1 to sound_26. */
    private static int letterSound(QuizActivity quiz, int letter) {
        // The name is looked up at run time, and getIdentifier returns 0 when no raw resource has
        // that name.
        return quiz.getResources().getIdentifier("sound_" + letter, "raw", quiz.getPackageName());
    }

    /** The device's part: reports each of the 28 sounds loaded once the quiz's new pool has loaded it. */
    private static QuizActivity openLoaded(String abjad) throws InterruptedException {
        // The earlier pool is remembered so that a pool left by a previous quiz does not count as
        // this quiz's.
        SoundPool before = QuizActivity.soundPool;
        QuizActivity quiz = open(abjad).get();
        // The loading dialog is already showing when setup returns.
        assertTrue(quiz.mProgressDialog.isShowing());
        // The two feedback sounds plus the 26 letter sounds make the 28.
        List<Integer> sounds = new ArrayList<>(List.of(R.raw.pintar, R.raw.salah));
        for (int letter = 1; letter <= 26; letter++) {
            sounds.add(letterSound(quiz, letter));
        }
        for (int sound : sounds) {
            // loading is over only when every sound is, not with the first
            assertFalse(quiz.isLoaded);
            waitFor(() -> {
                SoundPool pool = QuizActivity.soundPool;
                try {
                    // This throws while the pool is null or has not yet had this resource loaded.
                    // Both cases count as not ready, and polling goes on.
                    shadowOf(pool).notifyResourceLoaded(sound, true);
                    // A notification sent to the old pool does not end the wait; only the new pool
                    // counts.
                    return pool != before;
                } catch (IllegalArgumentException | NullPointerException notLoadedYet) {
                    return false; // the quiz has not made its pool or loaded this sound yet
                }
            });
        }
        assertTrue(quiz.isLoaded);
        return quiz;
    }

    /** Waits out the loading dialog, then checks the question and returns its answer. */
    private static String question(QuizActivity quiz, char first) throws InterruptedException {
        // The options are read only after the loading dialog is gone.
        waitFor(() -> !quiz.mProgressDialog.isShowing());
        TextView one = quiz.findViewById(R.id.option1);
        TextView two = quiz.findViewById(R.id.option2);
        String answer = ((TextView) quiz.findViewById(R.id.answer)).getText().toString();
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals(View.VISIBLE, two.getVisibility());
        // Exclusive or means exactly one of the two options matches the answer.
        assertTrue(answer.equals(one.getText().toString()) ^ answer.equals(two.getText().toString()));
        // The answer's place in the alphabet. With first 'A', answer "C" gives 'C' - 'A' + 1 = 3,
        // so sound_3 must have played.
        int letter = answer.charAt(0) - first + 1;
        assertTrue(answer, letter >= 1 && letter <= 26);
        assertTrue(shadowOf(QuizActivity.soundPool).wasResourcePlayed(letterSound(quiz, letter)));
        return answer;
    }

    /** Taps the option that is (or is not) the answer and returns the dialog it opens. */
    private static Dialog answer(QuizActivity quiz, String answer, boolean right, int sound, int color) {
        TextView one = quiz.findViewById(R.id.option1);
        boolean oneIsRight = one.getText().toString().equals(answer);
        // When right and oneIsRight agree, the first option is tapped, otherwise the second. For
        // example, asking for a wrong answer when option1 is right taps option2.
        quiz.findViewById(oneIsRight == right ? R.id.option1 : R.id.option2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so only its own views close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(quiz.getColor(color),
                ((ColorDrawable) dialog.findViewById(R.id.dialogklik).getBackground()).getColor());
        assertTrue(shadowOf(QuizActivity.soundPool).wasResourcePlayed(sound));
        // Played sounds are cleared so that later checks on this pool see only later plays.
        shadowOf(QuizActivity.soundPool).clearPlayed();
        return dialog;
    }

    @Test
    public void rightThenWrongAnswerThenTheNextQuestion() throws InterruptedException {
        QuizActivity quiz = openLoaded("besar");
        String answer = question(quiz, 'A');

        Dialog right = answer(quiz, answer, true, R.raw.pintar, R.color.benar);
        // Tapping the right-answer dialog closes it, and a new question follows.
        right.findViewById(R.id.dialogklik).performClick();
        assertFalse(right.isShowing());
        answer = question(quiz, 'A');

        Dialog wrong = answer(quiz, answer, false, R.raw.salah, R.color.salah);
        // The wrong-answer dialog closes from its belajar view, and a new question follows.
        wrong.findViewById(R.id.belajar).performClick();
        assertFalse(wrong.isShowing());
        question(quiz, 'A');
    }

    @Test
    public void anySetButBesarGivesSmallLetters() throws InterruptedException {
        // With "kecil" the answers are counted from 'a'.
        question(openLoaded("kecil"), 'a');
    }

    /** Quizzes that are never loaded would hold the shared AsyncTask queue up; their loading is not run. */
    private static void skipLoading() {
        // Swaps the AsyncTask executor for one that drops every task it is given.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @Test
    public void bannerShowsWithANetworkAndHidesWithout() {
        skipLoading();
        QuizActivity online = open("besar").get();
        // Idling runs the work posted to the main looper, such as the banner's load result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView).getVisibility());

        ConnectivityManager conMgr = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next quiz's banner must end up GONE.
        shadowOf(conMgr).setActiveNetworkInfo(null);
        QuizActivity offline = open("besar").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void trackerIsMadeOnceAndOnlyWithANetwork() {
        skipLoading();
        AnalyticsApp app = (AnalyticsApp) RuntimeEnvironment.getApplication();
        ConnectivityManager conMgr = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = conMgr.getActiveNetworkInfo();
        // With the network off, opening a quiz must make no tracker. The saved connected info is
        // put back afterwards.
        shadowOf(conMgr).setActiveNetworkInfo(null);
        open("besar");
        assertNull(app.mTrackers.get(AnalyticsApp.TrackerName.APP_TRACKER));

        shadowOf(conMgr).setActiveNetworkInfo(connected);
        open("besar");
        Object tracker = app.mTrackers.get(AnalyticsApp.TrackerName.APP_TRACKER);
        assertNotNull(tracker);
        // After a second quiz is paused, the tracker must still be the same object, and a stop of
        // QuizActivity must be in the analytics log.
        open("kecil").pause();
        assertEquals(tracker, app.mTrackers.get(AnalyticsApp.TrackerName.APP_TRACKER));
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").stream()
                .anyMatch(log -> log.msg.equals("activity stop " + QuizActivity.class.getName())));
    }
}
