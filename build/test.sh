#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric. Installs Debian's aapt (aapt2) and
# android-framework-res first where they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update
    apt-get install -y aapt android-framework-res
fi
mvn -B test "$@"
