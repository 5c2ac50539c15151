/*
 * JSON resource at /reactive-fruits that bridges Mutiny to JAX-RS. GET gathers every fruit the
 * service streams into one list, POST stores one fruit, and each returns a CompletionStage that
 * completes when its stream ends.
 */
package com.datastax.oss.quarkus.demo;

import java.util.List;
import java.util.concurrent.CompletionStage;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/reactive-fruits")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class FruitReactiveResource {

  private final FruitReactiveService service;

  /**
   * Leaves service null; only the injecting constructor makes a working resource.
   */
  public FruitReactiveResource() {
    this(null);
  }

  @Inject
  public FruitReactiveResource(FruitReactiveService service) {
    this.service = service;
  }

  @GET
  public CompletionStage<List<Fruit>> list() {
    return service.getAll().collectItems().asList().subscribeAsCompletionStage();
  }

  @POST
  public CompletionStage<Void> add(Fruit fruit) {
    return service.add(fruit).subscribeAsCompletionStage();
  }
}
