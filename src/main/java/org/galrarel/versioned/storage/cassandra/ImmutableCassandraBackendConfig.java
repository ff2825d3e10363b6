package org.galrarel.versioned.storage.cassandra;

import com.datastax.oss.driver.api.core.CqlSession;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "CassandraBackendConfig", generator = "Immutables")
@SuppressFBWarnings
@Immutable
@CheckReturnValue
public final class ImmutableCassandraBackendConfig implements CassandraBackendConfig {
  private final CqlSession client;
  private final String keyspace;

  private ImmutableCassandraBackendConfig(Builder builder) {
    this.client = builder.client;
    this.keyspace = builder.keyspace != null
        ? builder.keyspace
        : Objects.requireNonNull(CassandraBackendConfig.super.keyspace(), "keyspace");
  }

  private ImmutableCassandraBackendConfig(
      CqlSession client,
      String keyspace) {
    this.client = client;
    this.keyspace = keyspace;
  }

  /**
   * @return The value of the {@code client} attribute
   */
  @Override
  public CqlSession client() {
    return client;
  }

  /**
   * @return The value of the {@code keyspace} attribute
   */
  @Override
  public String keyspace() {
    return keyspace;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CassandraBackendConfig#client() client} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for client
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCassandraBackendConfig withClient(CqlSession value) {
    if (this.client == value) return this;
    CqlSession newValue = Objects.requireNonNull(value, "client");
    return new ImmutableCassandraBackendConfig(newValue, this.keyspace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CassandraBackendConfig#keyspace() keyspace} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyspace
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCassandraBackendConfig withKeyspace(String value) {
    String newValue = Objects.requireNonNull(value, "keyspace");
    if (this.keyspace.equals(newValue)) return this;
    return new ImmutableCassandraBackendConfig(this.client, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCassandraBackendConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCassandraBackendConfig
        && equalTo(0, (ImmutableCassandraBackendConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableCassandraBackendConfig another) {
    return client.equals(another.client)
        && keyspace.equals(another.keyspace);
  }

  /**
   * Computes a hash code from attributes: {@code client}, {@code keyspace}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + client.hashCode();
    h += (h << 5) + keyspace.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CassandraBackendConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CassandraBackendConfig")
        .omitNullValues()
        .add("client", client)
        .add("keyspace", keyspace)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CassandraBackendConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CassandraBackendConfig instance
   */
  public static ImmutableCassandraBackendConfig copyOf(CassandraBackendConfig instance) {
    if (instance instanceof ImmutableCassandraBackendConfig) {
      return (ImmutableCassandraBackendConfig) instance;
    }
    return ImmutableCassandraBackendConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCassandraBackendConfig ImmutableCassandraBackendConfig}.
   * <pre>
   * ImmutableCassandraBackendConfig.builder()
   *    .client(com.datastax.oss.driver.api.core.CqlSession) // required {@link CassandraBackendConfig#client() client}
   *    .keyspace(String) // optional {@link CassandraBackendConfig#keyspace() keyspace}
   *    .build();
   * </pre>
   * @return A new ImmutableCassandraBackendConfig builder
   */
  public static ImmutableCassandraBackendConfig.Builder builder() {
    return new ImmutableCassandraBackendConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCassandraBackendConfig ImmutableCassandraBackendConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CassandraBackendConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CLIENT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable CqlSession client;
    private @Nullable String keyspace;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CassandraBackendConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(CassandraBackendConfig instance) {
      Objects.requireNonNull(instance, "instance");
      client(instance.client());
      keyspace(instance.keyspace());
      return this;
    }

    /**
     * Initializes the value for the {@link CassandraBackendConfig#client() client} attribute.
     * @param client The value for client 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder client(CqlSession client) {
      this.client = Objects.requireNonNull(client, "client");
      initBits &= ~INIT_BIT_CLIENT;
      return this;
    }

    /**
     * Initializes the value for the {@link CassandraBackendConfig#keyspace() keyspace} attribute.
     * @param keyspace The value for keyspace
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder keyspace(String keyspace) {
      this.keyspace = Objects.requireNonNull(keyspace, "keyspace");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCassandraBackendConfig ImmutableCassandraBackendConfig}.
     * @return An immutable instance of CassandraBackendConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCassandraBackendConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCassandraBackendConfig(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CLIENT) != 0) attributes.add("client");
      return "Cannot build CassandraBackendConfig, some of required attributes are not set " + attributes;
    }
  }
}
