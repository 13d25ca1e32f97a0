#!/usr/bin/env bash
# Starts Blue Skies through the mod loader's stand-in, as a dedicated server, or with --client as a
# client; it then reads command lines from standard input like a server console ("stop" ends it).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -N install
mvn -B -q -pl stubs install -DskipTests
mvn -B -q -pl 001_blueskies package -DskipTests
mvn -B -q -pl 001_blueskies dependency:build-classpath -Dmdep.outputFile="$PWD/001_blueskies/target/cp.txt"
exec java -cp "001_blueskies/target/classes:$(cat 001_blueskies/target/cp.txt)" net.minecraftforge.fml.loading.StandInLauncher "$@"
