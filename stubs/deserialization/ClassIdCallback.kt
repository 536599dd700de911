/** Stand-in for kotlin-reflect's callback that is handed each class id met while reading metadata. */
package deserialization

import names.ClassId

interface ClassIdCallback {
    fun onClassId(classId: ClassId)
}
