#!/bin/bash
# The first commit holds Dagger's generated factories and members injectors, which dagger-compiler would
# write again (duplicate classes). The compiled sources are a copy of src/main/java in target/kapt-src.
# usage: kapt_src.sh BASEDIR before|after
#  before: the copy, without them, is what kapt reads
#  after : they are put back and the ones kapt wrote again dropped, so the first commit's files are compiled
set -euo pipefail
T=$1/target; SRC=$1/src/main/java; GEN=$T/generated-sources/kapt/compile
if [ "$2" = before ]; then
  rm -rf $T/kapt-src; mkdir -p $T/kapt-src; cp -r $SRC/. $T/kapt-src/
  find $T/kapt-src \( -name '*Factory.java' -o -name '*_MembersInjector.java' \) -delete
else
  cp -r $SRC/. $T/kapt-src/
  [ -d $GEN ] || exit 0
  (cd $GEN && find . -name '*.java') | while read f; do [ -f $SRC/$f ] && rm $GEN/$f || true; done
fi
