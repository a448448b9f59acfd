/*
 * Stores parental-control data in SQLite: one table of locked categories and one of passwords.
 * Each row holds a user id read from the "userId" preference, or "-1" when there is none. Inserts,
 * deletes and queries use that id, so each user sees only their own rows, except a query for
 * "all". Failures are logged and come back as false, an empty list or an empty string, never as
 * exceptions. onCreate makes both tables, and resetTables and onUpgrade rebuild them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParentalControlDbHelper extends SQLiteOpenHelper {
   /**
    * Caches the open database; resetTables, queryCategories, getPassword and onUpgrade set it.
    */
   public SQLiteDatabase database;

   public ParentalControlDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }

   /**
    * Builds a category from the current cursor row; the password is not read.
    */
   public static CategoryModel categoryFromCursor(Cursor cursor) {
      CategoryModel model = new CategoryModel();
      model.setUserId(getStringColumn(cursor, "userid", 1));
      model.setCategoryId(getStringColumn(cursor, "category_id", 2));
      model.setCategoryType(getStringColumn(cursor, "category_type", 3));
      model.setCategoryName(getStringColumn(cursor, "category_name", 4));
      return model;
   }

   /**
    * Looks the column up by name, and if it is missing uses the given index, which follows the
    * table's column order (id is 0). The value must be non-null, or the check fails.
    */
   public static String getStringColumn(Cursor cursor, String column, int fallbackIndex) {
      int index = cursor.getColumnIndex(column);
      if (index <= -1) {
         index = fallbackIndex;
      }

      String value = cursor.getString(index);
      Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
      return value;
   }

   /**
    * Writes a password row when isPassword is true, otherwise a locked-category row; returns true
    * only for a positive row id.
    */
   public final boolean insertEntry(CategoryModel model, boolean isPassword) {
      SQLiteDatabase writableDatabase = this.getWritableDatabase();
      try {
         ContentValues values = new ContentValues();
         // "-1" is used when the preferences or the stored id are missing.
         String userId = "-1";
         SharedPreferences prefs = AppPreferences.prefs;
         if (prefs != null) {
            String stored = prefs.getString("userId", "-1");
            if (stored != null) {
               userId = stored;
            }
         }

         values.put("userid", userId);
         // A password row stores only the user id and password; the hint and security columns stay
         // empty.
         if (isPassword) {
            values.put("password", model.getPassword());
         } else {
            values.put("category_id", model.getCategoryId());
            values.put("category_type", model.getCategoryType());
            values.put("category_name", model.getCategoryName());
         }

         // insert returns -1 on failure, and a missing database also gives -1, so both give false.
         long rowId = writableDatabase != null
                 ? writableDatabase.insert(isPassword ? "table_parental_controls_password" : "table_parental_control", null, values)
                 : -1L;
         if (rowId > 0L) {
            return true;
         }
      } catch (Exception e) {
         e.printStackTrace();
         CollectionUtils.logError(this, String.valueOf(e.getCause()));
         Logger2.report("", e);
      }

      return false;
   }

   /**
    * Removes the current user's lock on the category (the rows insertEntry wrote for it); true when a row went.
    */
   public final boolean deleteCategory(String categoryId) {
      try {
         String userId = "-1";
         SharedPreferences prefs = AppPreferences.prefs;
         if (prefs != null) {
            String stored = prefs.getString("userId", "-1");
            if (stored != null) {
               userId = stored;
            }
         }
         SQLiteDatabase writableDatabase = this.getWritableDatabase();
         // String.valueOf turns a null id into "null", so the query still runs and matches no row.
         return writableDatabase.delete("table_parental_control", "userid=? AND category_id=?", new String[]{userId, String.valueOf(categoryId)}) > 0;
      } catch (Exception e) {
         e.printStackTrace();
         CollectionUtils.logError(this, String.valueOf(e.getCause()));
         return false;
      }
   }

   /**
    * Drops both tables and runs onCreate, deleting all users' data; returns true even if no
    * database was opened.
    */
   public final boolean resetTables() {
      if (this.database == null) {
         this.database = this.getWritableDatabase();
      }

      try {
         SQLiteDatabase db = this.database;
         if (db != null) {
            // The password table is dropped first, then the category table, before onCreate makes
            // both again.
            db.execSQL("DROP TABLE IF EXISTS table_parental_controls_password");
            db.execSQL("DROP TABLE IF EXISTS table_parental_control");
            this.onCreate(db);
         }
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         CollectionUtils.logError(this, String.valueOf(e.getCause()));
         Logger2.report("", e);
         return false;
      }
   }

   /**
    * Returns CategoryModel rows: every row for "all", the current user's rows of that type for a
    * non-empty type, and all of the current user's rows for null or empty.
    */
   public final ArrayList queryCategories(String categoryType) {
      ArrayList list = new ArrayList<>();
      this.database = this.getWritableDatabase();
      String query;
      String[] args;
      // "all" ignores the user id, so it returns rows from every user.
      if (Intrinsics.areEqual(categoryType, "all")) {
         query = "SELECT * FROM table_parental_control";
         args = null;
      } else {
         String userId = "-1";
         if (categoryType != null && categoryType.length() != 0) {
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs != null) {
               String stored = prefs.getString("userId", "-1");
               if (stored != null) {
                  userId = stored;
               }
            }

            query = "SELECT * FROM table_parental_control WHERE userid=? AND category_type=?";
            args = new String[]{userId, categoryType};
         } else {
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs != null) {
               String stored = prefs.getString("userId", "-1");
               if (stored != null) {
                  userId = stored;
               }
            }

            query = "SELECT * FROM table_parental_control WHERE userid=?";
            args = new String[]{userId};
         }
      }

      Cursor cursor = null;
      try {
         SQLiteDatabase db = this.database;
         if (db != null) {
            cursor = db.rawQuery(query, args);
         }

         // moveToFirst is false for an empty result, which leaves the list empty.
         if (cursor != null && cursor.moveToFirst()) {
            do {
               list.add(categoryFromCursor(cursor));
            } while(cursor.moveToNext());
         }
      } catch (Exception e) {
         e.printStackTrace();
         CollectionUtils.logError(this, String.valueOf(e.getCause()));
         Logger2.report("", e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      return list;
   }

   /**
    * Returns the current user's stored password from the first matching row, or an empty string
    * when there is no row or an error occurs.
    */
   public final String getPassword() {
      String password = "";
      this.database = this.getWritableDatabase();
      SharedPreferences prefs = AppPreferences.prefs;
      String userId = "-1";
      if (prefs != null) {
         String stored = prefs.getString("userId", "-1");
         if (stored != null) {
            userId = stored;
         }
      }

      String query = "SELECT * FROM table_parental_controls_password WHERE userid=?";
      Cursor cursor = null;
      try {
         SQLiteDatabase db = this.database;
         if (db != null) {
            cursor = db.rawQuery(query, new String[]{userId});
         }

         if (cursor != null && cursor.moveToFirst()) {
            // Only the first row is read if a user has more than one password row.
            password = cursor.getString(cursor.getColumnIndex("password"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         CollectionUtils.logError(this, String.valueOf(e.getCause()));
         Logger2.report("", e);
         // The finally block still closes the cursor before this empty result is returned.
         return "";
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      return password;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      if (db != null) {
         db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
      }

      if (db != null) {
         db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
      }

   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      try {
         // Going from 2 to 3 only creates any missing tables and keeps the data; for example, 2 to
         // 4 goes to the next branch instead and resets.
         if (oldVersion == 2 && newVersion == 3) {
            if (db != null) {
               db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
            }

            if (db != null) {
               db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
               return;
            }
         } else if (oldVersion < 3) {
            this.database = db;
            this.resetTables();
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         CollectionUtils.logError(this, String.valueOf(e.getCause()));
         Logger2.report("", e);
      }
   }
}
