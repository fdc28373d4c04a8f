#!/usr/bin/env bash
# Compiles the app's resources with the AARs' resources through Debian's aapt: R for the app's package and
# each AAR's package into target/generated-sources/r, the resource table into target/resources.ap_, and the
# config that Robolectric reads to find them.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
aars="$root/libs/target/aar"
out="${1:-$app/target}"
args=(-S "$root/src/main/res")
pkgs=()
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
assets=()
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.renravex.ehome
PROPS
