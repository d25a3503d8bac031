#!/bin/bash
# Starts the app in Robolectric's sandbox, outside a test run (build first: mvn -q test-compile).
#   tools/run-app.sh [PNG|-] [-i]     -i: read commands from standard input
set -euo pipefail
app=$(cd "$(dirname "$0")/../app" && pwd)
exec java -cp "$app/target/test-classes:$app/target/classes:$(cat "$app/target/run-classpath.txt")" \
  com.jallenia.weather.run.RunAppKt "$@"
