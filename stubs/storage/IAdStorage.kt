/** Stand-in for a layout library's storage type that AdContext holds: no members are called. */
package storage

interface IAdStorage
