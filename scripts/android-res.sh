#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/<scope>/, puts their classes on the class path, and links the
# app's res with theirs through Debian's aapt into R.java and target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
stamp=$target/android-res.stamp
files=$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$0" -type f 2>/dev/null | sort || true)
sum=$( (ls -l $target/aar/*/; cat $files) | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f $target/resources.ap_ ]; then exit 0; fi

rm -rf $target/aar-unpacked $target/merged-assets $target/generated-sources/r
mkdir -p $target/aar-unpacked $target/merged-assets $target/generated-sources/r $target/classes $target/test-classes
res_args=() packages=()
for aar in $target/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true; fi
  done
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." $target/merged-assets/; fi
  if [ "$scope" = test ]; then continue; fi
  if [ -d "$dir/res" ]; then
    # aapt 1 fixes: <id> items, android: attrs re-declared with a format, forward @id references.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)" */>#<attr name="\1"/>#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. $target/merged-assets/; fi
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  -A $target/merged-assets -J $target/generated-sources/r --extra-packages "$extra" -F $target/resources.ap_
echo "$sum" > "$stamp"
