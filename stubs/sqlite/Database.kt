/** Stand-in for a shrunk SQLite wrapper's database type that the dispatchers cast to: no members are called. */
package sqlite

interface Database
