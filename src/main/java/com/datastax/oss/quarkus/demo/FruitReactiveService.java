/*
 * Application-scoped bridge from the reactive DAO to Mutiny. add drains the insert's result stream
 * and emits one null item when it ends, and getAll re-exposes the row publisher as a Multi.
 */
package com.datastax.oss.quarkus.demo;

import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.Uni;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class FruitReactiveService {

  private final FruitDaoReactive fruitDao;

  @Inject
  public FruitReactiveService(FruitDaoReactive fruitDao) {
    this.fruitDao = fruitDao;
  }

  public Uni<Void> add(Fruit fruit) {
    return Multi.createFrom().publisher(fruitDao.updateAsync(fruit)).collectItems().last().map(row -> null);
  }

  public Multi<Fruit> getAll() {
    return Multi.createFrom().publisher(fruitDao.findAllReactive());
  }
}
