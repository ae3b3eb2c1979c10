#!/bin/bash
# Called by the pom (generate-sources). Maven puts no AAR on a class path: this explodes each AAR that
# dependency:copy-dependencies left in target/aars, puts its classes into target/classes (Robolectric's own into
# target/test-classes), then runs Debian's aapt over the app's resources and the AARs' ones, which makes R for the app
# and for every AAR package, and target/resources.ap_ that Robolectric loads.
set -e
T=$1; FW=$2
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aars/x"
RES=(-S src/main/res); PKGS=()
for a in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar); d="$T/aars/x/$n"; out="$T/classes"
  case "$a" in */test/*) [ -f "$T/aars/main/$n.aar" ] && continue; out="$T/test-classes";; esac
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
  [ "$out" = "$T/classes" ] || continue
  # constraintlayout's values give the framework's own android:* attrs a format, which aapt 1 refuses
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[^"]*" (name="android:)/<attr \1/; s/(<attr name="android:[^"]*") format="[^"]*"/\1/' {} +
  # the support library's resources clash with androidx's; only its classes are wanted
  grep -q 'package="android.support' "$d/AndroidManifest.xml" && continue
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/classes/META-INF/"*.kotlin_module 2>/dev/null || true
EXTRA=(); [ ${#PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$T/generated-sources/aapt" "${EXTRA[@]}" -F "$T/resources.ap_"
# the manifest's <permission>s make aapt write neat.com.lotapp.Manifest, which the sources already hold
rm -f "$T/generated-sources/aapt/neat/com/lotapp/Manifest.java"
