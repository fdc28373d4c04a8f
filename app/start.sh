#!/usr/bin/env bash
# Starts the app here: builds it, starts the server stand-in in the background, then opens the launcher
# activity in Robolectric (its host here) and prints what its screen holds.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
mvn -B -q -ntp install -DskipTests
(cd stubs/server && mvn -B -q -o org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath -Dmdep.outputFile=target/cp.txt)
java -cp "stubs/server/target/classes:$(cat stubs/server/target/cp.txt)" com.renravex.ehome.server.StubServer 5882 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q -o -pl app surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
