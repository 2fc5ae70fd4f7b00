#!/usr/bin/env bash
# Makes R.java (the app's and each library's) and the resource APK that Robolectric reads, with
# Debian's aapt, from src/main/res, the manifest, src/main/assets and the res/ of each AAR.
# First it unpacks each AAR that Maven copied to target/aar and puts its classes in target/classes.
set -euo pipefail
T=target
GEN=$T/generated-sources/r
mkdir -p "$GEN" "$T/aar-res" "$T/lib-classes" "$T/classes" src/main/assets
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] && continue
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$T/lib-classes"
  done
done
cp -ru "$T/lib-classes/." "$T/classes/"
res_args=()
pkgs=com.soltenor.junelibrary:com.xiaomi:com.hjq.shape:com.m7.imkfsdk:androidx.databinding.library
for d in "$T"/aar/*/; do
  d="${d%/}"
  name=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$pkg"
  [ -d "$d/res" ] || continue
  out="$T/aar-res/$name"
  if [ ! -d "$out" ]; then
    cp -r "$d/res" "$out"
    # aapt (v1) reads neither a format on a redefined android: attr nor the <id> tag.
    find "$out" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
      's/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/<id\s+name=/<item type="id" name=/g'
    # aapt (v1) refuses a forward @id/ reference in a layout: declare it there instead.
    find "$out" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  fi
  res_args+=(-S "$out")
done
aapt package -f -m -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --auto-add-overlay --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F "$T/resources.ap_"
cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.shopcode
PROPS
