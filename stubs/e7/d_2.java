package e7;

/** Stand-in for the Firebase app (shrunk name): one instance whose components hold the remote config. */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The component runtime. */
    public final Components d = new Components();

    public static d_2 b() {
        return INSTANCE;
    }

    /** Checks that the app is not deleted; this one never is. */
    public void a() {
    }

    /** Stand-in for the Firebase component runtime: the remote config component. */
    public static final class Components {
        private final q8.j_2 remoteConfig = new q8.j_2();

        public <T> T e(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
