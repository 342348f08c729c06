/*
 * Renders MainActivity's launch screen off-device: the NATIVE graphics mode gives drawing real
 * pixels, and the decor view is measured, laid out and drawn at a fixed 480 by 800 pixels.
 */
package com.norvono.indianews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: launches MainActivity as the launcher does, prints the title it shows and writes
 * what the screen shows to target/screen.png. Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// The component names the application package used by R, while the class itself is in
		// com.norvono.indianews.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.norvono.indianewshd", MainActivity.class.getName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		System.out.println("Title: " + activity.getSupportActionBar().getTitle());

		View screen = activity.getWindow().getDecorView();
		// EXACTLY specs force the size whatever the content asks for, and measure and layout must
		// both run before draw.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// FileOutputStream does not create directories, so target must already exist; PNG is
		// lossless and ignores the quality value of 100.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
