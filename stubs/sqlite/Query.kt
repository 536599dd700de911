/** Stand-in for a shrunk SQLite wrapper's query: its SQL text. */
package sqlite

class Query(private val sql: String) {
    fun getSql() = sql
}
