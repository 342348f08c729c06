package com.norvono.indianews;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// Asks whether the alert page answers; while it does, MainActivity opens it for every menu pick.
public class RequestTask extends AsyncTask<String, Void, Boolean> {

	@Override
	protected Boolean doInBackground(String... uri) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(uri[0]).openConnection();
			try {
				return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean answered) {
		MainActivity.ShowAlert = answered;
	}
}
