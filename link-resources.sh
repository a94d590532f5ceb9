#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (their classes onto the class path) and links
# the app's resources with theirs through Debian's aapt, which writes R for the app and for each
# library but the two whose R classes src/main/java holds.
set -e
cd "$(dirname "$0")"
res=() pkgs=
for aar in target/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  # The test libraries that Robolectric brings go on the tests' class path alone.
  if [[ $pkg == androidx.test* ]]; then
    mkdir -p target/test-libs && unzip -qo "$d/classes.jar" -d target/test-libs
    continue
  fi
  mkdir -p target/classes && unzip -qo "$d/classes.jar" -d target/classes
  case $pkg in androidx.recyclerview|androidx.lifecycle.runtime) ;; *) pkgs=$pkgs:$pkg;; esac
  if [ -d "$d/res" ]; then
    # aapt v1 knows ids only in their older form.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/resources.ap_ \
  --extra-packages "${pkgs#:}"
