/*
 * Saves how far a player got in one quiz and keeps the best result. saveProgress writes the answer
 * count to reply_counter in that quiz's quiz_progress row, reads the row's stored record, and
 * writes the count as the new record when it is at least as large. Each of the three steps opens
 * and closes its own database.
 */
package app.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.main.SpaceDatabaseHelper;

public class QuizProgressStore {

    public void saveProgress(int questionNum, int synchronizeQuizId, Context context){
        SpaceDatabaseHelper dbHelper = new SpaceDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            ContentValues cv = new ContentValues();
            cv.put("reply_counter", questionNum);
            //обновляем по id
            db.update("quiz_progress", cv, "id_quiz="+synchronizeQuizId, null);
        }catch (SQLException e){
            e.printStackTrace();
        }
        db.close();

        SpaceDatabaseHelper readHelper = new SpaceDatabaseHelper(context);
        SQLiteDatabase readDb = readHelper.getWritableDatabase();
        String dbSelect = "select " + "record" + " from quiz_progress" +
            "  where id_quiz=" + synchronizeQuizId + " ;";
        Cursor cursor = readDb.rawQuery(dbSelect, null);
        int value = 0;

        // A missing row or a failed read falls to the catch and leaves value 0, so any count of 0
        // or more is then written as the record.
        try {
            cursor.moveToFirst();
            value =cursor.getInt(0);
        } catch (Exception e){
            value = 0;
        } finally { cursor.close(); }
        readDb.close();

        //!Writing record
        if(questionNum >= value) {
            SpaceDatabaseHelper writeHelper = new SpaceDatabaseHelper(context);
            SQLiteDatabase writeDb = writeHelper.getWritableDatabase();
            try {
                ContentValues cv = new ContentValues();
                cv.put("record", questionNum);
                //обновляем по id
                writeDb.update("quiz_progress", cv, "id_quiz="+synchronizeQuizId, null);
            }catch (SQLException e){
                e.printStackTrace();
            }
            writeDb.close();
        }
    }
}
