/*
 * Supplies a FruitServiceConfig from a singleton. Each call builds a new instance and copies the
 * optional fruit.dao.keyspace property from the injected Config into its keyspace field.
 */
package io.quarkus.arc.runtime.config;

import com.datastax.oss.quarkus.demo.FruitServiceConfig;

import java.util.Optional;

import javax.enterprise.inject.Default;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;

@Singleton
public class ConfigPropertiesProducer {
    @Produces
    @Default
    public FruitServiceConfig produceFruitServiceConfig(final Config config) {
        FruitServiceConfig fruitServiceConfig = new FruitServiceConfig();
        Optional<String> optional = config.getOptionalValue("fruit.dao.keyspace", String.class);

        // When the property is absent, keyspace keeps whatever value the FruitServiceConfig
        // constructor leaves there.
        if (optional.isPresent()) {
            fruitServiceConfig.keyspace = optional.get();
        }

        return fruitServiceConfig;
    }
}
