#!/bin/bash
# Starts the API server stand-in (stubs/server) unless one already answers on its port, then the
# app in Robolectric's sandbox, pointed at that server (build first: mvn -q install -DskipTests).
#   tools/run-app.sh [PNG|-] [-i]     -i: read commands from standard input
#   WEATHER_PORT: the server's port (default 8765)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
app=$root/app
port=${WEATHER_PORT:-8765}
up() { (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; }
if ! up; then
  java -cp "$root/stubs/server/target/classes:$(cat "$root/stubs/server/target/classpath.txt")" \
    com.jallenia.weather.server.WeatherServer "$port" &
  server=$!
  trap 'kill $server 2>/dev/null' EXIT
  for _ in $(seq 100); do up && break; sleep 0.1; done
fi
java -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Dweather.api.url="http://127.0.0.1:$port/" \
  -cp "$app/target/test-classes:$app/target/classes:$(cat "$app/target/run-classpath.txt")" \
  com.jallenia.weather.run.RunAppKt "$@"
