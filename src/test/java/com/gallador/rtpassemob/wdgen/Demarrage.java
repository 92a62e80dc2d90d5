/*
 * A manual run rather than an assertion. It finds the launcher in the manifest the way Android
 * would and builds it with the launch intent. It then prints the screen before and after the main
 * looper drains its queued tasks. DemarrageTest reuses ecran, the method that reads the screen.
 */
package com.gallador.rtpassemob.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command of the README: Android's part, and no more. It starts the launcher activity
 * of the manifest and prints what the screen shows, the splash screen and then the window that is
 * open. The test suite does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		// This is null when the package declares no launcher activity, which would make the next
		// line throw.
		Intent lancement = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.gallador.rtpassemob");
		// asSubclass throws ClassCastException if the manifest names a class that is not an
		// Activity.
		Class<? extends Activity> lanceur = Class.forName(lancement.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activite = Robolectric.buildActivity(lanceur, lancement).setup().get();
		System.out.println("Lanceur : " + lanceur.getName());
		System.out.println(ecran(activite));
		// The splash gives way to the first window only inside the queued main-looper tasks.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		System.out.println(ecran(activite));
	}

	/**
	 * The splash screen's text and colours, or the title of the window that is open.
	 */
	static String ecran(Activity activite)
	{
		// Only the first child of the content view is examined.
		View vue = ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		if (vue instanceof TextView)
		{
			TextView splash = (TextView) vue;
			// The background must be a ColorDrawable, or the cast throws. Colours print as eight
			// hex digits with alpha first, so opaque white is #FFFFFFFF.
			return String.format("Splash : \"%s\", texte #%08X sur fond #%08X", splash.getText(), splash.getCurrentTextColor(), ((ColorDrawable) splash.getBackground()).getColor());
		}
		return "Fenêtre ouverte : " + activite.getTitle();
	}
}
