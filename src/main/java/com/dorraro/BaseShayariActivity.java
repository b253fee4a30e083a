/*
 * Shows one shayari. It reads the row id that the list screen sends under EXTRA_ID, queries that
 * row's text from the shared database and puts it in the text view.
 */
package com.dorraro;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.dorraro.util.DatabaseShayariHelper;

public abstract class BaseShayariActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shayari);
		// A missing extra gives id 0. If no row matches, moveToFirst returns false and the text
		// view is left unset.
		String id = String.valueOf(getIntent().getLongExtra(BaseShayariListActivity.EXTRA_ID, 0));
		Cursor cursor = DatabaseShayariHelper.openDataBase().rawQuery("SELECT shayari FROM shayari WHERE _id = ?", new String[] { id });
		if (cursor.moveToFirst())
			((TextView) findViewById(R.id.text)).setText(cursor.getString(0));
		cursor.close();
	}
}
