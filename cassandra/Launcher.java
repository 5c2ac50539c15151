/*
 * Starts an embedded Cassandra node, runs each statement of the CQL file named by args[0], then
 * starts the native transport. Any failure prints its stack trace and exits with status 1.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import org.apache.cassandra.cql3.QueryProcessor;
import org.apache.cassandra.db.ConsistencyLevel;
import org.apache.cassandra.service.CassandraDaemon;
import org.apache.cassandra.service.StorageService;

public class Launcher {
  public static void main(String[] args) {
    try {
      // Native transport stays off, so clients cannot connect until the script has run.
      System.setProperty("cassandra.start_native_transport", "false");
      CassandraDaemon.main(new String[0]);
      for (String cql : Files.readString(Path.of(args[0])).split(";")) {
        if (!cql.isBlank()) QueryProcessor.process(cql.trim(), ConsistencyLevel.ONE);
      }
      StorageService.instance.startNativeTransport();
    } catch (Throwable t) {
      t.printStackTrace();
      System.exit(1);
    }
  }
}
