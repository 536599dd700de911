/** The SDK component library's value provider under the name the dispatchers import. */
package inject

typealias ValueProvider = deferred.ValueProvider
