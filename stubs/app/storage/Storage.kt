/** Stand-in for the SDK's storage type that app.factory.ThirteenArgFactory passes on: no members are called. */
package app.storage

class Storage
