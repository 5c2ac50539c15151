/*
 * Builds one SmallRyeConfig and makes it the configuration seen both by QuarkusConfigFactory and
 * by the MicroProfile ConfigProviderResolver. It then fills seven static roots, each read under
 * its own prefix. The static fields stay null until readConfig has run, and each call replaces
 * them with newly filled objects.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration roots the startup tasks read, filled from application.properties, system
 * properties and the environment before the first runtime task.
 */
public class Config {

  public static BannerRuntimeConfig BannerRuntimeConfig_2;
  public static HttpBuildTimeConfig HttpBuildTimeConfig_2;
  public static HttpConfiguration HttpConfiguration_2;
  public static LogConfig LogConfig_2;
  public static ShutdownConfig ShutdownConfig_2;
  public static ThreadPoolConfig ThreadPoolConfig_2;
  public static VertxConfiguration VertxConfiguration_2;

  public static void readConfig() {
    // The two true arguments are passed unchanged to ConfigUtils.configBuilder.
    SmallRyeConfig config = ConfigUtils.configBuilder(true, true).build();
    QuarkusConfigFactory.setConfig(config);
    ConfigProviderResolver resolver = ConfigProviderResolver.instance();
    org.eclipse.microprofile.config.Config current = resolver.getConfig();
    // Compared by identity. Only when the resolver holds a different instance is that one released
    // and this one registered for the context class loader, so later MicroProfile lookups on that
    // loader return this config.
    if (current != config) {
      resolver.releaseConfig(current);
      resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
    }
    BannerRuntimeConfig_2 = read("quarkus.banner", new BannerRuntimeConfig(), config);
    // HttpBuildTimeConfig and HttpConfiguration share the prefix quarkus.http. Each object is
    // filled from the properties under it.
    HttpBuildTimeConfig_2 = read("quarkus.http", new HttpBuildTimeConfig(), config);
    HttpConfiguration_2 = read("quarkus.http", new HttpConfiguration(), config);
    LogConfig_2 = read("quarkus.log", new LogConfig(), config);
    ShutdownConfig_2 = read("quarkus.shutdown", new ShutdownConfig(), config);
    ThreadPoolConfig_2 = read("quarkus.thread-pool", new ThreadPoolConfig(), config);
    VertxConfiguration_2 = read("quarkus.vertx", new VertxConfiguration(), config);
  }

  /**
   * Fills root in place by calling ConfigInstantiator.handleObject and returns the same object, so
   * each assignment fits on one line. The method is found with getDeclaredMethod and made
   * accessible, so it is reachable even if not public. The lookup repeats on every call. Any
   * ReflectiveOperationException, including an InvocationTargetException wrapping an error thrown
   * inside handleObject, becomes an IllegalStateException naming the prefix. For example, a
   * failure under quarkus.log reads "Cannot read the configuration under quarkus.log".
   */
  private static <T> T read(String prefix, T root, SmallRyeConfig config) {
    try {
      Method handleObject =
          ConfigInstantiator.class.getDeclaredMethod(
              "handleObject", String.class, Object.class, SmallRyeConfig.class);
      handleObject.setAccessible(true);
      handleObject.invoke(null, prefix, root, config);
      return root;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot read the configuration under " + prefix, e);
    }
  }
}
