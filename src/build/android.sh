#!/usr/bin/env bash
# Run by Maven in generate-sources. Puts the classes of the AARs that Maven copied to target/aar on
# the class path (target/classes, or target/test-classes for test-only AARs), makes R and
# target/resources.ap_ with aapt, and makes the feed server's key store (argument 1) with keytool.
set -euo pipefail
framework=/usr/share/android-framework-res/framework-res.apk
res=() packages=()
for scope in main test; do
  out=target/classes
  [ "$scope" = test ] && out=target/test-classes
  mkdir -p "$out"
  for aar in target/aar/"$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F target/resources.ap_
if [ ! -f "$1" ]; then keytool -genkeypair -alias feeds -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=news-feed.example -ext SAN=dns:news-feed.example,dns:feeds.example \
  -keystore "$1" -storetype PKCS12 -storepass feedserver -keypass feedserver; fi
