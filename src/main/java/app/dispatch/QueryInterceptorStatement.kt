/*
 * Implements Program with an empty body, adding no members or state.
 */
package app.dispatch

import sqlite.Program

class QueryInterceptorStatement : Program {
}
