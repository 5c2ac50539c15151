#!/usr/bin/env bash
set -euo pipefail
cd "$(dirname "$0")"
SCHEMA=$(realpath -m "${1:-../src/main/resources/schema.cql}")
[ -f "$SCHEMA" ] || { echo "Schema file not found: $SCHEMA" >&2; exit 1; }
port_open() { (exec 3<>/dev/tcp/127.0.0.1/9042) 2>/dev/null; }
if port_open; then echo "Cassandra is already listening on 127.0.0.1:9042"; exit 0; fi
if [ ! -s cp.txt ] || [ ! -f target/classes/Launcher.class ] || [ Launcher.java -nt target/classes/Launcher.class ] || [ pom.xml -nt cp.txt ]; then
  mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=cp.txt
fi
java -Xms1G -Xmx1G --add-exports java.base/jdk.internal.ref=ALL-UNNAMED \
  --add-opens java.base/sun.nio.ch=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED \
  -Dcassandra.config=file://$PWD/cassandra.yaml -Dcassandra.storagedir=$PWD/data \
  -Dcassandra-foreground=yes -Dcassandra.shutdown_announce_in_ms=0 \
  -Dlogback.configurationFile=$PWD/logback.xml \
  -cp "$(cat cp.txt):target/classes" Launcher "$SCHEMA" > cassandra.log 2>&1 &
echo $! > cassandra.pid
PID=$!
for _ in $(seq 240); do
  if port_open; then echo "Cassandra is up on 127.0.0.1:9042 (pid $PID)"; exit 0; fi
  if ! kill -0 "$PID" 2>/dev/null; then
    echo "Cassandra exited; last lines of cassandra.log:" >&2; tail -n 40 cassandra.log >&2
    rm -f cassandra.pid; exit 1
  fi
  sleep 0.5
done
echo "Cassandra did not open 9042 within 120 s; last lines of cassandra.log:" >&2
tail -n 40 cassandra.log >&2
exit 1
