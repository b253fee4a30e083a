/*
 * Prepares the bundled shayari database on launch and names ShayariListActivity as the list screen
 * the base activity opens.
 */
package com.dorraro.love.shayariapp.romantic.hindi.shayari;

import android.content.Intent;
import android.os.Bundle;

import com.dorraro.BaseMainActivity;
import com.dorraro.util.DatabaseShayariHelper;

public class MainActivity extends BaseMainActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Copies the database only when its file is absent.
		new DatabaseShayariHelper(this).createDataBase();
	}

	@Override
	public Intent getListIntent() {
		return new Intent(this, ShayariListActivity.class);
	}
}
