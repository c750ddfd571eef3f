#!/usr/bin/env bash
# The start command: runs the app under Robolectric against the server replacement (README, "Start").
# Usage: ./start.sh [commands-file]    Without a file the commands are read from standard input.
set -euo pipefail
cd "$(dirname "$0")"
f=${1:-}
if [ -z "$f" ]; then f=$(mktemp); cat > "$f"; fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dcommands="$(realpath "$f")"
