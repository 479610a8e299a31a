#!/usr/bin/env bash
# Recomputes the pom's exclude list: the first-commit files under src/main/java that do not compile
# yet. It compiles everything, drops the files javac names in errors, and repeats until the rest builds.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="$(cat target/cp.txt):target/classes"
find src/main/java -name '*.java' | sort > target/all.txt
cp target/all.txt target/in.txt; : > target/out.txt
while true; do
  rm -rf target/probe; mkdir -p target/probe
  { cat target/in.txt; find stubs target/generated-sources/r -name '*.java'; } > target/files.txt
  if javac -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -d target/probe -cp "$cp" @target/files.txt 2> target/errs.txt; then break; fi
  grep -oE '^src/main/java/[^:]+\.java' target/errs.txt | sort -u > target/bad.txt
  if [ ! -s target/bad.txt ]; then cat target/errs.txt | head -30; exit 1; fi
  cat target/bad.txt >> target/out.txt
  comm -23 target/in.txt <(sort target/out.txt) > target/in.tmp; mv target/in.tmp target/in.txt
done
sort -u target/out.txt | sed 's|^src/main/java/||; s|.*|            <exclude>&</exclude>|' > target/excl.xml
python3 - <<'P'
import re
s = open('pom.xml').read()
x = open('target/excl.xml').read()
open('target/pom.new', 'w').write(re.sub(r'(<!--EXCLUDES-->\n)(\s*<exclude>[^\n]*\n)*', lambda m: m.group(1) + x, s))
P
mv target/pom.new pom.xml
echo "in the build: $(wc -l < target/in.txt)   out: $(sort -u target/out.txt | wc -l)"
