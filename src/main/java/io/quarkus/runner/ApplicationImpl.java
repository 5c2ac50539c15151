/*
 * Runs a fixed list of startup tasks against one shared StartupContext. The static initializer
 * runs the static-init tasks once, when the class is initialized. doStart reads configuration,
 * stores the command-line arguments on the same context and runs the runtime tasks. doStop closes
 * that context. In either phase a failure closes the context and is rethrown as a RuntimeException
 * with the message "Failed to start quarkus".
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.ConsoleHandler;

/**
 * Runs the static startup tasks when the class is loaded and the runtime tasks at start, each in
 * an order where every value a task reads was put by an earlier one.
 */
public class ApplicationImpl extends Application {

  /**
   * Assigned in the static initializer and used by doStart to log startup failures.
   */
  static Logger LOG;
  /**
   * Shared by the static initializer, doStart and doStop, so the values the static tasks put into
   * the context are there for the runtime tasks.
   */
  static StartupContext STARTUP_CONTEXT;

  static {
    // Set before any task runs, so tasks and the later getActiveProfile call see the NORMAL launch
    // mode.
    ProfileManager.setLaunchMode(LaunchMode.NORMAL);
    // Marks the start of static init for Timing before any task runs.
    Timing.staticInitStarted();
    LOG = Logger.getLogger("io.quarkus.application");
    StartupContext context = new StartupContext();
    STARTUP_CONTEXT = context;
    try {
      new LoggingResourceProcessor$setupLoggingStaticInit_1235809433().deploy(context);
      new CommandLineArgumentsProcessor$commandLineArgs71756378().deploy(context);
      new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
      new ArcProcessor$generateResources_1120260799().deploy(context);
      new ResteasyCommonProcessor$setupResteasyInjection_1799175235().deploy(context);
      new ResteasyStandaloneBuildStep$staticInit().deploy(context);
      new VertxCoreProcessor$ioThreadDetector_1463825589().deploy(context);
      new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
      new SmallRyeMetricsProcessor$build1733216629().deploy(context);
      new SmallRyeMetricsProcessor$createRoute_1294367046().deploy(context);
      new SmallRyeHealthProcessor$build1867133836().deploy(context);
    } catch (Throwable t) {
      ApplicationStateNotification.notifyStartupFailed(t);
      context.close();
      throw new RuntimeException("Failed to start quarkus", t);
    }
  }

  @Override
  protected void doStart(String[] args) {
    NativeImageRuntimePropertiesRecorder.doRuntime();
    Timing.mainStarted();
    StartupContext context = STARTUP_CONTEXT;
    // Stored before any runtime task, so a task reading the arguments from the context sees the
    // ones passed to this call.
    context.setCommandLineArguments(args);
    try {
      // Fills the static roots in Config before the first runtime task, so tasks reading those
      // fields find them set.
      Config.readConfig();
      new ThreadPoolSetup$createExecutor_168269452().deploy(context);
      new ArcProcessor$setupExecutor_1831044820().deploy(context);
      new BannerProcessor$recordBanner_1279842229().deploy(context);
      new LoggingResourceProcessor$setupLoggingRuntimeInit_509186666().deploy(context);
      new ConfigBuildStep$validateConfigProperties1249763973().deploy(context);
      new NettyProcessor$eagerlyInitClass_1832577802().deploy(context);
      new HttpSecurityProcessor$initBasicAuth583370107().deploy(context);
      new VertxCoreProcessor$build_956362597().deploy(context);
      new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
      new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
      new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083().deploy(context);
      new SmallRyeMetricsProcessor$dropRegistriesAtShutdown_2138000565().deploy(context);
      new CassandraClientProcessor$cassandraClient1782390988().deploy(context);
      new VertxHttpProcessor$bodyHandler1204734842().deploy(context);
      new VertxHttpProcessor$cors_1956812358().deploy(context);
      new ResteasyStandaloneBuildStep$boot_614950547().deploy(context);
      new VertxHttpProcessor$initializeRouter_1734110981().deploy(context);
      new VertxHttpProcessor$finalizeRouter_105225859().deploy(context);
      new ShutdownListenerBuildStep$setupShutdown24485890().deploy(context);
      new LifecycleEventsBuildStep$startupEvent_858218658().deploy(context);
      new VertxHttpProcessor$openSocket_2064782366().deploy(context);
      // Reached only if every task returns normally. The name comes from getName, the profile from
      // ProfileManager.
      Timing.printStartupTime(
          getName(),
          "1.0.0-SNAPSHOT",
          "1.5.2.Final",
          "cassandra-client, cdi, resteasy, resteasy-jsonb, smallrye-health, smallrye-metrics",
          ProfileManager.getActiveProfile(),
          false);
    } catch (Throwable t) {
      LOG.error("Failed to start application", t);
      // If the delayed log handler was never activated, it is given a ConsoleHandler, so queued
      // records, including the error just logged, are written to the console.
      if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] {new ConsoleHandler()});
      }
      context.close();
      throw new RuntimeException("Failed to start quarkus", t);
    }
  }

  @Override
  protected void doStop() {
    // Closes the same context the startup tasks used.
    STARTUP_CONTEXT.close();
  }

  @Override
  public String getName() {
    return "fruit-service";
  }
}
