#!/usr/bin/env bash
# Puts the AAR classes on the class path and compiles the Android resources with Debian's aapt:
# R classes for the app and each library, and the resources apk that Robolectric loads.
# Usage: prepare.sh <build dir>   (Maven runs it in generate-sources)
set -euo pipefail
B=$(realpath -m "$1"); cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
W=$B/res-work; GEN=$B/generated-sources/r
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$GEN"

unpack() { # unpack <aar> <dest>: classes.jar and libs/*.jar, without module-info and versioned classes
  local t; t=$(mktemp -d)
  unzip -qo "$1" 'classes.jar' 'libs/*.jar' -d "$t" 2>/dev/null || true
  for j in "$t"/classes.jar "$t"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'module-info.class' 'META-INF/versions/*' -d "$2" 2>/dev/null | grep -v caution || true
  done
  rm -rf "$t"
}
if [ ! -f "$B/aars.stamp" ]; then
  for a in "$B"/aars/main/*.aar; do unpack "$a" "$B/classes"; done
  for a in "$B"/aars/all/*.aar; do [ -f "$B/aars/main/$(basename "$a")" ] || unpack "$a" "$B/test-classes"; done
  touch "$B/aars.stamp"
fi

stamp=$B/res.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml scripts/prepare.sh -newer "$stamp" 2>/dev/null)" ]; then exit 0; fi
rm -rf "$W" "$GEN"; mkdir -p "$W/lib" "$GEN"
args=(); pkgs=()
for a in "$B"/aars/main/*.aar; do
  n=$(basename "$a" .aar)
  unzip -Z1 "$a" 'res/*' >/dev/null 2>&1 || continue
  unzip -qo "$a" 'res/*' AndroidManifest.xml -d "$W/lib/$n"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$W/lib/$n/AndroidManifest.xml" | head -1)")
  # aapt v1 knows resource qualifiers up to API 29
  find "$W/lib/$n/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
  args+=(-S "$W/lib/$n/res")
done
# The library res files, mended where aapt v1 reads an older syntax
perl scripts/fix-res.pl "$W/lib"
cp src/main/AndroidManifest.xml "$W/"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$W/AndroidManifest.xml" -S src/main/res "${args[@]}" \
  -I "$FW" -J "$GEN" -F "$B/resources.ap_"
R=$GEN/com/fentadex/myfin/R.java
sed -i 's/public static final class \(\w*\) {/public static class \1 {/' "$R"
types=$(sed -n 's/^    public static class \(\w*\) {/\1/p' "$R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.fentadex.myfin ] && continue
  d=$GEN/${p//.//}; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends com.fentadex.myfin.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.fentadex.myfin
EOF
touch "$stamp"
