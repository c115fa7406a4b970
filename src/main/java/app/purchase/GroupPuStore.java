/*
 * Loads every row of the group_pu table into an in-memory list when constructed, then answers
 * purchase checks from that list and writes purchase dates back to the table. The list is a
 * snapshot: setPurchaseDate changes the table but not groups, so the check methods see a new date
 * only after a new store is built. Each method opens its own database through SpaceDatabaseHelper
 * and closes it before returning.
 */
package app.purchase;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.main.SpaceDatabaseHelper;

import java.util.ArrayList;

public class GroupPuStore {

    /**
     * Rows in the table's query order, filled once by the constructor.
     */
    public ArrayList<GroupPu> groups;

    public GroupPuStore(Context context){
        groups = new ArrayList<>();
        SpaceDatabaseHelper dbHelper = new SpaceDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The column order here fixes the cursor indexes 0, 1 and 2 read below.
        String[] vl = {"id", "pu_type", "pu_date"};
        Cursor cursor = db.query("group_pu", vl, null, null, null, null, null);
        while (cursor.moveToNext()){
            int id = cursor.getInt(0);
            String pu_type = cursor.getString(1);
            int pu_date = cursor.getInt(2);
            GroupPu group = new GroupPu(id, pu_type, pu_date);
            groups.add(group);
        }
        cursor.close();
        db.close();
    }

    /**
     * True when some row has type "in" and date 1; the break at the first match keeps later rows
     * from overwriting the flag, and an empty list gives false.
     */
    public boolean isInPurchased(){
        boolean isPurchased = false;
        for (GroupPu group: groups) {
            isPurchased = group.date == 1 & group.type.equals("in");
            if (isPurchased) break;
        }
        return isPurchased;
    }

    /**
     * Same check as isInPurchased, for type "su".
     */
    public boolean isSuPurchased(){
        boolean isPurchased = false;
        for (GroupPu group: groups) {
            isPurchased = group.date == 1 & group.type.equals("su");
            if (isPurchased) break;
        }
        return isPurchased;
    }

    /**
     * Sets pu_date on every row whose pu_type equals type, passed as a bound query argument; a
     * SQLException is printed and swallowed, and the database is closed after the update or the
     * caught exception.
     */
    public void setPurchaseDate(Activity activity, int date, String type){

        SpaceDatabaseHelper dbHelper = new SpaceDatabaseHelper(activity);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("pu_date", date);
            db.update("group_pu", contentValues, "pu_type=?",
                    new String[]{String.valueOf(type)});
        }catch (SQLException e){
            e.printStackTrace();
        }
        db.close();
    }
}
