/*
 * Marker interface whose only implementation is the singleton EmptyMarkerImpl.INSTANCE.
 */
package marker

public interface EmptyMarker {

    public class EmptyMarkerImpl private constructor() : EmptyMarker {
        public companion object {
            public val INSTANCE: EmptyMarkerImpl = EmptyMarkerImpl()
        }
    }
}
