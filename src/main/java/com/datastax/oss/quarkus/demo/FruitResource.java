/*
 * JSON resource at /fruits that blocks on FruitService. GET returns every stored fruit as a list,
 * and POST saves the posted fruit and returns no body.
 */
package com.datastax.oss.quarkus.demo;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/fruits")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class FruitResource {

  private final FruitService service;

  /**
   * Leaves service null; only the injected form can serve requests.
   */
  public FruitResource() {
    this(null);
  }

  @Inject
  public FruitResource(FruitService service) {
    this.service = service;
  }

  @GET
  public List<Fruit> list() {
    return service.getAll();
  }

  @POST
  public void add(Fruit fruit) {
    service.save(fruit);
  }
}
