#!/usr/bin/env bash
# Build step, run by Maven (generate-sources) before the compilers:
#  1. jetifies (tools/Jetify.java) and unpacks each AAR that maven-dependency-plugin copied to target/aars, and puts its classes.jar
#     and libs/*.jar into target/classes (Maven leaves AARs off the class path; the AARs that only
#     the tests use go to target/test-classes);
#  2. runs Debian's aapt over src/main/res and every AAR's res/ (and their assets, merged in target/assets), writing R for the app, the
#     libraries and the packages the code imports R from, and the resource APK Robolectric reads;
#  3. writes target/out-of-build.txt, the files named in README.md's "Out of the build" list.
set -euo pipefail
target=$1 framework=$2 app=$3 jetifier_classpath=$4
r=$target/generated-sources/r
mkdir -p "$target/aar" "$target/classes" "$r"

# Jetify the AARs that changed since the last run.
pairs=()
mkdir -p "$target/aars-jetified"
for aar in "$target"/aars/*.aar; do
  out=$target/aars-jetified/$(basename "$aar")
  [ "$out" -nt "$aar" ] || pairs+=("$aar" "$out")
done
if [ ${#pairs[@]} -gt 0 ]; then
  java -cp "$jetifier_classpath" tools/Jetify.java "${pairs[@]}"
fi

res=(-S src/main/res)
rm -rf "$target/assets"; mkdir -p "$target/assets"; cp -r src/main/assets/. "$target/assets"
packages=(com.garrinix com.garrinix.androidcore)
for aar in "$target"/aars-jetified/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt (unlike aapt2) fails on an @id used above its @+id in a layout: declare them all first.
    if [ -d "$dir/res" ]; then
      ids=$({ grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" || true; } | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|')
      mkdir -p "$dir/res/values"
      printf '<resources>\n%s\n</resources>\n' "$ids" > "$dir/res/values/aapt-ids.xml"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
  fi
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$target/assets"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# AARs only the tests use (Robolectric's): their classes go to target/test-classes.
mkdir -p "$target/test-classes"
for aar in "$target"/aars-test/*.aar; do
  name=$(basename "$aar")
  if [ ! -f "$target/aars/$name" ] && [ ! -f "$target/test-classes/.$name" ]; then
    unzip -p "$aar" classes.jar > "$target/test-classes/.$name"
    unzip -qo "$target/test-classes/.$name" -d "$target/test-classes"
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$app" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A "$target/assets" -I "$framework" -J "$r" -F "$target/filimo.ap_" --extra-packages "$extra"

awk '/^## /{on = ($0 ~ /^## Out of the build/)} on' README.md \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' > "$target/out-of-build.txt"
