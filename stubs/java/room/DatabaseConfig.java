// Stand-in for androidx.room.DatabaseConfiguration: where the database file lives.
package room;

import android.content.Context;

import java.io.File;

public final class DatabaseConfig {
    public final String path;

    public DatabaseConfig(Context context, String name) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        this.path = file.getPath();
    }
}
