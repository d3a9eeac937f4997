// Replacement for androidx.room.RoomDatabase (Room is not used): opens the file through the driver (u0.p0_2) and runs work on its one connection.
package room;

import kotlin.jvm.functions.Function1;

public abstract class DatabaseBase {
    private final sqlite.DbConnection connection;

    protected DatabaseBase(DatabaseConfig config) {
        this.connection = new u0.p0_2().d(config.path);
    }

    public synchronized <R> R useConnection(Function1<? super sqlite.DbConnection, ? extends R> block) {
        return block.invoke(this.connection);
    }
}
