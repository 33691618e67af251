#!/usr/bin/env bash
# Unpacks each AAR that the pom copied to TARGET/aars (classes into TARGET/classes, which is on the
# compile and test class paths; res and manifest into TARGET/aar/NAME), then generates R (for the
# app, the R packages that its code imports and every AAR's package) and the resource APK that
# Robolectric reads, with Debian's aapt. Called by the pom: build/android.sh TARGET
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
packages=a:unnamed:com.iab.digitalidentity.sdk:com.iab.digitalidentity.sdk.customcamera
packages=$packages:com.iab.digitalidentity.sdk.widget.models:com.iap.ac.android.marketing
packages=$packages:com.obvaria.gopay.home_screen_widget.medium_size
packages=$packages:com.obvaria.gopay.home_screen_widget.small_size
packages=$packages:com.talrirel.webkit.controller:com.talrirel.webkit.ui:com.talrirel.webkit.webview
attrs=$target/framework-attrs.txt
[ -f "$attrs" ] || aapt dump resources "$framework" | sed -n 's/.* android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u > "$attrs"
for file in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$file" .aar)
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$file" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
      'META-INF/*.DSA' 'META-INF/versions/*' -d "$target/classes" 2>/dev/null || true
  done
  [ -d "$dir/res" ] && python3 "$root/build/fix-aar-res.py" "$attrs" "$dir/res"
done
# Resources are made again only when the manifest or a resource changed.
apk=$target/resources.ap_
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
if [ -f "$apk" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "${assets[@]:1}" -newer "$apk" | head -1)" ]; then
  exit 0
fi
res=(-S "$root/src/main/res")
for aar in "$target"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
done
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$target/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
  --extra-packages "$packages" "${assets[@]}" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.obvaria.gopay
android_merged_assets=$root/src/main/assets
PROPS
