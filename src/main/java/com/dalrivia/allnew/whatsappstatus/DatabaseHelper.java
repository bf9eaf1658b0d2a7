package com.dalrivia.allnew.whatsappstatus;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the status database shipped in the assets. It is copied to the app's database path once
 * and kept there after that, so the favourite flags written to it last.
 */
public class DatabaseHelper {
	private static final String DB_NAME = "status.db";

	public SQLiteDatabase myDataBase;
	private final Context myContext;

	public DatabaseHelper(Context context) {
		this.myContext = context;
	}

	// copies the asset database unless an earlier run already did
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// A file already there is kept as it is, so a newer asset database never replaces it and
		// favourite flags set earlier survive.
		if (dbFile.exists()) {
			return;
		}
		// On first run the databases directory may not exist, and FileOutputStream would fail
		// without it.
		dbFile.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// read blocks until at least one byte arrives or returns -1, so the loop ends only at end
		// of stream.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	/**
	 * Call createDataBase first: without the CREATE flag, opening a missing file throws.
	 */
	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}
}
