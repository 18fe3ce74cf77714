#!/usr/bin/env bash
# Unpacks AAR dependencies and runs Debian's aapt (v1) for R.java and the resources apk.
# $1 = project.build.directory. Reads $1/aar/main.txt and $1/aar/all.txt (from dependency:build-classpath).
# $2 = space-separated groupIds whose AARs use the old support library: jetified first ($1/jetifier-libs).
set -euo pipefail
T=$1; JETIFY_GROUPS=${2:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
X=$T/aar/x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/aar/jetified"; mkdir -p "$X" "$GEN" "$T/aar/jetified" "$T/classes" "$T/test-classes"
tr ':' '\n' < "$T/aar/main.txt" | sed '/^$/d' > "$T/aar/main.lst"
tr ':' '\n' < "$T/aar/all.txt"  | sed '/^$/d' > "$T/aar/all.lst"
# jetify the support-library AARs (one JVM for all), then use the rewritten copies
jargs=()
for g in $JETIFY_GROUPS; do
  while read -r aar; do jargs+=("$aar" "$T/aar/jetified/$(basename "$aar")"); done < <(grep -F "/${g//.//}/" "$T/aar/all.lst" || true)
done
if [ ${#jargs[@]} -gt 0 ]; then
  java -cp "$T/jetifier-libs/*" "$(dirname "$0")/Jetify.java" "${jargs[@]}"
  for ((i=0; i<${#jargs[@]}; i+=2)); do
    sed -i "s#^${jargs[i]}\$#${jargs[i+1]}#" "$T/aar/all.lst" "$T/aar/main.lst"
  done
fi
res_args=(); pkgs=(); n=0
while read -r aar; do
  n=$((n+1)); d=$X/$(printf %03d $n)-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # classes.jar and libs/*.jar: main-scope AARs into target/classes, test-only ones into target/test-classes
  if grep -qxF "$aar" "$T/aar/main.lst"; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$out" -x 'META-INF/*' || { rc=$?; [ $rc -eq 11 ] || [ $rc -eq 1 ]; }   # 11: nothing matched the exclusion, 1: empty jar
  done
  # resources of main-scope AARs only
  if [ "$out" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 + framework-res (API 29) fixes: drop -v30+ qualifier dirs (API 31+ attrs/colors);
    # android:lStar (API 31) -> local attr android_lStar, which keeps R.styleable.ColorStateListItem_android_lStar
    # that androidx.core reads; <id name=".."/> -> <item type="id">; no format= on android: attrs in styleables;
    # percent <dimen> -> fraction item
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i \
      -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    # aapt v1 rejects forward references (@id/x before @+id/x) in layouts: make every reference creating
    find "$d/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$T/aar/all.lst"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.norretix.didpro' | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" -F "$T/aar/resources.ap_"
# R.java of aapt v1 is mostly javadoc (~2.5 MB per package): strip it; library R classes go to their
# own source root, which javac compiles but kotlinc need not read
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/\s*}{}gs'
rm -rf "$GEN-lib"; mkdir -p "$GEN-lib"
(cd "$GEN" && find . -name R.java ! -path './com/norretix/didpro/*' -print0 | xargs -0 -I{} sh -c 'mkdir -p "$0/$(dirname {})" && mv {} "$0/{}"' "$GEN-lib")
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$T/aar/resources.ap_")
PROPS
echo "aar-aapt: $n AARs, ${#pkgs[@]} with resources, R for com.norretix.didpro + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
