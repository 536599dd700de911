/** Stand-in for a layout library's data source and the holder that ContextProvider builds from it: no members are called. */
package data

interface DataSource

class DataHolder(val source: DataSource)
