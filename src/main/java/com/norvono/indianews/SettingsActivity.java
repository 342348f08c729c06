package com.norvono.indianews;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.norvono.indianewshd.R;

// Lets the user choose the sites the side menu lists (preference india_newssite_list_1).
public class SettingsActivity extends SherlockPreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
