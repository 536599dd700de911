/** Stand-in for a layout library's extension registry and layout handler that AdContext holds: no members are called. */
package extensions

class ListenerRegistry

class LayoutHandler
