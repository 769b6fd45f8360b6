#!/usr/bin/env python3
"""Write one small R.java per library package, AGP-style: the symbols the library's own R.txt
lists, with the final ids from the app's R.txt (aapt --output-text-symbols).
Linked against Debian's API-29 framework-res.apk, aapt drops the newer android: attrs (lStar, ...)
from the styleables: they are put back here with their framework ids from the library's R.txt, so
that library code finds its indices; the framework Robolectric runs (SDK 35) knows them. Symbols that
exist only in skipped -v30+ resource folders get id 0.
usage: gen_r.py APP_R_TXT OUT_DIR PKG=LIB_R_TXT [PKG=LIB_R_TXT ...]"""
import os, re, sys
from collections import OrderedDict
app_txt, out = sys.argv[1], sys.argv[2]
table = {}
for line in open(app_txt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
    if m: table[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
def ids(v): return [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', v)]
for spec in sys.argv[3:]:
    pkg, rtxt = spec.split("=", 1)
    lib, order = {}, []
    for line in open(rtxt):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if m: lib[(m.group(2), m.group(3))] = (m.group(1), m.group(4)); order.append((m.group(2), m.group(3)))
    styleables = {}  # array name -> (final id list, {child: index})
    arrays = {n for (t, n), (jt, v) in lib.items() if jt == "int[]"}
    def parent(c):  # the longest styleable name that prefixes the child
        return max((a for a in arrays if c.startswith(a + "_")), key=len, default=None)
    for (t, n), (jt, v) in lib.items():
        if jt != "int[]": continue
        final = ids(table[(t, n)][1]) if (t, n) in table else []
        libvals = ids(v); merged = list(final); children = {}
        for (t2, c), (jt2, idx) in lib.items():
            if t2 != "styleable" or jt2 != "int" or parent(c) != n: continue
            if (t2, c) in table:
                children[c] = ("app", int(table[(t2, c)][1]))
            elif c[len(n) + 1:].startswith("android_") and int(idx) < len(libvals):
                children[c] = ("fw", libvals[int(idx)]); merged.append(libvals[int(idx)])
        merged = sorted(set(merged))
        idx_of = {}
        for c, (kind, x) in children.items():
            idx_of[c] = merged.index(final[x] if kind == "app" else x)
        styleables[n] = (merged, idx_of)
    types = OrderedDict()
    for (t, n) in order:
        jt, _ = lib[(t, n)]
        if jt == "int[]":
            val = "{ " + ", ".join("0x%08x" % x for x in styleables[n][0]) + " }"
        else:
            val = next((str(s[1][n]) for s in styleables.values() if n in s[1]), None) if t == "styleable" else None
            if val is None:
                if (t, n) not in table:
                    print(f"warning: {pkg}: {t}/{n} not in app table, id 0", file=sys.stderr); val = "0"
                else: val = table[(t, n)][1]
        types.setdefault(t, []).append((jt, n, val))
    d = os.path.join(out, *pkg.split(".")); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n    private R() {{}}\n")
        for t, items in types.items():
            f.write(f"    public static final class {t} {{\n        private {t}() {{}}\n")
            for jt, n, val in items:
                if jt == "int[]": val = "new int[] " + val
                f.write(f"        public static {jt} {n} = {val};\n")
            f.write("    }\n")
        f.write("}\n")
