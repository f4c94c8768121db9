#!/usr/bin/env bash
# Puts the classes of every AAR that Maven unpacked into target/aar on the classpath (target/classes),
# compiles the app's resources together with the AARs' through Debian's aapt (R classes and the
# resource apk), and writes the config through which Robolectric finds them.
# $1: the R packages, colon-separated, besides com.peltelin.driver and the AARs' own.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/classes/com/android/tools
packages="$1"
res=()
for a in $T/aar/*.aar; do
  d=$T/aar/$(basename "$a" .aar)/
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$a" -d "$d"; fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -d "$d"res ]; then
    # aapt rejects a format on android: attrs that the framework already defines
    # and knows no <id> tag, nor android:lStar (API 31; R gets it below)
    find "$d"res -name 'values*.xml' -exec sed -i -E '/<attr name="android:lStar"\/>/d; s/<id name="([^"]*)"\s*\/>/<item name="\1" type="id"\/>/g; s/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g; s/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    res+=(-S "$d"res)
  fi
  if [ -f "$d"AndroidManifest.xml ]; then
    p=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
rm -rf $T/generated-sources/r/*
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.apk
# ColorStateListItem_android_lStar reads the same value as core's own lStar attr
for r in $(grep -rl 'ColorStateListItem_lStar = ' $T/generated-sources/r); do
  sed -i -E 's/^(\s*public static( final)? int ColorStateListItem_lStar = ([0-9]+);)/\1\n        public static final int ColorStateListItem_android_lStar = \3;/' "$r"
done
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.peltelin.driver
PROPS
