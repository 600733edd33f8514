#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): Maven puts no AAR on a class path and has no aapt.
# Unpacks every AAR, puts its classes on the compile (or test) class path, and makes R.java and the
# packaged resources (target/resources.ap_) with Debian's aapt for the app and each library.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
# Code the processors made in an earlier build would be found on the source path and clash.
rm -rf $target/generated-sources/annotations

unpack() { # $1 = folder of AARs, $2 = classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -n "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || true
    done
  done
  return 0
}
unpack $target/aar $target/classes
unpack $target/aar-test $target/test-classes

res=(-S src/main/res)
packages=()
for dir in $target/aar/*/; do
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  # AndroidX resources clash with the support library's attributes; their R classes are still made.
  case "$(basename "$dir")" in androidx.*) continue;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx org.quatebex | sort -u | paste -sd: -)

mkdir -p $target/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" --extra-packages "$extra" \
  -J $target/generated-sources/aapt -F $target/resources.ap_

config=$target/test-classes/com/android/tools
mkdir -p $config
cat > $config/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $target && pwd)/resources.ap_
android_custom_package=org.quatebex
PROPS
