/*
 * Prints the launcher activity's title and the list button's label to standard output. It asserts
 * nothing, so it fails only if launching or a lookup throws.
 */
package com.dorraro.love.shayariapp.romantic.hindi.shayari;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dorraro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Context context = RuntimeEnvironment.getApplication();
		// The intent is taken from the package manager, as a home-screen launch would use.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		System.out.println(main.getTitle() + "\n" + ((TextView) main.findViewById(R.id.button_list)).getText());
	}
}
