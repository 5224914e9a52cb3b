/*
 * Stores channel records in one SQLite table, channels, with an integer id key, a name, a channel
 * id and four stream URL columns q1 to q4. The table is created on first open and dropped and
 * recreated on a version bump, which loses every row. TVServer objects map to rows in the insert,
 * update and query methods, and columns are read back by position in the order the table defines
 * them.
 */
package ir.tallatix.live.irib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class TVServerHelper extends SQLiteOpenHelper  {
    /**
     * Raising this makes onUpgrade run, which deletes all stored channels.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "IRIBTV";
    private static final String TABLE_NAME = "channels";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_CH = "ch_id";
    private static final String KEY_Q1 = "q1";
    private static final String KEY_Q2 = "q2";
    private static final String KEY_Q3 = "q3";
    private static final String KEY_Q4 = "q4";
    
    public TVServerHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String CREATE_CHANNELS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
                + KEY_CH + " TEXT,"  + KEY_Q1 + " TEXT,"
                + KEY_Q2 + " TEXT," + KEY_Q3 + " TEXT,"
                + KEY_Q4 + " TEXT"
                + ")";
        db.execSQL(CREATE_CHANNELS_TABLE);
    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
    
    
    
    /**
     * Opens its own writable handle and closes it after the single insert; the id is not put, so
     * SQLite assigns it.
     */
    public void addServer(TVServer TVS)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, TVS.getName()); 
        values.put(KEY_CH, TVS.getChID()); 
        values.put(KEY_Q1, TVS.getQ1()); 
        values.put(KEY_Q2, TVS.getQ2()); 
        values.put(KEY_Q3, TVS.getQ3());
        values.put(KEY_Q4, TVS.getQ4());
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }
    
    
    /**
     * Writes into a caller-supplied database and does not close it, so the caller keeps ownership
     * and can insert many rows on one handle.
     */
    public void addServer(SQLiteDatabase db,TVServer TVS)
    {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, TVS.getName()); 
        values.put(KEY_CH, TVS.getChID());
        values.put(KEY_Q1, TVS.getQ1()); 
        values.put(KEY_Q2, TVS.getQ2()); 
        values.put(KEY_Q3, TVS.getQ3());
        values.put(KEY_Q4, TVS.getQ4());
        db.insert(TABLE_NAME, null, values);
    }
    
    public TVServer getServer(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
         
        // Columns are listed in table order, so index 0 is the id and index 6 is q4 in the
        // constructor call below.
        Cursor cursor = db.query(TABLE_NAME, new String[] { KEY_ID,KEY_NAME,KEY_CH,KEY_Q1,KEY_Q2,KEY_Q3,KEY_Q4}, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // An id with no row gives null.
        if (cursor != null && !cursor.moveToFirst())
        {
            cursor.close();
            return null;
        }
 
       TVServer TVS = new TVServer(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),
                cursor.getString(3), cursor.getString(4),
                cursor.getString(5), cursor.getString(6));
        cursor.close();
        return TVS;
    }
    
    
    public List<TVServer> getAllTVServers() {
        List<TVServer> lst = new ArrayList<TVServer>();
        // SELECT * returns columns in definition order (id, name, ch_id, q1, q2, q3, q4), which
        // the indices 0 to 6 below rely on; an empty table gives an empty list.
        String selectQuery = "SELECT * FROM " + TABLE_NAME;
        
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
     
        if (cursor.moveToFirst())
        {
            do {
            	TVServer TVS = new TVServer();
            	TVS.setID(Integer.parseInt(cursor.getString(0)));
            	TVS.setName(cursor.getString(1));
            	TVS.setChID(cursor.getString(2));
            	TVS.setQ1(cursor.getString(3));
            	TVS.setQ2(cursor.getString(4));
            	TVS.setQ3(cursor.getString(5));
                TVS.setQ4(cursor.getString(6));
                lst.add(TVS);
            } while (cursor.moveToNext());
        }
        cursor.close();
     
        return lst;
    }
    
    
    /**
     * Matches on TVS.getID() and returns the number of rows changed, 0 when no row has that id.
     */
    public int updateServer(TVServer TVS) {
        SQLiteDatabase db = this.getWritableDatabase();
         
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, TVS.getName());
        values.put(KEY_CH, TVS.getChID());
        values.put(KEY_Q1, TVS.getQ1());
        values.put(KEY_Q2, TVS.getQ2());
        values.put(KEY_Q3, TVS.getQ3());
        values.put(KEY_Q4, TVS.getQ4());
        
        // updating row
        return db.update(TABLE_NAME, values, KEY_ID + " = ?",new String[] { String.valueOf(TVS.getID()) });
    }
    
    /**
     * Deletes the row whose id matches; an id with no row deletes nothing.
     */
    public void removeTVServer(TVServer TVS) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, KEY_ID + " = ?",
                new String[] { String.valueOf(TVS.getID()) });
        db.close();
    }
    
    public void removeAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table.
        db.delete(TABLE_NAME, null,null);
        db.close();
    }
}
