/** Stand-in for the SDK's pager transform and its callback that app.factory.PagerCallbackHolder holds: no members are called. */
package app.ui

class PagerTransform {
    interface Callback
}
