#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin
# has copied every AAR of the build (all scopes, transitive) to target/aar-files/.
#  1. unzips each AAR to target/aars/<group>.<artifact>-<version>/ and its classes.jar (and
#     libs/*.jar) into target/classes, which Maven puts on the kotlinc, javac and Surefire class paths;
#  2. aapt2 (Debian's, API 29) compiles the AARs' res/ and the app's res/, links them against
#     framework-res.apk into target/resources.ap_, writes R.java for the app package, the extra
#     app packages and every AAR package, and javac compiles those R classes into target/classes;
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# usage: android-res.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1 target=$2
files=$target/aar-files aars=$target/aars classes=$target/classes
gen=$target/generated-sources/r flat=$target/aapt2-flat
framework=/usr/share/android-framework-res/framework-res.apk
app_pkg=de.selmevio.sevdeskgo
# R packages of the app besides the manifest package (the former library modules)
app_extra="de.selmevio.core de.selmevio.receipt de.selmevio.contacts de.selmevio.settings de.selmevio.payments de.selmevio.dashboard de.selmevio.resource de.selmevio.invoice"

command -v aapt2 >/dev/null && [ -f $framework ] || {
  echo "aapt2/framework-res missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. AARs. The copy in target/aar-files is removed at the end, so it always holds exactly this
#    build's AARs; when that set changes, everything derived from the old set is dropped.
list=$(cd "$files" && ls -- *.aar)
if [ "$list" != "$(cat "$target/.aar-list" 2>/dev/null)" ]; then
  rm -rf "$aars" "$flat" "$classes" "$target/.android-res.stamp"
  mkdir -p "$aars" "$classes"
  for f in "$files"/*.aar; do
    d=$aars/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    # aapt2 links against API 29: drop res folders qualified for API 30+ (-v30 ... -v99);
    # at run time the lower-version folders serve instead
    [ -d "$d/res" ] && find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep \
      -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
  done
  rm -f "$classes/module-info.class" "$classes/META-INF/MANIFEST.MF"
  echo "$list" > "$target/.aar-list"
fi
rm -rf "$files"

# 2. resources, unless nothing changed since the last run
stamp=$target/.android-res.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" $(ls -d "$base/src/main/assets" 2>/dev/null) -newer "$stamp" -print -quit)" ]; then
  echo "android-res: up to date"
else
  pkgs=() resdirs=()
  for d in "$aars"/*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
    # an AAR whose R.txt is not empty needs its own R class
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  extra=$(printf '%s\n' $app_extra "${pkgs[@]}" | sort -u | paste -sd: -)
  # aapt 1 knows no res/navigation: use aapt2 (same Debian package). Each AAR's res/ is compiled
  # once (4 at a time); with -R the LAST one wins, so the app's res goes last.
  mkdir -p "$flat"
  for d in "${resdirs[@]}"; do
    z=$flat/$(basename "$(dirname "$d")").zip
    [ -f "$z" ] || echo "$d $z"
  done | xargs -r -n2 -P4 sh -c 'aapt2 compile --dir "$0" -o "$1"'
  rm -f "$flat/app.zip"
  aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
  links=()
  for d in "${resdirs[@]}"; do links+=(-R "$flat/$(basename "$(dirname "$d")").zip"); done
  rm -rf "$gen"; mkdir -p "$gen"
  assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
  aapt2 link -o "$target/resources.ap_" -I "$framework" "${assets[@]}" \
    --manifest "$base/src/main/AndroidManifest.xml" \
    "${links[@]}" -R "$flat/app.zip" --auto-add-overlay \
    --java "$gen" --extra-packages "$extra"
  # the R classes go straight into target/classes (one R.java of up to ~2 MB per package; javac
  # takes seconds), so that kotlinc need not parse them as sources
  javac -nowarn -encoding UTF-8 --release 17 -d "$classes" $(find "$gen" -name R.java)
  touch "$stamp"
  echo "android-res: ${#resdirs[@]} AAR res dirs linked; R classes for $app_pkg:$extra"
fi

# 3. Robolectric's build-system hook (binary resources); in this probe android_resource_apk alone
#    sufficed (the .ap_ holds the compiled manifest)
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
P
