#!/usr/bin/env bash
# Packs the app's resources with Debian's aapt (version 1) for Robolectric, keeping the ids that the
# first commit's R.java gives them, and makes the AARs usable by javac and Robolectric:
#   - each AAR's classes.jar is unpacked into target/classes;
#   - each AAR's res is copied and adjusted for aapt 1 (<id name> items, android: attrs with format);
#   - R.java becomes res/values/public.xml for the resources that exist;
#   - aapt writes target/app.ap_ and the libraries' R classes, compiled into target/classes;
#   - target/test-classes/com/android/tools/test_config.properties points Robolectric at them.
# Usage: package-res.sh <target dir>; reads <target>/aars.txt (written by maven-dependency-plugin).
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
work=$target/res-work
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" && mkdir -p "$work/aar" "$work/gen" "$target/classes"

packages=()
overlays=()
IFS=: read -ra aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    overlays+=(-S "$dir/res")
  fi
done
rm -rf "$target/classes/META-INF"

# The app's resources plus a public.xml holding R.java's ids for the resources that exist; every
# id of R.java is declared there too, as the libraries' own ids are not visible to public.xml.
cp -r "$base/src/main/res" "$work/res"
symbols() {
  mkdir -p "$work/symbols"
  aapt package -f -M "$base/src/main/AndroidManifest.xml" -S "$work/res" "${overlays[@]}" \
    --auto-add-overlay -I "$framework" --output-text-symbols "$work/symbols" -J "$work/symbols" >/dev/null
}
symbols
awk -v symbols="$work/symbols/R.txt" '
  BEGIN { while ((getline line < symbols) > 0) { split(line, f, " "); have[f[2] "/" f[3]] = 1 } }
  /public static final class/ { type = $5 }
  /public static int/ {
    name = $4; id = $6; sub(/;/, "", id)
    if (type == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", name
    else if (!have[type "/" name]) next
    if (type == "style") gsub(/_/, ".", name)
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, id
  }' "$base/src/main/java/com/dallebex/taoyuanri2023/R.java" > "$work/public.txt"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$work/public.txt"; echo '</resources>'; } \
  > "$work/res/values/public.xml"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -M "$base/src/main/AndroidManifest.xml" -S "$work/res" "${overlays[@]}" \
  --auto-add-overlay -I "$framework" -F "$target/app.ap_" -m -J "$work/gen" --extra-packages "$extra" >/dev/null
# The app's own R is the first commit's R.java; only the libraries' R classes are compiled here.
rm "$work/gen/com/dallebex/taoyuanri2023/R.java"
javac -nowarn -encoding UTF-8 --release 17 -d "$target/classes" $(find "$work/gen" -name R.java)

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.dallebex.taoyuanri2023
PROPS
