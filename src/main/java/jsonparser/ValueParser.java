/*
 * Reads one JSON property into a ParseResult by picking, in a fixed order, a parsed value, then
 * the string stored under the same key with a "$" prefix, then a caller-supplied fallback, then a
 * Required or Optional marker. parseWithFallback, parseObjectOrDefault, parseValueWithSchema and
 * parseList read through a JsonPropertyParser call inside try. They recover only from
 * MISSING_VALUE and rethrow when the fallbackValue helper returns null. The other methods test
 * their read for null and apply the same order inline, so a missing optional key with no fallback
 * gives Optional.INSTANCE instead of an exception. Every path without a parsed value calls
 * resolveStringValue, and the static cache validator is the only state shared between calls.
 */
package jsonparser;

import errors.ParseErrors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.text.Strings;

import model.ViewTagHolder;

import results.ParseResult;
import results.ParseResultFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import client.Client;
import client.ErrorHandler;
import parsing.ParseErrorType;
import parsing.ParseException;

import values.ColorObject;
import expression.Expression;

public final class ValueParser {
    /**
     * Built once and passed as the validator each time resolveStringValue reads a "$" key.
     */
    public static final com.google.android.exoplayer2.source.chunk.a_2 cache =
            new com.google.android.exoplayer2.source.chunk.a_2(12);

    @NonNull
    public static ParseResult parseColors(@NonNull JSONObject json, boolean required,
                                          @Nullable ParseResult fallbackValue, @NonNull ListValidator validator,
                                          @NonNull ErrorHandler errorHandler, @NonNull Client client,
                                          @NonNull ParserTypes.ColorKey key) {
        TypeHelpers.TypeHelper colorHelper = TypeHelpers.COLOR;
        com.applovin.impl.sdk.ad.m_2 defaultValidator = JsonPropertyParser.defaultValidator;
        // Only a non-null ColorObject counts as parsed; null sends control to the "$colors" lookup
        // and then to the fallback chain.
        ColorObject colors = JsonPropertyParser.readColorObject(json, "colors", validator, errorHandler,
                client, key, JsonPropertyParser.Defaults.COLORS);

        if (colors != null) return new ParseResult.Value<>(colors, required);

        String errorMessage = resolveStringValue(json, "colors", errorHandler);

        // Order when nothing was parsed: a "$colors" string wins and becomes an Error result
        // carrying that string. Next comes fallbackValue, re-tagged with required by
        // ParseResultFactory.fromFallback, then Required.INSTANCE when required is true, else
        // Optional.INSTANCE.
        return errorMessage != null ? new ParseResult.Error<>(required, errorMessage) : (fallbackValue != null ?
                ParseResultFactory.fromFallback(fallbackValue, required) : (required ? ParseResult.Required.INSTANCE :
                ParseResult.Optional.INSTANCE));
    }

    @NonNull
    public static ParseResult parseWithFallback(@NonNull JSONObject json, @NonNull String fallbackKey, boolean required,
                                                @Nullable ParseResult fallbackValue,
                                                @NonNull Function1 transform,
                                                @NonNull ValueValidator validator,
                                                @NonNull ErrorHandler errorHandler) {
        try {
            // A successful read is wrapped as a Value tagged with required; there is no null
            // check, so the value is wrapped exactly as readValue returns it.
            ParseResult result = new ParseResult.Value<>(JsonPropertyParser.readValue(json, fallbackKey,
                    transform, validator), required);
            return result;
        } catch (ParseException ex) {
            // Only a missing property is recoverable; any other ParseException type propagates
            // unchanged, so neither the "$" key nor the fallback ever replaces a value that failed
            // for another reason.
            if (ex.type != ParseErrorType.MISSING_VALUE) {
                throw ex;
            }

            ParseResult fallbackValue2 = fallbackValue(required, resolveStringValue(json, fallbackKey, errorHandler),
                    fallbackValue);
            // The helper returns null only when there is no "$" string, no fallback and required
            // is false; the original exception is then rethrown. Example: with required=false and
            // neither "$key" nor a fallback present, the MISSING_VALUE exception escapes, while
            // with required=true the same input gives Required.INSTANCE.
            if (fallbackValue2 == null) {
                throw ex;
            }
            return fallbackValue2;
        }
    }

    @NonNull
    public static <T> ParseResult<T> parseObjectOrDefault(@NonNull JSONObject json, @NonNull String key, boolean required,
                                                          @Nullable ParseResult<T> defaultValue,
                                                          @NonNull Function2<Client, JSONObject, T> transform,
                                                          @NonNull ErrorHandler errorHandler,
                                                          @NonNull Client client) {
        try {
            // Same recovery rule as parseWithFallback; only the read differs, going through
            // readObject with the two-argument transform and client.
            return new ParseResult.Value<>(JsonPropertyParser.readObject(json, key, transform, client), required);
        } catch (ParseException ex) {
            if (ex.type != ParseErrorType.MISSING_VALUE) {
                throw ex;
            }

            // defaultValue is consulted after the "$" key, so a "$key" string wins even when both
            // are present.
            ParseResult fallbackValue = fallbackValue(required, resolveStringValue(json, key, errorHandler), defaultValue);
            if (fallbackValue == null) {
                throw ex;
            }
            return fallbackValue;
        }
    }

    @NonNull
    public static ParseResult parseDefault(@NonNull JSONObject json, @NonNull String fallbackKey, boolean required,
                                           @Nullable ParseResult fallbackValue, @NonNull ErrorHandler errorHandler) {
        // The identity transform passes the property value through unchanged, leaving any check to
        // JsonPropertyParser.defaultValidator.
        return parseWithFallback(json, fallbackKey, required, fallbackValue, JsonPropertyParser.identity,
                JsonPropertyParser.defaultValidator, errorHandler);
    }

    /**
     * Same recovery rule as parseWithFallback, with the value read through readExpression and
     * schemaLocation.
     */
    @NonNull
    public static ParseResult parseValueWithSchema(@NonNull JSONObject json, @NonNull String key, boolean required,
                                                   @Nullable ParseResult fallbackValue,
                                                   @NonNull Function1 transform,
                                                   @NonNull ValueValidator validator,
                                                   @NonNull ErrorHandler errorHandler,
                                                   @NonNull SchemaLocation schemaLocation) {
        ParseResult result;
        try {
            result = new ParseResult.Value<>(JsonPropertyParser.readExpression(json, key, transform, validator, errorHandler,
                    schemaLocation), required);
            return result;
        } catch (ParseException ex) {
            if (ex.type != ParseErrorType.MISSING_VALUE) {
                throw ex;
            }

            ParseResult fallbackValue2 = fallbackValue(required, resolveStringValue(json, key, errorHandler),
                    fallbackValue);
            if (fallbackValue2 == null) {
                throw ex;
            }
            return fallbackValue2;
        }
    }

    @NonNull
    public static <T> ParseResult<List<T>> parseList(@NonNull JSONObject json, @NonNull String key, boolean required,
                                                     @Nullable ParseResult<List<T>> fallbackValue,
                                                     @NonNull Function2<Client, JSONObject, T> transform,
                                                     @NonNull ListValidator<T> validator,
                                                     @NonNull ErrorHandler errorHandler, @NonNull Client client) {
        try {
            // The list from readList is wrapped as a single Value; the recovery below follows
            // parseWithFallback, with the fallback typed as a list result.
            return new ParseResult.Value<>(JsonPropertyParser.readList(json, key, transform, validator, errorHandler,
                    client), required);
        } catch (ParseException ex) {
            if (ex.type != ParseErrorType.MISSING_VALUE) {
                throw ex;
            }

            ParseResult fallbackValue2 = fallbackValue(required, resolveStringValue(json, key, errorHandler),
                    fallbackValue);
            if (fallbackValue2 == null) {
                throw ex;
            }
            return fallbackValue2;
        }
    }

    @NonNull
    public static ParseResult parseValue(@NonNull JSONObject json, @NonNull String key, boolean required,
                                         @Nullable ParseResult fallbackValue,
                                         @NonNull Function1 transform,
                                         @NonNull ValueValidator validator, @NonNull ErrorHandler errorHandler) {
        // Unlike parseWithFallback, this method does not catch an exception: a null from
        // readOptionalValue sends control to the "$" lookup.
        Object value = JsonPropertyParser.readOptionalValue(json, key, transform, validator, errorHandler);

        if (value != null) return new ParseResult.Value<>(value, required);

        String errorMessage = resolveStringValue(json, key, errorHandler);

        // Unlike the fallbackValue helper, this chain ends in Optional.INSTANCE rather than null,
        // so a missing optional key with no fallback still yields a result.
        return (errorMessage != null) ? new ParseResult.Error<>(required, errorMessage) :
                (fallbackValue != null ? ParseResultFactory.fromFallback(fallbackValue, required) :
                        (required ? ParseResult.Required.INSTANCE : ParseResult.Optional.INSTANCE));
    }

    @NonNull
    public static <T> ParseResult<T> parseValidatedObject(@NonNull JSONObject json, @NonNull String key, boolean required,
                                                          @Nullable ParseResult<T> fallbackValue,
                                                          @NonNull Function2<Client, JSONObject, T> transform,
                                                          @NonNull ErrorHandler errorHandler, @NonNull Client client) {
        // This method takes no validator from its caller and always uses the default one.
        com.applovin.impl.sdk.ad.m_2 validator = JsonPropertyParser.defaultValidator;
        Object value;
        // The labeled block lets each failure branch set value to null and jump straight to the
        // result selection below, skipping the remaining checks.
        label60:
        {
            // optJSONObject returns null both when the key is absent and when its value is not a
            // JSON object, so either case takes the value = null branch with nothing reported.
            JSONObject obj = json.optJSONObject(key);
            if (obj != null) {
                Object result;
                try {
                    // transform runs with client and the nested object; its failures are reported
                    // to errorHandler, not thrown.
                    result = transform.invoke(client, obj);
                } catch (ClassCastException ex) {
                    errorHandler.report(ParseErrors.typeMismatch(json, key, obj));
                    value = null;
                    break label60;
                } catch (Exception ex) {
                    errorHandler.report(ParseErrors.unexpectedError(json, key, obj, ex));
                    value = null;
                    break label60;
                }

                // A null from transform is reported as an invalid value.
                if (result == null) {
                    errorHandler.report(ParseErrors.invalidValue(json, key, obj));
                    value = null;
                } else {
                    try {
                        // A result is kept only when validator.h returns true; false is reported
                        // as invalid, and a ClassCastException from h is reported as a type
                        // mismatch.
                        if (validator.h(result)) {
                            value = result;
                        } else {
                            errorHandler.report(ParseErrors.invalidValue(json, key, obj));
                            value = null;
                        }
                    } catch (ClassCastException ex) {
                        errorHandler.report(ParseErrors.typeMismatch(json, key, obj));
                        value = null;
                    }
                }
            } else {
                value = null;
            }
        }
        ParseResult result2;
        // Every reported failure still arrives here with value null, so a "$key" string and then
        // fallbackValue can still supply the result.
        if (value != null) {
            result2 = new ParseResult.Value<>(value, required);
        } else {
            String errorMessage = resolveStringValue(json, key, errorHandler);
            if (errorMessage != null) {
                result2 = new ParseResult.Error<>(required, errorMessage);
            } else if (fallbackValue != null) {
                result2 = ParseResultFactory.fromFallback(fallbackValue, required);
            } else {
                result2 = (required ? ParseResult.Required.INSTANCE : ParseResult.Optional.INSTANCE);
            }
        }
        return result2;
    }

    @NonNull
    public static ParseResult parseValueDefault(@NonNull JSONObject json, @NonNull String key, boolean required,
                                                @Nullable ParseResult fallbackValue, @NonNull ErrorHandler errorHandler) {
        // parseValue with the identity transform and the default validator, matching how
        // parseDefault wraps parseWithFallback.
        return parseValue(json, key, required, fallbackValue, JsonPropertyParser.identity,
                JsonPropertyParser.defaultValidator, errorHandler);
    }

    @NonNull
    public static ParseResult parseKeyedValue(@NonNull JSONObject json, @NonNull String key, boolean required,
                                              @Nullable ParseResult fallbackValue,
                                              @NonNull Function1 transform,
                                              @NonNull ValueValidator validator, @NonNull ErrorHandler errorHandler,
                                              @NonNull SchemaLocation schemaLocation) {
        // readSchemaValue receives null for its sixth argument plus schemaLocation; a non-null
        // Expression is wrapped directly as the value.
        Expression value = JsonPropertyParser.readSchemaValue(json, key, transform, validator, errorHandler,
                null, schemaLocation);

        if (value != null) return new ParseResult.Value<>(value, required);

        String errorMessage = resolveStringValue(json, key, errorHandler);

        return (errorMessage != null) ? new ParseResult.Error<>(required, errorMessage) :
                (fallbackValue != null ? ParseResultFactory.fromFallback(fallbackValue, required) :
                        (required ? ParseResult.Required.INSTANCE : ParseResult.Optional.INSTANCE));
    }

    @NonNull
    public static <R, T> ParseResult<List<T>> parseKeyedList(@NonNull JSONObject json, @NonNull String key, boolean required,
                                                             @Nullable ParseResult<List<T>> fallbackValue,
                                                             @NonNull Function2<Client, R, T> transform,
                                                             @NonNull ListValidator<T> validator,
                                                             @NonNull ErrorHandler errorHandler, @NonNull Client client) {
        // A null from readKeyedList means no usable list and leads to the same "$" key and
        // fallback order as parseValue.
        List value = JsonPropertyParser.readKeyedList(json, key, transform, validator, errorHandler, client);

        if (value != null) return new ParseResult.Value<>(value, required);

        String errorMessage = resolveStringValue(json, key, errorHandler);

        return (errorMessage != null) ? new ParseResult.Error<>(required, errorMessage) :
                (fallbackValue != null ? ParseResultFactory.fromFallback(fallbackValue, required) :
                        (required ? ParseResult.Required.INSTANCE : ParseResult.Optional.INSTANCE));
    }

    @NonNull
    public static ParseResult parseTransitionTriggers(@NonNull JSONObject json, boolean required,
                                                      @Nullable ParseResult fallbackValue,
                                                      @NonNull ListValidator validator,
                                                      @NonNull ErrorHandler errorHandler) {
        ViewTagHolder.Companion companion = ViewTagHolder.transitionKey;
        // The key is fixed, so the lookup below reads "$transition_triggers".
        List value = JsonPropertyParser.readTriggers(json, "transition_triggers", validator,
                errorHandler);

        if (value != null) return new ParseResult.Value<>(value, required);

        String errorMessage = resolveStringValue(json, "transition_triggers", errorHandler);

        return (errorMessage != null) ? new ParseResult.Error<>(required, errorMessage) :
                (fallbackValue != null ? ParseResultFactory.fromFallback(fallbackValue, required) :
                        ((required ? ParseResult.Required.INSTANCE : ParseResult.Optional.INSTANCE)));
    }

    // Reads the "$"-prefixed variant of the given key.
    @Nullable
    public static String resolveStringValue(@NonNull JSONObject json, @NonNull String key,
                                            @NonNull ErrorHandler errorHandler) {
        // Example: key "colors" gives "$colors". The value is read with the identity transform and
        // cache as validator, then cast to String, and null stays null.
        String fallbackKey = Strings.concat("$", key);
        com.google.android.exoplayer2.source.chunk.a_2 validator = cache;
        return (String) JsonPropertyParser.readOptionalValue(json, fallbackKey, JsonPropertyParser.identity,
                validator, errorHandler);
    }

    @Nullable
    public static <T> ParseResult<T> fallbackValue(boolean required, @Nullable String fallbackKey,
                                                   @Nullable ParseResult<T> fallbackValue) {

        // The parameter named fallbackKey holds the string read from the "$" key, not a key; when
        // present it becomes an Error result and outranks fallbackValue.
        if (fallbackKey != null) return new ParseResult.Error<>(required, fallbackKey);

        if (fallbackValue != null) return ParseResultFactory.fromFallback(fallbackValue, required);

        // With neither a string nor a fallback, a required property gives Required.INSTANCE and an
        // optional one gives null, which the throwing callers treat as the signal to rethrow.
        return required ? (required ? ParseResult.Required.INSTANCE : ParseResult.Optional.INSTANCE) : null;
    }
}
