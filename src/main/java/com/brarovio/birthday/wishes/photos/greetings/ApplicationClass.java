package com.brarovio.birthday.wishes.photos.greetings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class ApplicationClass extends Application {

	/**
	 * Starts the intent. noTransition turns the window's transition off, for the screen's own.
	 */
	public void launch(Activity activity, Intent intent, boolean noTransition) {
		activity.startActivity(intent);
		if (noTransition) {
			activity.overridePendingTransition(0, 0);
		}
	}
}
