package com.dorraro.util;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseShayariHelper extends SQLiteOpenHelper
{
	public static String DB_PATH;

	public static SQLiteDatabase _database;

	public static String DB_NAME = "Romantic_Shayari.db";

	private static final int VERSION = 1;

	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 */
	public DatabaseShayariHelper( Context context )
	{
		super( context, DB_NAME, null, VERSION );
		this.myContext = context;
		try
		{
			// Used as a prefix, so it must end with a slash before the file name is appended.
			DB_PATH = myContext.getDatabasePath( DB_NAME ).getParent() + "/";
		}
		catch ( Exception e )
		{
			// Fallback when the platform path cannot be resolved.
			DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		}
	}

	/**
	 * Copies the bundled database from the assets into the databases folder
	 * if it is not there yet.
	 */
	public void createDataBase( )
	{
		// An existing file is never overwritten, so a newer asset reaches devices only after the
		// old file is removed.
		boolean dbExist = checkDataBase( );
		if ( !dbExist )
		{
			try
			{
				copyDataBase( );
			}
			catch ( IOException e )
			{
				// A partly written file is removed, so that the next start copies it again.
				myContext.getDatabasePath( DB_NAME ).delete( );
				e.printStackTrace( );
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 *
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase( )
	{
		return myContext.getDatabasePath( DB_NAME ).exists( );
	}

	/**
	 * Copies your database from your local assets-folder to the database file
	 * in the system folder, from where it can be accessed and handled. This is
	 * done by transfering bytestream.
	 */
	public void copyDataBase( ) throws IOException
	{
		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open( DB_NAME );

		// Path of the target db file
		String outFileName = DB_PATH + DB_NAME;

		// Open the target db file as the output stream
		OutputStream myOutput = new FileOutputStream( outFileName );

		// transfer bytes from the inputfile to the outputfile
		byte[ ] buffer = new byte[ 2048 ];
		int length;
		// Stops at -1 at end of stream; a zero-length read also ends the copy.
		while ( ( length = myInput.read( buffer ) ) > 0 )
		{
			myOutput.write( buffer, 0, length );
		}

		// Close the streams
		myOutput.flush( );
		myOutput.close( );
		myInput.close( );
	}

	public static SQLiteDatabase openDataBase( ) throws SQLException
	{
		// One shared handle for all callers; it is reopened only once it has been closed.
		if ( _database == null )
			_database = SQLiteDatabase.openDatabase( DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE );
		else
		{
			if ( !_database.isOpen( ) )
				_database = SQLiteDatabase.openDatabase( DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE );
		}

		return _database;
	}

	public static void closedatabase( )
	{
		// Safe to call when nothing was opened or the handle is already closed.
		if ( _database != null && _database.isOpen( ) )
			_database.close( );
	}

	@Override
	public void onCreate( SQLiteDatabase db )
	{
		try
		{
			// Errors here are swallowed so that helper creation does not fail.
			createDataBase( );
		}
		catch ( Exception e )
		{
		}
	}

	@Override
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
	{
	}
}
