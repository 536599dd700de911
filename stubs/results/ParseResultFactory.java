package results;

/** Stand-in for a layout library's template-field copier: the fallback under the caller's required flag. */
public final class ParseResultFactory {
    @SuppressWarnings("unchecked")
    public static <T> ParseResult<T> fromFallback(ParseResult<T> fallback, boolean required) {
        if (fallback instanceof ParseResult.Value) return new ParseResult.Value<>(((ParseResult.Value<T>) fallback).value, required);
        if (fallback instanceof ParseResult.Error) return new ParseResult.Error<>(required, ((ParseResult.Error<T>) fallback).reference);
        return required ? ParseResult.Required.INSTANCE : fallback;
    }
}
