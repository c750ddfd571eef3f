#!/usr/bin/env bash
# The start command: runs the app under Robolectric against the server replacement (README, "Start").
# Usage: ./start.sh [commands-file]    Without a file the commands are read from standard input as they come.
set -euo pipefail
cd "$(dirname "$0")"
# The test JVM that surefire forks opens this shell's standard input itself (surefire keeps its own for itself).
if [ -n "${1:-}" ]; then f=$(realpath "$1"); else f=/proc/$$/fd/0; fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dcommands="$f" < /dev/null
