/** Stand-ins for the types of an unknown library's component factory that sync.ComponentFactory names. */
package sync

interface Config

interface Environment

interface Component

interface Scope

interface Components {
    interface Timer
    interface Observer
    interface Holder
    interface Cache
    interface Logger
    interface Subscription
}
