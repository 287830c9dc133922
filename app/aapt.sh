#!/bin/bash
# Runs Debian's aapt over the app's res (first, so it wins) and each unpacked AAR's res: writes R.java
# for the app and for every library package, and the resource apk (assets included) that Robolectric
# loads.
set -e
root=$1
target=$2
res=()
packages=androidx.media
for dir in "$root"/libs/target/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"
