#!/usr/bin/env bash
# Unpacks the androidx AARs (classes into target/classes, androidx.test's into target/test-classes)
# and runs Debian's aapt over src/main/res, the AARs' res and src/main/assets: target/resources.ap_
# and R sources.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/aar-res"
res_args=(-S src/main/res)
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-res/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  classes="$out/classes"
  case "$name" in monitor-*) classes="$out/test-classes" ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 rejects a format on an android: attribute that the framework already defines.
    find "$dir/res" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
    res_args+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
  --custom-package jp.co.renmeto.zalnoro.tegaki \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core:androidx.fragment \
  -A src/main/assets -J "$out/generated-sources/r" -F "$out/resources.ap_"
