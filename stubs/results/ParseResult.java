package results;

/** Stand-in for a layout library's template field: a parsed value, a "$" reference, or a Required / Optional marker. */
public abstract class ParseResult<T> {
    public final boolean required;

    ParseResult(boolean required) {
        this.required = required;
    }

    public static final class Value<T> extends ParseResult<T> {
        public final T value;

        public Value(T value, boolean required) {
            super(required);
            this.value = value;
        }
    }

    public static final class Error<T> extends ParseResult<T> {
        public final String reference;

        public Error(boolean required, String reference) {
            super(required);
            this.reference = reference;
        }
    }

    public static final class Required extends ParseResult {
        public static final Required INSTANCE = new Required();

        private Required() {
            super(true);
        }
    }

    public static final class Optional extends ParseResult {
        public static final Optional INSTANCE = new Optional();

        private Optional() {
            super(false);
        }
    }
}
