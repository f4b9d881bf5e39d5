/*
 * Decides when to offer a rating dialog and shows it, keeping its state in the shared preferences
 * file named by the app_name string resource. shouldShowRate advances a launch counter that cycles
 * from 1 to 5 and compares the clock with a stored reminder time. showRatePrompt builds the dialog
 * on the UI thread. Remind me later moves date_reminder three days ahead, and No, thanks sets
 * dontshowagain, which makes both methods stop early on every later call.
 */
package com.raltenia.braveraiderrun2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatePrompt
{
	/**
	 * Used for preferences, string lookups and the UI-thread post. It must be an Activity, or the
	 * cast in showRatePrompt fails.
	 */
	Context context;

	public RatePrompt(Context pContext)
	{
		context = pContext;
	}

	/**
	 * Show the app rater
	 */
	public void showRatePrompt(final Context pContext)
	{
		((Activity) context).runOnUiThread(new Runnable(){public void run(){
			
	        // dontshowagain is checked again here on the UI thread, so a No, thanks from an
	        // earlier dialog also stops this one.
	        SharedPreferences settings = context.getSharedPreferences(context.getResources().getString(R.string.app_name), 0);
	        if (settings.getBoolean("dontshowagain", false) == true)
	        	return;
	        
	        final SharedPreferences.Editor editor = settings.edit();
	        // The dialog and its views are built on pContext, while preference and string lookups
	        // go through the constructor's context.
	        final Dialog dialog = new Dialog(pContext);
	        dialog.setTitle("Rate " + context.getResources().getString(R.string.app_title));
	        
	        LinearLayout layout = new LinearLayout(pContext);
	        layout.setOrientation(LinearLayout.VERTICAL);
	        
	        TextView message = new TextView(pContext);
	        message.setText("If you enjoy using " + context.getResources().getString(R.string.app_title) + 
	        		   ", please take a moment to rate it. Thanks for your support!");
	        message.setWidth(240);
	        message.setPadding(4, 0, 4, 10);
	        layout.addView(message);
	        
	        // Display "Rate" button
	        Button rateButton = new Button(pContext);
	        rateButton.setText("Rate " + context.getResources().getString(R.string.app_title));
	        rateButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                // Opens this package's store page through a market: URI. This button writes no
	                // preference, so the dialog can be offered again later.
	                pContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pContext.getPackageName())));
	                dialog.dismiss();
	            }
	        });        
	        layout.addView(rateButton);
	        
	        // Display "Remind me later" button
	        Button remindButton = new Button(pContext);
	        remindButton.setText("Remind me later");
	        remindButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                // Three days in milliseconds is 1000*60*60*24*3 = 259,200,000, which still
	                // fits in an int before it is added to the long time.
	                editor.putLong("date_reminder", System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 3));
	        		editor.commit();
	                dialog.dismiss();
	            }
	        });        
	        layout.addView(remindButton);
	        
	        // Display "No, thanks" button
	        Button noButton = new Button(pContext);
	        noButton.setText("No, thanks");
	        noButton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	if (editor != null) {
	            		editor.putBoolean("dontshowagain", true);
	            		editor.commit();
	                }
	                dialog.dismiss();
	            }
	        });
	        layout.addView(noButton);
	        
	        dialog.setContentView(layout);        
	        dialog.show();        
		
		}});		
	}
	
	/**
	 * Update counter and check if need to show the app rater
	 */
	public boolean shouldShowRate()
	{
        SharedPreferences settings = context.getSharedPreferences(context.getResources().getString(R.string.app_name), 0);
        if (settings.getBoolean("dontshowagain", false) == true)
        	return false;
        
        final SharedPreferences.Editor editor = settings.edit();
		
		// Increment launch counter
		int launch_count = settings.getInt("launch_count", 0);
		// Cycles from 1 to 5: a stored 0 on the first run gives 1, 4 gives 5, and 5 wraps back to
		// 1. The counter alone therefore gives true on every fifth call, including the very first.
		launch_count = launch_count % 5 + 1;
		editor.putInt("launch_count", launch_count);
        
        // Get reminder date
        Long reminderDate = settings.getLong("date_reminder", 0);
        // With no stored date_reminder, one a minute ahead is stored and used, so the date check
        // below fails now.
        if (reminderDate == 0)
        {
            reminderDate = System.currentTimeMillis() + (1000 * 60);
            editor.putLong("date_reminder", reminderDate);
        }
        
        // Commit changes
        editor.commit();           
		
		// First time or reminder date is set
        if (launch_count == 1 || System.currentTimeMillis() >= reminderDate)
        	return true;
        else	
        	return false;
	}
	
}
