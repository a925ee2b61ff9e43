#!/bin/bash
# Runs at generate-sources (exec-maven-plugin). Arguments:
#   1 AAR_FILES  folder that maven-dependency-plugin:copy-dependencies filled with every *.aar
#   2 AAR_DIR    where each AAR gets unpacked (one sub-folder per AAR)
#   3 CLASSES    target/classes: every AAR's classes.jar and libs/*.jar are unzipped here, so that
#                kotlinc, javac and surefire see them (Maven itself puts no AAR on a class path)
#   4 GEN_R      generated-sources folder for the R.java of every library package
#   5 RES_APK    resources apk (resources.arsc + compiled xml + assets) that Robolectric loads
# Resource ids: every field of a committed R.java under src/main/java (the app's R and
# androidx/cardview/R.java) is pinned with aapt2 --stable-ids, checked after linking, and the
# generated copy of that R is deleted so that only the committed one is compiled.
set -euo pipefail
AAR_FILES=$1; AAR_DIR=$2; CLASSES=$3; GEN_R=$4; RES_APK=$5
BASE=$(cd "$(dirname "$0")/.." && pwd)
MAIN=$BASE/src/main
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
WORK=$(dirname "$RES_APK")/aapt-work
# copy-dependencies never deletes: drop the copies on any exit, so that the next build sees only
# the versions Maven resolves then
trap 'rm -rf "$AAR_FILES"' EXIT
APP_PKG=$(grep -o 'package="[^"]*"' "$MAIN/AndroidManifest.xml" | head -1 | cut -d'"' -f2)

for tool in "$AAPT2" unzip; do command -v "$tool" >/dev/null || { echo "aapt.sh: $tool missing (apt-get install aapt unzip android-framework-res)" >&2; exit 1; }; done
[ -f "$FRAMEWORK_RES" ] || { echo "aapt.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$AAR_DIR" "$CLASSES" "$WORK/flat"
rm -rf "$GEN_R"; mkdir -p "$GEN_R"

# 1. unpack AARs; put their classes into target/classes
for f in "$AAR_FILES"/*.aar; do
  n=$(basename "$f" .aar); d=$AAR_DIR/$n
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; touch "$d/.unpacked"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
done
rm -f "$CLASSES/module-info.class"

# 2. compile every library's res (only when its AAR changed) and the app's res
LIBS=(); PKGS=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}; n=$(basename "$d")
  [ -f "$AAR_FILES/$n.aar" ] || continue                       # stale folder of an old version
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  z=$WORK/flat/$n.zip
  [ -f "$z" ] && [ "$z" -nt "$d/.unpacked" ] || "$AAPT2" compile --dir "$d/res" -o "$z"
  LIBS+=(-R "$z")
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -f "$WORK/flat/app.zip"
"$AAPT2" compile --dir "$MAIN/res" -o "$WORK/flat/app.zip"

# 3. stable ids from the committed R.java files
COMMITTED=$(cd "$MAIN/java" && find . -name R.java | sed 's|^\./||' | sort)
# style fields use '_' where the resource name has '.': map them back from the <style name=...> seen
find "$MAIN/res" "$AAR_DIR" -path '*/values*/*.xml' -print0 2>/dev/null | xargs -0 grep -ho '<style name="[^"]*"' \
  | sed 's/<style name="//; s/"$//' | sort -u | awk '{k=$0; gsub(/\./,"_",k); print k, $0}' > "$WORK/stylemap.txt"
: > "$WORK/committed.txt"
for r in $COMMITTED; do
  # lines "int TYPE NAME 0xID" and "int[] styleable NAME { ... }" as in aapt2's R.txt
  awk '
    /static final class [a-z_]+/ { match($0, /class [a-z_]+/); cls = substr($0, RSTART+6, RLENGTH-6) }
    /static final int\[\]/ {
      s = $0; sub(/.*static final int\[\] */, "", s); name = s; sub(/[ =].*/, "", name)
      sub(/^[^{]*\{/, "", s); sub(/\}.*/, "", s); gsub(/ /, "", s); n = split(s, v, ",")
      out = "int[] " cls " " name " {"
      for (i = 1; i <= n; i++) out = out sprintf(" 0x%08x", v[i]) (i < n ? "," : "")
      print out " }"; next
    }
    /static final int / {
      s = $0; sub(/.*static final int */, "", s); name = s; sub(/[ =].*/, "", name)
      val = s; sub(/.*= */, "", val); sub(/;.*/, "", val)
      if (cls == "styleable") print "int styleable " name " " val
      else if (val ~ /^0x/) print "int " cls " " name " " val; else printf "int %s %s 0x%08x\n", cls, name, val
    }' "$MAIN/java/$r" >> "$WORK/committed.txt"
done
sort -u "$WORK/committed.txt" -o "$WORK/committed.txt"
awk -v pkg="$APP_PKG" 'NR==FNR { style[$1] = $2; next }
  $1 == "int" && $2 != "styleable" { n = $3; if ($2 == "style" && (n in style)) n = style[n]; print pkg ":" $2 "/" n " = " $4 }' \
  "$WORK/stylemap.txt" "$WORK/committed.txt" | sort -u > "$WORK/stable-ids.txt"

# 4. link: libraries first, the app last (with -R, the last definition wins)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
rm -rf "$WORK/gen" "$RES_APK"; mkdir -p "$WORK/gen"
"$AAPT2" link -o "$RES_APK" -I "$FRAMEWORK_RES" --manifest "$MAIN/AndroidManifest.xml" \
  "${LIBS[@]}" -R "$WORK/flat/app.zip" --auto-add-overlay --no-version-vectors \
  --stable-ids "$WORK/stable-ids.txt" \
  --java "$WORK/gen" --extra-packages "$EXTRA" --output-text-symbols "$WORK/R.txt"
[ -d "$MAIN/assets" ] && (cd "$MAIN" && zip -qr "$RES_APK" assets)

# 5. every committed id must be what the table now holds
missing=$(sort "$WORK/R.txt" | comm -23 "$WORK/committed.txt" -)
if [ -n "$missing" ]; then
  echo "aapt.sh: committed R.java ids that the resource table does not match:" >&2
  echo "$missing" | head -50 >&2
  echo "aapt.sh: $(echo "$missing" | wc -l) committed ids missing" >&2
  exit 1
fi

# 6. keep the generated R of every library package, but not the ones committed under src/main/java
(cd "$WORK/gen" && find . -name R.java) | sed 's|^\./||' | while read -r r; do
  if [ -f "$MAIN/java/$r" ]; then continue; fi
  mkdir -p "$GEN_R/$(dirname "$r")"; cp "$WORK/gen/$r" "$GEN_R/$r"
done
echo "aapt.sh: $(printf '%s\n' "${PKGS[@]}" | wc -l) AAR res folders linked, $(wc -l < "$WORK/stable-ids.txt") ids pinned, $(find "$GEN_R" -name R.java | wc -l) R.java generated -> $RES_APK"
