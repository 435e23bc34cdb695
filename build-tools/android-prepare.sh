#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR to target/aars/{main,test}/<groupId>.<artifactId>-<version>.aar.
#   1. unzips each AAR next to itself, then extracts its classes.jar (and libs/*.jar) into
#      target/classes (compile scope AARs) or
#      target/test-classes (test scope AARs), so kotlinc, javac and surefire see them without any
#      class-path tricks (the output directory is always on Maven's class paths);
#   2. runs aapt over the app's res/ plus every AAR's res/, producing R.java for the app package and
#      for every library package (--extra-packages) and the binary resource APK;
#   3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode;
#   4. links src/main/java into APP_SOURCES, less the files README.md lists between the
#      not-compiling markers (one "- `path` reason" line each), which stay out of the build.
# Usage: android-prepare.sh BASEDIR TARGET_DIR APP_PACKAGE FRAMEWORK_RES_APK APP_SOURCES
set -euo pipefail
basedir=$1 target=$2 app_pkg=$3 framework_apk=$4 app_sources=$5

command -v aapt >/dev/null || { echo "android-prepare: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework_apk" ] || { echo "android-prepare: $framework_apk missing (apt-get install android-framework-res)" >&2; exit 1; }

work=$target/android
gen=$target/generated-sources/aapt
cfgdir=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$work/stamps" "$gen" "$cfgdir" "$target/classes" "$target/test-classes" "$target/tmp"  # tmp: tests' java.io.tmpdir

# ---- 1. classes ------------------------------------------------------------------------------
# No two AAR classes.jar share an entry (checked: META-INF/*.kotlin_module names are per library).
extract() { # jar dest
  local jar=$1 dest=$2 stamp
  stamp=$work/stamps/$(echo "$jar" | md5sum | cut -c1-16)
  if [ ! -f "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
    unzip -qqo "$jar" -d "$dest"
    touch "$stamp"
  fi
}
for scope in main test; do
  dest=$target/classes; [ "$scope" = test ] && dest=$target/test-classes
  [ -d "$target/aars/$scope" ] || continue
  for aar in "$target/aars/$scope"/*.aar; do
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
      touch "$d"
    fi
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
  done
done

# ---- 2. aapt ---------------------------------------------------------------------------------
manifest=$basedir/src/main/AndroidManifest.xml
# framework attrs known to the -I framework (Debian's framework-res.apk is API 29)
fw_attrs=$work/framework-attrs.txt
[ -s "$fw_attrs" ] || aapt dump resources "$framework_apk" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
  | sed 's#.*android:attr/##' | sort -u > "$fw_attrs"
res_args=(-S "$basedir/src/main/res")
pkgs=()
for d in "$target"/aars/main/*/ "$target"/aars/test/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AAR resources are written for aapt2 and a newer framework; make them digestible for aapt (v1):
    #  - <id name="x"/> becomes <item type="id" name="x"/>
    #  - <attr name="android:X"/> inside a declare-styleable, for an X the framework-res lacks (e.g. lStar,
    #    API 31), becomes a local attr android_X, so R keeps the field <Styleable>_android_X the library
    #    code reads (the value then just is never found, as on an older device).
    r=$work/res/$(basename "$d")
    if [ ! -d "$r" ] || [ "$d" -nt "$r" ]; then
      rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res/." "$r/"
      find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      for x in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"\s*/>' "$r" | sed -E 's#.*android:([A-Za-z0-9_]+).*#\1#' | sort -u); do
        grep -qx "$x" "$fw_attrs" && continue
        echo "android-prepare: $(basename "$d"): framework attr android:$x unknown to $(basename "$framework_apk"), mapped to local attr android_$x" >&2
        find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
          "s#<attr name=\"android:$x\"\\s*/>#<attr name=\"android_$x\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>#g" {} +
      done
      touch "$r"
    fi
    res_args+=(-S "$r")
  fi
  # a library needs its own R class when its R.txt lists anything
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# skip aapt when nothing changed
inputs=$( { echo "$extra"; printf '%s\n' "${res_args[@]}"; find "$basedir/src/main/res" "$manifest" -type f -printf '%p %T@\n'; } | md5sum | cut -c1-32)
if [ ! -f "$work/aapt.stamp" ] || [ "$(cat "$work/aapt.stamp")" != "$inputs" ] || [ ! -f "$work/resources.ap_" ] \
   || [ ! -f "$gen/${app_pkg//.//}/R.java" ]; then
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay \
    -M "$manifest" -I "$framework_apk" "${res_args[@]}" \
    -J "$gen" --extra-packages "$extra" \
    --output-text-symbols "$work" \
    -F "$work/resources.ap_"
  echo "$inputs" > "$work/aapt.stamp"
fi

# ---- 3. Robolectric build-system config ---------------------------------------------------------
cat > "$cfgdir/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$work/resources.ap_
android_custom_package=$app_pkg
EOF

# ---- 4. sources: src/main/java less the files README.md leaves out ------------------------------
rm -rf "$app_sources"; cp -al "$basedir/src/main/java" "$app_sources"
sed -n '/<!-- not-compiling:start -->/,/<!-- not-compiling:end -->/p' "$basedir/README.md" \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' | while read -r f; do
  [ -f "$app_sources/$f" ] || { echo "android-prepare: README lists $f, which is not in src/main/java" >&2; exit 1; }
  rm "$app_sources/$f"
done
