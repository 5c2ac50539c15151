#!/usr/bin/env bash
set -u
cd "$(dirname "$0")"
[ -f cassandra.pid ] || { echo "No cassandra.pid; nothing to stop"; exit 0; }
PID=$(cat cassandra.pid)
if kill -TERM "$PID" 2>/dev/null; then
  for _ in $(seq 300); do kill -0 "$PID" 2>/dev/null || break; sleep 0.2; done
  if kill -0 "$PID" 2>/dev/null; then echo "Cassandra still running after 60 s; killing"; kill -9 "$PID"; fi
  while kill -0 "$PID" 2>/dev/null; do sleep 0.2; done
  echo "Cassandra (pid $PID) stopped"
else
  echo "Cassandra (pid $PID) was not running"
fi
rm -f cassandra.pid
