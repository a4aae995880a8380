/*
 * Runs a letter quiz. A background task loads 28 sounds and fills a table of 26 questions; each
 * question then shows a target letter and two option buttons, and plays that letter's sound. The
 * "abjad" extra picks the table: "besar" gives capitals, and any other value gives small letters.
 * Tapping an option compares its text with the answer view and opens one reused dialog that plays
 * a right or wrong sound. Closing that dialog runs a short task that shows a new random question.
 * setQuestion, playBenar and playSalah play sounds by sample IDs that follow the load order in
 * initSound, so that order must stay fixed.
 */
package ralrirex.belajar.abjad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.HashMap;
import java.util.Random;

@SuppressLint({ "UseSparseArrays", "NewApi" })
public class QuizActivity extends Activity implements Animation.AnimationListener{
	
	// Row of questionCollection now on screen: [1] is the number as text, [2] the answer letter,
	// and [3] and [4] the two option texts.
	String addQuestion[];
	private TextView OPTION_ONE, OPTION_TWO, ANSWER;
	// Stream of the sound last started by setQuestion, playBenar or playSalah. Each of them stops
	// this stream before playing, so their sounds don't overlap.
	static int streamIDnama;
	private String theAnswers;
	Animation  animSideDown;
	// Static, so it outlives this activity; each initSound call releases it and makes a new one.
	static SoundPool soundPool;
	private HashMap<Integer, Integer> soundsMap;
	// handling question
	String questionCollection[][] = new String [30][11];
	// Shared by both AsyncTasks. Each onPreExecute replaces it with a new dialog, and the matching
	// onPostExecute dismisses that dialog.
	ProgressDialog mProgressDialog;
	
	// Filled from the "abjad" intent extra. initHuruf turns exactly "besar" into capitals and any
	// other non-null value into small letters.
	private String abjad = "";
	
	// smiley dialog;
	Dialog dialog;
	// admob
	AdView mAdView;
	// Hex strings for Color.parseColor. setQuestion draws one for each option independently, so
	// both buttons can get the same color.
	private String [] bgWarna = { "#1abc9c", "#2ecc71", "#27ae60", "#3498db",
			 "#e67e22", "#f1c40f", "#e74c3c", "#d35400",
			 "#f39c12", "#34495e","#59ABE3","#446CB3","#E67E22" };
	// Set on the UI thread and read by soundSync's background thread.
	volatile boolean isLoaded;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_layout);
		// The intent must carry extras: without them this line throws. A missing "abjad" key
		// leaves null, which fails later at initHuruf's equals call.
		abjad = getIntent().getExtras().getString("abjad");
		// load sounds and letters
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// AsyncTask.execute must be called from the UI thread. onCreate already runs
				// there, so runOnUiThread runs this Runnable at once.
				new soundSync().execute();
			}
		});
		// admob 
				mAdView = findViewById(R.id.adView);
				 // Marks the ad request for child-directed treatment.
				 AdRequest adRequest = new AdRequest.Builder()
			      .tagForChildDirectedTreatment(true)
			      .build();
				mAdView.loadAd(adRequest);
				mAdView.setAdListener(new AdListener(){
				    // Hides the ad slot when no ad arrives and shows it again once one loads.
				    public void onAdFailedToLoad(int errorCode){
				        super.onAdFailedToLoad(errorCode);
				        mAdView.setVisibility(View.GONE);
				    }

				    public void onAdLoaded(){
				        super.onAdLoaded();
				        mAdView.setVisibility(View.VISIBLE);
				    }

				});
		// animate
				animSideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
				// The activity registers itself as the bounce animation's listener.
				animSideDown.setAnimationListener(this);

		OPTION_ONE = findViewById(R.id.option1);
		OPTION_TWO = findViewById(R.id.option2);
		TextView appName = findViewById(R.id.textViewAppName);
		ANSWER = findViewById(R.id.answer);
		 // One Dialog serves every result, because playBenar and playSalah replace its content on
		 // each call.
		 dialog = new Dialog(this);
	      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// set Onclick listener
		OPTION_ONE.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the correct letter that setQuestion put in the answer view. The comparison
				// uses exact text, so "A" and "a" differ.
				theAnswers = ANSWER.getText().toString();
				if (OPTION_ONE.getText().toString().equals(theAnswers)) {
					playBenar();
				} else {
					playSalah();
				}
			}
		});
		OPTION_TWO.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				theAnswers = ANSWER.getText().toString();
				if (OPTION_TWO.getText().toString().equals(theAnswers)) {

							playBenar();

				} else {
					playSalah();
				}
			}
		});
		buildingGA();
	}

	// Called on soundSync's background thread. It replaces the static pool and loads 28 sounds:
	// sound_1 to sound_26 get IDs 1–26, pintar gets 27 and salah gets 28, matching the IDs played
	// elsewhere.
	public void initSound () {
		// soundpool 
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
	        if (soundPool != null) {
	        	soundPool.release();
	        }
	        // Allows at most 4 streams at once on the music stream, which setVolumeControlStream
	        // above ties to the volume keys.
	        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
	        // Set before the loads, as the pool drops load events that come while it has no listener.
	        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
	        	// Counts every completion whatever its status, so a failed load still moves the
	        	// count toward 28.
	        	int loaded;
	        	@Override
	        	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	        		// Set once all 28 loads below have finished, so soundSync's wait ends only then.
	        		if (++loaded == 28) {
	        			isLoaded = true;
	        		}
	        	}
	        });
	        soundsMap = new HashMap<Integer, Integer>();
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_1, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_2, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_3, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_4, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_5, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_6, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_7, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_8, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_9, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_10, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_11, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_12, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_13, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_14, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_15, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_16, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_17, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_18, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_19, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_20, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_21, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_22, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_23, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_24, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_25, 1));
	        soundsMap.put(1, soundPool.load(this, R.raw.sound_26, 1));
			// These load 27th and 28th, and playBenar and playSalah play them by those IDs.
			soundsMap.put(1, soundPool.load(this, R.raw.pintar, 1));
			soundsMap.put(1, soundPool.load(this, R.raw.salah, 1));
		// end
	}
	// Fills rows 1–26, one per letter A–Z, with [1] the row number as text (used later as the
	// sound's sample ID), [2] the answer, and [3] and [4] the options, one of which equals the
	// answer. A null letterSet throws at equals. Row 0, rows 27–29 and columns 0 and 5–10 stay
	// null.
	public void initHuruf (String letterSet) {
		if (letterSet.equals("besar") ) {
			// Row 1, letter A: the answer is in [3], so tapping OPTION_ONE is correct and
			// OPTION_TWO ("H") is wrong.
			questionCollection [ 1 ] [ 1 ] = "1";
			questionCollection [ 1 ] [ 2 ] = "A";
			questionCollection [ 1 ][ 3 ] = "A";
			questionCollection [ 1 ][ 4 ] = "H";
			
			// Here the answer is in [4], so the right-hand button wins; rows vary which side holds
			// the answer.
			questionCollection [ 2 ] [ 1 ] = "2";
			questionCollection [ 2 ] [ 2 ] = "B";
			questionCollection [ 2 ][ 3 ] = "U";
			questionCollection [ 2 ][ 4 ] = "B";
			
			questionCollection [ 3 ] [ 1 ] = "3";
			questionCollection [ 3 ] [ 2 ] = "C";
			questionCollection [ 3 ][ 3 ] = "D";
			questionCollection [ 3 ][ 4 ] = "C";
			
			questionCollection [ 4 ] [ 1 ] = "4";
			questionCollection [ 4 ] [ 2 ] = "D";
			questionCollection [ 4 ][ 3 ] = "K";
			questionCollection [ 4 ][ 4 ] = "D";
			
			questionCollection [ 5 ] [ 1 ] = "5";
			questionCollection [ 5 ] [ 2 ] = "E";
			questionCollection [ 5 ][ 3 ] = "J";
			questionCollection [ 5 ][ 4 ] = "E";
			
			questionCollection [ 6 ] [ 1 ] = "6";
			questionCollection [ 6 ] [ 2 ] = "F";
			questionCollection [ 6 ][ 3 ] = "F";
			questionCollection [ 6 ][ 4 ] = "E";
			
			questionCollection [ 7 ] [ 1 ] = "7";
			questionCollection [ 7 ] [ 2 ] = "G";
			questionCollection [ 7 ][ 3 ] = "G";
			questionCollection [ 7 ][ 4 ] = "R";
			
			questionCollection [ 8 ] [ 1 ] = "8";
			questionCollection [ 8 ] [ 2 ] = "H";
			questionCollection [ 8 ][ 3 ] = "T";
			questionCollection [ 8 ][ 4 ] = "H";
			
			questionCollection [ 9 ] [ 1 ] = "9";
			questionCollection [ 9 ] [ 2 ] = "I";
			questionCollection [ 9 ][ 3 ] = "I";
			questionCollection [ 9 ][ 4 ] = "O";
			
			questionCollection [ 10 ] [ 1 ] = "10";
			questionCollection [ 10 ] [ 2 ] = "J";
			questionCollection [ 10 ][ 3 ] = "G";
			questionCollection [ 10 ][ 4 ] = "J";
			
			questionCollection [ 11 ] [ 1 ] = "11";
			questionCollection [ 11 ] [ 2 ] = "K";
			questionCollection [ 11 ][ 3 ] = "K";
			questionCollection [ 11 ][ 4 ] = "Q";
			
			questionCollection [ 12 ] [ 1 ] = "12";
			questionCollection [ 12 ] [ 2 ] = "L";
			questionCollection [ 12 ][ 3 ] = "L";
			questionCollection [ 12 ][ 4 ] = "S";
			
			questionCollection [ 13 ] [ 1 ] = "13";
			questionCollection [ 13 ] [ 2 ] = "M";
			questionCollection [ 13 ][ 3 ] = "M";
			questionCollection [ 13 ][ 4 ] = "Y";
			
			questionCollection [ 14 ] [ 1 ] = "14";
			questionCollection [ 14 ] [ 2 ] = "N";
			questionCollection [ 14 ][ 3 ] = "N";
			questionCollection [ 14 ][ 4 ] = "X";
			
			questionCollection [ 15 ] [ 1 ] = "15";
			questionCollection [ 15 ] [ 2 ] = "O";
			questionCollection [ 15 ][ 3 ] = "O";
			questionCollection [ 15 ][ 4 ] = "P";
			
			questionCollection [ 16 ] [ 1 ] = "16";
			questionCollection [ 16 ] [ 2 ] = "P";
			questionCollection [ 16 ][ 3 ] = "P";
			questionCollection [ 16 ][ 4 ] = "C";
			
			questionCollection [ 17 ] [ 1 ] = "17";
			questionCollection [ 17 ] [ 2 ] = "Q";
			questionCollection [ 17 ][ 3 ] = "Q";
			questionCollection [ 17 ][ 4 ] = "R";
			
			questionCollection [ 18 ] [ 1 ] = "18";
			questionCollection [ 18 ] [ 2 ] = "R";
			questionCollection [ 18 ][ 3 ] = "R";
			questionCollection [ 18 ][ 4 ] = "T";
			
			questionCollection [ 19 ] [ 1 ] = "19";
			questionCollection [ 19 ] [ 2 ] = "S";
			questionCollection [ 19 ][ 3 ] = "W";
			questionCollection [ 19 ][ 4 ] = "S";
			
			questionCollection [ 20 ] [ 1 ] = "20";
			questionCollection [ 20 ] [ 2 ] = "T";
			questionCollection [ 20 ][ 3 ] = "T";
			questionCollection [ 20 ][ 4 ] = "G";
			
			questionCollection [ 21 ] [ 1 ] = "21";
			questionCollection [ 21] [ 2 ] = "U";
			questionCollection [ 21 ][ 3 ] = "U";
			questionCollection [ 21 ][ 4 ] = "V";
			
			questionCollection [ 22 ] [ 1 ] = "22";
			questionCollection [ 22 ] [ 2 ] = "V";
			questionCollection [ 22 ][ 3 ] = "V";
			questionCollection [ 22 ][ 4 ] = "D";
			
			questionCollection [ 23 ] [ 1 ] = "23";
			questionCollection [ 23 ] [ 2 ] = "W";
			questionCollection [ 23 ][ 3 ] = "W";
			questionCollection [ 23 ][ 4 ] = "J";
			
			questionCollection [ 24 ] [ 1 ] = "24";
			questionCollection [ 24 ] [ 2 ] = "X";
			questionCollection [ 24 ][ 3 ] = "X";
			questionCollection [ 24 ][ 4 ] = "K";
			
			questionCollection [ 25 ] [ 1 ] = "25";
			questionCollection [ 25 ] [ 2 ] = "Y";
			questionCollection [ 25 ][ 3 ] = "O";
			questionCollection [ 25 ][ 4 ] = "Y";
			
			questionCollection [ 26 ] [ 1 ] = "26";
			questionCollection [ 26 ] [ 2 ] = "Z";
			questionCollection [ 26 ][ 3 ] = "Z";
			questionCollection [ 26 ][ 4 ] = "Q";
		}
		else {
			// Same layout in small letters, and each row keeps its answer on the same side as its
			// capital row.
			questionCollection [ 1 ] [ 1 ] = "1";
			questionCollection [ 1 ] [ 2 ] = "a";
			questionCollection [ 1 ][ 3 ] = "a";
			questionCollection [ 1 ][ 4 ] = "h";
			
			questionCollection [ 2 ] [ 1 ] = "2";
			questionCollection [ 2 ] [ 2 ] = "b";
			questionCollection [ 2 ][ 3 ] = "u";
			questionCollection [ 2 ][ 4 ] = "b";
			
			questionCollection [ 3 ] [ 1 ] = "3";
			questionCollection [ 3 ] [ 2 ] = "c";
			questionCollection [ 3 ][ 3 ] = "d";
			questionCollection [ 3 ][ 4 ] = "c";
			
			questionCollection [ 4 ] [ 1 ] = "4";
			questionCollection [ 4 ] [ 2 ] = "d";
			questionCollection [ 4 ][ 3 ] = "k";
			questionCollection [ 4 ][ 4 ] = "d";
			
			questionCollection [ 5 ] [ 1 ] = "5";
			questionCollection [ 5 ] [ 2 ] = "e";
			questionCollection [ 5 ][ 3 ] = "j";
			questionCollection [ 5 ][ 4 ] = "e";
			
			questionCollection [ 6 ] [ 1 ] = "6";
			questionCollection [ 6 ] [ 2 ] = "f";
			questionCollection [ 6 ][ 3 ] = "f";
			questionCollection [ 6 ][ 4 ] = "e";
			
			questionCollection [ 7 ] [ 1 ] = "7";
			questionCollection [ 7 ] [ 2 ] = "g";
			questionCollection [ 7 ][ 3 ] = "g";
			questionCollection [ 7 ][ 4 ] = "r";
			
			questionCollection [ 8 ] [ 1 ] = "8";
			questionCollection [ 8 ] [ 2 ] = "h";
			questionCollection [ 8 ][ 3 ] = "t";
			questionCollection [ 8 ][ 4 ] = "h";
			
			questionCollection [ 9 ] [ 1 ] = "9";
			questionCollection [ 9 ] [ 2 ] = "i";
			questionCollection [ 9 ][ 3 ] = "i";
			questionCollection [ 9 ][ 4 ] = "o";
			
			questionCollection [ 10 ] [ 1 ] = "10";
			questionCollection [ 10 ] [ 2 ] = "j";
			questionCollection [ 10 ][ 3 ] = "g";
			questionCollection [ 10 ][ 4 ] = "j";
			
			questionCollection [ 11 ] [ 1 ] = "11";
			questionCollection [ 11 ] [ 2 ] = "k";
			questionCollection [ 11 ][ 3 ] = "k";
			questionCollection [ 11 ][ 4 ] = "q";
			
			questionCollection [ 12 ] [ 1 ] = "12";
			questionCollection [ 12 ] [ 2 ] = "l";
			questionCollection [ 12 ][ 3 ] = "l";
			questionCollection [ 12 ][ 4 ] = "s";
			
			questionCollection [ 13 ] [ 1 ] = "13";
			questionCollection [ 13 ] [ 2 ] = "m";
			questionCollection [ 13 ][ 3 ] = "m";
			questionCollection [ 13 ][ 4 ] = "y";
			
			questionCollection [ 14 ] [ 1 ] = "14";
			questionCollection [ 14 ] [ 2 ] = "n";
			questionCollection [ 14 ][ 3 ] = "n";
			questionCollection [ 14 ][ 4 ] = "x";
			
			questionCollection [ 15 ] [ 1 ] = "15";
			questionCollection [ 15 ] [ 2 ] = "o";
			questionCollection [ 15 ][ 3 ] = "o";
			questionCollection [ 15 ][ 4 ] = "p";
			
			questionCollection [ 16 ] [ 1 ] = "16";
			questionCollection [ 16 ] [ 2 ] = "p";
			questionCollection [ 16 ][ 3 ] = "p";
			questionCollection [ 16 ][ 4 ] = "c";
			
			questionCollection [ 17 ] [ 1 ] = "17";
			questionCollection [ 17 ] [ 2 ] = "q";
			questionCollection [ 17 ][ 3 ] = "q";
			questionCollection [ 17 ][ 4 ] = "r";
			
			questionCollection [ 18 ] [ 1 ] = "18";
			questionCollection [ 18 ] [ 2 ] = "r";
			questionCollection [ 18 ][ 3 ] = "r";
			questionCollection [ 18 ][ 4 ] = "t";
			
			questionCollection [ 19 ] [ 1 ] = "19";
			questionCollection [ 19 ] [ 2 ] = "s";
			questionCollection [ 19 ][ 3 ] = "w";
			questionCollection [ 19 ][ 4 ] = "s";
			
			questionCollection [ 20 ] [ 1 ] = "20";
			questionCollection [ 20 ] [ 2 ] = "t";
			questionCollection [ 20 ][ 3 ] = "t";
			questionCollection [ 20 ][ 4 ] = "g";
			
			questionCollection [ 21 ] [ 1 ] = "21";
			questionCollection [ 21] [ 2 ] = "u";
			questionCollection [ 21 ][ 3 ] = "u";
			questionCollection [ 21 ][ 4 ] = "v";
			
			questionCollection [ 22 ] [ 1 ] = "22";
			questionCollection [ 22 ] [ 2 ] = "v";
			questionCollection [ 22 ][ 3 ] = "v";
			questionCollection [ 22 ][ 4 ] = "d";
			
			questionCollection [ 23 ] [ 1 ] = "23";
			questionCollection [ 23 ] [ 2 ] = "w";
			questionCollection [ 23 ][ 3 ] = "w";
			questionCollection [ 23 ][ 4 ] = "j";
			
			questionCollection [ 24 ] [ 1 ] = "24";
			questionCollection [ 24 ] [ 2 ] = "x";
			questionCollection [ 24 ][ 3 ] = "x";
			questionCollection [ 24 ][ 4 ] = "k";
			
			questionCollection [ 25 ] [ 1 ] = "25";
			questionCollection [ 25 ] [ 2 ] = "y";
			questionCollection [ 25 ][ 3 ] = "o";
			questionCollection [ 25 ][ 4 ] = "y";
			
			questionCollection [ 26 ] [ 1 ] = "26";
			questionCollection [ 26 ] [ 2 ] = "z";
			questionCollection [ 26 ][ 3 ] = "z";
			questionCollection [ 26 ][ 4 ] = "q";	
		}
	}
	// nextInt(26) gives 0–25 and the +1 shifts it to 1–26, so only filled rows are chosen. The
	// same row can come up twice in a row.
	public void setQuestion () {
		// random Number
		final int randomQuestion = new Random().nextInt(26) + 1;
		addQuestion = questionCollection[ randomQuestion];
		// isEmpty is called on [1], so the row must already be filled; soundSync runs initHuruf
		// before the first call.
		if (!addQuestion[1].isEmpty()) {
			OPTION_ONE.setText(addQuestion[3]);
			OPTION_TWO.setText(addQuestion[4]);
			// animated
			OPTION_ONE.setVisibility(View.VISIBLE);
	        OPTION_TWO.setVisibility(View.VISIBLE);
	        // Both buttons share one Animation object, so they bounce together.
	        OPTION_ONE.startAnimation(animSideDown);
	        OPTION_TWO.startAnimation(animSideDown);
			// end animated
			ANSWER.setText(addQuestion[2]);
			String color1 = bgWarna[new Random().nextInt(bgWarna.length)];
			String color2 = bgWarna[new Random().nextInt(bgWarna.length)];
			OPTION_ONE.setBackgroundColor(Color.parseColor(color1));
			OPTION_TWO.setBackgroundColor(Color.parseColor(color2));
			// Stops the previous sound, then plays the row's number as a sample ID. For example,
			// row 3 holds "3", which is the third load, sound_3. The play call uses full volume on
			// both sides, priority 1, no loop and normal rate.
			soundPool.stop(streamIDnama);
			// sample ids follow the load order in initSound
			streamIDnama =soundPool.play(Integer.parseInt(addQuestion[1]), 1, 1, 1, 0, 1);
		}
	}
	// success dialog
	public void playBenar() {
		// Plays ID 27, pintar, the 27th load in initSound, and then shows the correct-result
		// layout in the shared dialog.
		soundPool.stop(streamIDnama);	
		streamIDnama = soundPool.play(27, 1, 1, 1, 0, 1);
			dialog.setContentView(R.layout.smiley_correct);
            // Fullscreen and not cancelable, so the back key can't close the dialog; only the two
            // click handlers below can.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                    WindowManager.LayoutParams.FLAG_FULLSCREEN); 
            dialog.setCancelable(false);
            // setContentView above builds fresh views, so both listeners are attached again on
            // every call.
            RelativeLayout dismiss = dialog.findViewById(R.id.dialogklik);
            dismiss.setOnClickListener(new View.OnClickListener () {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// Dismisses first, then runs questionChange, whose onPostExecute shows the
					// next random question.
					new questionChange().execute();
					
				}
			});
            ImageButton dismissButton = dialog.findViewById(R.id.belajar);
            dismissButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					new questionChange().execute();
				}
            	
            });
            dialog.show();
	}
	// failed dialog;
	public void playSalah() {
		soundPool.stop(streamIDnama);	
		// ID 28 is salah, the last load in initSound. The rest mirrors playBenar with the
		// wrong-result layout.
		streamIDnama = soundPool.play(28, 1, 1, 1, 0, 1);
			dialog.setContentView(R.layout.smiley_wrong);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                    WindowManager.LayoutParams.FLAG_FULLSCREEN); 
            dialog.setCancelable(false);
            RelativeLayout dismiss = dialog.findViewById(R.id.dialogklik);
            dismiss.setOnClickListener(new View.OnClickListener () {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					new questionChange().execute();
				}
			});
            ImageButton dismissButton = dialog.findViewById(R.id.belajar);
            dismissButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					new questionChange().execute();
				}
            	
            });
            dialog.show();
	}
	// prepare for google analytic
		private void buildingGA () {
				// Fetches the analytics tracker only when a network is active or connecting;
				// getActiveNetworkInfo returns null when there is none.
				ConnectivityManager conMgr = (ConnectivityManager)
				this.getSystemService(Context.CONNECTIVITY_SERVICE);

	    		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    		if (netInfo != null && netInfo.isConnectedOrConnecting()){
	    			((AnalyticsApp) getApplication()).getTracker(
	    					AnalyticsApp.TrackerName.APP_TRACKER);
	    		}			
		}
		// end google analytics
		
		private class questionChange extends AsyncTask <Void,Void,Void>{
			@Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		       // Overwrites the shared mProgressDialog; this task's onPostExecute dismisses this
		       // one.
		       mProgressDialog = new ProgressDialog(QuizActivity.this);
		           mProgressDialog.setMessage("Loading...");
		           mProgressDialog.setIndeterminate(false);
		           mProgressDialog.show();
		           mProgressDialog.setCancelable(false);
		           mProgressDialog.setCanceledOnTouchOutside(false);
			}
			
			@Override
			protected void onPostExecute(Void result) {
				// Runs on the UI thread after doInBackground returns, so setQuestion can update
				// the views.
				setQuestion();
				mProgressDialog.dismiss();
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				for (int i = 1; i < 2000; i++) {
					
				}
				return null;
			}
			
		}
		@Override
		protected void onResume() {
			// Google Analytics tracks the activity as visible between reportActivityStart here and
			// reportActivityStop in onPause.
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		    super.onResume();
		}
		@Override
		protected void onPause() {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			super.onPause();
		}
		@Override
		protected void onDestroy() {
			// Closes the dialogs so their windows do not outlive the activity.
			dialog.dismiss();
			mProgressDialog.dismiss();
			super.onDestroy();
		}
		// loads sounds and letters, then shows the first question
		private class soundSync extends AsyncTask <Void,Void,Void>{
				
				@Override
			    protected void onPreExecute() {
				        super.onPreExecute();
				       mProgressDialog = new ProgressDialog(QuizActivity.this);
				           mProgressDialog.setMessage("Loading...");
				           mProgressDialog.setIndeterminate(false);
				           mProgressDialog.show();
				           mProgressDialog.setCancelable(false);
				           mProgressDialog.setCanceledOnTouchOutside(false);
					}

				@Override
				protected Void doInBackground(Void... params) {
					// Loads the sounds and fills the table off the UI thread. The loop then polls
					// once a second until the load listener sets isLoaded after the 28th
					// completion, so the wait can run up to a second past the last load.
					initSound();
					initHuruf(abjad);
						while( !isLoaded) {
								try {
									Thread.sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
					return null;
				}
				@Override
				protected void onPostExecute(Void result) {
					// Shows the first question only after every sound has loaded, so the sample
					// that setQuestion plays is ready.
					setQuestion();
					mProgressDialog.dismiss();
				}
			}

		// The activity takes no action on its bounce animation's events; all three callbacks are
		// empty.
		@Override
		public void onAnimationEnd(Animation arg0) {
			
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationStart(Animation animation) {
			
		}
	}
