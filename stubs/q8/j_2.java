package q8;

/** Stand-in for Firebase's remote config component (shrunk name): holds the default instance. */
public class j_2 {
    private final a_2 instance = new a_2();

    public a_2 c() {
        return instance;
    }
}
