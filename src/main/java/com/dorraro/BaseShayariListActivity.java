/*
 * Lists every shayari from the shared database. Tapping a row starts the subclass's shayari
 * intent, carrying that row's _id as EXTRA_ID.
 */
package com.dorraro;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.dorraro.util.DatabaseShayariHelper;

public abstract class BaseShayariListActivity extends Activity {
	public static final String EXTRA_ID = "id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shayari_list);
		// The _id column is needed because SimpleCursorAdapter requires a column of that name. It
		// also supplies the id that the click listener receives.
		Cursor cursor = DatabaseShayariHelper.openDataBase().rawQuery("SELECT _id, shayari FROM shayari", null);
		ListView list = findViewById(R.id.list);
		list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
				new String[] { "shayari" }, new int[] { android.R.id.text1 }, 0));
		// The id is the cursor row's _id, not the list position: in the tests, position 2 yields
		// 3.
		list.setOnItemClickListener((parent, view, position, id) -> startActivity(getShayariIntent().putExtra(EXTRA_ID, id)));
	}

	public abstract Intent getShayariIntent();
}
