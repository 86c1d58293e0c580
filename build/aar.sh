#!/usr/bin/env bash
# Puts the classes of the unpacked AARs on the class path (target/classes) and builds the app's
# resources with Debian's aapt: the resources APK, com.dalvedor.miaisearch.R and an R class for
# every library package, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r
stamp=$T/aar-res/.done
# unpacked again when the list of AARs or one's size changes
if [ "$(stat -c "%n %s" $T/aar/*.aar 2>/dev/null)" != "$(cat $stamp 2>/dev/null)" ]; then
  pkgs=()
  resdirs=()
  for a in $T/aar/*.aar; do
    n=$(basename "$a" .aar); d=$T/aar/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (Koin's DSL and extensions) through its .kotlin_module
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      rm -rf "$T/aar-res/$n"; cp -r "$d/res" "$T/aar-res/$n"
      # the API 31+ folders name framework resources that framework-res of API 29 lacks
      rm -rf "$T/aar-res/$n"/*-v3[1-9]
      # Debian's aapt reads no <macro>: each @macro/name reference becomes that macro's value (definitions dropped below),
      # nor a fraction in a <dimen>: such a dimen becomes a <fraction> (below), read through @fraction/name
      grep -rhoE '<(macro|dimen) name="[^"]+">[^<]*</(macro|dimen)>' "$T/aar-res/$n" > "$T/aar-res/$n.macros" || true
      find "$T/aar-res/$n" -name '*.xml' -print0 | M="$T/aar-res/$n.macros" xargs -0 perl -pi -e \
        'BEGIN { open my $h, "<", $ENV{M}; while (<$h>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)</; $f{$1} = 1 if /<dimen name="([^"]+)">[\d.]+%</ } }
         s#\@macro/([\w.]+)#$m{$1} // die "no macro $1\n"#ge; s#\@dimen/([\w.]+)#($f{$1} ? "\@fraction/" : "\@dimen/").$1#ge'
      # rewrites that Debian's aapt (framework-res of API 29) needs before it reads AAR resources
      find "$T/aar-res/$n" -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
        -e '/<macro /d' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<fraction name="\1">\2</fraction>#' \
        -e '/<attr name="android:lStar"/d' \
        -e 's# android:lStar="[^"]*"##g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      if [ -d "$T/aar-res/$n/layout" ]; then
        find "$T/aar-res/$n" -path '*/layout*' -name '*.xml' -print0 | xargs -0 sed -i -e 's#"@id/#"@+id/#g'
      fi
      resdirs+=(-S "$T/aar-res/$n")
    fi
  done
  printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.dalvedor.miaisearch$' | paste -sd: > $T/aar-res/packages
  printf '%s\n' "${resdirs[@]}" > $T/aar-res/resdirs
  stat -c "%n %s" $T/aar/*.aar > $stamp
fi
mapfile -t resdirs < $T/aar-res/resdirs
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_
# every library (and each package of build/r-packages) reads its own R class: each one's nested classes extend the app's, whose ids they share
app=$T/generated-sources/r/com/dalvedor/miaisearch/R.java
sed -i 's/public static final class /public static class /' $app
# androidx.core reads ColorStateListItem_android_lStar, an attr of API 31 that was dropped above: it reads app:lStar instead
sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' $app
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $app)
for p in $(tr ':' ' ' < $T/aar-res/packages) $(cat build/r-packages); do
  dir=$T/generated-sources/r/${p//.//}; mkdir -p $dir
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends com.dalvedor.miaisearch.R.$k {}"; done
    echo "}"; } > $dir/R.java
done
mkdir -p $T/classes/com/android/tools
root=$(pwd)
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.dalvedor.miaisearch
PROPS
