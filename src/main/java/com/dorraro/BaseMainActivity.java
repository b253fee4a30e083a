/*
 * Main screen base: it shows the main layout, and its list button starts the intent a subclass
 * returns from getListIntent. Destroying the activity closes the shared shayari database handle.
 */
package com.dorraro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorraro.util.DatabaseShayariHelper;

public abstract class BaseMainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.button_list).setOnClickListener(view -> startActivity(getListIntent()));
	}

	@Override
	protected void onDestroy() {
		DatabaseShayariHelper.closedatabase();
		super.onDestroy();
	}

	public abstract Intent getListIntent();
}
