/*
 * Wraps an SQLite file holding one table of messages, each with an id, the text and a "0"/"1"
 * favourite mark. The table is created and filled from assets/facts.txt the first time the
 * database is opened; callers then call openDatabase, run queries, and close. The message of the
 * day is chosen here and remembered in SharedPrefs as an id plus the date it was chosen.
 */
package fennora.askherseydir.sms.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import fennora.askherseydir.sms.model.FactsModel;
import fennora.askherseydir.sms.util.SharedPrefs;

/**
 * The messages, filled on first use from assets/facts.txt (one a line), and their favourite marks.
 */
public class DBHelper extends SQLiteOpenHelper {
    private final Context context;
    private SQLiteDatabase db;

    public DBHelper(Context context) {
        super(context, "facts.db", null, 1);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE facts (id INTEGER PRIMARY KEY AUTOINCREMENT, facts TEXT NOT NULL, favourite TEXT NOT NULL DEFAULT '0')");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("facts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Each non-blank line is trimmed and inserted, so ids run 1, 2, 3 in file order;
                // blank lines take no id.
                if (!line.trim().isEmpty()) {
                    ContentValues row = new ContentValues();
                    row.put("facts", line.trim());
                    db.insert("facts", null, row);
                }
            }
        } catch (IOException e) {
            // The exception propagates out of getWritableDatabase, so the open fails instead of
            // completing with a partly filled table.
            throw new IllegalStateException("assets/facts.txt can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        // Must run before any query method, since they all use the db field it sets.
        db = getWritableDatabase();
    }

    /** The messages that contain the query, with the columns id, facts and favourite. */
    public Cursor search(String query) {
        // The query is bound as a parameter and wrapped in %, so any % or _ it contains still acts
        // as a LIKE wildcard.
        return db.rawQuery("SELECT id, facts, favourite FROM facts WHERE facts LIKE '%' || ? || '%'", new String[]{query});
    }

    public ArrayList<FactsModel> getAllFacts() {
        return list(db.rawQuery("SELECT id, facts, favourite FROM facts ORDER BY id", null));
    }

    public ArrayList<FactsModel> getFavourites() {
        return list(db.rawQuery("SELECT id, facts, favourite FROM facts WHERE favourite = '1' ORDER BY id", null));
    }

    public void setFavourite(int id, String favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite);
        db.update("facts", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The message stored for today (SharedPrefs SOD id and date), else another one at random. */
    public FactsModel getFactOfTheDay() {
        int id = SharedPrefs.getSODID(context, -1);
        // A new id is drawn when none is stored or it was stored on another day. The draw excludes
        // the stored id, so with id 5 saved yesterday, today's pick is any id but 5.
        if (!today().equals(SharedPrefs.getSDate(context)) || id == -1) {
            try (Cursor c = db.rawQuery("SELECT id FROM facts WHERE id != ? ORDER BY RANDOM() LIMIT 1", new String[]{String.valueOf(id)})) {
                c.moveToFirst();
                id = c.getInt(0);
            }
            SharedPrefs.setSODID(context, id);
            SharedPrefs.setSDate(context, today());
        }
        ArrayList<FactsModel> fact = list(db.rawQuery("SELECT id, facts, favourite FROM facts WHERE id = ?", new String[]{String.valueOf(id)}));
        return fact.get(0);
    }

    public static String today() {
        // Formatted in the device's default time zone, so "today" changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static ArrayList<FactsModel> list(Cursor c) {
        ArrayList<FactsModel> facts = new ArrayList<>();
        // Reads columns by position, so every query passed in must select id, facts, favourite in
        // that order; the cursor is closed here.
        while (c.moveToNext()) {
            facts.add(new FactsModel(c.getInt(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return facts;
    }
}
