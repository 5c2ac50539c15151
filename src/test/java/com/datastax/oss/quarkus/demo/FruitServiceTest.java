/*
 * Checks the running application end to end. The areas covered are fruit storage through the
 * blocking and reactive endpoints, health checks, metrics endpoints, configuration sources and a
 * failing config validation. start sets system properties before ApplicationImpl starts, so the
 * port, CORS and banner settings are read at startup, and every test shares that instance through
 * send. stop shuts the application down and checks that the database session closed with it.
 */
package com.datastax.oss.quarkus.demo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties1249763973;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import javax.enterprise.inject.spi.DeploymentException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the service once, as GeneratedMain does, on a test port against the Cassandra that
 * cassandra/start.sh runs, and drives each job over HTTP.
 */
class FruitServiceTest {

  /**
   * One shared client; send blocks until each response arrives, so requests within a test run in
   * order.
   */
  private static final HttpClient CLIENT = HttpClient.newHttpClient();

  private static Application application;

  @BeforeAll
  static void start() {
    // These must be set before start reads configuration; 8089 must match the base URL in send.
    System.setProperty("quarkus.http.port", "8089");
    System.setProperty("quarkus.http.cors", "true");
    System.setProperty("quarkus.banner.enabled", "false");
    application = new ApplicationImpl();
    // The arguments reach the application as command-line arguments; one test checks that they
    // come back unchanged.
    application.start(new String[] {"--fruits"});
  }

  @AfterAll
  static void stop() {
    // The session is taken while the container still runs, so its state can be checked after stop.
    QuarkusCqlSession session = Arc.container().instance(QuarkusCqlSession.class).get();
    application.stop();
    assertTrue(session.isClosed());
  }

  /**
   * Extra headers are alternating name and value strings, as HttpRequest.Builder.headers expects;
   * an odd count makes it throw IllegalArgumentException.
   */
  private static HttpResponse<String> send(String method, String path, String json, String... headers)
      throws Exception {
    // A null json sends no body and no Content-Type. Otherwise the string is the body and a JSON
    // content type is added.
    HttpRequest.Builder request =
        HttpRequest.newBuilder(URI.create("http://localhost:8089" + path))
            .method(
                method,
                json == null
                    ? HttpRequest.BodyPublishers.noBody()
                    : HttpRequest.BodyPublishers.ofString(json));
    if (json != null) {
      request.header("Content-Type", "application/json");
    }
    if (headers.length > 0) {
      request.headers(headers);
    }
    return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  private static String fruit(String name, String description) {
    // Builds JSON by plain concatenation with no escaping, so names and descriptions must not
    // contain quotes or backslashes.
    return "{\"name\":\"" + name + "\",\"description\":\"" + description + "\"}";
  }

  @Test
  void addsAndListsFruitsAndReplacesOneOfTheSameName() throws Exception {
    // Random suffixes stop rows left by earlier runs or by other tests in the same table from
    // matching these assertions.
    String apple = "apple-" + UUID.randomUUID();
    String pear = "pear-" + UUID.randomUUID();
    assertEquals(204, send("POST", "/fruits", fruit(apple, "red")).statusCode());
    assertEquals(204, send("POST", "/fruits", fruit(pear, "sweet")).statusCode());
    // Posting apple again with a new description replaces its row, which is why "green" must be
    // listed and "red" must not.
    assertEquals(204, send("POST", "/fruits", fruit(apple, "green")).statusCode());
    // A body without a description must still succeed and must leave pear's stored description
    // "sweet" as it was.
    assertEquals(204, send("POST", "/fruits", "{\"name\":\"" + pear + "\"}").statusCode());

    HttpResponse<String> list = send("GET", "/fruits", null);
    assertEquals(200, list.statusCode());
    assertTrue(list.body().startsWith("["));
    // The expected text puts description before name with no spaces, so these checks depend on the
    // serializer's exact output.
    assertTrue(list.body().contains("{\"description\":\"sweet\",\"name\":\"" + pear + "\"}"));
    assertTrue(list.body().contains("{\"description\":\"green\",\"name\":\"" + apple + "\"}"));
    assertFalse(list.body().contains("{\"description\":\"red\",\"name\":\"" + apple + "\"}"));
  }

  @Test
  void addsAndListsFruitsReactivelyOverTheSameTable() throws Exception {
    String kiwi = "kiwi-" + UUID.randomUUID();
    String plum = "plum-" + UUID.randomUUID();
    assertEquals(204, send("POST", "/reactive-fruits", fruit(kiwi, "furry")).statusCode());
    // Kiwi goes in through the reactive endpoint and plum through the blocking one. Each list must
    // show both, so the two paths must read and write the same rows.
    assertEquals(204, send("POST", "/fruits", fruit(plum, "purple")).statusCode());
    // As with the blocking endpoint, a body without a description must keep kiwi's "furry".
    assertEquals(204, send("POST", "/reactive-fruits", "{\"name\":\"" + kiwi + "\"}").statusCode());

    String reactive = send("GET", "/reactive-fruits", null).body();
    assertTrue(reactive.startsWith("["));
    assertTrue(reactive.contains("{\"description\":\"furry\",\"name\":\"" + kiwi + "\"}"));
    assertTrue(reactive.contains("{\"description\":\"purple\",\"name\":\"" + plum + "\"}"));
    assertTrue(send("GET", "/fruits", null).body().contains("\"name\":\"" + kiwi + "\""));
  }

  @Test
  void reportsHealthWithTheCassandraReadinessCheck() throws Exception {
    HttpResponse<String> ready = send("GET", "/health/ready", null);
    assertEquals(200, ready.statusCode());
    // Readiness must include the database's release version as this exact text, so this check
    // passes only against that server release.
    assertTrue(ready.body().contains("\"releaseVersion\": \"5.0.9\""));
    HttpResponse<String> live = send("GET", "/health/live", null);
    assertEquals(200, live.statusCode());
    // The database check belongs to readiness only: liveness must not mention it, while the
    // combined /health does.
    assertFalse(live.body().contains("Cassandra"));
    assertTrue(send("GET", "/health", null).body().contains("Cassandra"));
    // /health/group only has to answer 200.
    assertEquals(200, send("GET", "/health/group", null).statusCode());
  }

  @Test
  void exposesBaseVendorAndApplicationMetrics() throws Exception {
    // With Accept text/plain, the metrics come back as plain text lines; the leading newline makes
    // each match begin a line.
    String prometheus = send("GET", "/metrics", null, "Accept", "text/plain").body();
    assertTrue(prometheus.contains("\nbase_thread_count "));
    assertTrue(prometheus.contains("\nvendor_"));
    HttpResponse<String> base = send("GET", "/metrics/base", null, "Accept", "application/json");
    assertEquals(200, base.statusCode());
    // The JSON form uses dotted names such as thread.count, where the text form uses
    // base_thread_count.
    assertTrue(base.body().trim().startsWith("{") && base.body().contains("\"thread.count\""));
    int application = send("GET", "/metrics/application", null, "Accept", "text/plain").statusCode();
    // Either 200 or 204 is accepted for the application scope.
    assertTrue(application == 200 || application == 204);
    // A scope other than base, vendor or application must give 404.
    assertEquals(404, send("GET", "/metrics/nothing", null, "Accept", "text/plain").statusCode());
  }

  @Test
  void takesItsConfigurationFromPropertiesAndSystemProperties() throws Exception {
    // The injected configuration bean must hold keyspace "fruits".
    assertEquals("fruits", Arc.container().instance(FruitServiceConfig.class).get().keyspace);
    // The banner flag set to false in start must have reached the runtime configuration.
    assertFalse(Config.BannerRuntimeConfig_2.enabled);
    assertArrayEquals(
        new String[] {"--fruits"},
        Arc.container().instance(CommandLineArgumentsProducer.class).get().getCommandLineArgs());
    HttpResponse<String> cors = send("GET", "/fruits", null, "Origin", "http://localhost");
    // With CORS enabled in start, a request with an Origin header must get that same origin back
    // in access-control-allow-origin.
    assertEquals("http://localhost", cors.headers().firstValue("access-control-allow-origin").get());
  }

  @Test
  void stopsTheStartWhenTheKeyspaceIsMissing() {
    // Setting the property to an empty string and rereading the configuration lets the validation
    // step run against that value without restarting the application.
    System.setProperty("fruit.dao.keyspace", "");
    try {
      Config.readConfig();
      DeploymentException missing =
          assertThrows(
              DeploymentException.class,
              () -> new ConfigBuildStep$validateConfigProperties1249763973().deploy(new StartupContext()));
      // The error must name the failing property.
      assertTrue(missing.getMessage().contains("fruit.dao.keyspace"));
    } finally {
      // The finally block runs even when an assertion fails, so the running application and later
      // tests see the original keyspace again.
      System.clearProperty("fruit.dao.keyspace");
      Config.readConfig();
    }
  }
}
