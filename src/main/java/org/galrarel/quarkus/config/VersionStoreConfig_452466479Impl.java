/*
 * Reads three configuration values from a SmallRyeConfig source into fields: a metrics flag, a
 * tracing flag and a version store type. The context constructor builds each property's full name
 * on the context's shared StringBuilder and converts it with the converter registered for the
 * matching interface method. A failed read is passed to the context instead of thrown. The getters
 * return the stored values.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

public class VersionStoreConfig_452466479Impl implements ConfigMappingObject, VersionStoreConfig {

  private boolean isMetricsEnabled;
  private boolean isTracingEnabled;
  private VersionStoreConfig.VersionStoreType getVersionStoreType;

  /**
   * Leaves the flags false and the type null.
   */
  public VersionStoreConfig_452466479Impl() {}

  public VersionStoreConfig_452466479Impl(final ConfigMappingContext context) {
    StringBuilder sb;
    final int len;
    String fullName;
    SmallRyeConfig config;
    sb = context.getStringBuilder();
    len = sb.length();

    // Each property name is appended to the current prefix, then the prefix is restored
    if (sb.length() != 0) {
      // The dot is only added when a prefix exists, so an empty prefix yields plain
      // "metrics.enable".
      sb.append('.');
    }
    sb.append("metrics.enable");
    config = context.getConfig();
    fullName = sb.toString();
    try {
      isMetricsEnabled =
          (Boolean)
              config.getValue(
                  fullName, context.getValueConverter(VersionStoreConfig.class, "isMetricsEnabled"));
    } catch (RuntimeException re) {
      // The field keeps its default and the remaining properties are still read.
      context.reportProblem(re);
    }
    // Without this truncation, prefix "x" would give "x.metrics.enable.trace.enable" for the next
    // property.
    sb.setLength(len);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append("trace.enable");
    config = context.getConfig();
    fullName = sb.toString();
    try {
      isTracingEnabled =
          (Boolean)
              config.getValue(
                  fullName, context.getValueConverter(VersionStoreConfig.class, "isTracingEnabled"));
    } catch (RuntimeException re) {
      context.reportProblem(re);
    }
    sb.setLength(len);
    if (sb.length() != 0) {
      sb.append('.');
    }
    sb.append("type");
    config = context.getConfig();
    fullName = sb.toString();
    try {
      getVersionStoreType =
          (VersionStoreConfig.VersionStoreType)
              config.getValue(
                  fullName,
                  context.getValueConverter(VersionStoreConfig.class, "getVersionStoreType"));
    } catch (RuntimeException re) {
      context.reportProblem(re);
    }
    // Leaves the caller's builder as it was found.
    sb.setLength(len);
  }

  @Override
  public void fillInOptionals(final ConfigMappingContext context) {
    // With no optional members to fill, only the builder is fetched.
    context.getStringBuilder();
  }

  @Override
  public boolean isMetricsEnabled() {
    return isMetricsEnabled;
  }

  @Override
  public boolean isTracingEnabled() {
    return isTracingEnabled;
  }

  @Override
  public VersionStoreType getVersionStoreType() {
    return getVersionStoreType;
  }
}
