/*
 * Keeps a local SQLite copy of two lists, muhurt categories and puja vidhi entries, each in its
 * own table of the database opened at schema version 1. Each add method empties its table when the
 * given list has items and then inserts every model inside one transaction. Each show method reads
 * its table back, ordered by id ascending, and rebuilds the models with the id as a string. Every
 * add and show method closes the database when it finishes, and the two tables are written and
 * read independently.
 */
package com.jalvanix.vilasguruji.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalvanix.vilasguruji.models.data_models.AllPujaModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtCategoryModel;
import com.jalvanix.vilasguruji.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "muhurt.db";
    private static final String Table_All_Muhurt_Category = "Muhurt_Category";
    private static final String COLLUMN_MuhurtCategoryId = "muhurtCategoryID";
    private static final String COLLUMN_Category_EN = "Category_EN";
    private static final String COLLUMN_Category_MR = "Category_MR";
    /**
     * Sequence numbers are stored as text, not as integers.
     */
    private static final String COLLUMN_SequenceNo = "SequenceNo";

    private static final String Table_All_Puja = "ALL_Puja_Vidhi";
    private static final String COLLUMN_PujaVidhiId = "Puja_VIDHI_ID";
    private static final String COLLUMN_PujaVidhj_Name_EN = "NAME_EN";
    private static final String COLLUMN_PujaVidhj_Name_MR = "NAME_MR";
    private static final String COLLUMN_PujaVidhj_Status = "STATUS";
    /**
     * Same column name as the category table's sequence column; the two never clash because they
     * live in different tables.
     */
    private static final String COLLUMN_PujaVidhi_SequenceNo = "SequenceNo";


    public DatabaseHelper(Context context) {
        // Raising this version number makes SQLite call onUpgrade, which discards both tables.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The ids are INTEGER PRIMARY KEY, so a repeated id within one input list makes that row's
        // insert fail instead of replacing the earlier row.
        sqLiteDatabase.execSQL("Create Table " + Table_All_Muhurt_Category + "(" + COLLUMN_MuhurtCategoryId + " INTEGER PRIMARY KEY," +
                COLLUMN_Category_EN + " VARCHAR (100)," +
                COLLUMN_Category_MR + " VARCHAR(100)," +
                COLLUMN_SequenceNo + " VARCHAR(100))");

        sqLiteDatabase.execSQL("Create Table " + Table_All_Puja + "(" + COLLUMN_PujaVidhiId + " INTEGER PRIMARY KEY," +
                COLLUMN_PujaVidhj_Name_EN + " VARCHAR (100)," +
                COLLUMN_PujaVidhj_Name_MR + " VARCHAR(100)," +
                COLLUMN_PujaVidhj_Status + " VARCHAR(100)," +
                COLLUMN_PujaVidhi_SequenceNo + " VARCHAR(100))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Rows are dropped without any migration, so both lists stay empty until the add methods
        // are called again.
        sqLiteDatabase.execSQL(" DROP TABLE IF EXISTS '" + Table_All_Muhurt_Category + "'");
        sqLiteDatabase.execSQL(" DROP TABLE IF EXISTS '" + Table_All_Puja + "'");

        onCreate(sqLiteDatabase);
    }

    /**
     * Replaces the category table with the given list; failures are only printed, never reported
     * to the caller.
     */
    public void addMuhurtCategory(List<MuhurtCategoryModel> muhurtCategoryList) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // One ContentValues object is reused, which works because every iteration overwrites
            // all four keys before the insert.
            ContentValues values = new ContentValues();
            long dataresult;
            // An empty list skips the delete, so the old rows are kept and the loop below adds
            // nothing.
            if (!Utilities.isListEmpty(muhurtCategoryList)) {
                // The delete runs before beginTransaction, so it is committed on its own rather
                // than together with the inserts.
                db.delete(Table_All_Muhurt_Category, null, null);
            }
            db.beginTransaction();
            for (MuhurtCategoryModel muhurtCategoryModel : muhurtCategoryList) {
                values.put(COLLUMN_MuhurtCategoryId, muhurtCategoryModel.getMuhurtCategoryId());
                values.put(COLLUMN_Category_EN, muhurtCategoryModel.getCategory());
                values.put(COLLUMN_Category_MR, muhurtCategoryModel.getCategory_MR());
                values.put(COLLUMN_SequenceNo, muhurtCategoryModel.getSequenceNo());
                // insert returns the new row id, or -1 on failure, for example a duplicate id; a
                // failed row does not stop the loop.
                dataresult = db.insert(Table_All_Muhurt_Category, null, values);
                if (dataresult != -1) {
                    Log.e("dataresult", String.valueOf(dataresult));
                } else
                    Log.e("dataresult", String.valueOf(dataresult));

            }
            // Marking the transaction successful before endTransaction is what commits the
            // inserts; without it they would be rolled back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same replace-all pattern as addMuhurtCategory, here for puja vidhi rows including their
     * status.
     */
    public void addPujaVidhiData(List<AllPujaModel> allPujaModels) {
        try {
            long dataresult = 0;
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            if (!Utilities.isListEmpty(allPujaModels)) {
                db.delete(Table_All_Puja, null, null);
            }

            db.beginTransaction();
            for (AllPujaModel allPujaModel : allPujaModels) {
                values.put(COLLUMN_PujaVidhiId, allPujaModel.getPujaVidhiId());
                values.put(COLLUMN_PujaVidhj_Name_EN, allPujaModel.getName());
                values.put(COLLUMN_PujaVidhj_Name_MR, allPujaModel.getName_MR());
                values.put(COLLUMN_PujaVidhj_Status, allPujaModel.getStatus());
                values.put(COLLUMN_PujaVidhi_SequenceNo, allPujaModel.getSequenceNo());
                dataresult = db.insert(Table_All_Puja, null, values);
                if (dataresult != -1) {
                    Log.e("dataresult", String.valueOf(dataresult));
                } else
                    Log.e("dataresult", String.valueOf(dataresult));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every category ordered by numeric id, or an empty list when the table has no rows.
     */
    public List<MuhurtCategoryModel> showAllMuhurtCategory() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<MuhurtCategoryModel> muhurtCategoryList = new ArrayList<>();
        Cursor cursor = db.rawQuery(" select " + COLLUMN_MuhurtCategoryId + " , " +
                COLLUMN_Category_EN + " , " +
                COLLUMN_Category_MR + " , " +
                COLLUMN_SequenceNo + " from " + Table_All_Muhurt_Category + " order by " + COLLUMN_MuhurtCategoryId + " asc", null);
        // moveToFirst is false on an empty table, so the do-while never reads a missing row.
        if (cursor.moveToFirst()) {

            do {
                // The id is read as an int and turned into text, for example 7 becomes "7".
                String categoryId = String.valueOf(cursor.getInt(cursor.getColumnIndex(COLLUMN_MuhurtCategoryId)));
                String categoryEn = cursor.getString(cursor.getColumnIndex(COLLUMN_Category_EN));
                String categoryMr = cursor.getString(cursor.getColumnIndex(COLLUMN_Category_MR));
                String categorySeq = cursor.getString(cursor.getColumnIndex(COLLUMN_SequenceNo));

                muhurtCategoryList.add(new MuhurtCategoryModel(categoryId, categoryEn, categoryMr, categorySeq));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return muhurtCategoryList;
    }

    /**
     * Returns every puja vidhi row ordered by numeric id, or an empty list when the table is
     * empty.
     */
    public List<AllPujaModel> showAllPujaVidhi() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<AllPujaModel> allPujaList = new ArrayList<>();
        Cursor cursor = db.rawQuery(" select " + COLLUMN_PujaVidhiId + " , " +
                COLLUMN_PujaVidhj_Name_EN + " , " +
                COLLUMN_PujaVidhj_Name_MR + " , " +
                COLLUMN_PujaVidhj_Status + "," +
                COLLUMN_PujaVidhi_SequenceNo + " from " + Table_All_Puja + " order by " + COLLUMN_PujaVidhiId + " asc", null);
        if (cursor.moveToFirst()) {
            do {
                String pujaId = String.valueOf(cursor.getInt(cursor.getColumnIndex(COLLUMN_PujaVidhiId)));
                String pujaName = cursor.getString(cursor.getColumnIndex(COLLUMN_PujaVidhj_Name_EN));
                String pujaName_mr = cursor.getString(cursor.getColumnIndex(COLLUMN_PujaVidhj_Name_MR));
                String pujaStatus = cursor.getString(cursor.getColumnIndex(COLLUMN_PujaVidhj_Status));
                String pujaSeq = cursor.getString(cursor.getColumnIndex(COLLUMN_PujaVidhi_SequenceNo));
                // The constructor takes status, sequence, Marathi name, id and English name, in
                // that order.
                allPujaList.add(new AllPujaModel(pujaStatus, pujaSeq, pujaName_mr, pujaId, pujaName));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after each read, so the next call has to reopen it.
        db.close();
        return allPujaList;
    }
}
