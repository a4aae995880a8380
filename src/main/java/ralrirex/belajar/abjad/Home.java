/*
 * Shows the launcher screen with two choices, learn and quiz, and each starts OpsiActivity with a
 * "mode" extra of "belajar" or "kuis". Each create makes a new pool in the static soundPoolAction,
 * replacing any earlier pool, and loads the click sound into it.
 */
package ralrirex.belajar.abjad;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher: learn or quiz, each opening the letter-set chooser with its "mode".
 */
public class Home extends Activity {
    // Shared with OpsiActivity, which plays sample id 1: the click sound, the first load here.
    static SoundPool soundPoolAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // The volume keys then adjust the music stream, which is the stream this pool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The pool can play up to 4 streams at once.
        soundPoolAction = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        soundPoolAction.load(this, R.raw.klik, 1);

        Button belajar = findViewById(R.id.option1);
        Button kuis = findViewById(R.id.option2);

        belajar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukaOpsi("belajar");
            }
        });

        kuis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukaOpsi("kuis");
            }
        });
    }

    /**
     * Both buttons route here, and the mode string is the only extra that OpsiActivity gets from
     * this screen.
     */
    private void bukaOpsi(String mode) {
        Intent opsi = new Intent(getApplicationContext(), OpsiActivity.class);
        opsi.putExtra("mode", mode);
        startActivity(opsi);
    }
}
