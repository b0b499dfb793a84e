#!/usr/bin/env bash
# Compiles the app's resources and those of the Android libraries (unpacked by android-libs) with
# Debian's aapt2, links them against Debian's framework-res.apk, and writes:
#   $1/**/R.java                        R for the app and for every library package
#   $2/resources.ap_                    the resource table that Robolectric reads
#   $2/test-config/com/android/tools/test_config.properties
# $2 is app/target/res unless given.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
gen=$1
aars=$top/android-libs/target/aars
out=${2:-$top/app/target/res}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/compiled" "$out/test-config/com/android/tools"

overlays=()
packages=()
for lib in "$aars"/*/; do
    name=$(basename "$lib")
    [ -d "$lib/res" ] || continue
    zip=$out/compiled/$name.zip
    [ -f "$zip" ] || aapt2 compile --dir "$lib/res" -o "$zip"
    overlays+=(-R "$zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
rm -f "$out/compiled/app.zip"
aapt2 compile --dir "$top/src/main/res" -o "$out/compiled/app.zip"

aapt2 link -I "$framework" --manifest "$top/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${overlays[@]}" -R "$out/compiled/app.zip" \
    --java "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -o "$out/resources.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.zalmedex.viatv.iptv
PROPS
