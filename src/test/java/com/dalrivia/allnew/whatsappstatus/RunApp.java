/*
 * Launches the splash screen under Robolectric with native graphics and writes its first drawn
 * frame to a PNG, so the screen can be seen without a device.
 */
package com.dalrivia.allnew.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, in Robolectric (its host here), and saves a picture of the
 * first screen: mvn -B -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

	@Test
	public void start() throws Exception {
		// Same action, category and component as a launcher tap, so the splash gets the intent it
		// would get on a device.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.dalrivia.allnew.whatsappstatus", SplashActivity.class.getName());
		Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// Drains work posted during startup so that it can change the layout before the frame is
		// drawn.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View window = activity.getWindow().getDecorView();
		// The decor view is sized by the qualifiers: 360 by 640 dp at xhdpi (2 px per dp) gives a
		// 720 by 1280 bitmap.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// A relative path, resolved against the working directory; under Maven that is the project
		// root.
		File file = new File("target/splash.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Splash screen saved to " + file.getAbsolutePath());
	}
}
