/*
 * Opens a prebuilt SQLite database shipped as a raw resource. On construction, if the file is not
 * yet in the app's databases directory, the helper first creates an empty database and closes it.
 * It then overwrites that file byte for byte with the bundled copy. onCreate does nothing because
 * the schema and data come from the copy, and onUpgrade only sets the upgraded flag.
 */
package app.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melralor.park.spacetech.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SpaceDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static and set by each constructor, so ensureDatabase and copyDatabase rely on a helper
     * having been constructed first.
     */
    public static String databasePath = "";
    public final Context context;
    public boolean upgraded = false;

    public SpaceDatabaseHelper(final Context context) {
        // Version 2: opening a file whose stored version is lower runs onUpgrade, which leaves the
        // copied data in place.
        super(context, "db_space.db", null, 2);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
        this.ensureDatabase();

        this.getReadableDatabase();
    }

    public final void ensureDatabase() {
        if (!new File(databasePath
                + "db_space.db").exists()) {
            // Opening once makes the helper create the database file, and closing releases it
            // before the stream overwrites it.
            this.getReadableDatabase();

            this.close();
            try {
                copyDatabase();
            } catch (final IOException ignore) {
                // A failed copy is rethrown as an Error, which handlers that catch only Exception
                // do not intercept.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    public final void copyDatabase() throws IOException {
        final InputStream myInput = this.context.getResources()
                .openRawResource(R.raw.db_space);

        // Path to the just created empty db
        final String outFileName = databasePath
                + "db_space.db";

        // Open the empty db as the output stream
        final OutputStream myOutput = new FileOutputStream(outFileName);

        // Transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        // Copies in chunks of at most 1024 bytes until read returns -1 at the end of the stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    @Override
    public synchronized void close() {
        super.close();
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        //Do nothing
    }

    @Override
    public void onUpgrade(
            final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (newVersion > oldVersion) {
            this.upgraded = true;
        }
    }
}
