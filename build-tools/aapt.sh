#!/bin/bash
# Compiles app + AAR resources with Debian's aapt, writes R classes, and puts AAR classes on the class path.
# usage: aapt.sh BASEDIR FRAMEWORK(-I apk/jar) APP_PACKAGE "EXTRA_PACKAGES" [MIN_SDK] [TARGET_SDK]
# EXTRA_PACKAGES: other packages of this app whose R the code imports; each gets the app's own symbols
# Inputs : target/aar-files/*.aar, target/aar-files-test/*.aar (copied by maven-dependency-plugin),
#          src/main/AndroidManifest.xml, src/main/res, src/main/assets
# Outputs: target/generated-sources/r/**/R.java, target/app.ap_ (manifest+resources.arsc+assets),
#          target/rtxt/R.txt, target/aar-classes/ (AAR classes, for kapt), and the same classes in target/classes;
#          test-scope AAR classes in target/test-classes
set -euo pipefail
BASE=$1; FRAMEWORK=$2; APP_PKG=$3; EXTRA_PKGS=${4:-}; MIN_SDK=${5:-21}; TARGET_SDK=${6:-34}
T=$BASE/target; GEN=$T/generated-sources/r
rm -rf $GEN $T/res-norm $T/rtxt $T/aar $T/aar-test; mkdir -p $GEN $T/classes $T/test-classes $T/rtxt $T/aar $T/aar-test
# unzip the AARs that maven-dependency-plugin copied (it cannot unpack the type aar itself)
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); unzip -q -o $f 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d $T/aar/$n 2>/dev/null || true
done
for f in $T/aar-files-test/*.aar; do
  n=$(basename $f .aar); [ -f $T/aar-files/$n.aar ] && continue
  unzip -q -o $f 'classes.jar' 'libs/*' AndroidManifest.xml -d $T/aar-test/$n 2>/dev/null || true
done
RES_DIRS=(); PKGS=(); LIBR=()
for d in $T/aar/*/; do
  d=${d%/}
  [ -f $d/AndroidManifest.xml ] || continue
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  [ -d $d/res ] && RES_DIRS+=($d/res)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -f $d/R.txt ]; then PKGS+=($pkg); LIBR+=("$pkg=$d/R.txt"); fi
done
# app res: Debian's aapt knows no res/navigation/ type -> compile those graphs as res/xml/ and
# add an R.navigation alias class afterwards (same ids as R.xml)
APPRES=$T/res-app; rm -rf $APPRES; cp -r $BASE/src/main/res $APPRES
NAVS=()
for nd in $APPRES/navigation*; do
  [ -d "$nd" ] || continue
  xd=$APPRES/xml${nd#$APPRES/navigation}; mkdir -p $xd
  for f in $nd/*.xml; do NAVS+=($(basename $f .xml)); mv $f $xd/; done; rmdir $nd
done
if [ ${#NAVS[@]} -gt 0 ]; then grep -rl '@navigation/' $APPRES | xargs -r sed -i 's#@navigation/#@xml/#g'; fi
# aapt1 does not see ids declared later (or in another file): declare them at each use, as for the libraries
find $APPRES -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g' 
# aapt overlay order: first -S wins; app first, then libraries
SARGS=(-S $APPRES)
if [[ "$FRAMEWORK" == *framework-res.apk ]]; then
  # Debian's framework-res.apk is API 29: drop android: attrs it lacks (lStar...) and -v30+ resource dirs.
  # This removes R.styleable.*_android_lStar etc. from aapt's table; gen_r.py puts them back.
  aapt dump resources "$FRAMEWORK" 2>/dev/null | grep -o 'spec resource 0x[0-9a-f]* android:attr/[A-Za-z0-9_]*' | sed 's/.*attr\///' | sort -u > $T/fw-attrs.txt
  export FW_ATTRS=$T/fw-attrs.txt MAX_QUALIFIER_API=29
fi
for n in $(python3 $BASE/build-tools/normalize_res.py $T/res-norm "${RES_DIRS[@]}"); do SARGS+=(-S $n); done
ASSETS=(); [ -d $BASE/src/main/assets ] && ASSETS=(-A $BASE/src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version $MIN_SDK --target-sdk-version $TARGET_SDK \
  -M $BASE/src/main/AndroidManifest.xml "${SARGS[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $GEN --output-text-symbols $T/rtxt -F $T/app.ap_
if [ ${#NAVS[@]} -gt 0 ]; then
  RJ=$GEN/$(echo $APP_PKG | tr . /)/R.java
  python3 - "$RJ" $T/rtxt/R.txt "${NAVS[@]}" <<'PY'
import re, sys
rj, rtxt, navs = sys.argv[1], sys.argv[2], sys.argv[3:]
s = open(rj).read()
ids = {n: re.search(r'public static final int %s=(0x[0-9a-f]+);' % n, s.split("public static final class xml")[1]).group(1) for n in navs}
body = "".join("        public static final int %s=%s;\n" % (n, v) for n, v in ids.items())
s = s.replace("public final class R {", "public final class R {\n    public static final class navigation {\n" + body + "    }", 1)
open(rj, "w").write(s)
open(rtxt, "a").write("".join("int navigation %s %s\n" % (n, v) for n, v in ids.items()))
PY
fi
# one R per library, with only the symbols in its own R.txt (the full table per package is ~2.6 MB of Java each)
# the app's own symbols (names declared in src/main/res) for the extra packages
python3 - $BASE/src/main/res $T/rtxt/R.txt > $T/rtxt/own.txt <<'PY'
import os, re, sys
res, names = sys.argv[1], set()
for root, _, files in os.walk(res):
    for f in files:
        names.add(f.split(".")[0]); txt = open(os.path.join(root, f), errors="ignore").read()
        names.update(n.replace(".", "_") for n in re.findall(r'name="([^"]+)"', txt))
        names.update(re.findall(r'@\+id/(\w+)', txt))
for line in open(sys.argv[2]):
    p = line.split()
    if p[2] in names or (p[1] == "styleable" and p[2].split("_")[0] in names) or p[1] == "navigation": print(line, end="")
PY
for p in $EXTRA_PKGS; do LIBR+=("$p=$T/rtxt/own.txt"); done
python3 $BASE/build-tools/gen_r.py $T/rtxt/R.txt $GEN "${LIBR[@]}" 2>$T/gen_r.warnings || { cat $T/gen_r.warnings; exit 1; }
# AAR classes (classes.jar + libs/*.jar): unpacked once into target/aar-classes (kapt's extra class path: it must
# not see target/classes, or Hilt finds its own stale outputs and skips the component), then copied into
# target/classes for kotlinc/javac/surefire. Test-scope AARs go to target/test-classes.
rm -rf $T/aar-classes; mkdir -p $T/aar-classes
for d in $T/aar/*/; do
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes; done
done
rm -rf $T/aar-classes/META-INF/MANIFEST.MF
cp -r $T/aar-classes/. $T/classes/
for d in $T/aar-test/*/; do
  [ -d "$d" ] || continue
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/test-classes; done
done
echo "aapt.sh: $(ls $T/aar | wc -l) AARs, ${#PKGS[@]} R packages, apk $(stat -c %s $T/app.ap_) bytes"
