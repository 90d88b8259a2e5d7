#!/usr/bin/env bash
# Android build step, run by Maven at generate-sources (see pom.xml).
#  - unpacks each AAR that maven-dependency-plugin copied to target/aars; its classes.jar goes into
#    target/classes (androidx.test ones, which only tests use, into target/test-classes);
#  - runs Debian's aapt over the app's resources and the support libraries' resources, which makes
#    R for the app's package and for each library package, and the resource package Robolectric reads;
#  - writes com/android/tools/test_config.properties, which tells Robolectric where those are.
# $1 = the app's manifest package.
set -euo pipefail
cd "$(dirname "$0")/.."
pkg=$1
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res_args=() extra=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  case $name in androidx.test*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
  [ "$dest" = $t/classes ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
manifest=$PWD/src/main/AndroidManifest.xml
apk=$PWD/$t/$pkg.ap_
extra_pkgs=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F "$apk" ${extra_pkgs:+--extra-packages "$extra_pkgs"}
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$apk
android_merged_manifest=$manifest
android_custom_package=$pkg
EOF
