// Stand-in for androidx.sqlite.SQLiteStatement (Room's minified name): hands every call on to the real statement.
package sqlite

import androidx.sqlite.SQLiteStatement

class DbStatement(statement: SQLiteStatement) : SQLiteStatement by statement
