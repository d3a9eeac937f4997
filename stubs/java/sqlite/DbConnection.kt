// Stand-in for androidx.sqlite.SQLiteConnection (Room's minified name): hands on to the real connection; prepare gives a DbStatement.
package sqlite

import androidx.sqlite.SQLiteConnection

class DbConnection(private val connection: SQLiteConnection) : SQLiteConnection by connection {
    override fun prepare(sql: String) = DbStatement(connection.prepare(sql))
}
