// Stand-in for androidx.sqlite.SQLiteDriver (minified u0.p0_2): d = open, on the framework's SQLite (AndroidSQLiteDriver).
package u0;

import androidx.sqlite.driver.AndroidSQLiteDriver;

public final class p0_2 {
    public sqlite.DbConnection d(String fileName) {
        return new sqlite.DbConnection(new AndroidSQLiteDriver().open(fileName));
    }
}
