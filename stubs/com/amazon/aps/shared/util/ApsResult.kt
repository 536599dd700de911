/** Stand-in for Amazon APS's async result: a name only. */
package com.amazon.aps.shared.util

class ApsResult<T>
