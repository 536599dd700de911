package q8;

/** Stand-in for Firebase Remote Config (shrunk name): nothing is fetched, so only the app's defaults answer. */
public class a_2 {
    /** Reads parameters from the activated values, then the defaults. */
    public final r8.c_2 g = new r8.c_2();
}
