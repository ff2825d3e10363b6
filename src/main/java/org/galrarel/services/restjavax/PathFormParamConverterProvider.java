/*
 * Base for JAX-RS parameter converter providers of one value type, built from a parse function and
 * a format function. getConverter answers only for that exact class and returns null for any
 * other, so JAX-RS asks other providers. The converter it hands out maps a null string to null and
 * rewraps an IllegalArgumentException from parse as BadRequestException.
 */
package org.galrarel.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.function.Function;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;

/** Converts parameters of one type from and to their path form; a value it cannot read is a 400. */
public abstract class PathFormParamConverterProvider<V> implements ParamConverterProvider {

  private final Class<V> type;
  private final Function<String, V> parse;
  private final Function<V, String> format;

  protected PathFormParamConverterProvider(Class<V> type, Function<String, V> parse, Function<V, String> format) {
    this.type = type;
    this.parse = parse;
    this.format = format;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
    // This is an identity check on the class, so subclasses of type are not matched.
    if (rawType != type) {
      return null;
    }
    return (ParamConverter<T>)
        new ParamConverter<V>() {
          @Override
          public V fromString(String value) {
            try {
              // A null input skips parse entirely.
              return value == null ? null : parse.apply(value);
            } catch (IllegalArgumentException e) {
              // The message carries the simple class name and the raw input, as in "Invalid
              // ContentKey 'x'". Exceptions of other types pass through unchanged.
              throw new BadRequestException("Invalid " + type.getSimpleName() + " '" + value + "'", e);
            }
          }

          @Override
          public String toString(V value) {
            return format.apply(value);
          }
        };
  }
}
