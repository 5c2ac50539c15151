/*
 * Builds the container's bean registry. getComponents fills a HashMap that maps bean identifiers
 * to bean objects, first through addBeans1 and then through addBeans2. It hands the map's values
 * to Components along with empty observer, transformer and annotation-literal collections. A bean
 * that depends on others receives them as Suppliers fetched from the same map by identifier, so
 * each dependency must be put before its dependents. The bean objects act as their own Suppliers,
 * as ConfigPropertiesProducer_Bean does by returning itself from get().
 */
package io.quarkus.arc.setup;

import com.datastax.oss.quarkus.demo.FruitDaoProducer_Bean;
import com.datastax.oss.quarkus.demo.FruitDaoProducer_ProducerMethod_produceFruitDaoReactive_ebee89d7c6a70e530993bb4872d5355944745d2f_Bean;
import com.datastax.oss.quarkus.demo.FruitDaoProducer_ProducerMethod_produceFruitDao_cad50b0a1191c19e7d6e576f19dfa431fe76b2f6_Bean;
import com.datastax.oss.quarkus.demo.FruitReactiveResource_Bean;
import com.datastax.oss.quarkus.demo.FruitReactiveService_Bean;
import com.datastax.oss.quarkus.demo.FruitResource_Bean;
import com.datastax.oss.quarkus.demo.FruitService_Bean;
import com.datastax.oss.quarkus.runtime.internal.health.CassandraHealthCheck_Bean;
import com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_Bean;
import com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ProducerMethod_createCassandraClient_5a0b52609e90a9192707435ea76168cd66433ddc_Bean;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.arc.runtime.config.ConfigPropertiesProducer_Bean;
import io.quarkus.arc.runtime.config.ConfigPropertiesProducer_ProducerMethod_produceFruitServiceConfig_c2a88cc5075bff6885bc87d7b4a77c4319675f62_Bean;
import io.quarkus.jsonb.JsonbProducer_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean;
import io.quarkus.jsonb.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.metrics.interceptors.ConcurrentGaugeInterceptor_Bean;
import io.smallrye.metrics.interceptors.CountedInterceptor_Bean;
import io.smallrye.metrics.interceptors.MeteredInterceptor_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean;
import io.smallrye.metrics.interceptors.MetricsInterceptor_Bean;
import io.smallrye.metrics.interceptors.SimplyTimedInterceptor_Bean;
import io.smallrye.metrics.interceptors.TimedInterceptor_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

  public Components getComponents() {

    // Keys equal the bean's getIdentifier value; for example, ConfigPropertiesProducer_Bean is
    // stored under its own identifier. Putting a key a second time would replace the earlier bean.
    Map beans = new HashMap();

    // addBeans1 must run first, because addBeans2 looks up beans stored here, such as the
    // application registry producer-method bean used by six interceptor beans.
    addBeans1(beans);

    addBeans2(beans);

    List observers = new ArrayList();
    List transformers = new ArrayList();
    Map annotationLiterals = new HashMap();
    // Only beans.values() is passed on, so the keys serve just for wiring. HashMap keeps no order,
    // so the collection does not follow the put order.
    return new Components(beans.values(), observers, transformers, annotationLiterals);
  }

  /**
   * The order of the puts is the dependency order. A beans.get for a key not yet put returns null,
   * and that null would reach the bean constructor as its supplier.
   */
  private void addBeans1(Map beans) {

    // io.smallrye.metrics.interceptors.MetricNameFactory

    beans.put("36c67140503b88e2efa7d2c0479c920be75d91bb", new MetricNameFactory_Bean());

    // com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer

    beans.put("72d7d2852c750b58c96ea5dde5a70c12ed6c6969", new CassandraClientProducer_Bean());

    // io.quarkus.vertx.http.runtime.CurrentVertxRequest

    beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());

    // io.quarkus.arc.runtime.CommandLineArgumentsProducer

    beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new CommandLineArgumentsProducer_Bean());

    // io.quarkus.arc.runtime.config.ConfigPropertiesProducer

    beans.put("6a038f5e10fd803b5c0444feba6f71c35407e6d0", new ConfigPropertiesProducer_Bean());

    // io.quarkus.vertx.http.runtime.RouterProducer

    beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());

    // A producer-method bean takes the supplier of its declaring bean, here the
    // CassandraClientProducer bean put just above.
    beans.put(
        "843ff1c425830c8b7b5d6db02f54ecef6f62741e",
        new CassandraClientProducer_ProducerMethod_createCassandraClient_5a0b52609e90a9192707435ea76168cd66433ddc_Bean(
            (Supplier) beans.get("72d7d2852c750b58c96ea5dde5a70c12ed6c6969")));

    // This bean is the declaring bean for two producer-method beans below:
    // produceStringConfigProperty and getConfig.
    beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", new ConfigProducer_Bean());

    beans.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", new MetricRegistries_Bean());

    beans.put("2ebec872623a36018a5368ccc7395f8279178145", new JsonbProducer_Bean());

    // This application registry producer-method bean is later read by the six metric interceptor
    // beans in addBeans2.
    beans.put(
        "0d791bee718f7cb74b66ef826d40ab530d020963",
        new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(
            (Supplier) beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b")));

    beans.put(
        "e1bca0dc0fd47827ae210aa53645c9b0d628adc1",
        new JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(
            (Supplier) beans.get("2ebec872623a36018a5368ccc7395f8279178145")));

    beans.put(
        "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
        new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
            (Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));

    // The getConfig bean must be present before the FruitServiceConfig bean below, which uses it
    // as its Config source.
    beans.put(
        "4689fc41fd78e6d0859b96f56865a75ccd1dde11",
        new ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(
            (Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));

    // The arguments follow the constructor order: the declaring supplier first, then the injection
    // supplier. Here they are ConfigPropertiesProducer_Bean and the getConfig bean, so create()
    // calls produceFruitServiceConfig on the singleton with the Config obtained through the
    // getConfig bean.
    beans.put(
        "bc4f0f6556a95f32d3bfcfed570ff68223a01fab",
        new ConfigPropertiesProducer_ProducerMethod_produceFruitServiceConfig_c2a88cc5075bff6885bc87d7b4a77c4319675f62_Bean(
            (Supplier) beans.get("6a038f5e10fd803b5c0444feba6f71c35407e6d0"),
            (Supplier) beans.get("4689fc41fd78e6d0859b96f56865a75ccd1dde11")));

    beans.put(
        "eadc32419c2f73917f0321fe10c30cbf741def32",
        new JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean(
            (Supplier) beans.get("2ebec872623a36018a5368ccc7395f8279178145"),
            (Supplier) beans.get("e1bca0dc0fd47827ae210aa53645c9b0d628adc1")));

    // Takes the Cassandra client producer-method bean and the FruitServiceConfig producer-method
    // bean, so both are put before it.
    beans.put(
        "494ba760fd8a19b1d46ad0d0316f7106680409ef",
        new FruitDaoProducer_Bean(
            (Supplier) beans.get("843ff1c425830c8b7b5d6db02f54ecef6f62741e"),
            (Supplier) beans.get("bc4f0f6556a95f32d3bfcfed570ff68223a01fab")));

    // Both DAO producer-method beans share the FruitDaoProducer bean put just above as their
    // declaring bean.
    beans.put(
        "107f11cb359f796971322f628ca9a9113e48025d",
        new FruitDaoProducer_ProducerMethod_produceFruitDao_cad50b0a1191c19e7d6e576f19dfa431fe76b2f6_Bean(
            (Supplier) beans.get("494ba760fd8a19b1d46ad0d0316f7106680409ef")));

    beans.put(
        "23a616c6e1c5784dbc4fd3c848876e65713446af",
        new FruitDaoProducer_ProducerMethod_produceFruitDaoReactive_ebee89d7c6a70e530993bb4872d5355944745d2f_Bean(
            (Supplier) beans.get("494ba760fd8a19b1d46ad0d0316f7106680409ef")));

    // FruitService_Bean takes the produceFruitDao bean, and FruitReactiveService_Bean below takes
    // the produceFruitDaoReactive bean.
    beans.put(
        "1f7faf8bc8b0223b30a24312c4b4d5118290124a",
        new FruitService_Bean((Supplier) beans.get("107f11cb359f796971322f628ca9a9113e48025d")));

    beans.put(
        "5607978f5e951b5b825b08f3508fa649edb6461a",
        new FruitReactiveService_Bean((Supplier) beans.get("23a616c6e1c5784dbc4fd3c848876e65713446af")));

    // Takes the jsonb producer-method bean, which in turn was given the jsonbConfig
    // producer-method bean.
    beans.put(
        "dba5610cf1fcd92e73605af14915aaa84197f82c",
        new QuarkusJsonbContextResolver_Bean((Supplier) beans.get("eadc32419c2f73917f0321fe10c30cbf741def32")));

    // Beans built without constructor arguments read nothing from the map, so their position has
    // no ordering constraint.
    beans.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());

    beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());

    beans.put("141ffe729453c64156e30634f36f3bf08c0acbc4", new RegisterSerializersAndDeserializersCustomizer_Bean());

    // Both constructor arguments receive the same supplier, the produceStringConfigProperty
    // producer-method bean.
    beans.put(
        "33f68fc5dcbad20b8b7391bf05d322785d0983fe",
        new SmallRyeHealthReporter_Bean(
            (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
            (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));

    beans.put("350d86c8397056fc90809d2212c9329f17b22186", new CassandraHealthCheck_Bean());

    // Ends a chain of lookups: this bean needs FruitReactiveService_Bean, which needs the reactive
    // DAO producer-method bean, which needs FruitDaoProducer_Bean.
    beans.put(
        "d8d70e421c66a4645c530ce1d184ee1312b7c806",
        new FruitReactiveResource_Bean((Supplier) beans.get("5607978f5e951b5b825b08f3508fa649edb6461a")));

    beans.put(
        "64c16c265aa54650d5a656920ab5f874ebaafb74",
        new FruitResource_Bean((Supplier) beans.get("1f7faf8bc8b0223b30a24312c4b4d5118290124a")));

    // Depends only on MetricNameFactory_Bean, which is stored at the start of this method.
    beans.put(
        "5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4",
        new MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean(
            (Supplier) beans.get("36c67140503b88e2efa7d2c0479c920be75d91bb")));
  }

  /**
   * Several entries here read beans that only addBeans1 stores, so this method must run after it.
   */
  private void addBeans2(Map beans) {

    // Producer methods

    beans.put(
        "829d4c411ba464dc4404d780931853771c3a2740",
        new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
            (Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));

    // The declaring beans of these three producer-method beans (CurrentVertxRequest,
    // RouterProducer and CommandLineArgumentsProducer) were all put in addBeans1.
    beans.put(
        "2f4cbcc73234827699a8552d22b09a89e86fc75b",
        new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
            (Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a")));

    beans.put(
        "f447fdf257d3038385b5feaae4eab95076bb7b59",
        new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(
            (Supplier) beans.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe")));

    // Synthetic beans

    beans.put(
        "7c31d5064e6d5db248fafa10f188ca6323f3f983",
        new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());

    // Synthetic beans are built without suppliers, so they take no part in the lookup ordering.
    beans.put(
        "6ef9dd9271a740aaa271e8a1efa2231088d015f4",
        new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());

    beans.put(
        "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
        new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());

    // Interceptor beans

    beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());

    // Each of the six metric interceptor beans receives the same supplier, the
    // getApplicationRegistry producer-method bean stored in addBeans1.
    beans.put(
        "000426363fcf3b28feaf1beb7dcd783f15dc784f",
        new TimedInterceptor_Bean(
            (Supplier) beans.get("0d791bee718f7cb74b66ef826d40ab530d020963")));

    beans.put(
        "8dcd5740199c321f0598d50a260df41daeb95dd6",
        new MetricsInterceptor_Bean(
            (Supplier) beans.get("0d791bee718f7cb74b66ef826d40ab530d020963")));

    beans.put(
        "6f7f60318b9176f7a2951862207da11ad54a8ec7",
        new CountedInterceptor_Bean(
            (Supplier) beans.get("0d791bee718f7cb74b66ef826d40ab530d020963")));

    beans.put(
        "63be760ea28df2463fec5c9c96dc34202446ba9b",
        new MeteredInterceptor_Bean(
            (Supplier) beans.get("0d791bee718f7cb74b66ef826d40ab530d020963")));

    beans.put(
        "548cb8479f6ac64f2c41478b4d64e2449d77af27",
        new ConcurrentGaugeInterceptor_Bean(
            (Supplier) beans.get("0d791bee718f7cb74b66ef826d40ab530d020963")));

    beans.put(
        "e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d",
        new SimplyTimedInterceptor_Bean(
            (Supplier) beans.get("0d791bee718f7cb74b66ef826d40ab530d020963")));
  }
}
