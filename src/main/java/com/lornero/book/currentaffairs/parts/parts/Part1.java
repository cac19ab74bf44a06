/*
 * Shows a loading screen while a worker thread animates a progress bar, then, if a network is
 * connected, parses the question set chosen by the "id" extra into static fields and opens
 * Part1Activity with the "position" extra as "file". Without a connection it shows an exit dialog
 * instead. The parsed array and title stay in static fields read through the static getters, so
 * they outlive this activity and keep their last successful values if a later load fails.
 */
package com.lornero.book.currentaffairs.parts.parts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import com.lornero.book.currentaffairs.R;
import com.lornero.book.currentaffairs.parts.Questionactivity.Part1Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class Part1 extends Activity {

	Intent menu = null;
	/**
	 * Static so other screens can read it after this activity finishes; it is assigned only after
	 * a successful parse.
	 */
	static JSONArray quesList = null;
	static String title = null;
	BufferedReader bReader = null;
	/**
	 * Written by the worker thread and read by runnables on the main thread.
	 */
	int progressStatus = 0;
	Handler handler = new Handler();

    public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.loading_questions);
		   final ProgressBar progressBar =  findViewById(R.id.progressBar);
		   final Handler mHandler = new Handler();
	       Thread thread = new Thread() {
  				public void run() {

  					// Posts 600 updates (3000 / 5), and each runnable reads the field when it
  					// runs, so it may show a later value than the one it was posted for.
  					while (progressStatus < 3000) {
  					       progressStatus += 5;
  					       handler.post(new Runnable() {
								public void run() {
									progressBar.setProgress(progressStatus);
								}
							});
  				   }

  				 try {
  			    	ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	                NetworkInfo nf = conMgr.getActiveNetworkInfo();
	                if (nf != null && nf.isConnected()) {
	  					Bundle b = getIntent().getExtras();
	  					int id = b.getInt("id");
	  					Log.i("main list", String.valueOf(id));
	  					int position = b.getInt("position");
	  					// Parses before the next screen starts, so the static list and title are
	  					// filled when it opens.
	  					loadQuestions(id);
	  					this.sleep(3000);
	  					Intent menu = new Intent(Part1.this, Part1Activity.class);
	  	                menu.putExtra("file", position);
	  	                Part1.this.startActivity(menu);
	                }
	                else{


						// The dialog is posted to the main thread because it cannot be built from
						// the worker.
						mHandler.post(new Runnable() {
                        @Override
                        public void run() {
							AlertDialog.Builder builder = new AlertDialog.Builder(Part1.this);
							builder.setMessage("Unable to reach server, \nPlease check your internet connection.")
											.setTitle("Current Affairs")
									.setCancelable(false)
									.setPositiveButton("Exit",
														new DialogInterface.OnClickListener() {
																public void onClick(DialogInterface dialog, int id) {
															Part1.this.finish();
														}
													});
									AlertDialog alert = builder.create();
									alert.show();
						                           }
					                   });
				        // Keeps the dialog up for about 5 seconds, after which the finally block
				        // finishes the activity even if Exit was not pressed.
				        this.sleep(5000);
	                }
  			    }catch(Exception e){
  			    }
  			    finally{
  			    	// Runs on every path, including after the next screen starts and after any
  			    	// swallowed exception.
  			    	Part1.this.finish();
  			    }
  				}
  		};

  		thread.start();



    }

   /**
    * Maps an index from 0 to 8 onto one of nine raw JSON files; any other value leaves the stream
    * null, so building the reader throws and the catch leaves the static fields unchanged.
    */
   private void loadQuestions(int position) throws Exception{

		   InputStream questions = null;

			 try{
				 switch (position){
				 case 0:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._1_antharjathiyam);
					 break;
				 case 1:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._2_jathiam);
					 break;
				 case 2:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._3_economy);
					 break;
				 case 3:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._4_sambadhalu);
					 break;
				 case 4:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._5_rastriyam);
					 break;
				 case 5:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._6_st);
					 break;
				 case 6:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._7_sports);
					 break;
				 case 7:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._8_vyktulu);
					 break;
				 case 8:
					 questions = this.getBaseContext().getResources().openRawResource(R.raw._9_awards);
					 break;

	  			}

				 bReader = new BufferedReader(new InputStreamReader(questions));
				 String aJsonLine;
		 		 StringBuilder quesString = new StringBuilder();

				 // Concatenates every line with the line breaks dropped, giving one string for the
				 // JSON parser.
				 while ((aJsonLine = bReader.readLine()) != null) {
				 quesString.append(aJsonLine);
				 }

				 Log.d(getClass().toString(), quesString.toString());

				 // Expects a top-level object with a "Questions" array and a "Title" string; a
				 // missing key throws and is swallowed below.
				 JSONObject quesObj = new JSONObject(quesString.toString());
				 quesList = quesObj.getJSONArray("Questions");
				 title = quesObj.getString("Title");

				 Log.d(getClass().getName(), "Num Questions " + quesList.length());


			 } catch (Exception e) {

			} finally{

				 try {

					bReader.close();

			 		} catch (Exception e2) {
			 			Log.e("", e2.getMessage().toString(), e2.getCause());
			 		}

				 }
   }

    public static String getmainTitle(){

		return title;

  }

    public static JSONArray getQuesList(){

  		return quesList;

    }

}
