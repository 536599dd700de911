/*
 * Implements Statement with an empty body, adding no members or state.
 */
package app.dispatch

import sqlite.Statement

class QueryCallbackHolder : Statement {
}
