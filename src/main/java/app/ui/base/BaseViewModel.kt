/*
 * Re-exports the launch package's view-model base as an abstract ui.base type.
 */
package app.ui.base

abstract class BaseViewModel : app.launch.BaseViewModel()
