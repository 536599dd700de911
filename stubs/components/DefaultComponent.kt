/** Stand-in for a layout library's default component: holds nothing. */
package components

class DefaultComponent
