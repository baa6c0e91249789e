#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies
# dropped every AAR into target/aars/{main,all}). It:
#  1. unzips each AAR; puts its classes.jar (+ libs/*.jar) contents into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor),
#     which Maven already has on the compile / test class paths;
#  2. merges AAR assets + src/main/assets into target/merged-assets;
#     runs aapt over app res + every AAR's res -> resources.ap_ (with assets) + R.java
#     for the app package and every AAR package;
#  3. writes com/android/tools/test_config.properties for Robolectric;
#  4. makes the key store of appserver's HTTPS listener.
set -euo pipefail
BASE="${1:?basedir}"
T="$BASE/target"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
APP_PKG="$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

X="$T/aar-unpacked"
rm -rf "$X"; mkdir -p "$X" "$T/classes" "$T/test-classes"
A="$T/merged-assets"
rm -rf "$A"; mkdir -p "$A"
RES_ARGS=()
PKGS=()
for aar in "$T"/aars/all/*.aar; do
  name="$(basename "$aar" .aar)"
  d="$X/$name"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  if [ -f "$T/aars/main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$A/"; fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA="$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)"

# app assets copied last, so they override same-named AAR assets (one -A dir, no duplicate clashes)
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$A/"; fi

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -A "$A" \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
set +x
# the app's permission constants are kept in src/main/java (Manifest.java), so aapt's copy goes
rm -f "$T/generated-sources/r/${APP_PKG//.//}/Manifest.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS

# 4. key store of appserver's HTTPS listener: a self-signed certificate for the names in stubs/hosts,
#    made once here (never committed); it is also the tests' trust store (surefire argLine).
if [ ! -f "$T/appserver.jks" ]; then
  keytool -genkeypair -keystore "$T/appserver.jks" -storetype PKCS12 -storepass changeit -keypass changeit \
    -alias appserver -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=appserver" \
    -ext "SAN=dns:books.example,dns:app-updates.example,dns:fcm.googleapis.com,ip:127.0.0.1"
  keytool -exportcert -keystore "$T/appserver.jks" -storepass changeit -alias appserver -rfc -file "$T/appserver.crt"
  keytool -importcert -noprompt -keystore "$T/appserver.jks" -storepass changeit -alias appserver-ca -file "$T/appserver.crt"
fi
