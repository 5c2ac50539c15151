/*
 * A singleton JsonbConfigCustomizer that puts VertxJson's JsonObject and JsonArray serializers and
 * deserializers on the given JsonbConfig.
 */
package io.quarkus.jsonb.customizer;

import io.quarkus.jsonb.JsonbConfigCustomizer;
import io.quarkus.resteasy.jsonb.vertx.VertxJson;

import javax.inject.Singleton;
import javax.json.bind.JsonbConfig;
import javax.json.bind.serializer.JsonbDeserializer;
import javax.json.bind.serializer.JsonbSerializer;

@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements JsonbConfigCustomizer {

  public void customize(JsonbConfig config) {
    // The config is changed in place. The values returned by the with methods are not used.
    config.withSerializers(
        new JsonbSerializer[] {
          new VertxJson.JsonObjectSerializer(), new VertxJson.JsonArraySerializer()
        });
    config.withDeserializers(
        new JsonbDeserializer[] {
          new VertxJson.JsonObjectDeserializer(), new VertxJson.JsonArrayDeserializer()
        });
  }
}
