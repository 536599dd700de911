package model;

/** Stand-in for a layout library's view-tag holder, whose companion ValueParser reads: no members are called. */
public final class ViewTagHolder {
    public static final Companion transitionKey = new Companion();

    public static final class Companion {
    }
}
