/*
 * Implements Database with an empty body, adding no members or state.
 */
package app.dispatch

import sqlite.Database

class SqlDatabaseCompat : Database {
}
