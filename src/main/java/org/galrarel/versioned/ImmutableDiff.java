package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;

/**
 * Immutable implementation of {@link Diff}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDiff.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "Diff", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableDiff implements Diff {
  private final ContentKey key;
  @Nullable
  private final Content fromValue;
  @Nullable
  private final Content toValue;

  private ImmutableDiff(ContentKey key, @Nullable Content fromValue, @Nullable Content toValue) {
    this.key = key;
    this.fromValue = fromValue;
    this.toValue = toValue;
  }

  @Override
  public ContentKey getKey() {
    return key;
  }

  /**
   * @return The value of the {@code fromValue} attribute
   */
  @Override
  public Optional<Content> getFromValue() {
    return Optional.ofNullable(fromValue);
  }

  /**
   * @return The value of the {@code toValue} attribute
   */
  @Override
  public Optional<Content> getToValue() {
    return Optional.ofNullable(toValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link Diff#getKey() key} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiff withKey(ContentKey value) {
    if (this.key == value) return this;
    ContentKey newValue = Objects.requireNonNull(value, "key");
    return new ImmutableDiff(newValue, this.fromValue, this.toValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link Diff#getFromValue() fromValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fromValue
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("unchecked")
  public final ImmutableDiff withFromValue(Content value) {
    Content newValue = Objects.requireNonNull(value, "fromValue");
    if (this.fromValue == newValue) return this;
    return new ImmutableDiff(this.key, newValue, this.toValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link Diff#getFromValue() fromValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fromValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiff withFromValue(Optional<? extends Content> optional) {
    @Nullable Content value = optional.orElse(null);
    if (this.fromValue == value) return this;
    return new ImmutableDiff(this.key, value, this.toValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link Diff#getToValue() toValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toValue
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("unchecked")
  public final ImmutableDiff withToValue(Content value) {
    Content newValue = Objects.requireNonNull(value, "toValue");
    if (this.toValue == newValue) return this;
    return new ImmutableDiff(this.key, this.fromValue, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link Diff#getToValue() toValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for toValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiff withToValue(Optional<? extends Content> optional) {
    @Nullable Content value = optional.orElse(null);
    if (this.toValue == value) return this;
    return new ImmutableDiff(this.key, this.fromValue, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDiff} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDiff
        && equalTo(0, (ImmutableDiff) another);
  }

  private boolean equalTo(int synthetic, ImmutableDiff another) {
    return key.equals(another.key)
        && Objects.equals(fromValue, another.fromValue)
        && Objects.equals(toValue, another.toValue);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code fromValue}, {@code toValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + Objects.hashCode(fromValue);
    h += (h << 5) + Objects.hashCode(toValue);
    return h;
  }

  /**
   * Prints the immutable value {@code Diff} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Diff")
        .omitNullValues()
        .add("key", key)
        .add("fromValue", fromValue)
        .add("toValue", toValue)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Diff} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Diff instance
   */
  public static ImmutableDiff copyOf(Diff instance) {
    if (instance instanceof ImmutableDiff) {
      return (ImmutableDiff) instance;
    }
    return ImmutableDiff.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDiff ImmutableDiff}.
   * <pre>
   * ImmutableDiff.builder()
   *    .key(org.galrarel.model.ContentKey) // required {@link Diff#getKey() key}
   *    .fromValue(org.galrarel.model.Content) // optional {@link Diff#getFromValue() fromValue}
   *    .toValue(org.galrarel.model.Content) // optional {@link Diff#getToValue() toValue}
   *    .build();
   * </pre>
   * @return A new ImmutableDiff builder
   */
  public static ImmutableDiff.Builder builder() {
    return new ImmutableDiff.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDiff ImmutableDiff}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Diff", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ContentKey key;
    private @Nullable Content fromValue;
    private @Nullable Content toValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Diff} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Diff instance) {
      Objects.requireNonNull(instance, "instance");
      key(instance.getKey());
      Optional<Content> fromValueOptional = instance.getFromValue();
      if (fromValueOptional.isPresent()) {
        fromValue(fromValueOptional);
      }
      Optional<Content> toValueOptional = instance.getToValue();
      if (toValueOptional.isPresent()) {
        toValue(toValueOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Diff#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder key(ContentKey key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link Diff#getFromValue() fromValue} attribute.
     * @param fromValue The value for fromValue 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fromValue(Content fromValue) {
      this.fromValue = Objects.requireNonNull(fromValue, "fromValue");
      return this;
    }

    /**
     * Initializes the optional value {@link Diff#getFromValue() fromValue} to fromValue.
     * @param fromValue The value for fromValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fromValue(Optional<? extends Content> fromValue) {
      this.fromValue = fromValue.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link Diff#getToValue() toValue} attribute.
     * @param toValue The value for toValue 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder toValue(Content toValue) {
      this.toValue = Objects.requireNonNull(toValue, "toValue");
      return this;
    }

    /**
     * Initializes the optional value {@link Diff#getToValue() toValue} to toValue.
     * @param toValue The value for toValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder toValue(Optional<? extends Content> toValue) {
      this.toValue = toValue.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDiff ImmutableDiff}.
     * @return An immutable instance of Diff
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDiff build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDiff(key, fromValue, toValue);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build Diff, some of required attributes are not set " + attributes;
    }
  }
}
