/*
 * Helpers backed by the default shared preferences. PersianSettings shows a dialog whose choice
 * writes "text_type" and restarts the activity via reload; both getString overloads then read that
 * value to reshape, reverse and reshape, or leave text as is. getFirst and setFirst keep a
 * first-run flag, and getChannelIcon maps a channel id to a drawable.
 */
package ir.tallatix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.tallatix.live.irib.R;

public class Util 
{
	/**
	 * commit writes synchronously, so getFirst sees false right after.
	 */
	public static void setFirst(Context c)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("first", false);
		editor.commit();
	}
    
	/**
	 * True until setFirst runs, including when the key is absent.
	 */
	public static boolean getFirst(Context c)
	{
		return (PreferenceManager.getDefaultSharedPreferences(c)).getBoolean("first", true);
	}
	
	/**
	 * Loads the resource string, then applies the stored rendering only when "fa" is true or
	 * unset: "1" reshapes, "2" reverses then reshapes, and any other value, such as "0" or "3",
	 * returns it unchanged.
	 */
	public static String getString(Context c, int sID)
	{
		String text = c.getString(sID);
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		if (prefs.getBoolean("fa", true))
		{
			
			if (prefs.getString("text_type", "0").equals("1"))
				text = PersianReshaper.reshape(text);
			else if (prefs.getString("text_type", "0").equals("2"))
				{
					// Reverses the whole string character by character, e.g. "abc" becomes "cba",
					// before reshaping.
					String reversedLTR = new StringBuffer(text).reverse().toString(); 
					text = PersianReshaper.reshape(reversedLTR);
				}
		}
		return (text);
	}
	
	public static String getString(Context c, String text)
	{		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		if (prefs.getBoolean("fa", true))
		{
			if (prefs.getString("text_type", "0").equals("1"))
				text = PersianReshaper.reshape(text);
			else if (prefs.getString("text_type", "0").equals("2"))
			{
				String reversedLTR = new StringBuffer(text).reverse().toString(); 
				text = PersianReshaper.reshape(reversedLTR);
			}
		}
		
		return (text);
	}
	
	public static Boolean needPersianSettings(Context c)
	{
		// Only "0", which is also the default for a missing key, counts as unset; the dialog never
		// stores "0", so any choice made there makes this false.
		if ((PreferenceManager.getDefaultSharedPreferences(c)).getString("text_type", "0").equals("0"))
			return (true);
		else
			return (false);
	}
	
	/**
	 * cancel decides whether the dialog can be closed without a choice; a is the activity
	 * restarted afterwards.
	 */
	public static void PersianSettings(final Context c, final Activity a, Boolean cancel)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setTitle("Live-IRIB");
		builder.setCancelable(cancel);
		
		final ListView modeList = new ListView(c);
		// Each row shows the same sentence in one rendering: raw, reshaped, and reversed then
		// reshaped, so the user picks whichever reads correctly.
		String reversedReshaped = PersianReshaper.reshape(new StringBuffer("این پیام را درست می بینیم").reverse().toString());
		String[] stringArray = new String[] { "این پیام را درست می بینیم", PersianReshaper.reshape("این پیام را درست می بینیم"), reversedReshaped};
		ArrayAdapter<String> modeAdapter =  new ArrayAdapter<String>(c,
		        android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
		
		modeList.setAdapter(modeAdapter);
		builder.setView(modeList);
		final Dialog dialog = builder.create();
		
		modeList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				dialog.dismiss();
				// Row 0 (raw text) stores "3", which getString treats as no transformation; rows 1
				// and 2 store the matching getString modes.
				if (position == 0)
				{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("text_type", "3");
					editor.commit();
					
					Util.reload(c,a);
				}
				else if (position == 1)
				{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("text_type", "1");
					editor.commit();
					
					Util.reload(c,a);
				}
				else if (position == 2)
				{
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("text_type", "2");
					editor.commit();
					
					Util.reload(c,a);
				}
			}
		});
		
		dialog.show();
    }
	
	// get channel's icon resource id
	public static int getChannelIcon(Context ctx, String id)
	{
		// Builds the drawable name from the id, e.g. id "5" looks up tv5 in this app's package.
		int iconid = ctx.getResources().getIdentifier("tv" + id, "drawable", ctx.getPackageName());
		// getIdentifier returns 0 when no such drawable exists
		if (iconid == 0)
			iconid = R.drawable.noicon;
		
		return (iconid);
	}
	
	public static void reload(Context ctx, Activity a)
	{
		// Restarts with the same intent; the zero transitions and no-animation flag hide the
		// restart.
		Intent intent = a.getIntent();
		
		a.overridePendingTransition(0, 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		a.finish();
		a.overridePendingTransition(0, 0);
		a.startActivity(intent);
	}
}
