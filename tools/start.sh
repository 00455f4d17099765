#!/usr/bin/env bash
# The app's start: builds, then runs it under Robolectric against the server replacement (stubs/server)
# on this machine, printing what the screen shows and reading commands (click/type/back/refresh/show/quit) from stdin.
# The host's own log goes to target/start.log.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -o test-compile </dev/null >/dev/null 2>&1 || mvn -q test-compile </dev/null
mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/start.classpath -Dmdep.includeScope=test </dev/null >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.createActivityContexts=true -Dsev.api.url="${SEV_API_URL:-http://127.0.0.1:18080}" -Dsev.feedback.url="${SEV_API_URL:-http://127.0.0.1:18080}/slack/hook/" \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" \
  de.selmevio.stubs.start.StartKt 2>target/start.log
