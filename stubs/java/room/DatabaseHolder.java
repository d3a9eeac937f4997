// Stand-in for Room's holder of the opened database (androidx.room.RoomDatabase's field `database`).
package room;

public final class DatabaseHolder {
    public sqlitedb.Database database;
}
