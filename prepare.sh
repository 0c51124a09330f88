#!/bin/sh
# Called by exec-maven-plugin in generate-sources, from the project root, after
# dependency:copy-dependencies put the AARs in target/aar/main (compile/runtime) and target/aar/test.
# 1. the sources: every file under src/main/java but those excluded-sources.txt names (ALL=true: every
#    file; INCLUDE=<file>: the excluded files it lists are compiled too) is linked into target/src,
#    the source root that kotlinc and javac compile
# 2. unzip each AAR; its classes.jar goes into target/classes (main) or target/test-classes (test-only)
# 3. aapt (v1) over src/main/res + every AAR's res -> R.java for the app and the libraries, and the
#    binary resources apk with src/main/assets and the AARs' assets
# 4. BuildConfig and BR, and test_config.properties telling Robolectric where the apk and manifest are
set -e
T=${BUILD_DIR:-target}; R=$T/generated-sources/r
rm -rf $T/src $T/assets; mkdir -p $T/src $T/assets $T/classes $T/test-classes/com/android/tools $R
(cd src/main/java && find . -type f -name '*.java' -o -type f -name '*.kt') | sed 's|^\./||' | sort > $T/sources.all
if [ "$ALL" = true ]; then cp $T/sources.all $T/sources.in
else sort "${INCLUDE:-/dev/null}" > $T/sources.include
  sed 's/#.*//; s/[[:space:]]*$//; /^$/d' excluded-sources.txt | sort | comm -23 - $T/sources.include \
  | comm -23 $T/sources.all - > $T/sources.in; fi
while read -r f; do mkdir -p "$T/src/${f%/*}"; ln -s "$PWD/src/main/java/$f" "$T/src/$f"; done < $T/sources.in
S=; P=
for a in $T/aar/*/*.aar; do
  [ -f $a ] || continue; d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; rm -rf $d/res/*-v3[0-9]   # aapt's framework-res is API 29
  case $a in */test/*) C=$T/test-classes ;; *) C=$T/classes ;; esac
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $C
  [ $C = $T/classes ] && [ -d $d/assets ] && cp -r $d/assets/. $T/assets/
  [ $C = $T/classes ] && [ -d $d/res ] || continue
  S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n1)"
done
# AAR res is written for aapt2; rewrite what aapt v1 cannot read: <id name=..> -> <item type="id" ..>;
# <macro> inlined into its @macro/ uses; "@id/" forward refs -> "@+id/"; <dimen>30%</dimen> ->
# <item type="dimen">; format= on re-declared android: attrs dropped; android:lStar (API 31) dropped
find $T/aar/main -path '*/res/*' -name '*.xml' | perl -e '
  @f = map { chomp; $_ } <STDIN>; local $/;
  for (@f) { open H, "<", $_; $s = <H>; $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g }
  for (@f) { open H, "<", $_; $s = $o = <H>;
    1 while $s =~ s{\@macro/([\w.]+)}{$m{$1}}g;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    $s =~ s{<id name=}{<item type="id" name=}g;
    $s =~ s{="\@id/}{="\@+id/}g;
    $s =~ s{\s*<attr name="android:lStar"/>}{}g;
    $s =~ s{<dimen (name="[^"]+")>([^<]*%)</dimen>}{<item $1 type="dimen">$2</item>}g;
    $s =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
    if ($s ne $o) { open H, ">", $_; print H $s } }'
# androidx.databinding.library: the R of the data-binding runtime in stubs/ (its dataBinding tag id)
cp -r src/main/assets/. $T/assets/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $S -A $T/assets --extra-packages "${P#:}:androidx.databinding.library" -J $R -F $T/resources.ap_
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the app-namespace lStar index
find $R -name R.java | xargs perl -pi -e 's{(public static final int ColorStateListItem)_lStar( = \d+;)}{$& $1_android_lStar$2}'
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
# BuildConfig, as Android's build makes it, from the manifest's package and versionName
VN=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
mkdir -p $R/$(echo $PKG | tr . /)
# BASE_URL, the backend the app calls, is a setting: the system property ixretro.baseUrl (the start
# command and the tests point it at the backend stand-in on this machine), else the real host; so are
# the printer service's orders socket (ixretro.socketUrl) and the orders' print pages (ixretro.ordersUrl)
printf 'package %s;\n\npublic final class BuildConfig {\n    public static final String APPLICATION_ID = "%s";\n    public static final String VERSION_NAME = "%s";\n    public static final String BASE_URL = System.getProperty("ixretro.baseUrl", "https://api.backend.example");\n    public static final String SOCKET_URL = System.getProperty("ixretro.socketUrl", "wss://socket-server.example/socket/websocket");\n    public static final String ORDERS_URL = System.getProperty("ixretro.ordersUrl", "https://orders-api.example/");\n}\n' \
  "$PKG" "$PKG" "$VN" > $R/$(echo $PKG | tr . /)/BuildConfig.java
# BR, as the data-binding compiler makes it: the bindings read only _all (every property)
printf 'package %s;\n\npublic final class BR {\n    public static final int _all = 0;\n}\n' "$PKG" > $R/$(echo $PKG | tr . /)/BR.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(cd $T && pwd)/resources.ap_" "$PKG" > $T/test-classes/com/android/tools/test_config.properties
