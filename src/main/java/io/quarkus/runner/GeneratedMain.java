package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;
import sun.misc.Signal;

public class GeneratedMain {

  public static void main(String... args) {
    Signal.handle(new Signal("INT"), signal -> System.exit(0));
    Signal.handle(new Signal("TERM"), signal -> System.exit(0));
    Quarkus.run(args);
  }
}
