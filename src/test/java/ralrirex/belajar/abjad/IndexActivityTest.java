/*
 * Starts IndexActivity with each letter set. It checks that the grid lists the 26 capital letters
 * for "besar" and the small ones for "kecil".
 */
package ralrirex.belajar.abjad;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /**
     * setup() runs the activity through create, start and resume. The adapter's items are then
     * joined in order into one string, so the whole grid is compared to the alphabet in one
     * assertion.
     */
    private static String lettersOf(String abjad) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("abjad", abjad);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        GridView grid = index.findViewById(R.id.huruf);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            letters.append(grid.getAdapter().getItem(i));
        }
        return letters.toString();
    }

    @Test
    public void showsTheLettersOfTheChosenSet() {
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", lettersOf("besar"));
        assertEquals("abcdefghijklmnopqrstuvwxyz", lettersOf("kecil"));
    }
}
