package ralrirex.belajar.abjad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Learn index: the 26 letters of the set named by the "abjad" extra.
 */
public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_activity);

        // As in QuizActivity.initHuruf, only "besar" gives capital letters.
        boolean besar = getIntent().getExtras().getString("abjad").equals("besar");
        String[] huruf = new String[26];
        for (int i = 0; i < huruf.length; i++) {
            huruf[i] = String.valueOf((char) ((besar ? 'A' : 'a') + i));
        }

        GridView grid = findViewById(R.id.huruf);
        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, huruf));
    }
}
