#!/bin/bash
# Run by the build (exec-maven-plugin, generate-sources): puts each AAR's classes into
# target/classes and links the app's and the AARs' resources with Debian's aapt into R classes
# (target/generated-sources/r) and target/resources.apk, which Robolectric loads.
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes generated-sources/r
res=() packages=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d classes
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
exec aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.apk
