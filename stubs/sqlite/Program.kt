/** Stand-in for a shrunk SQLite wrapper's program type: no members are called. */
package sqlite

interface Program
