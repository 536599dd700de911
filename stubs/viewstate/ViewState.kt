/** Stand-in for a layout library's saved view state: only named. */
package viewstate

class ViewState
