/*
 * Robolectric tests drive the app end to end. They click from the main screen to the list and on
 * to a single shayari, and check the database helper's copy and shared-handle behaviour. The
 * database is closed after each test so that the static handle doesn't carry over into the next
 * test.
 */
package com.dorraro.love.shayariapp.romantic.hindi.shayari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.widget.ListView;
import android.widget.TextView;

import com.dorraro.R;
import com.dorraro.util.DatabaseShayariHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Runs after each test because the helper keeps one static handle; without this, a later test
	 * could reuse a handle opened by an earlier one.
	 */
	@After
	public void closeDatabase() {
		DatabaseShayariHelper.closedatabase();
	}

	/**
	 * setup() takes the activity through create, start and resume, so onCreate has built the
	 * layout and run its queries by the time this returns.
	 */
	private static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Takes the next intent that the activity started from Robolectric's record and asserts that
	 * it targets expected. If nothing was started, the intent is null and this throws.
	 */
	private static Intent started(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Reaches the list through the real button click, so the list is launched with the intent
	 * MainActivity actually sent.
	 */
	private ListView list() {
		MainActivity main = launch(MainActivity.class, null);
		main.findViewById(R.id.button_list).performClick();
		return launch(ShayariListActivity.class, started(main, ShayariListActivity.class)).findViewById(R.id.list);
	}

	@Test
	public void launcherStartsMainActivityWhichCopiesTheDatabase() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		launch(MainActivity.class, launcher);
		assertTrue(context.getDatabasePath(DatabaseShayariHelper.DB_NAME).exists());
	}

	@Test
	public void buttonOpensTheListOfEveryShayari() {
		// Expects the bundled database to hold five shayari rows, shown one per list row.
		assertEquals(5, list().getCount());
	}

	@Test
	public void tappedRowIsShownOnItsOwnScreen() {
		ListView list = list();
		// Position 2 is the third row. Its expected id of 3 shows that the extra holds the row id,
		// not the position.
		list.performItemClick(null, 2, list.getItemIdAtPosition(2));
		Intent intent = started((Activity) list.getContext(), ShayariActivity.class);
		assertEquals(3, intent.getLongExtra("id", 0));
		TextView text = launch(ShayariActivity.class, intent).findViewById(R.id.text);
		// Column 1 of the list cursor is shayari, because the list query selects _id and then
		// shayari.
		assertEquals(((Cursor) list.getItemAtPosition(2)).getString(1), text.getText().toString());
	}

	@Test
	public void createDataBaseKeepsAnExistingFileAndNoPartOfAFailedCopy() throws Exception {
		Path file = context.getDatabasePath(DatabaseShayariHelper.DB_NAME).toPath();
		// The override leaves a one-byte partial file and then fails, so createDataBase must
		// delete it; the second call, with a file already present, must leave it untouched.
		DatabaseShayariHelper helper = new DatabaseShayariHelper(context) {
			@Override
			public void copyDataBase() throws IOException {
				Files.write(file, new byte[] { 1 });
				throw new IOException();
			}
		};
		helper.createDataBase();
		assertFalse(Files.exists(file));
		// With no file present, openDataBase must throw rather than succeed.
		assertThrows(SQLiteException.class, DatabaseShayariHelper::openDataBase);
		Files.write(file, new byte[] { 1 });
		helper.createDataBase();
		assertArrayEquals(new byte[] { 1 }, Files.readAllBytes(file));
	}

	@Test
	public void openDataBaseSharesOneHandleUntilItIsClosed() {
		// Clearing the field before closing checks that closedatabase tolerates a null handle.
		DatabaseShayariHelper._database = null;
		DatabaseShayariHelper.closedatabase();
		new DatabaseShayariHelper(context).createDataBase();
		SQLiteDatabase first = DatabaseShayariHelper.openDataBase();
		assertSame(first, DatabaseShayariHelper.openDataBase());
		DatabaseShayariHelper.closedatabase();
		// A second close must not throw, and the next open must return a new handle that is open.
		DatabaseShayariHelper.closedatabase();
		SQLiteDatabase second = DatabaseShayariHelper.openDataBase();
		assertNotSame(first, second);
		assertTrue(second.isOpen());
	}
}
