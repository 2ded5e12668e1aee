#!/bin/sh
# Unpacks each library AAR copied into target/aar, puts its classes on the class path and
# runs Debian's aapt once over the app's and the libraries' resources to make R.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    v="$d/res/values/values.xml"
    [ -f "$v" ] && sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' "$v"
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "${P#:}"
