/*
 * Shows two option buttons, one for capital and one for lowercase letters, each bouncing in on a
 * random colour from a fixed palette. The caller's "mode" extra decides where a tap leads:
 * "belajar" opens IndexActivity and any other value opens QuizActivity, with the chosen case
 * passed on as the "abjad" extra ("besar" or "kecil"). After starting the next screen, a tap plays
 * a sound through Home's shared soundPoolAction and finishes this activity.
 */
package ralrirex.belajar.abjad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

@SuppressLint("NewApi")
public class OpsiActivity extends Activity implements Animation.AnimationListener {
    Animation animSideDown, anim;
    private TextView OPSI_ABJAD_BESAR, OPSI_ABJAD_KECIL, ANSWER;
    Button bt, b;
    private boolean doubleBackToExitPressedOnce = false;

    TextView title;
    private String mode = "belajar";
    /**
     * Hex strings in the form Color.parseColor accepts; with 13 entries, nextInt(bgWarna.length)
     * gives an index from 0 to 12.
     */
    private String[] bgWarna = new String[]{"#1abc9c","#2ecc71","#27ae60","#3498db","#e67e22","#f1c40f","#e74c3c","#d35400","#f39c12","#34495e", "#59ABE3","#446CB3","#E67E22"}; // warna

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opsi_activity);

        animSideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        animSideDown.setAnimationListener(this);

        anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        anim.setAnimationListener(this);

        title = findViewById(R.id.textViewAppName);
        title.startAnimation(anim);

        OPSI_ABJAD_BESAR = findViewById(R.id.option1);
        OPSI_ABJAD_KECIL = findViewById(R.id.option2);

        OPSI_ABJAD_BESAR.startAnimation(animSideDown);
        OPSI_ABJAD_KECIL.startAnimation(animSideDown);

        // Each button gets its own independent draw, so both can land on the same colour, for
        // example when both calls return index 4.
        String colorBesar = bgWarna[new Random().nextInt(bgWarna.length)];
        String colorKecil = bgWarna[new Random().nextInt(bgWarna.length)];

        OPSI_ABJAD_BESAR.setBackgroundColor(Color.parseColor(colorBesar));
        OPSI_ABJAD_KECIL.setBackgroundColor(Color.parseColor(colorKecil));

        OPSI_ABJAD_BESAR.setVisibility(View.VISIBLE);
        OPSI_ABJAD_KECIL.setVisibility(View.VISIBLE);

        // Replaces the "belajar" default with the caller's value, so the default only holds until
        // this line runs.
        mode = getIntent().getExtras().getString("mode");


        OPSI_ABJAD_BESAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "belajar" leads to the learning index; every other mode
                // value falls through to the quiz.
                if (mode.equals("belajar")) {
                    Intent abjadBesar = new Intent(getApplicationContext(), IndexActivity.class);
                    abjadBesar.putExtra("abjad", "besar");
                    startActivity(abjadBesar);
                } else {
                    Intent abjadBesar = new Intent(getApplicationContext(), QuizActivity.class);
                    abjadBesar.putExtra("abjad", "besar");
                    startActivity(abjadBesar);
                }

                Home.soundPoolAction.stop(0);
                Home.soundPoolAction.play(1, 1, 1, 1, 0, 1);

                // Finishing removes this picker from the back stack, so going back from the next
                // screen skips it.
                finish();
            }
        });

        OPSI_ABJAD_KECIL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("belajar")) {
                    Intent abjadKecil = new Intent(getApplicationContext(), IndexActivity.class);
                    abjadKecil.putExtra("abjad", "kecil");
                    startActivity(abjadKecil);
                } else {
                    Intent abjadKecil = new Intent(getApplicationContext(), QuizActivity.class);
                    abjadKecil.putExtra("abjad", "kecil");
                    startActivity(abjadKecil);
                }

                Home.soundPoolAction.stop(0);
                Home.soundPoolAction.play(1, 1, 1, 1, 0, 1);

                finish();
            }
        });
    }

    /**
     * The activity is registered as listener for both animations, yet none of the three callbacks
     * acts on them.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the title fade each time the screen returns to the foreground, not only on
        // first creation.
        title.startAnimation(anim);

        this.doubleBackToExitPressedOnce = false;
    }
}
