/** Stand-in for a shrunk SQLite wrapper's statement type: no members are called. */
package sqlite

interface Statement
