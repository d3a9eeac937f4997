// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (Room's minified name), the type of DatabaseHolder.database.
package sqlitedb;

public interface Database extends androidx.sqlite.db.SupportSQLiteDatabase {
}
